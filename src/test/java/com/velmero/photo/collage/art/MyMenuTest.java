/*
 * Checks MyMenu's startup and buttons. Startup creates the folders and the share file, falls back
 * to external storage when root cannot be made and sizes the layout from the screen width. The
 * buttons open MainGame or My Photo and send the rate, more-apps and promotion tiles to the store,
 * and back offers an exit. The first test also saves a screenshot.
 */
package com.velmero.photo.collage.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;

import com.baselib.myconfig.ConfigScreen;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class MyMenuTest extends AppTest {
	/** The app's start: also writes its screen to target/menu.png. */
	@Test
	public void start() throws Exception {
		MyMenu menu = startMenu();
		// Startup creates root and writes the share file into the tmp folder.
		assertTrue(root.isDirectory());
		assertTrue(new File(Config.PATH_FILE_TMP + Config.NAME_FILE_SHARE).exists());
		// Integer division comes first: with a 480 width, the title is 480/3*2 = 320 and the rate
		// button 480/5*2 = 192.
		assertEquals(ConfigScreen.SCREENWIDTH / 3 * 2, menu.findViewById(R.id.title).getWidth());
		assertEquals(ConfigScreen.SCREENWIDTH / 5 * 2, menu.findViewById(R.id.btn_rate).getWidth());
		assertEquals(25, ((LinearLayout) menu.findViewById(R.id.listMoreApp)).getChildCount());

		View screen = menu.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative, so the screenshot goes to target under the test's working
		// directory.
		MyFile.saveFile(bitmap, "target/menu.png");
	}

	@Test
	public void fallsBackToExternalFolderWhenRootCannotBeMade() throws Exception {
		// root is placed under a regular file, so the folder can never be created and startup must
		// fall back.
		Config.PATH_FILE_ROOT = tmp.newFile("file").getPath() + "/root/";
		MyMenu menu = startMenu();
		String external = menu.getExternalFilesDir(null).getPath() + File.separator;
		assertEquals(external, Config.PATH_FILE_ROOT);
		assertEquals(external, Config.PATH_FILE_TMP);
		// After the fallback both paths share one folder, so the share file sits next to the
		// photos; this is why AdapterMyPhoto skips it by name.
		assertTrue(new File(external + Config.NAME_FILE_SHARE).exists());
	}

	@Test
	public void startOpensMainGame() {
		assertEquals(MainGame.class.getName(), touch(startMenu(), R.id.btn_start).getComponent().getClassName());
	}

	@Test
	public void myPhotoToastsWhenEmptyAndOpensWhenNot() throws Exception {
		MyMenu menu = startMenu();
		// With root empty, no activity starts and a toast explains why.
		assertEquals(null, touch(menu, R.id.btn_myphoto));
		assertEquals("My Photo is empty!", ShadowToast.getTextOfLatestToast());
		// Even an empty file counts as a photo for this check.
		new File(root, "Photo1.png").createNewFile();
		assertEquals(MyPhoto.class.getName(), touch(menu, R.id.btn_myphoto).getComponent().getClassName());
	}

	@Test
	public void rateMoreAndTilesOpenTheStore() {
		MyMenu menu = startMenu();
		assertEquals("market://details?id=com.velmero.photo.collage.art", touch(menu, R.id.btn_rate).getDataString());
		assertEquals("market://search?q=pub:" + Config.DEVELOPER, touch(menu, R.id.btn_moreapp).getDataString());
		LinearLayout list = (LinearLayout) menu.findViewById(R.id.listMoreApp);
		for (int i : new int[] {0, 24}) {
			View tile = list.getChildAt(i);
			// Tiles have no id of their own, so one is generated to let touch find them; 0 and 24
			// are the first and last of the 25.
			tile.setId(View.generateViewId());
			Intent intent = touch(menu, tile.getId());
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			// Tile i opens the store page of package_app[i].
			assertEquals("market://details?id=" + menu.package_app[i], intent.getDataString());
		}
	}

	@Test
	public void backOffersExit() {
		MyMenu menu = startMenu();
		// Back does not close the menu at once: it shows the exit dialog, and only its positive
		// button finishes.
		menu.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(menu.isFinishing());
	}
}
