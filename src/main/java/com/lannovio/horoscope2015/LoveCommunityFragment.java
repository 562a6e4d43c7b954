/*
 * Fills a section with twelve sign labels in one font and size and a banner ad, and turns a tapped
 * sign image into a launch of the compatibility screen. onCreateView looks up and styles the
 * labels and starts the ad. ShowAllZodiac2 maps the tapped view's id to a lowercase sign name kept
 * in the zodiac field, and ZodiacCall sends that name on as the zodiacsign extra. The ad view
 * fetched in onCreateView is released in onDestroyView, so the two stay paired.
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
 * Shows the twelve sign labels and a banner ad. Tapping a sign image opens LoveCompatibility for
 * that sign.
 */
@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class LoveCommunityFragment extends Fragment {
	/**
	 * Label views looked up in onCreateView; they refer to the views of the latest inflated
	 * layout.
	 */
	TextView leo,taurus,capricorn,scorpio,cancer,aquarius,libra,aries,gemini,virgo,sagittarius,pisces;
    public LoveCommunityFragment() {
    }      
    private AdView mAdView;
	/**
	 * Sign name set by ShowAllZodiac2 and read by ZodiacCall; null until a sign image has been
	 * handled.
	 */
	String zodiac;
    @Override
	public View onCreateView(
			LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_lovecompatibility, container, false);	
		

			leo= (TextView) rootView.findViewById(R.id.txt_leo);
			taurus= (TextView) rootView.findViewById(R.id.txt_taurus);	
			capricorn= (TextView) rootView.findViewById(R.id.txt_capricorn);
			cancer= (TextView) rootView.findViewById(R.id.txt_cancer);	
			scorpio= (TextView) rootView.findViewById(R.id.txt_scorpio);
			aquarius= (TextView) rootView.findViewById(R.id.txt_aquarius);
			libra= (TextView) rootView.findViewById(R.id.txt_libra);
			aries= (TextView) rootView.findViewById(R.id.txt_aries);
			gemini= (TextView) rootView.findViewById(R.id.txt_gemini);	
			virgo= (TextView) rootView.findViewById(R.id.txt_virgo);	
			sagittarius= (TextView) rootView.findViewById(R.id.txt_sagittarius);	
			pisces= (TextView) rootView.findViewById(R.id.txt_pisces);	
			
			// All twelve labels get 15 scaled pixels, so their size follows the user's font-size
			// setting.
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
			
			
			
			// Typefaces are built from font files bundled under assets/fonts; the labels below all
			// use MeriendaOne.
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
			

	       // The ad view comes from the inflated layout, so the layout must contain adView or the
	       // setAdListener call throws NullPointerException.
	       mAdView = (AdView) rootView.findViewById(R.id.adView);
	        mAdView.setAdListener(new ToastAdListener(getActivity()));
	        // Initiate a generic request to load it with an ad
	        AdRequest adRequest = new AdRequest.Builder().build();
	        mAdView.loadAd(adRequest);
	        mAdView.resume();
	        
	        return rootView;
}
    /**
     * Maps the clicked view's id to a sign name, for example imgleo gives leo, stores it in zodiac
     * and opens the compatibility screen. An id outside the twelve cases does nothing.
     */
    public void ShowAllZodiac2(View v)
	{
    	 Log.i("hit the ShowAllZodiac", "ShowAllZodiac");
    	 
	switch (v.getId())
	{
	case R.id.imgaries:
	    zodiac="aries";
	    ZodiacCall();
		break;
	case R.id.imgtaurus:
	    zodiac="taurus";
	    ZodiacCall();
		break;
	case R.id.imggemini:
	    zodiac="gemini";
	    ZodiacCall();
		break;
	case R.id.imgcancer:
	    zodiac="cancer";
	    ZodiacCall();
		break;
	case R.id.imgleo:
	    zodiac="leo";
	    ZodiacCall();
		break;
	case R.id.imgvirgo:
	    zodiac="virgo";
	    ZodiacCall();
		break;
	case R.id.imglibra:
	    zodiac="libra";
	    ZodiacCall();
		break;
	case R.id.imgscorpio:
	    zodiac="scorpio";
	    ZodiacCall();
		break;
	case R.id.imgsagittarius:
	    zodiac="sagittarius";
	    ZodiacCall();
		break;
	case R.id.imgcapricorn:
	    zodiac="capricorn";
	    ZodiacCall();
		break;
	case R.id.imgaquarius:
	    zodiac="aquarius";
	    ZodiacCall();
		break;
	case R.id.imgpisces:
	    zodiac="pisces";
	    ZodiacCall();
		break;		
	}
  }
    /**
     * Reads zodiac, so it must follow an assignment in ShowAllZodiac2, or the extra sent is null.
     * The slide animations go through the hosting activity because a Fragment has no
     * overridePendingTransition of its own.
     */
    public void ZodiacCall(){   	
    	  Intent zodiacIntent = new Intent(getActivity(),LoveCompatibility.class);
    	  zodiacIntent.putExtra("zodiacsign", zodiac);
    	  startActivity(zodiacIntent);
          getActivity().overridePendingTransition(R.anim.lefttorightanim, R.anim.righttoleftanim);         
    	  }

    @Override
    public void onDestroyView() {
        // Releases the banner's web view and refresh timer with the section's view.
        mAdView.destroy();
        super.onDestroyView();
    }
}
