/*
 * Fragment that styles the twelve sign labels with one font and size, shows a banner ad, and turns
 * a tapped sign image into a sign name for HoroscopeSigns. onCreateView inflates the layout,
 * styles the labels and starts the banner. ShowAllZodiac1 stores the name for the tapped image id
 * in zodiac, and ZodiacCall sends it as the "zodiacsign" extra.
 */
package com.lannovio.horoscope2015;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Typeface;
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
 * Grid of the twelve sign labels. Tapping a sign opens its HoroscopeSigns screen.
 */
@SuppressLint("NewApi")
public class DailyHoroscopeFragment extends Fragment {
	
	/**
	 * Held only so onCreateView can size and style each label.
	 */
	TextView aries, taurus, gemini, cancer, leo,virgo,libra,scorpio,sagittarius,capricorn,aquarius,pisces;
	/**
	 * Set by ShowAllZodiac1 and read by ZodiacCall; keeps the last name chosen.
	 */
	public String zodiac;
	private AdView mAdView;
 
    /**
     * Empty public constructor, which the platform needs to recreate the fragment.
     */
    public DailyHoroscopeFragment(){}
	
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
    	
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View rootView = inflater.inflate(R.layout.fragment_dailyhoroscope, container, false);
        
        
        //To get the Zodiac labels on Daily Horoscope Page
        leo=(TextView)rootView.findViewById(R.id.txt_leo);
        taurus=(TextView)rootView.findViewById(R.id.txt_taurus);
        capricorn=(TextView)rootView.findViewById(R.id.txt_capricorn);
        cancer=(TextView)rootView.findViewById(R.id.txt_cancer);
        scorpio=(TextView)rootView.findViewById(R.id.txt_scorpio);
        aquarius=(TextView)rootView.findViewById(R.id.txt_aquarius);
        libra=(TextView)rootView.findViewById(R.id.txt_libra);
        aries=(TextView)rootView.findViewById(R.id.txt_aries);
        gemini=(TextView)rootView.findViewById(R.id.txt_gemini);
        virgo=(TextView)rootView.findViewById(R.id.txt_virgo);
        sagittarius=(TextView)rootView.findViewById(R.id.txt_sagittarius);
        pisces=(TextView)rootView.findViewById(R.id.txt_pisces);
        
        // Every label is 15sp.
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
        
        
        // Loaded once and shared by all twelve labels; the font file must exist in assets, or
        // createFromAsset throws.
        Typeface tf1 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/MeriendaOne-Regular.ttf");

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
        
        //=========AdView to add the ads ============
        
        mAdView = (AdView)rootView.findViewById(R.id.adView);

	    // getActivity is non-null here, since onCreateView runs while the fragment is attached.
	    mAdView.setAdListener(new ToastAdListener(getActivity()));
	    
	    mAdView.loadAd(new AdRequest.Builder().build());

	    mAdView.resume();

        
        return rootView;
    	
    }


/**
 * Maps an image id to a lower-case sign name and opens its sign screen. An id outside the twelve cases
 * does nothing and leaves zodiac unchanged.
 */
public void ShowAllZodiac1(View v){
	
	
	Log.i("hit the ShowAllZodiac","ShowAllZodiac");
		
		// E.g. a tap on R.id.imgleo sets zodiac to "leo" and opens its screen; each case sets
		// zodiac before ZodiacCall reads it.
		switch(v.getId()){
		
		case R.id.imgaries:
			
			zodiac= "aries";
			ZodiacCall();
			break;
			
		case R.id.imgtaurus:
			
			zodiac= "taurus";
			ZodiacCall();
			break;
			
		case R.id.imggemini:
			zodiac= "gemini";
			ZodiacCall();
			break;
			
		case R.id.imgcancer:
			zodiac= "cancer";
			ZodiacCall();
			break;
			
		case R.id.imgleo:
			zodiac= "leo";
			ZodiacCall();
			break;

		case R.id.imgvirgo:
			zodiac= "virgo";
			ZodiacCall();
			break;
			
		case R.id.imglibra:
			zodiac= "libra";
			ZodiacCall();
			break;
			
		case R.id.imgscorpio:
			zodiac= "scorpio";
			ZodiacCall();
			break;
			
		case R.id.imgsagittarius:
			zodiac= "sagittarius";
			ZodiacCall();
			break;
			
		case R.id.imgcapricorn:
			zodiac= "capricorn";
			ZodiacCall();
			break;
			
		case R.id.imgaquarius:
			zodiac= "aquarius";
			ZodiacCall();
			break;
				
		case R.id.imgpisces:
			zodiac= "pisces";
			ZodiacCall();
			break;
				
		}

	
  }
   
  
  /**
   * Sends whatever zodiac holds, so it must be set first. The animation is applied on the host
   * activity right after startActivity so that it covers this transition.
   */
  public void ZodiacCall(){
    
    Intent zodiacIntent= new Intent(getActivity(),HoroscopeSigns.class);
    zodiacIntent.putExtra("zodiacsign", zodiac);
    startActivity(zodiacIntent);
    getActivity().overridePendingTransition(R.anim.lefttorightanim, R.anim.righttoleftanim);
  
  }

    @Override
    public void onDestroyView() {
        // Releases the banner's web view and refresh timer with the section's view.
        mAdView.destroy();
        // onCreateView assigns a fresh banner to mAdView each time, so the destroyed one is not
        // touched again.
        super.onDestroyView();
    }
}
