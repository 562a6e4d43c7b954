/*
 * Builds the western-signs section as a fragment and launches a compatibility screen for a chosen
 * sign. onCreateView inflates the layout, gives twelve sign labels the same size and asset
 * typeface, and starts a banner ad. ShowAllZodiac2 maps a clicked view's id to a lowercase sign
 * name in the zodiac field, then ZodiacCall sends that name to Compatibility under the
 * "zodiacsign" key. The banner is released in onDestroyView.
 */
package com.lannovio.horoscope2015;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * android.app.Fragment exists from Honeycomb on, so these annotations tell lint the class targets
 * that API level.
 */
@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class CommunityFragment extends Fragment {

	private AdView mAdView;
	/**
	 * One label per western sign, styled only in onCreateView with the same size and typeface.
	 */
	TextView leo, taurus, capricorn, cancer, scorpio, aquarius, libra, aries,
			gemini, virgo, sagittarius, pisces;
	/**
	 * Written by ShowAllZodiac2 and read by ZodiacCall. It stays null until a listed view is
	 * clicked and then holds the last chosen name.
	 */
	String zodiac;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager attaches the returned view to
		// container.
		View rootView = inflater.inflate(R.layout.fragment_community, container,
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

		// One typeface is loaded from the activity's assets and shared by all twelve labels.
		Typeface tf1 = Typeface.createFromAsset(getActivity().getAssets(),
				"fonts/MeriendaOne-Regular.ttf");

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

		// banner for ads
		mAdView = (AdView) rootView.findViewById(R.id.adView);
		// Ad load events go to ToastAdListener, bound to the hosting activity.
		mAdView.setAdListener(new ToastAdListener(getActivity()));
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		mAdView.resume();
		return rootView;
	}

	/**
	 * Chooses a sign from the clicked view's id. For example, a click on R.id.imgleo stores "leo"
	 * and then calls ZodiacCall, which reads that field, so the assignment must come first.
	 */
	public void ShowAllZodiac2(View v) {
		Log.i("hit the ShowAllZodiac", "ShowAllZodiac");
		// There is no default branch, so an unlisted id leaves zodiac unchanged and opens nothing.
		switch (v.getId()) {
		case R.id.imgaries:
			zodiac = "aries";
			ZodiacCall();
			break;
		case R.id.imgtaurus:
			zodiac = "taurus";
			ZodiacCall();
			break;
		case R.id.imggemini:
			zodiac = "gemini";
			ZodiacCall();
			break;
		case R.id.imgcancer:
			zodiac = "cancer";
			ZodiacCall();
			break;
		case R.id.imgleo:
			zodiac = "leo";
			ZodiacCall();
			break;
		case R.id.imgvirgo:
			zodiac = "virgo";
			ZodiacCall();
			break;
		case R.id.imglibra:
			zodiac = "libra";
			ZodiacCall();
			break;
		case R.id.imgscorpio:
			zodiac = "scorpio";
			ZodiacCall();
			break;
		case R.id.imgsagittarius:
			zodiac = "sagittarius";
			ZodiacCall();
			break;
		case R.id.imgcapricorn:
			zodiac = "capricorn";
			ZodiacCall();
			break;
		case R.id.imgaquarius:
			zodiac = "aquarius";
			ZodiacCall();
			break;
		case R.id.imgpisces:
			zodiac = "pisces";
			ZodiacCall();
			break;
		}
	}

	// Opens the compatibility screen for the selected sign
	public void ZodiacCall() {
		// The fragment must be attached for getActivity() to return the context. The extra key
		// matches the one the yearly screen reads.
		Intent zodiacIntent = new Intent(getActivity(), Compatibility.class);
		zodiacIntent.putExtra("zodiacsign", zodiac);
		startActivity(zodiacIntent);
		// Fragments have no overridePendingTransition, so the activity sets it, right after
		// startActivity so it applies to this launch.
		getActivity().overridePendingTransition(R.anim.lefttorightanim,R.anim.righttoleftanim);
	}

	@Override
	public void onDestroyView() {
		// Releases the banner's web view and refresh timer with the section's view.
		mAdView.destroy();
		super.onDestroyView();
	}
}
