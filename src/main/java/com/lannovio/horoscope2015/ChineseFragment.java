/*
 * Builds the Chinese-signs section as a fragment. onCreateView inflates the layout, finds twelve
 * sign labels, gives each the same 15sp size and shared asset typeface, and then starts a banner
 * ad. The banner is kept in a field so onDestroyView can release it, which relies on onCreateView
 * having run first for the same view. No label text or click handling is set here.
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

public class ChineseFragment extends Fragment {
   
	private AdView mAdView;
	/**
	 * One label per Chinese sign, each styled identically in onCreateView. Adding a sign therefore
	 * needs a lookup, a size call and a typeface call.
	 */
	TextView Rat,Rabbit,Ox,Dragon,Tiger,Snake,Horse,Sheep,Monkey,Rooster,Dog,Pig;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to container
		// itself. Passing container still lets the layout's root parameters resolve.
		View rootView = inflater.inflate(R.layout.fragment_chinese, container,
				false);
		
		Rat = (TextView)rootView.findViewById(R.id.txt_rat);
		Ox = (TextView)rootView.findViewById(R.id.txt_ox);
		Tiger = (TextView)rootView.findViewById(R.id.txt_tiger);
		Rabbit = (TextView)rootView.findViewById(R.id.txt_rabbit);
		Dragon = (TextView)rootView.findViewById(R.id.txt_dragon);
		Snake = (TextView)rootView.findViewById(R.id.txt_snake);
		Horse = (TextView)rootView.findViewById(R.id.txt_horse);
		Sheep = (TextView)rootView.findViewById(R.id.txt_sheep);
		Monkey = (TextView)rootView.findViewById(R.id.txt_monkey);
		Rooster = (TextView)rootView.findViewById(R.id.txt_rooster);
		Dog = (TextView)rootView.findViewById(R.id.txt_dog);
		Pig = (TextView)rootView.findViewById(R.id.txt_pig);
		
		// Size is in scaled pixels, so it follows the user's font-size setting. The 15 here
		// renders larger on a device with a larger font scale.
		Rat.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);	
		Ox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		Tiger.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		Rabbit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		Dragon.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		Snake.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		Horse.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		Sheep.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		Monkey.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		Rooster.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		Dog.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		Pig.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		
		// One typeface is created from the app's assets and shared by all twelve labels instead of
		// being loaded per label. getActivity() is non-null while onCreateView runs.
		Typeface tf1 = Typeface
				.createFromAsset(getActivity().getAssets(), "fonts/MeriendaOne-Regular.ttf");

		Rat.setTypeface(tf1);
		Ox.setTypeface(tf1);
		Tiger.setTypeface(tf1);
		Rabbit.setTypeface(tf1);
		Dragon.setTypeface(tf1);
		Snake.setTypeface(tf1);
		Horse.setTypeface(tf1);
		Sheep.setTypeface(tf1);
		Monkey.setTypeface(tf1);
		Rooster.setTypeface(tf1);
		Dog.setTypeface(tf1);
		Pig.setTypeface(tf1);
		//banner for ads 
				 mAdView = (AdView) rootView.findViewById(R.id.adView);
				 // Ad load events go to ToastAdListener, bound to the hosting activity.
				 mAdView.setAdListener(new ToastAdListener(getActivity()));	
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
