/*
 * Builds a fixed list of twelve zodiac labels with a banner ad below them. onCreateView inflates
 * the section layout and looks up each sign's TextView. It gives every label the same 15 sp size
 * and the MeriendaOne typeface from the app's assets, then attaches a listener to the banner and
 * starts its first ad request. onDestroyView tears the banner down before the fragment's view goes
 * away, so each view that is built gets its own ad load and its own destroy.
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

public class WhatsHotFragment extends Fragment {
	private AdView mAdView;

	/**
	 * The twelve label references are set again on every onCreateView call and point into the view
	 * returned most recently.
	 */
	TextView  leo, capricorn,  taurus, pisces, cancer, gemini, virgo,  scorpio , aquarius, libra, sagittarius, aries;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_whats_hot, container, false);
		 leo =(TextView) rootView.findViewById(R.id.txt_leo);
		 		 	   
		 taurus =(TextView) rootView.findViewById(R.id.txt_taurus);
		 capricorn =(TextView) rootView.findViewById(R.id.txt_capricorn);
		 cancer =(TextView) rootView.findViewById(R.id.txt_cancer);
		 scorpio =(TextView) rootView.findViewById(R.id.txt_scorpio);
		 aquarius =(TextView) rootView.findViewById(R.id.txt_aquarius);
		 libra =(TextView) rootView.findViewById(R.id.txt_libra);
		 aries =(TextView) rootView.findViewById(R.id.txt_aries);
		 gemini =(TextView) rootView.findViewById(R.id.txt_gemini);
		 virgo =(TextView) rootView.findViewById(R.id.txt_virgo);
		 sagittarius =(TextView) rootView.findViewById(R.id.txt_sagittarius);
		 pisces =(TextView) rootView.findViewById(R.id.txt_pisces);
		 		 
		 // COMPLEX_UNIT_SP ties the 15 to the user's font-scale setting, so the on-screen pixel
		 // size grows with that setting.
		 leo.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
		 taurus.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
		 capricorn.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
		 cancer.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
		 scorpio.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
		 aquarius.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
		 libra.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
		 aries.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
		 gemini.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
		 virgo.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
		 sagittarius.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
		 pisces.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
		 
		 
			// Both fonts are read from the assets folder again each time the view is built.
			// getActivity() is used here while onCreateView runs for an attached fragment.
			Typeface tf = Typeface.createFromAsset(getActivity().getAssets(),"fonts/Vollkorn.ttf");
			 Typeface tf1 = Typeface.createFromAsset(getActivity().getAssets(),"fonts/MeriendaOne-Regular.ttf");
					   
			 leo.setTypeface(tf1);
			 taurus.setTypeface(tf1);
			 capricorn.setTypeface(tf1);
			 cancer.setTypeface(tf1);
			 scorpio.setTypeface(tf1);
			 aquarius.setTypeface(tf1);
			 libra.setTypeface(tf1);
			 aries.setTypeface(tf1);
			 gemini.setTypeface(tf1);
			 virgo.setTypeface(tf1);
			 sagittarius.setTypeface(tf1);
			 pisces.setTypeface(tf1);
		 
		 
		/*-------------------AdMob----------------*/
		mAdView = (AdView) rootView.findViewById(R.id.adView);
		mAdView.setAdListener(new ToastAdListener(getActivity()));

		// An empty builder gives a request with no extras, so the banner fetches with the
		// library's defaults.
		AdRequest adRequest = new AdRequest.Builder().build();

		mAdView.loadAd(adRequest);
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
