/*
 * Dialog with no title that shows one photo file at full decode size, laid out at the screen's
 * width.
 */
package com.velmero.photo.collage.art.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.baselib.myconfig.ConfigScreen;

/**
 * Shows one saved photo at the screen's width.
 */
public class DialogShowImage extends Dialog {
	public DialogShowImage(Activity mActivity, int position, String path) {
		super(mActivity);
		// Must run before setContentView, because window features cannot be requested after
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		ImageView mImageView = new ImageView(mActivity);
		mImageView.setAdjustViewBounds(true);
		// Decodes the whole file with no sampling, unlike the grid's quarter-size thumbnails.
		mImageView.setImageBitmap(BitmapFactory.decodeFile(path));
		setContentView(mImageView);
		// With adjustViewBounds, the wrapped height follows the photo's aspect ratio at full
		// screen width.
		getWindow().setLayout(ConfigScreen.SCREENWIDTH, ViewGroup.LayoutParams.WRAP_CONTENT);
	}
}
