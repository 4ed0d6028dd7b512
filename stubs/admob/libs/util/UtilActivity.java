package admob.libs.util;

import android.app.Activity;
import android.content.Intent;
import android.view.Window;

/**
 * Stand-in for the ad library's activity helpers.
 */
public class UtilActivity {
	public static void requestWindowFeature(Activity mActivity) {
		mActivity.requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	public static void nextActivity(Activity mActivity, boolean isFinish, Class<?> mClass) {
		mActivity.startActivity(new Intent(mActivity, mClass));
		if (isFinish) {
			mActivity.finish();
		}
	}
}
