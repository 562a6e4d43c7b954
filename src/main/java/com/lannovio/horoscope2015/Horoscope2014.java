/*
 * Shows one zodiac sign's yearly reading and lets the user share it as plain text. onCreate sets
 * up a banner and an interstitial ad, styles the action bar, then reads the sign name from the
 * launching intent and hands control to zodiacIcons. zodiacIcons binds the views, applies fonts,
 * and fills the name, birth-date range, image and three text sections from the matching string
 * array. The share button is wired to onClick only after zodiacIcons has assigned it. Leaving by
 * back press can show the interstitial if it finished loading, while the up button just closes the
 * screen.
 */
package com.lannovio.horoscope2015;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Horoscope2014 extends ActionBarActivity implements OnClickListener {
	TextView todayDate, zodiacname, txt_overview, txt_romantic, txt_career;
	String signname;
	ImageButton imgshare;
	TextView contenttxt1, contenttxt2, contenttxt3, decanatetxt1,
			decanatetxt2, decanatetxt3;
	/**
	 * Holds the chosen sign's strings, read as name, overview, romantic and career at indices 0 to
	 * 3.
	 */
	private String[] zodiacDetails;

	private AdView mAdView;
	/**
	 * Full-screen ad loaded in onCreate and shown only on a back press, once loading has finished.
	 */
	private InterstitialAd mInterstitial;
	
	@Override
    public void onBackPressed() {
           finish();
           overridePendingTransition(R.anim.righttoleftanimreturn,
   				R.anim.lefttorightanimreturn);
           // show() is called only after isLoaded() reports the ad ready; otherwise the back press
           // just closes the screen with the return animation.
           if(mInterstitial.isLoaded())
       	{
       		mInterstitial.show();
       	}
           super.onBackPressed();
           
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.horoscope2014);

		mAdView = (AdView) findViewById(R.id.adView);
        mAdView.setAdListener(new ToastAdListener(this));
 
        // Initiate a generic request to load it with an ad
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.resume();
        
        // The interstitial takes its unit id from the big_ad_unit_id string resource and starts
        // loading at once, so it has the whole visit to become ready.
        mInterstitial = new InterstitialAd(this);
			mInterstitial.setAdUnitId(getResources().getString(R.string.big_ad_unit_id));
        
         		AdRequest adRequest2 = new AdRequest.Builder().build();
         		mInterstitial.loadAd(adRequest2);
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setTitle("Horoscope 2016");
		ColorDrawable colorDrawable = new ColorDrawable(
				Color.parseColor("#a622a2"));
		getSupportActionBar().setBackgroundDrawable(colorDrawable);

		// The sign name arrives under the zodiacsign key; it must be present because zodiacIcons
		// calls equalsIgnoreCase on it.
		signname = getIntent().getStringExtra("zodiacsign");
		Log.e("signname", signname);
		zodiacIcons();

		// imgshare is assigned inside zodiacIcons, so the listener can only be attached after that
		// call.
		imgshare.setOnClickListener(this);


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
		// Returning true makes the inflated menu appear.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// The action bar's up button closes the screen with the return animations and returns true
		// to mark the item handled; any other item goes to the superclass.
		case android.R.id.home:
			finish();
			overridePendingTransition(R.anim.lefttorightanimreturn,
					R.anim.righttoleftanimreturn);
			return true;
			
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Binds the views and fills the screen for signname. Body texts get 15 sp and the Vollkorn
	 * font; the sign name and the three section titles get MeriendaOne.
	 */
	public void zodiacIcons() {
		zodiacname = (TextView) findViewById(R.id.textView2);
		TextView birthtime = (TextView) findViewById(R.id.textView15);
		TextView txt_overviewtitile = (TextView) findViewById(R.id.textView5);
		TextView txt_romantictitile = (TextView) findViewById(R.id.textView9);
		TextView txt_careertitile = (TextView) findViewById(R.id.textView13);

		txt_overview = (TextView) findViewById(R.id.textView6);
		txt_overview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		txt_romantic = (TextView) findViewById(R.id.textView10);
		txt_romantic.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		txt_career = (TextView) findViewById(R.id.textView14);
		txt_career.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

		imgshare = (ImageButton) findViewById(R.id.share);

		todayDate = (TextView) findViewById(R.id.textView1);
		// The date label shows the moment the screen is built and is not refreshed later.
		todayDate.setText(giveDate());

		Typeface textfont = Typeface.createFromAsset(getAssets(),
				"fonts/Vollkorn.ttf");
		Typeface tf = Typeface.createFromAsset(getAssets(),
				"fonts/MeriendaOne-Regular.ttf");

		txt_overview.setTypeface(textfont);
		txt_romantic.setTypeface(textfont);
		txt_career.setTypeface(textfont);

		zodiacname.setTypeface(tf);
		txt_overviewtitile.setTypeface(tf);
		txt_romantictitile.setTypeface(tf);
		txt_careertitile.setTypeface(tf);

		ImageView signImage = (ImageView) findViewById(R.id.imageView1);

		// Each of the twelve checks compares signname without regard to case, for example "Leo"
		// matches "leo"; the names differ, so at most one block runs. A name matching none leaves
		// image, dates and texts as the layout defines them.
		if (signname.equalsIgnoreCase("aries")) {
			signImage.setImageResource(R.drawable.aries);
			birthtime.setText("21th March-20th April");
			// Each sign's string array must hold at least four items, since indices 0 to 3 are
			// read; a shorter array fails with ArrayIndexOutOfBoundsException.
			zodiacDetails = getResources().getStringArray(
					R.array.sign_yearly_aries_2014);
			zodiacname.setText(zodiacDetails[0].toString());
			txt_overview.setText(zodiacDetails[1].toString());
			txt_romantic.setText(zodiacDetails[2].toString());
			txt_career.setText(zodiacDetails[3].toString());
			
		}

		if (signname.equalsIgnoreCase("taurus")) {
			signImage.setImageResource(R.drawable.taurus);
			birthtime.setText("21th April-20th May");
			zodiacDetails = getResources().getStringArray(
					R.array.sign_yearly_taurus_2014);
			zodiacname.setText(zodiacDetails[0].toString());
			txt_overview.setText(zodiacDetails[1].toString());
			txt_romantic.setText(zodiacDetails[2].toString());
			txt_career.setText(zodiacDetails[3].toString());
			
		}

		if (signname.equalsIgnoreCase("gemini")) {
			signImage.setImageResource(R.drawable.gemini);
			birthtime.setText("21th May-21th June");
			zodiacDetails = getResources().getStringArray(
					R.array.sign_yearly_gemini_2014);
			zodiacname.setText(zodiacDetails[0].toString());
			txt_overview.setText(zodiacDetails[1].toString());
			txt_romantic.setText(zodiacDetails[2].toString());
			txt_career.setText(zodiacDetails[3].toString());
			
		}

		if (signname.equalsIgnoreCase("cancer")) {
			signImage.setImageResource(R.drawable.cancer);
			birthtime.setText("21th June-22th July");
			zodiacDetails = getResources().getStringArray(
					R.array.sign_yearly_cancer_2014);
			zodiacname.setText(zodiacDetails[0].toString());
			txt_overview.setText(zodiacDetails[1].toString());
			txt_romantic.setText(zodiacDetails[2].toString());
			txt_career.setText(zodiacDetails[3].toString());
			
		}

		if (signname.equalsIgnoreCase("leo")) {
			signImage.setImageResource(R.drawable.leo);
			birthtime.setText("23th July-23th Aug");
			zodiacDetails = getResources().getStringArray(
					R.array.sign_yearly_leo_2014);
			zodiacname.setText(zodiacDetails[0].toString());
			txt_overview.setText(zodiacDetails[1].toString());
			txt_romantic.setText(zodiacDetails[2].toString());
			txt_career.setText(zodiacDetails[3].toString());
			
		}

		if (signname.equalsIgnoreCase("virgo")) {
			signImage.setImageResource(R.drawable.virgo);
			birthtime.setText("24th Aug-23th Sept");
			zodiacDetails = getResources().getStringArray(
					R.array.sign_yearly_virgo_2014);
			zodiacname.setText(zodiacDetails[0].toString());
			txt_overview.setText(zodiacDetails[1].toString());
			txt_romantic.setText(zodiacDetails[2].toString());
			txt_career.setText(zodiacDetails[3].toString());
			
		}

		if (signname.equalsIgnoreCase("libra")) {
			signImage.setImageResource(R.drawable.libra);
			birthtime.setText("24th Sept-23th Oct");
			zodiacDetails = getResources().getStringArray(
					R.array.sign_yearly_libra_2014);
			zodiacname.setText(zodiacDetails[0].toString());
			txt_overview.setText(zodiacDetails[1].toString());
			txt_romantic.setText(zodiacDetails[2].toString());
			txt_career.setText(zodiacDetails[3].toString());
			
		}

		if (signname.equalsIgnoreCase("scorpio")) {
			signImage.setImageResource(R.drawable.scorpio);
			birthtime.setText("24th Oct-22th Nov");
			zodiacDetails = getResources().getStringArray(
					R.array.sign_yearly_scorpio_2014);
			zodiacname.setText(zodiacDetails[0].toString());
			txt_overview.setText(zodiacDetails[1].toString());
			txt_romantic.setText(zodiacDetails[2].toString());
			txt_career.setText(zodiacDetails[3].toString());
			
		}

		if (signname.equalsIgnoreCase("sagittarius")) {
			signImage.setImageResource(R.drawable.sagittarius);
			birthtime.setText("23th Nov-21th Dec");
			zodiacDetails = getResources().getStringArray(
					R.array.sign_yearly_sagittarius_2014);
			zodiacname.setText(zodiacDetails[0].toString());
			txt_overview.setText(zodiacDetails[1].toString());
			txt_romantic.setText(zodiacDetails[2].toString());
			txt_career.setText(zodiacDetails[3].toString());
			
		}

		if (signname.equalsIgnoreCase("capricorn")) {
			signImage.setImageResource(R.drawable.capricorn);
			birthtime.setText("22th Dec-20th Jan");
			zodiacDetails = getResources().getStringArray(
					R.array.sign_yearly_capricorn_2014);
			zodiacname.setText(zodiacDetails[0].toString());
			txt_overview.setText(zodiacDetails[1].toString());
			txt_romantic.setText(zodiacDetails[2].toString());
			txt_career.setText(zodiacDetails[3].toString());
			
		}

		if (signname.equalsIgnoreCase("aquarius")) {
			signImage.setImageResource(R.drawable.aquarius);
			birthtime.setText("21th Jan-19th feb");
			zodiacDetails = getResources().getStringArray(
					R.array.sign_yearly_aquarius_2014);
			zodiacname.setText(zodiacDetails[0].toString());
			txt_overview.setText(zodiacDetails[1].toString());
			txt_romantic.setText(zodiacDetails[2].toString());
			txt_career.setText(zodiacDetails[3].toString());
			
		}

		if (signname.equalsIgnoreCase("pisces")) {
			signImage.setImageResource(R.drawable.pisces);
			birthtime.setText("20th feb-20th march");
			zodiacDetails = getResources().getStringArray(
					R.array.sign_yearly_pisces_2014);
			zodiacname.setText(zodiacDetails[0].toString());
			txt_overview.setText(zodiacDetails[1].toString());
			txt_romantic.setText(zodiacDetails[2].toString());
			txt_career.setText(zodiacDetails[3].toString());
			
		}
		

	}
	
	/**
	 * Formats the current time with the default locale and time zone: day of month without
	 * padding, abbreviated month name, a space-comma-space separator and a four-digit year.
	 */
	public String giveDate() {
		Calendar cal = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("d MMM , yyyy");
		String fullDate = sdf.format(cal.getTime());
		return fullDate;
	}

	@Override
	public void onClick(View v) {
		// The clicked view is compared by reference to the share button, the only view this
		// activity registers itself on.
		if (v == imgshare) {
			Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			// The body joins the sign name, with Horoscope 2016 attached directly and no space
			// between, and the three texts, separated by blank lines; the subject uses the same
			// name-plus-title string.
			String shareBody = zodiacname.getText() + "Horoscope 2016" + " \n \n" + txt_overview.getText() + "\n \n" + txt_romantic.getText() + "\n \n" + txt_career.getText();
			sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,zodiacname.getText() + "Horoscope 2016"); 
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
			// The chooser lets the user pick the receiving app under the title Share via.
			startActivity(Intent.createChooser(sharingIntent, "Share via"));
		}
	}

	


}
