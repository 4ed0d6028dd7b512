/*
 * Tool-button listener where crop, color and effects pass no data, while rotation, flip and zoom
 * pass values.
 */
package com.velmero.photo.collage.art.myinterface;

public interface OnClickBtnToolsSprite {
	void OnCropClick();

	void OnColorClick();

	void OnEffectsClick();

	void OnRotationClick(float rotate);

	void OnFlipClick(boolean flh, boolean flv);

	void OnZoomClick(float x, float y, float f);

}
