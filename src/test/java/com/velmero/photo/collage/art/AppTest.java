/*
 * Base for the Robolectric tests. Before each test it points the app's static Config folders into
 * a temporary folder. Its helpers start activities, press views with real touch events and run the
 * main looper. touch returns the intent the press started, so tests chain start(touch(...)) to
 * move through screens.
 */
package com.velmero.photo.collage.art;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its launcher does, with the photo folders in temporary folders.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	File root;

	@Before
	public void setPaths() throws Exception {
		root = new File(tmp.getRoot(), "root");
		// Config's paths are static, so they are reset before every test. Otherwise one test's
		// files or fallback path would leak into the next. root itself is not created here: the
		// app's startup makes it.
		Config.PATH_FILE_ROOT = root.getPath() + "/";
		Config.PATH_FILE_TMP = tmp.getRoot() + "/tmp/";
	}

	MyMenu startMenu() {
		// The launch intent resolves to the launcher activity, which startMenu casts to MyMenu.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		return (MyMenu) start(launch);
	}

	static Activity start(Intent intent) {
		try {
			Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			// setup() drives the activity through create, start, resume and visible, then idle
			// runs the work it posted.
			Activity activity = Robolectric.buildActivity(c, intent).setup().get();
			idle();
			return activity;
		} catch (ClassNotFoundException e) {
			// An intent naming a class that cannot be loaded fails the test immediately.
			throw new AssertionError(e);
		}
	}

	/** Touches the view down and up, as a finger does, and returns the activity started by it. */
	static Intent touch(Activity activity, int id) {
		View view = activity.findViewById(id);
		long now = SystemClock.uptimeMillis();
		// A down and an up at the view's point (1, 1) go through normal touch handling, so a click
		// listener fires only if the view is enabled and clickable.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
		idle();
		// Returns null when the press started nothing; the menu test relies on this for an empty
		// My Photo. The intent is consumed, so a later call returns the next one.
		return shadowOf(activity).getNextStartedActivity();
	}

	static void idle() {
		// Advances the paused main looper's clock by 50 ms and runs the tasks that come due,
		// including delayed posts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
	}

	/** Lets background work and what it posts run until done. */
	static void idleUntil(Callable<Boolean> done) throws Exception {
		// Waits at most 500 rounds of 10 ms, about five seconds. When time runs out it returns
		// quietly, and the assertions that follow report the failure.
		for (int i = 0; i < 500 && !done.call(); i++) {
			Thread.sleep(10);
			idle();
		}
	}
}
