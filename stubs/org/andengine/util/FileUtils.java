package org.andengine.util;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for AndEngine's FileUtils.
 */
public class FileUtils {
	public static String getAbsolutePathOnExternalStorage(Context mContext, String path) {
		return mContext.getExternalFilesDir(null).getAbsolutePath() + File.separator + path;
	}
}
