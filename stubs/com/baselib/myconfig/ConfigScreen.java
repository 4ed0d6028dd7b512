package com.baselib.myconfig;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Stand-in: the screen size in pixels.
 */
public class ConfigScreen {
	public static int SCREENWIDTH;
	public static int SCREENHEIGHT;

	public static void ini(Activity mActivity) {
		DisplayMetrics mDisplayMetrics = mActivity.getResources().getDisplayMetrics();
		SCREENWIDTH = mDisplayMetrics.widthPixels;
		SCREENHEIGHT = mDisplayMetrics.heightPixels;
	}
}
