/*
 * Listener with one no-argument callback, onUpButtonClick, which carries no data.
 */
package com.velmero.photo.collage.art.myinterface;

public interface IButtonClick {
	void onUpButtonClick();
}
