package libs.dialogmoreappoffline.ershipst;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Stand-in for the cross-promotion dialog: it offers Exit, which finishes the activity, and Cancel.
 */
public class DialogMoreAppViewPage {
	AlertDialog mAlertDialog;

	public DialogMoreAppViewPage(final Activity mActivity) {
		mAlertDialog = new AlertDialog.Builder(mActivity)
				.setMessage("Exit?")
				.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						mActivity.finish();
					}
				})
				.setNegativeButton("Cancel", null)
				.create();
	}

	public void show() {
		mAlertDialog.show();
	}
}
