/*
 * Callback set for AndEngine sprite touch stages, where each method receives a Sprite and returns
 * one.
 */
package com.velmero.photo.collage.art.myinterface;

import org.andengine.entity.sprite.Sprite;

public interface IButtonSprite {
	Sprite onDown(Sprite spr);

	Sprite onClick(Sprite spr);

	Sprite onUp(Sprite spr);

	Sprite onMoveOut(Sprite spr);

	Sprite onMove(Sprite spr);
}
