/*
 * Background-change listener that receives either an int color or an image path string.
 */
package com.velmero.photo.collage.art.myinterface;

public interface IChangeBackground {
	void onColorClick(int colorClick);
	void onImageClick(String imagePathClick);
}
