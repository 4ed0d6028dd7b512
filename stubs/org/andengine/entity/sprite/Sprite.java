package org.andengine.entity.sprite;

/**
 * Stand-in for AndEngine's Sprite, a bare type for IButtonSprite.
 */
public class Sprite {
}
