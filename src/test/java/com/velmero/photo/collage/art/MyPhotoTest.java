/*
 * Exercises the My Photo screen, opened from the menu over two saved PNGs. It covers the grid
 * count, a tap showing the photo dialog and a long press toggling the mark and the trash icon. It
 * also checks that trash deletes only on Yes and rebuilds the grid fragment, and that this still
 * works after the activity is recreated.
 */
package com.velmero.photo.collage.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.velmero.photo.collage.art.dialog.DialogShowImage;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class MyPhotoTest extends AppTest {
	MyPhoto myPhoto;

	@Before
	public void openWithTwoPhotos() throws Exception {
		// root must exist with files in it before the menu is pressed, otherwise My Photo only
		// shows a toast.
		root.mkdirs();
		for (String name : new String[] {"Photo1.png", "Photo2.png"}) {
			MyFile.saveFile(Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888), new File(root, name).getPath());
		}
		myPhoto = (MyPhoto) start(touch(startMenu(), R.id.btn_myphoto));
	}

	View cell(int position) {
		GridView grid = (GridView) myPhoto.findViewById(R.id.gridView);
		// Builds a fresh cell from the adapter rather than taking the one on screen; its listeners
		// still act on the adapter's shared mark list and on MyPhoto.
		return grid.getAdapter().getView(position, null, grid);
	}

	@Test
	public void gridHoldsBothPhotos() {
		assertEquals(2, myPhoto.mFragmentMyPhoto.gridView.getCount());
	}

	@Test
	public void tapShowsThePhoto() {
		cell(0).performClick();
		assertTrue(ShadowDialog.getLatestDialog() instanceof DialogShowImage);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void longPressMarksAndUnmarks() {
		View cell = cell(0);
		cell.performLongClick();
		assertEquals(View.VISIBLE, myPhoto.image_trash.getVisibility());
		// A marked cell is dimmed below full opacity and goes back to exactly 1 when unmarked.
		assertTrue(cell.getAlpha() < 1f);
		cell.performLongClick();
		assertEquals(View.GONE, myPhoto.image_trash.getVisibility());
		assertEquals(1f, cell.getAlpha(), 0f);
	}

	@Test
	public void trashDeletesOnYesOnly() throws Exception {
		cell(0).performLongClick();
		String marked = myPhoto.mFragmentMyPhoto.getmAdapterMyPhoto().getListFileDelete().get(0);
		myPhoto.image_trash.performClick();
		// No must leave both files on disk.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertEquals(2, root.list().length);

		myPhoto.image_trash.performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Yes deletes in the background and swaps in a new fragment, so the test waits until a
		// different fragment exists with its grid built.
		final FragmentMyPhoto old = myPhoto.mFragmentMyPhoto;
		idleUntil(() -> myPhoto.mFragmentMyPhoto != old && myPhoto.mFragmentMyPhoto.gridView != null);
		assertFalse(new File(marked).exists());
		assertEquals(1, root.list().length);
		assertEquals(View.GONE, myPhoto.image_trash.getVisibility());
		assertEquals(1, myPhoto.mFragmentMyPhoto.gridView.getCount());
		// The container holds one child, so the old fragment was replaced rather than stacked.
		assertEquals(1, ((ViewGroup) myPhoto.findViewById(R.id.container)).getChildCount());
	}

	@Test
	public void trashDeletesAfterRecreation() throws Exception {
		// recreate() tears down and rebuilds the activity, so the press goes to the rebuilt
		// fragment and adapter.
		myPhoto = Robolectric.buildActivity(MyPhoto.class).setup().recreate().get();
		idle();
		cell(0).performLongClick();
		myPhoto.image_trash.performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Waits for the background delete to leave a single file.
		idleUntil(() -> root.list().length == 1);
		assertEquals(1, root.list().length);
	}

	@Test
	public void backCloses() {
		myPhoto.findViewById(R.id.btn_back).performClick();
		assertTrue(myPhoto.isFinishing());
	}
}
