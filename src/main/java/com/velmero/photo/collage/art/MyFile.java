/*
 * Prepares storage folders at startup and writes bitmaps as PNG files. ini creates the root and
 * temp folders named in Config. If the root still does not exist after mkdirs, it points both
 * paths at the app's external storage folder. It then makes sure an empty share file exists in the
 * temp folder. saveFile compresses a bitmap to PNG at the given path.
 */
package com.velmero.photo.collage.art;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.andengine.util.FileUtils;
import org.andengine.util.StreamUtils;

public class MyFile {
	public static void ini(Activity mActivity){
		File mFile=new File(Config.PATH_FILE_ROOT);
		if(!mFile.isDirectory()){
			mFile.mkdirs();
		}
		mFile=new File(Config.PATH_FILE_ROOT);
		if(mFile.exists()){
			File mFileTmp=new File(Config.PATH_FILE_TMP);
			if(!mFileTmp.isDirectory()){
				mFileTmp.mkdirs();
			}
		}else{
			// fall back to the app's external storage folder
			String path=FileUtils.getAbsolutePathOnExternalStorage(mActivity, "");
			// From here on both paths name the same folder, so the share file sits beside the
			// saved photos.
			Config.PATH_FILE_ROOT=path;
			Config.PATH_FILE_TMP=path;
			mFile=new File(path);
			if(!mFile.isDirectory()){
				mFile.mkdirs();
			}
		}
		String pathNewFile=Config.PATH_FILE_TMP+Config.NAME_FILE_SHARE;
		mFile=new File(pathNewFile);
		if(!mFile.exists()){
			try {
				mFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	public static void saveFile(Bitmap mBitmap,String path){
	    FileOutputStream out = null; 	    	    
	    try{
	        out = new FileOutputStream(path);
	        // The quality argument has no effect for PNG, which is lossless.
	        mBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
	        StreamUtils.flushCloseStream(out);
	        Log.e("", "saveFile = "+path);
	    }
	    catch (FileNotFoundException fnfe) 	    {
	        StreamUtils.flushCloseStream(out);
	        Log.e("", "Error saving file to: " + path);
	    }
	}
}
