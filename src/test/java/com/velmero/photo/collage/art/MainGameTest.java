/*
 * Runs the whole editor flow. It opens MainGame from the menu, fakes a result choosing frame 2 and
 * picks a yellow PNG by file URI. It then saves and checks the single output file, which pixels
 * come from the photo and which from the frame, and that My Photo then lists it.
 */
package com.velmero.photo.collage.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import com.velmero.photo.collage.art.adapter.AdapterImage;

import java.io.File;

import org.junit.Test;

public class MainGameTest extends AppTest {
	@Test
	public void savesThePhotoInTheChosenFrame() throws Exception {
		MyMenu menu = startMenu();
		Activity game = start(touch(menu, R.id.btn_start));
		// The frame choice is injected as SelectImage's result instead of running that activity.
		shadowOf(game).receiveResult(touch(game, R.id.btn_frame), Activity.RESULT_OK, new Intent().putExtra(AdapterImage.KEY_FRAME, 2));

		File photo = tmp.newFile("photo.png");
		Bitmap yellow = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		yellow.eraseColor(Color.YELLOW);
		MyFile.saveFile(yellow, photo.getPath());
		Intent pick = touch(game, R.id.btn_photo);
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		// The fake pick returns a file URI; idle lets the photo view handle it before saving.
		shadowOf(game).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
		idle();
		touch(game, R.id.btn_save);

		File[] saved = root.listFiles();
		// Only one file is expected because here the share file lives in PATH_FILE_TMP, a
		// different folder from root.
		assertEquals(1, saved.length);
		// No open descriptor of the process may point at the saved file, which shows that saving
		// closed its output stream.
		for (File fd : new File("/proc/self/fd").listFiles()) {
			assertNotEquals(saved[0].getCanonicalPath(), fd.getCanonicalPath());
		}
		Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
		// The centre shows the yellow photo through the frame, while the pixel at (2, 2) must
		// carry the frame's own colour.
		assertEquals(Color.YELLOW, picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2));
		assertEquals(Color.rgb(56, 142, 60), picture.getPixel(2, 2));
		MyPhoto myPhoto = (MyPhoto) start(touch(menu, R.id.btn_myphoto));
		assertEquals(1, myPhoto.mFragmentMyPhoto.gridView.getCount());
	}
}
