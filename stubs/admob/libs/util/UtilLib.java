package admob.libs.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Stand-in for the ad library's store and toast helpers.
 */
public class UtilLib {
	public static void showDetailApp(Activity mActivity, String packageName) {
		openMarket(mActivity, "market://details?id=" + packageName);
	}

	public static void nextMyListAppOnGooglePlay(Activity mActivity, String developer) {
		openMarket(mActivity, "market://search?q=pub:" + developer);
	}

	static void openMarket(Activity mActivity, String link) {
		mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
	}

	public static void showToast(Context mContext, String text) {
		Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
	}
}
