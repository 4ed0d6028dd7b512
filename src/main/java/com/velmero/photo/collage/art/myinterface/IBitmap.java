/*
 * Callback contract that hands a finished Bitmap to its listener in one call.
 */
package com.velmero.photo.collage.art.myinterface;

import android.graphics.Bitmap;

public interface IBitmap {

	void onCompleted(Bitmap bitmap);

}
