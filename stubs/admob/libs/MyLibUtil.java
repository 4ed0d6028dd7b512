package admob.libs;

import admob.libs.myinterface.IDoBackGround;
import admob.libs.myinterface.IHandler;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad library's helpers. The ad calls are a plain stand-in that shows no ad.
 */
public class MyLibUtil {
	static ProgressDialog mProgressDialog;

	public static void showLoading(Activity mActivity) {
		hideLoading();
		mProgressDialog = ProgressDialog.show(mActivity, null, "Loading...");
	}

	public static void hideLoading() {
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
			mProgressDialog = null;
		}
	}

	/**
	 * Runs onDoBackGround off the main thread, then onComplelted on it.
	 */
	public static void doBackGround(final IDoBackGround mIDoBackGround) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				mIDoBackGround.onDoBackGround(false);
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						mIDoBackGround.onComplelted();
					}
				});
			}
		}).start();
	}

	public static void handlerDoWork(final IHandler mIHandler) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				mIHandler.doWork();
			}
		});
	}

	public static void setAdmob(boolean isAdmob) {
	}

	public static void iniAdmobFullBanner(Activity mActivity, String key) {
	}

	public static void addAdmobBanner(Activity mActivity, int idLayout, String key, boolean isBottom) {
	}

	public static void showAdMobFullBanner() {
	}
}
