/*
 * Supplies SelectImage's grid with frame thumbnails and turns a tap into that activity's result.
 * The constructor reads every thumbnail once into listThumb, and getView builds a fresh ImageView
 * for each cell. A tap returns RESULT_OK with the frame number under KEY_FRAME and closes
 * SelectImage; MainGame reads that number in onActivityResult.
 */
package com.velmero.photo.collage.art.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.velmero.photo.collage.art.Config;
import com.velmero.photo.collage.art.SelectImage;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The frame thumbnails. A tap finishes SelectImage with the frame's number, from 1.
 */
public class AdapterImage extends BaseAdapter {
	/**
	 * Extra key shared with MainGame.onActivityResult, which reads the chosen frame number under
	 * it.
	 */
	public static final String KEY_FRAME = "frame";
	SelectImage mSelectImage;
	ArrayList<Bitmap> listThumb = new ArrayList<Bitmap>();

	public AdapterImage(SelectImage mSelectImage) {
		this.mSelectImage = mSelectImage;
		// Loads thumb 1, 2, ... until one is missing.
		try {
			// The loop has no condition: it stops only when opening a thumbnail throws, and the
			// empty catch swallows that. So thumbnails 1, 2 and 3 with no 4 give three cells, and
			// a gap at 2 leaves only one.
			for (int i = 1; ; i++) {
				listThumb.add(BitmapFactory.decodeStream(mSelectImage.getAssets().open(Config.FOLDER_FRAME_THUMB + i + ".png")));
			}
		} catch (IOException e) {
		}
	}

	@Override
	public int getCount() {
		return listThumb.size();
	}

	@Override
	public Object getItem(int position) {
		return listThumb.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A new view is built on every call and convertView is not reused.
		ImageView mImageView = new ImageView(mSelectImage);
		// Cell height comes from SelectImage's pH field.
		mImageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, mSelectImage.pH));
		mImageView.setImageBitmap(listThumb.get(position));
		mImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Adds 1 because positions count from 0 and frame files from 1: the second cell
				// returns 2, which makes MainGame load that frame.
				mSelectImage.setResult(Activity.RESULT_OK, new Intent().putExtra(KEY_FRAME, position + 1));
				mSelectImage.finish();
			}
		});
		return mImageView;
	}
}
