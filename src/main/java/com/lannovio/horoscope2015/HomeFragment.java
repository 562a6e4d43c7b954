/*
 * Shows a grid of twelve zodiac labels and opens a sign's profile screen when one of the sign
 * images is chosen. onCreateView inflates the layout, gives every label the same size and
 * decorative font, and starts loading a banner ad. ShowAllZodiac1 turns a clicked image id into a
 * lower-case sign name stored in the zodiac field, and ZodiacCall then reads that field to launch
 * ZodiacProfile. The banner is created with the fragment's view and destroyed in onDestroyView, so
 * the two calls stay paired.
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

@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class HomeFragment extends Fragment{

	/**
	 * Lower-case sign name set by ShowAllZodiac1 just before ZodiacCall reads it; it keeps the
	 * last chosen sign between clicks.
	 */
	public String zodiac;
	/**
	 * Twelve sign labels, assigned only in onCreateView, so they are null until the fragment's
	 * view has been created.
	 */
	TextView aries, taurus, gemini, cancer, leo, virgo, libra, scorpio,
			sagittarius, capricorn, aquarius, pisces;
	
	/**
	 * Banner bound in onCreateView and released in onDestroyView, which relies on it having been
	 * set.
	 */
	private AdView mAdView;
    
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment returns the view and the container attaches
		// it itself.
		View rootView = inflater.inflate(R.layout.fragment_home, container,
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

		// Every label gets 15 scaled pixels, so the size follows the user's font scale setting.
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

		Typeface textfont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Vollkorn.ttf");
		// Fonts come from the app's assets through the host activity, which is available while the
		// fragment is attached during onCreateView.
		Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/MeriendaOne-Regular.ttf");
		leo.setTypeface(tf);
		taurus.setTypeface(tf);
		capricorn.setTypeface(tf);
		cancer.setTypeface(tf);
		scorpio.setTypeface(tf);
		aquarius.setTypeface(tf);
		libra.setTypeface(tf);
		aries.setTypeface(tf);
		gemini.setTypeface(tf);
		virgo.setTypeface(tf);
		sagittarius.setTypeface(tf);
		pisces.setTypeface(tf);
		
		// The layout must contain an AdView with id adView; the listener is built with the host
		// activity.
		mAdView = (AdView) rootView.findViewById(R.id.adView);
        mAdView.setAdListener(new ToastAdListener(getActivity()));
 
        // Initiate a generic request to load it with an ad
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.resume();
 

		return rootView;

	}
	
	
	
	/**
	 * Maps the id of a clicked sign image to its lower-case name and opens the profile. Any id
	 * outside the twelve image ids matches no case, so zodiac keeps its old value and nothing is
	 * started.
	 */
	public void ShowAllZodiac1(View v) {
		Log.i("hit the ShowAllZodiac", "ShowAllZodiac");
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

	/**
	 * Sends zodiac under the key zodiacsign to ZodiacProfile through the host activity.
	 * overridePendingTransition comes right after startActivity so the left-to-right and
	 * right-to-left animations replace that launch's default transition.
	 */
	public void ZodiacCall() {
		Intent showz = new Intent(getActivity(), ZodiacProfile.class);
		showz.putExtra("zodiacsign", zodiac);
		getActivity().startActivity(showz);
		getActivity().overridePendingTransition(R.anim.lefttorightanim,
				R.anim.righttoleftanim);

	}

	@Override
	public void onDestroyView() {
		// Releases the banner's web view and refresh timer with the section's view.
		mAdView.destroy();
		super.onDestroyView();
	}
}
