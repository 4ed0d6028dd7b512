/*
 * Save callback that receives a Bitmap together with a String type.
 */
package com.velmero.photo.collage.art.myinterface;

import android.graphics.Bitmap;

public interface ISaveCrop {
	void onSave(Bitmap bit , String type);
}
