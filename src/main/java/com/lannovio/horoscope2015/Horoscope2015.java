/*
 * Shows one zodiac sign's yearly reading, chosen by the "zodiacsign" string that the launching
 * intent carries. onCreate styles the action bar, starts a banner ad and an interstitial ad, reads
 * the sign and then calls zodiacIcons. zodiacIcons looks up the matching drawable and string array
 * and fills the heading, the date and three section text views. The interstitial is shown only
 * from onBackPressed; the up button closes the screen without it. Both ad fields are set in
 * onCreate, so the back and destroy handlers rely on it having run first.
 */
package com.lannovio.horoscope2015;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Horoscope2015 extends ActionBarActivity {

	/**
	 * Only these two views are kept as fields, and they are assigned in zodiacIcons; the other
	 * views that method uses are locals.
	 */
	TextView zodiacname, todayDate;
	/**
	 * Holds the string array of the sign that last matched; it stays null if no branch in
	 * zodiacIcons matched.
	 */
	private String[] zodiacDetails;
	/**
	 * Set once in onCreate from the intent extra; every branch in zodiacIcons compares against it.
	 */
	String signname;
	TextView contenttxt1, contenttxt2, contenttxt3, 

	decanatetxt1, decanatetxt2, decanatetxt3;
	
	@Override
	public void onBackPressed() 
	{
	        // finish is called before the ad check, so the activity is already finishing when the
	        // interstitial appears over it. The two animations here are the same pair the up
	        // button uses, passed in the opposite order.
	        finish();
	        overridePendingTransition(R.anim.righttoleftanimreturn,R.anim.lefttorightanimreturn);
			

			// Only a fully loaded interstitial is shown; if its load is still running or has
			// failed, back exits with no ad. mInterstitial must already have been created in
			// onCreate, or this line throws a NullPointerException.
			if (mInterstitial.isLoaded()) 
			{
				mInterstitial.show();
			}
			
	        super.onBackPressed();
	}
	  private AdView mAdView;
	  private InterstitialAd mInterstitial;
	  
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.horoscope2015);

		// With home-as-up enabled, the action bar icon reports android.R.id.home, which
		// onOptionsItemSelected handles.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#a622a2")));
		getSupportActionBar().setTitle("Horoscope 2015"); 
		
		mAdView = (AdView) findViewById(R.id.adView);
		// The listener is attached before loadAd so that it receives the events of this first
		// request.
		mAdView.setAdListener(new ToastAdListener(this));
		mAdView.loadAd(new AdRequest.Builder().build());
		mAdView.resume();
	    
			// The interstitial starts loading here so it has the whole visit to become ready
			// before back is pressed; its unit id comes from the string resource big_ad_unit_id.
			mInterstitial = new InterstitialAd(this);
	        mInterstitial.setAdUnitId(getResources().getString(R.string.big_ad_unit_id));
	        
	        mInterstitial.loadAd(new AdRequest.Builder().build());  
			

	        
		// If the extra is missing, signname is null, and the first equalsIgnoreCase in zodiacIcons
		// throws a NullPointerException, so the launching intent must supply it.
		signname = getIntent().getStringExtra("zodiacsign");
		Log.e("signname", signname);

		// Must run after setContentView, because it looks up every view by id in that layout.
		zodiacIcons();
	}

	@Override
	protected void onDestroy() {
		// Releases the banner's web view and refresh timer with the screen.
		mAdView.destroy();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// Up closes the screen with its own transition and skips the interstitial check that
			// back performs.
			case android.R.id.home: // Press Back Icon
				finish();
				overridePendingTransition(R.anim.lefttorightanimreturn,R.anim.righttoleftanimreturn);
			
				return true;
	
			default:
				// Any other item is left to the base class.
				return super.onOptionsItemSelected(item);
		}
	}

	
	/**
	 * Finds the views, gives the three body texts a fixed size of 15sp, writes today's date and
	 * loads two asset fonts: Vollkorn for the bodies and MeriendaOne for the heading and section
	 * titles. One of twelve case-insensitive branches then picks the drawable, the date-range text
	 * and the string array for signname.
	 */
	public void zodiacIcons() {

		zodiacname = (TextView) findViewById(R.id.textView2);
		TextView birthtime = (TextView) findViewById(R.id.textView15);
		TextView txt_overviewtitile = (TextView) findViewById(R.id.textView5);
		TextView txt_romantictitile = (TextView) findViewById(R.id.textView9);
		TextView txt_careertitile = (TextView) findViewById(R.id.textView13);

		TextView txt_overview = (TextView) findViewById(R.id.textView6);
		// COMPLEX_UNIT_SP makes the 15 scale with the user's font-size setting as well as with
		// screen density.
		txt_overview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

		TextView txt_romantic = (TextView) findViewById(R.id.textView10);
		txt_romantic.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

		TextView txt_career = (TextView) findViewById(R.id.textView14);
		txt_career.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		
		
		todayDate = (TextView) findViewById(R.id.textView1);
		// Shows the current date as formatted by giveDate, so it changes with the day the screen
		// is opened.
		todayDate.setText(giveDate());
		

		Typeface tf = Typeface.createFromAsset(getAssets(),
				"fonts/Vollkorn.ttf");
		Typeface tf1 = Typeface.createFromAsset(getAssets(),
				"fonts/MeriendaOne-Regular.ttf");

		txt_overview.setTypeface(tf);
		txt_romantic.setTypeface(tf);
		txt_career.setTypeface(tf);

		zodiacname.setTypeface(tf1);
		txt_overviewtitile.setTypeface(tf1);
		txt_romantictitile.setTypeface(tf1);
		txt_careertitile.setTypeface(tf1);

		ImageView signImage = (ImageView) findViewById(R.id.imageView1);

		// Matching ignores case, so "Aries" and "ARIES" both take this branch. The blocks are
		// separate ifs rather than else-if. Because the twelve names differ, at most one of them
		// runs. A name that matches none leaves the image, range and text views as the layout
		// defines them.
		if (signname.equalsIgnoreCase("aries")) {
			signImage.setImageResource(R.drawable.aries);
			birthtime.setText("21th March-20th April");

			// Each sign's array must hold at least ten entries: index 0 is the heading, 1 to 3 the
			// overview, 4 to 6 romance and 7 to 9 career. A shorter array throws
			// ArrayIndexOutOfBoundsException at the first missing index, after earlier views have
			// already been set.
			zodiacDetails = getResources().getStringArray(
					R.array.sign_yearly_aries);

			zodiacname.setText(zodiacDetails[0].toString());
			// Paragraphs are joined with "\n \n" (newline, space, newline), so a line holding one
			// space separates them. For example, entries "A", "B" and "C" appear as A, a spacer
			// line, B, a spacer line and C.
			txt_overview.setText(zodiacDetails[1].toString() + "\n \n"
					+ zodiacDetails[2].toString() + "\n \n"
					+ zodiacDetails[3].toString());
			txt_romantic.setText(zodiacDetails[4].toString() + "\n \n"
					+ zodiacDetails[5].toString() + "\n \n"
					+ zodiacDetails[6].toString());
			txt_career.setText(zodiacDetails[7].toString() + "\n \n"
					+ zodiacDetails[8].toString() + "\n \n"
					+ zodiacDetails[9].toString());

		}

		// Same steps as the aries branch; only the drawable, the range text and the array differ,
		// and the same holds for every branch below.
		if (signname.equalsIgnoreCase("taurus")) {
			signImage.setImageResource(R.drawable.taurus);
			birthtime.setText("21th April-20th May");

			zodiacDetails = getResources().getStringArray(
					R.array.sign_yearly_taurus);

			zodiacname.setText(zodiacDetails[0].toString());
			txt_overview.setText(zodiacDetails[1].toString() + "\n \n"
					+ zodiacDetails[2].toString() + "\n \n"
					+ zodiacDetails[3].toString());
			txt_romantic.setText(zodiacDetails[4].toString() + "\n \n"
					+ zodiacDetails[5].toString() + "\n \n"
					+ zodiacDetails[6].toString());
			txt_career.setText(zodiacDetails[7].toString() + "\n \n"
					+ zodiacDetails[8].toString() + "\n \n"
					+ zodiacDetails[9].toString());

		}

		if (signname.equalsIgnoreCase("gemini")) {
			signImage.setImageResource(R.drawable.gemini);
			birthtime.setText("21th May-21th June");

			zodiacDetails = getResources().getStringArray(
					R.array.sign_yearly_gemini);

			zodiacname.setText(zodiacDetails[0].toString());
			txt_overview.setText(zodiacDetails[1].toString() + "\n \n"
					+ zodiacDetails[2].toString() + "\n \n"
					+ zodiacDetails[3].toString());
			txt_romantic.setText(zodiacDetails[4].toString() + "\n \n"
					+ zodiacDetails[5].toString() + "\n \n"
					+ zodiacDetails[6].toString());
			txt_career.setText(zodiacDetails[7].toString() + "\n \n"
					+ zodiacDetails[8].toString() + "\n \n"
					+ zodiacDetails[9].toString());

		}
		if (signname.equalsIgnoreCase("cancer")) {
			signImage.setImageResource(R.drawable.cancer);
			birthtime.setText("21th June-22th July");

			zodiacDetails = getResources().getStringArray(
					R.array.sign_yearly_cancer);

			zodiacname.setText(zodiacDetails[0].toString());
			txt_overview.setText(zodiacDetails[1].toString() + "\n \n"
					+ zodiacDetails[2].toString() + "\n \n"
					+ zodiacDetails[3].toString());
			txt_romantic.setText(zodiacDetails[4].toString() + "\n \n"
					+ zodiacDetails[5].toString() + "\n \n"
					+ zodiacDetails[6].toString());
			txt_career.setText(zodiacDetails[7].toString() + "\n \n"
					+ zodiacDetails[8].toString() + "\n \n"
					+ zodiacDetails[9].toString());

		}
		if (signname.equalsIgnoreCase("leo")) {
			signImage.setImageResource(R.drawable.leo);
			birthtime.setText("23th July-23th Aug");

			// Same lookup as in the other branches, written on one line.
			zodiacDetails = getResources().getStringArray(R.array.sign_yearly_leo);

			zodiacname.setText(zodiacDetails[0].toString());
			txt_overview.setText(zodiacDetails[1].toString() + "\n \n"
					+ zodiacDetails[2].toString() + "\n \n"
					+ zodiacDetails[3].toString());
			txt_romantic.setText(zodiacDetails[4].toString() + "\n \n"
					+ zodiacDetails[5].toString() + "\n \n"
					+ zodiacDetails[6].toString());
			txt_career.setText(zodiacDetails[7].toString() + "\n \n"
					+ zodiacDetails[8].toString() + "\n \n"
					+ zodiacDetails[9].toString());

		}
		if (signname.equalsIgnoreCase("virgo")) {
			signImage.setImageResource(R.drawable.virgo);
			birthtime.setText("24th Aug-23th Sept");

			zodiacDetails = getResources().getStringArray(
					R.array.sign_yearly_virgo);

			zodiacname.setText(zodiacDetails[0].toString());
			txt_overview.setText(zodiacDetails[1].toString() + "\n \n"
					+ zodiacDetails[2].toString() + "\n \n"
					+ zodiacDetails[3].toString());
			txt_romantic.setText(zodiacDetails[4].toString() + "\n \n"
					+ zodiacDetails[5].toString() + "\n \n"
					+ zodiacDetails[6].toString());
			txt_career.setText(zodiacDetails[7].toString() + "\n \n"
					+ zodiacDetails[8].toString() + "\n \n"
					+ zodiacDetails[9].toString());

		}
		if (signname.equalsIgnoreCase("libra")) {
			signImage.setImageResource(R.drawable.libra);
			birthtime.setText("24th Sept-23th Oct");

			zodiacDetails = getResources().getStringArray(
					R.array.sign_yearly_libra);

			zodiacname.setText(zodiacDetails[0].toString());
			txt_overview.setText(zodiacDetails[1].toString() + "\n \n"
					+ zodiacDetails[2].toString() + "\n \n"
					+ zodiacDetails[3].toString());
			txt_romantic.setText(zodiacDetails[4].toString() + "\n \n"
					+ zodiacDetails[5].toString() + "\n \n"
					+ zodiacDetails[6].toString());
			txt_career.setText(zodiacDetails[7].toString() + "\n \n"
					+ zodiacDetails[8].toString() + "\n \n"
					+ zodiacDetails[9].toString());

		}
		if (signname.equalsIgnoreCase("scorpio")) {
			signImage.setImageResource(R.drawable.scorpio);
			birthtime.setText("24th Oct-22th Nov");

			zodiacDetails = getResources().getStringArray(
					R.array.sign_yearly_scorpio);

			zodiacname.setText(zodiacDetails[0].toString());
			txt_overview.setText(zodiacDetails[1].toString() + "\n \n"
					+ zodiacDetails[2].toString() + "\n \n"
					+ zodiacDetails[3].toString());
			txt_romantic.setText(zodiacDetails[4].toString() + "\n \n"
					+ zodiacDetails[5].toString() + "\n \n"
					+ zodiacDetails[6].toString());
			txt_career.setText(zodiacDetails[7].toString() + "\n \n"
					+ zodiacDetails[8].toString() + "\n \n"
					+ zodiacDetails[9].toString());

		}
		if (signname.equalsIgnoreCase("sagittarius")) {
			signImage.setImageResource(R.drawable.sagittarius);
			birthtime.setText("23th Nov-21th Dec");

			zodiacDetails = getResources().getStringArray(
					R.array.sign_yearly_sagittarius);

			zodiacname.setText(zodiacDetails[0].toString());
			txt_overview.setText(zodiacDetails[1].toString() + "\n \n"
					+ zodiacDetails[2].toString() + "\n \n"
					+ zodiacDetails[3].toString());
			txt_romantic.setText(zodiacDetails[4].toString() + "\n \n"
					+ zodiacDetails[5].toString() + "\n \n"
					+ zodiacDetails[6].toString());
			txt_career.setText(zodiacDetails[7].toString() + "\n \n"
					+ zodiacDetails[8].toString() + "\n \n"
					+ zodiacDetails[9].toString());

		}
		if (signname.equalsIgnoreCase("capricorn")) {
			signImage.setImageResource(R.drawable.capricorn);
			birthtime.setText("22th Dec-20th Jan");

			zodiacDetails = getResources().getStringArray(
					R.array.sign_yearly_capricorn);

			zodiacname.setText(zodiacDetails[0].toString());
			txt_overview.setText(zodiacDetails[1].toString() + "\n \n"
					+ zodiacDetails[2].toString() + "\n \n"
					+ zodiacDetails[3].toString());
			txt_romantic.setText(zodiacDetails[4].toString() + "\n \n"
					+ zodiacDetails[5].toString() + "\n \n"
					+ zodiacDetails[6].toString());
			txt_career.setText(zodiacDetails[7].toString() + "\n \n"
					+ zodiacDetails[8].toString() + "\n \n"
					+ zodiacDetails[9].toString());

		}
		if (signname.equalsIgnoreCase("aquarius")) {
			signImage.setImageResource(R.drawable.aquarius);
			birthtime.setText("21th Jan-19th feb");

			zodiacDetails = getResources().getStringArray(
					R.array.sign_yearly_aquarius);

			zodiacname.setText(zodiacDetails[0].toString());
			txt_overview.setText(zodiacDetails[1].toString() + "\n \n"
					+ zodiacDetails[2].toString() + "\n \n"
					+ zodiacDetails[3].toString());
			txt_romantic.setText(zodiacDetails[4].toString() + "\n \n"
					+ zodiacDetails[5].toString() + "\n \n"
					+ zodiacDetails[6].toString());
			txt_career.setText(zodiacDetails[7].toString() + "\n \n"
					+ zodiacDetails[8].toString() + "\n \n"
					+ zodiacDetails[9].toString());

		}
		// Last branch; after it the method returns with whatever the matched branch set, or with
		// nothing changed by the branches if none matched.
		if (signname.equalsIgnoreCase("pisces")) {
			signImage.setImageResource(R.drawable.pisces);
			birthtime.setText("20th feb-20th march");

			zodiacDetails = getResources().getStringArray(
					R.array.sign_yearly_pisces);

			zodiacname.setText(zodiacDetails[0].toString());
			txt_overview.setText(zodiacDetails[1].toString() + "\n \n"
					+ zodiacDetails[2].toString() + "\n \n"
					+ zodiacDetails[3].toString());
			txt_romantic.setText(zodiacDetails[4].toString() + "\n \n"
					+ zodiacDetails[5].toString() + "\n \n"
					+ zodiacDetails[6].toString());
			txt_career.setText(zodiacDetails[7].toString() + "\n \n"
					+ zodiacDetails[8].toString() + "\n \n"
					+ zodiacDetails[9].toString());

		}
	}
	
	 /**
	  * Formats the current time in the default locale and time zone. The pattern "d MMM , yyyy"
	  * gives the day without a leading zero, the abbreviated month name, a space before the comma
	  * and a four-digit year. A day of 7 therefore prints as "7", not "07".
	  */
	 public String giveDate() {
	      Calendar cal = Calendar.getInstance();
	      // A new formatter is built on each call, so no formatter state is shared between calls.
	      SimpleDateFormat sdf = new SimpleDateFormat("d MMM , yyyy");
	      return sdf.format(cal.getTime());
	 }
}
