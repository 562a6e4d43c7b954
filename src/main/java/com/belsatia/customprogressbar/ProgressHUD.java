/*
 * Builds, configures and shows in one call a title-less dialog from the progress_hud layout,
 * holding a message and a progress bar, and returns it so the caller can dismiss it later.
 */
package com.belsatia.customprogressbar;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lannovio.horoscope2015.R;

/**
 * A progress dialog: a spinner beside a message, shown at once by show() and closed with
 * dismiss().
 */
public class ProgressHUD extends Dialog {

	public ProgressHUD(Context context) {
		super(context);
	}

	public static ProgressHUD show(Context context, CharSequence message, boolean indeterminate,
			boolean cancelable, OnCancelListener cancelListener) {
		ProgressHUD dialog = new ProgressHUD(context);
		// The window feature has to be requested before setContentView, because Android rejects
		// the request once content has been added.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.progress_hud);
		((TextView) dialog.findViewById(R.id.message)).setText(message);
		((ProgressBar) dialog.findViewById(R.id.spinnerImageView)).setIndeterminate(indeterminate);
		dialog.setCancelable(cancelable);
		dialog.setOnCancelListener(cancelListener);
		dialog.show();
		return dialog;
	}
}
