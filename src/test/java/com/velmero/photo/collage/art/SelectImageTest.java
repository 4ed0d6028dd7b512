/*
 * Checks SelectImage. It shows a loading dialog while the frame thumbnails load, hides it when the
 * grid is ready and expects three thumbnails. A tap on the second one must finish with RESULT_OK
 * and frame 2. After recreation the container must still hold only one grid fragment.
 */
package com.velmero.photo.collage.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.ViewGroup;

import com.velmero.photo.collage.art.adapter.AdapterImage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class SelectImageTest extends AppTest {
	@Test
	public void gridHoldsEveryFrameAndATapReturnsItsNumber() throws Exception {
		Activity game = start(touch(startMenu(), R.id.btn_start));
		final SelectImage select = (SelectImage) start(touch(game, R.id.btn_frame));
		// The loading dialog is up right after start, before the thumbnails finish loading.
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading instanceof ProgressDialog);
		// The grid gets its adapter only once loading completes, so the test waits for it.
		idleUntil(() -> select.mFragmentImage.gridView.getAdapter() != null);
		assertFalse(loading.isShowing());
		assertEquals(3, select.mFragmentImage.gridView.getCount());

		// Position 1 is the second cell, so AdapterImage returns 1 + 1 = 2.
		select.mFragmentImage.gridView.getAdapter().getView(1, null, select.mFragmentImage.gridView).performClick();
		assertTrue(select.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
		assertEquals(2, shadowOf(select).getResultIntent().getIntExtra(AdapterImage.KEY_FRAME, 0));
	}

	@Test
	public void recreationKeepsOneGrid() throws Exception {
		// The menu starts first so its startup work has run before SelectImage is built directly.
		startMenu();
		final SelectImage select = Robolectric.buildActivity(SelectImage.class).setup().recreate().get();
		idleUntil(() -> select.mFragmentImage.gridView.getAdapter() != null);
		// One child shows that recreation did not add a second fragment on top of the restored
		// one.
		assertEquals(1, ((ViewGroup) select.findViewById(R.id.container)).getChildCount());
	}
}
