/*
 * Two-choice dialog listener with separate no-argument callbacks for the no and yes answers.
 */
package com.velmero.photo.collage.art.myinterface;

public interface IDialogDelete {
	void OnNoClieck();
	void OnYesClick();
}
