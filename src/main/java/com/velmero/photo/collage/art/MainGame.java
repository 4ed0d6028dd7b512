/*
 * Lets the user put a picked photo under a frame from the assets and save the square box as a PNG
 * in Config.PATH_FILE_ROOT. onCreate sizes the box, wires the three buttons and shows frame 1. The
 * frame and photo buttons each start an activity for a result (SelectImage, or the system image
 * picker). onActivityResult sends each answer by its request code either to setFrame or to the
 * photo view. Saving draws the whole box, photo and frame together, into one bitmap.
 */
package com.velmero.photo.collage.art;

import admob.libs.MyLibActivity;
import admob.libs.util.UtilActivity;
import admob.libs.util.UtilLib;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.baselib.myconfig.ConfigScreen;
import com.velmero.photo.collage.art.adapter.AdapterImage;

import java.io.IOException;

/**
 * The editor: a photo under a frame, saved as one picture.
 */
public class MainGame extends MyLibActivity implements View.OnClickListener {
	/**
	 * Request codes that let onActivityResult tell a frame choice from a photo pick.
	 */
	static final int REQUEST_FRAME = 1;
	static final int REQUEST_PHOTO = 2;
	RelativeLayout layoutPhoto;
	ImageView image_photo, image_frame;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Runs before super.onCreate and setContentView, because window features can only be
		// requested before the content is set.
		UtilActivity.requestWindowFeature(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_maingame);

		layoutPhoto = (RelativeLayout) findViewById(R.id.layoutPhoto);
		// The box is a square as wide as the screen.
		layoutPhoto.getLayoutParams().width = ConfigScreen.SCREENWIDTH;
		layoutPhoto.getLayoutParams().height = ConfigScreen.SCREENWIDTH;
		image_photo = (ImageView) findViewById(R.id.image_photo);
		image_frame = (ImageView) findViewById(R.id.image_frame);
		findViewById(R.id.btn_frame).setOnClickListener(this);
		findViewById(R.id.btn_photo).setOnClickListener(this);
		findViewById(R.id.btn_save).setOnClickListener(this);
		setFrame(1);
	}

	/**
	 * Loads frame asset Config.FOLDER_FRAME + number + ".png", so number 2 reads the folder's
	 * 2.png. If that asset is missing, the error is only printed and the previous frame stays on
	 * screen.
	 */
	public void setFrame(int number) {
		try {
			image_frame.setImageBitmap(BitmapFactory.decodeStream(getAssets().open(Config.FOLDER_FRAME + number + ".png")));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_frame) {
			startActivityForResult(new Intent(this, SelectImage.class), REQUEST_FRAME);
		} else if (v.getId() == R.id.btn_photo) {
			Intent mIntent = new Intent(Intent.ACTION_GET_CONTENT);
			mIntent.setType("image/*");
			startActivityForResult(mIntent, REQUEST_PHOTO);
		} else {
			// Any id other than the frame and photo buttons counts as Save. The bitmap matches the
			// box's laid-out size, and draw renders its children, so the photo and the frame
			// overlay end up in one picture.
			Bitmap mBitmap = Bitmap.createBitmap(layoutPhoto.getWidth(), layoutPhoto.getHeight(), Bitmap.Config.ARGB_8888);
			layoutPhoto.draw(new Canvas(mBitmap));
			// The millisecond timestamp in the name keeps separate saves from reusing a file name.
			MyFile.saveFile(mBitmap, Config.PATH_FILE_ROOT + Config.NAME_PHOTO_SAVE + System.currentTimeMillis() + ".png");
			UtilLib.showToast(this, "Saved to My Photo");
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled picker, or one that returns no intent, leaves the current frame and photo as
		// they are.
		if (resultCode != RESULT_OK || data == null) {
			return;
		}
		if (requestCode == REQUEST_FRAME) {
			// Falls back to frame 1 when the result carries no KEY_FRAME extra.
			setFrame(data.getIntExtra(AdapterImage.KEY_FRAME, 1));
		} else if (requestCode == REQUEST_PHOTO) {
			image_photo.setImageURI(data.getData());
		}
	}
}
