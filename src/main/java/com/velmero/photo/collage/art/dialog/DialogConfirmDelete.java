/*
 * Wraps an AlertDialog.Builder with Yes and No buttons that report to an IDialogDelete. Call
 * setTitleAndMessage before show, because show builds the dialog from the builder's current state.
 */
package com.velmero.photo.collage.art.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.velmero.photo.collage.art.myinterface.IDialogDelete;

/**
 * Asks Yes or No; either answer closes it.
 */
public class DialogConfirmDelete {
	/**
	 * The builder is kept, not a built dialog, so the title and message can be set after
	 * construction; each show() builds a new dialog.
	 */
	AlertDialog.Builder mBuilder;

	public DialogConfirmDelete(Activity mActivity, final IDialogDelete mIDialogDelete) {
		mBuilder = new AlertDialog.Builder(mActivity)
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// AlertDialog buttons dismiss the dialog themselves, so the callbacks only
						// need to act on the answer.
						mIDialogDelete.OnYesClick();
					}
				})
				.setNegativeButton("No", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						mIDialogDelete.OnNoClieck();
					}
				});
	}

	public void setTitleAndMessage(String title, String message) {
		mBuilder.setTitle(title).setMessage(message);
	}

	public void show() {
		mBuilder.show();
	}
}
