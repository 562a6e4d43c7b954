/*
 * Shows the love compatibility text for two zodiac signs with a banner ad and an interstitial ad.
 * onCreate takes the action bar title from two Intent extras, but builds the resource key and sets
 * both sign images from static members of LoveCompatibility, so that screen must have set them
 * before this one starts. The key selects a string array, and the third entry of that array is
 * rendered as HTML. The back path shows the interstitial once it has loaded, and the home arrow
 * closes the screen without it.
 */
package com.lannovio.horoscope2015;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lannovio.horoscope2015.slidingmenu.adapter.NavDrawerListAdapter;
import com.lannovio.horoscope2015.slidingmenu.model.NavDrawerItem;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class LoveCompatibilityResult extends ActionBarActivity {

	String signname1, signname2, title1, title2;
	private ActionBarDrawerToggle mDrawerToggle;
	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private CharSequence mDrawerTitle;
	private CharSequence mTitle;
	// slide menu items
	private String[] navMenuTitles;
	private TypedArray navMenuIcons;

	private ArrayList<NavDrawerItem> navDrawerItems;
	private NavDrawerListAdapter adapter;

	ImageView getcomp_sign1, getcomp_sign2;
	String FONTSIZE = "14";
	String FONTSTYLE = "Adamina";
	String content1;
	ImageButton ShowDailyDialog;
	private AdView mAdView;
	private InterstitialAd mInterstitial;
	public String zodiac;
	/**
	 * Filled in onCreate, which displays only index 2, so each compatibility array must hold at
	 * least three entries.
	 */
	private String[] zodiacDetails;

	/**
	 * Closes the screen and shows the interstitial if it has loaded
	 */

	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.righttoleftanimreturn,
				R.anim.lefttorightanimreturn);

		// The interstitial is requested only once, in onCreate; if it is still loading at this
		// point, the screen closes with no ad.
		if (mInterstitial.isLoaded()) {
			mInterstitial.show();
		}
		super.onBackPressed();
	}

	/**
	 * On Create Function
	 */

	@Override
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lovecompatibilityresult);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#a622a2")));

		Intent myIntent = getIntent();
		// Both extras are used only in the title; a missing extra comes back as null and appears
		// as the word "null" in it.
		signname1 = myIntent.getStringExtra("zodiacsign");
		signname2 = myIntent.getStringExtra("zodiacsign2");
		getSupportActionBar().setTitle(
				signname1 + " and " + signname2 + " Love Compatibility");

		/**
		 * Banner Ad
		 */

		mAdView = (AdView) findViewById(R.id.adView);
		mAdView.setAdListener(new ToastAdListener(this));
		mAdView.loadAd(new AdRequest.Builder().build());
		mAdView.resume();

		mInterstitial = new InterstitialAd(this);
		mInterstitial.setAdUnitId(getResources().getString(
				R.string.big_ad_unit_id));
		mInterstitial.loadAd(new AdRequest.Builder().build());

		/**
		 * get sign 1 and sign 2 from lovecompatibility activity
		 */

		getcomp_sign1 = (ImageView) findViewById(R.id.getcomp1_sign1);
		getcomp_sign2 = (ImageView) findViewById(R.id.getcomp2_sign2);

		// The key parts and images come from LoveCompatibility's static fields, not from the
		// Intent, so they reflect whatever that screen last stored.
		this.title1 = LoveCompatibility.signname;
		this.title2 = LoveCompatibility.image2_id;
		getcomp_sign1.setImageDrawable(LoveCompatibility.lovecompSign1
				.getDrawable());
		getcomp_sign2.setImageDrawable(LoveCompatibility.lovecompSign2
				.getDrawable());

		/*
		 * Compatibility data
		 */

		TextView compdataDesc = (TextView) findViewById(R.id.compdatadesc);
		// For example, "aries" and "leo" build "sign_comp_aries_leo", which must match a string
		// array name exactly.
		String resource = "sign_comp_" + this.title1 + "_" + this.title2;
		Log.i("compdatadesc", resource);
		// getIdentifier returns 0 when no array has that name, and getStringArray then throws
		// Resources.NotFoundException, ending onCreate.
		this.zodiacDetails = getResources().getStringArray(
				getResources().getIdentifier(resource, "array",
						getPackageName()));
		compdataDesc.setText(Html.fromHtml(zodiacDetails[2].toString()));
		compdataDesc.setTextSize(Integer.parseInt(this.FONTSIZE));
		TextView comtxtDesc = (TextView) findViewById(R.id.comtxtdesc);
		comtxtDesc.setText(title1.toUpperCase() + " Compatibility With "
				+ title2.toUpperCase());
		comtxtDesc.setTextSize(Integer.parseInt(this.FONTSIZE));
		// This sp size replaces the 14 set just above, so the heading ends at 17 sp while the
		// description keeps 14.
		comtxtDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
		// Both font files must exist under assets/fonts, or createFromAsset throws.
		Typeface tf = Typeface.createFromAsset(getAssets(),
				"fonts/Vollkorn.ttf");
		Typeface tf2 = Typeface.createFromAsset(getAssets(),
				"fonts/MeriendaOne-Regular.ttf");
		comtxtDesc.setTypeface(tf2);
		compdataDesc.setTypeface(tf);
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

		return true;
	}

	/**
	 * For action bar control functions
	 */

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;
		// Only the home arrow is handled here; every other item, including those from R.menu.main,
		// goes to the superclass.
		switch (item.getItemId()) {

		case android.R.id.home:
			finish();
			overridePendingTransition(R.anim.lefttorightanimreturn,
					R.anim.righttoleftanimreturn);
			result = true;
			break;

		default:
			result = super.onOptionsItemSelected(item);
			break;

		}
		return result;
	}
}
