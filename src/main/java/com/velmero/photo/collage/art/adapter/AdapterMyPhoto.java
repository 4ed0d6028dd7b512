/*
 * Lists the photos saved in Config.PATH_FILE_ROOT for MyPhoto's grid and keeps the set of photos
 * marked for deletion. A tap asks MyPhoto to show the photo. A long press toggles the photo's path
 * in listFileDelete, dims it and shows or hides MyPhoto's trash icon, and MyPhoto gets the marks
 * through getListFileDelete.
 */
package com.velmero.photo.collage.art.adapter;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.baselib.myconfig.ConfigScreen;
import com.velmero.photo.collage.art.Config;
import com.velmero.photo.collage.art.MyPhoto;

import java.io.File;
import java.util.ArrayList;

/**
 * The saved photos in Config.PATH_FILE_ROOT. A long press marks a photo for deletion.
 */
public class AdapterMyPhoto extends BaseAdapter {
	MyPhoto mMyPhoto;
	ArrayList<String> listFile = new ArrayList<String>();
	/**
	 * Paths marked by long press; each path appears at most once, because the toggle removes it
	 * before it could be added twice.
	 */
	ArrayList<String> listFileDelete = new ArrayList<String>();

	public AdapterMyPhoto(MyPhoto mMyPhoto) {
		this.mMyPhoto = mMyPhoto;
		// listFiles gives null when the folder does not exist or cannot be read; the null check
		// then leaves the grid empty.
		File[] files = new File(Config.PATH_FILE_ROOT).listFiles();
		if (files != null) {
			for (File mFile : files) {
				// The share file lives here when both paths fell back to one folder.
				if (!mFile.getName().equals(Config.NAME_FILE_SHARE)) {
					listFile.add(mFile.getPath());
				}
			}
		}
	}

	/**
	 * Returns the adapter's own list, so the caller sees the current marks and any change it makes
	 * affects this adapter.
	 */
	public ArrayList<String> getListFileDelete() {
		return listFileDelete;
	}

	@Override
	public int getCount() {
		return listFile.size();
	}

	@Override
	public Object getItem(int position) {
		return listFile.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final String path = listFile.get(position);
		final ImageView mImageView = new ImageView(mMyPhoto);
		// Each cell is a third of the screen width tall; with a 1080-pixel width that is 360.
		mImageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, ConfigScreen.SCREENWIDTH / 3));
		mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		BitmapFactory.Options mOptions = new BitmapFactory.Options();
		// A sample size of 4 decodes a quarter of the width and height, so a 1080x1080 photo
		// becomes 270x270, a sixteenth of the pixels.
		mOptions.inSampleSize = 4;
		mImageView.setImageBitmap(BitmapFactory.decodeFile(path, mOptions));
		// Cells are rebuilt on scrolling, so the dimmed look is restored from the mark list rather
		// than kept in the view.
		mImageView.setAlpha(listFileDelete.contains(path) ? 0.3f : 1f);
		mImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mMyPhoto.showDialogShowImage(position, path);
			}
		});
		mImageView.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				// remove returns true when the path was already marked. A second long press
				// therefore unmarks the path and does not add it again.
				if (!listFileDelete.remove(path)) {
					listFileDelete.add(path);
				}
				// Marked photos are dimmed.
				mImageView.setAlpha(listFileDelete.contains(path) ? 0.3f : 1f);
				// The trash icon stays visible while at least one photo is marked.
				mMyPhoto.setVisiableTrash(listFileDelete.isEmpty() ? View.GONE : View.VISIBLE);
				// Returning true consumes the long press, so the tap listener does not also open
				// the photo.
				return true;
			}
		});
		return mImageView;
	}
}
