/*
 * Reports ad lifecycle events as short toasts on the context it was built with. A load failure's
 * error code is turned into readable text first.
 */
package com.lannovio.horoscope2015;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class ToastAdListener extends AdListener {

	/**
	 * The screens shown here pass their activity, which is kept for every toast this listener
	 * shows.
	 */
	private Context mContext;

	public ToastAdListener(Context context) {

		mContext = context;

	}

	@Override
	public void onAdLoaded() {

	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		// Codes outside the four handled cases keep this empty reason, so the toast reads
		// "onAdFailedToLoad()".
		String errorReason = "";

		switch (errorCode) {

		case AdRequest.ERROR_CODE_INTERNAL_ERROR:

			errorReason = "Internal error";

			break;

		case AdRequest.ERROR_CODE_INVALID_REQUEST:

			errorReason = "Invalid request";

			break;

		case AdRequest.ERROR_CODE_NETWORK_ERROR:

			errorReason = "Network Error";

			break;

		case AdRequest.ERROR_CODE_NO_FILL:

			errorReason = "No fill";

			break;

		}
		Toast.makeText(mContext,
				String.format("onAdFailedToLoad(%s)", errorReason),
				Toast.LENGTH_SHORT).show();

	}

	@Override
	public void onAdOpened() {

		Toast.makeText(mContext, "onAdOpened()", Toast.LENGTH_SHORT).show();

	}

	@Override
	public void onAdClosed() {

		Toast.makeText(mContext, "onAdClosed()", Toast.LENGTH_SHORT).show();

	}

	@Override
	public void onAdLeftApplication() {

		Toast.makeText(mContext, "onAdLeftApplication()", Toast.LENGTH_SHORT).show();

	}

}
