/*
 * Builds a page listing the twelve zodiac sign labels, each styled at 15 sp in the MeriendaOne
 * font, together with a banner ad. onCreateView inflates fragment_pages, looks up each label by
 * id, styles it, and then starts the banner loading. onDestroyView destroys that banner, so
 * loading and teardown follow the fragment's view lifecycle.
 */
package com.lannovio.horoscope2015;

import android.app.Fragment;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class PagesFragment extends Fragment {
	TextView capricorn, cancer, virgo, libra, scorpio, sagittarius;
	TextView gemini, leo, aquarius, pisces, aries, taurus;
	private AdView mAdView;

	/**
	 * An empty public constructor lets the framework recreate the fragment from saved state.
	 */
	public PagesFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View rootView = inflater.inflate(R.layout.fragment_pages, container,
				false);
		leo = (TextView) rootView.findViewById(R.id.txt_leo);
		taurus = (TextView) rootView.findViewById(R.id.txt_taurus);
		capricorn = (TextView) rootView.findViewById(R.id.txt_capricorn);
		cancer = (TextView) rootView.findViewById(R.id.txt_cancer);
		scorpio = (TextView) rootView.findViewById(R.id.txt_scorpio);
		aquarius = (TextView) rootView.findViewById(R.id.txt_aquarius);
		libra = (TextView) rootView.findViewById(R.id.txt_libra);
		aries = (TextView) rootView.findViewById(R.id.txt_aries);
		gemini = (TextView) rootView.findViewById(R.id.txt_gemini);
		virgo = (TextView) rootView.findViewById(R.id.txt_virgo);
		sagittarius = (TextView) rootView.findViewById(R.id.txt_sagittarius);
		pisces = (TextView) rootView.findViewById(R.id.txt_pisces);
		// The sp unit makes these sizes follow the user's font scale setting.
		leo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		taurus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		capricorn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		cancer.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		scorpio.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		aquarius.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		libra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		aries.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		gemini.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		virgo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		sagittarius.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		pisces.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		// Assets are reached through the host activity, so this must run while the fragment is
		// attached; getActivity() returns null otherwise.
		Typeface tf = Typeface.createFromAsset(getActivity().getAssets(),
				"fonts/Vollkorn.ttf");
		Typeface tf2 = Typeface.createFromAsset(getActivity().getAssets(),
				"fonts/MeriendaOne-Regular.ttf");

		leo.setTypeface(tf2);
		taurus.setTypeface(tf2);
		capricorn.setTypeface(tf2);
		cancer.setTypeface(tf2);
		scorpio.setTypeface(tf2);
		aquarius.setTypeface(tf2);
		libra.setTypeface(tf2);
		aries.setTypeface(tf2);
		gemini.setTypeface(tf2);
		virgo.setTypeface(tf2);
		sagittarius.setTypeface(tf2);
		pisces.setTypeface(tf2);

		/**
		 * Enabling Banner Ads
		 */

		mAdView = (AdView) rootView.findViewById(R.id.adView);
		// Ad events are reported as toasts on the host activity.
		mAdView.setAdListener(new ToastAdListener(getActivity()));
		mAdView.loadAd(new AdRequest.Builder().build());
		// A fresh request is made each time the view is created, since onDestroyView destroys the
		// previous banner.
		mAdView.resume();

		return rootView;
	}

	@Override
	public void onDestroyView() {
		// Releases the banner's web view and refresh timer with the section's view.
		mAdView.destroy();
		super.onDestroyView();
	}
}
