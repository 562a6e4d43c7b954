/*
 * Shows the yearly reading for one Chinese sign named by the launching intent's "zodiacsign"
 * extra. onCreate sets up the banner ad and action bar, reads the sign name, then calls
 * zodiacIcons. zodiacIcons picks that sign's icon, birth years and a four-string resource array,
 * and fills the name, overview, romantic and career texts. giveDate supplies the date line. Back
 * and the up arrow both finish the screen with a return animation, and onDestroy releases the
 * banner.
 */
package com.lannovio.horoscope2015;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Chinesehoroscope2015 extends ActionBarActivity {

	/**
	 * Sign name taken from the intent. zodiacIcons compares it case-insensitively, so "Rat" and
	 * "rat" pick the same branch.
	 */
	String signname;
	TextView contenttxt1, contenttxt2,contenttxt3;
	TextView decanatetxt1, decanatetxt2,decanatetxt3;
	TextView zodiacname,todayDate;
	/**
	 * Last string array loaded for the matched sign. Index 0 is shown as the name, 1 as the
	 * overview, 2 as the romantic text and 3 as the career text.
	 */
	private String[] zodiacDetails;
	private AdView mAdView;
/**
 * Closes the screen with the return animation pair. The transition is set directly after finish()
 * so it applies to this exit.
 */
@Override
        public void onBackPressed() {
            finish();
            overridePendingTransition(R.anim.righttoleftanimreturn, R.anim.lefttorightanimreturn);
            super.onBackPressed();
        }
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.horoscope2014);

		// The banner is set up first and kept in a field so onDestroy can release it.
		mAdView = (AdView) findViewById(R.id.adView);
		mAdView.setAdListener(new ToastAdListener(this));
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		mAdView.resume();
		// Shows the drawer icon as the up indicator. Tapping it reaches onOptionsItemSelected with
		// android.R.id.home.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_drawer);

		getSupportActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#a622a2")));
		getSupportActionBar().setTitle("Chinese Yearly Horoscope");

		
		// Must be non-null, since every branch in zodiacIcons calls equalsIgnoreCase on it.
		signname = getIntent().getStringExtra("zodiacsign");
		Log.e("signname", signname);
		
		// Must run after setContentView, because it looks up this layout's views, and after
		// signname is read, because it branches on it.
		zodiacIcons();
	}

	@Override
	protected void onDestroy() {
		// Releases the banner's web view and refresh timer with the screen.
		mAdView.destroy();
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The up arrow enabled above closes the screen, as back does.
		if (item.getItemId() == android.R.id.home) {
			finish();
			overridePendingTransition(R.anim.lefttorightanimreturn, R.anim.righttoleftanimreturn);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Styles the screen and fills it for the current signname. Views are looked up from the
	 * content view, the date line is set, fonts are applied, and then one sign block writes the
	 * icon, years and the four array strings.
	 */
	public void zodiacIcons(){
		
		
		zodiacname=(TextView)findViewById(R.id.textView2);
		
	    //textview
		TextView birthtime=(TextView)findViewById(R.id.textView15);
		TextView txt_overviewtitile=(TextView)findViewById(R.id.textView5);
		TextView txt_romantictitile=(TextView)findViewById(R.id.textView9);
		TextView txt_careertitile=(TextView)findViewById(R.id.textView13);
		
		TextView txt_overview=(TextView)findViewById(R.id.textView6);
		txt_overview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);	
		TextView txt_romantic=(TextView)findViewById(R.id.textView10);		
		txt_romantic.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		TextView txt_career=(TextView)findViewById(R.id.textView14);	
		txt_career.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		
		
		//today's date
		todayDate=(TextView)findViewById(R.id.textView1);
		// Filled from the device clock at creation, so the line is not refreshed if the screen
		// stays open past midnight.
		todayDate.setText(giveDate());
		//fonts
	
		Typeface tf = Typeface
				.createFromAsset(getAssets(), "fonts/Vollkorn.ttf");
		Typeface tf1 = Typeface
				.createFromAsset(getAssets(), "fonts/MeriendaOne-Regular.ttf");
		
					
		txt_overview.setTypeface(tf);
		txt_romantic.setTypeface(tf);
		txt_career.setTypeface(tf);
		zodiacname.setTypeface(tf1);
		
		txt_overviewtitile.setTypeface(tf1);
		txt_romantictitile.setTypeface(tf1);
		txt_careertitile.setTypeface(tf1);
		
		
		
		// The twelve checks are separate ifs, not else-if. Because the names differ, at most one
		// matches. If none does, the image, years and texts keep what the layout defines.
		ImageView signImage = (ImageView) findViewById(R.id.imageView1);
	
			if (signname.equalsIgnoreCase("rat")) {
				signImage.setImageResource(R.drawable.icon_rat);
				// Years step by twelve because each animal recurs every twelve years: 1948 + 12 =
				// 1960. Each following sign starts one year later, with ox at 1949.
				birthtime.setText("1948, 1960, 1972, 1984, 1996, 2008");
						// Each sign's array must hold at least four strings, or reading index 3
						// throws ArrayIndexOutOfBoundsException.
						zodiacDetails=getResources().getStringArray(R.array.sign_yearly_chinese_zodiac_rat);
						zodiacname.setText(zodiacDetails[0].toString());
						txt_overview.setText(zodiacDetails[1].toString());
						txt_romantic.setText(zodiacDetails[2].toString());
						txt_career.setText(zodiacDetails[3].toString());
						
						
		}
			if (signname.equalsIgnoreCase("ox")) {
				signImage.setImageResource(R.drawable.icon_ox);
				birthtime.setText("1949, 1961, 1973, 1985, 1997, 2009");
						zodiacDetails=getResources().getStringArray(R.array.sign_yearly_chinese_zodiac_ox);
						zodiacname.setText(zodiacDetails[0].toString());
						txt_overview.setText(zodiacDetails[1].toString());
						txt_romantic.setText(zodiacDetails[2].toString());
						txt_career.setText(zodiacDetails[3].toString());
						
						
		}
			if (signname.equalsIgnoreCase("tiger")) {
				signImage.setImageResource(R.drawable.icon_tiger);
				birthtime.setText("1950, 1962, 1974, 1986, 1998, 2010");
						zodiacDetails=getResources().getStringArray(R.array.sign_yearly_chinese_zodiac_tiger);
						zodiacname.setText(zodiacDetails[0].toString());
						txt_overview.setText(zodiacDetails[1].toString());
						txt_romantic.setText(zodiacDetails[2].toString());
						txt_career.setText(zodiacDetails[3].toString());
						
						
		}	
			if (signname.equalsIgnoreCase("rabbit")) {
				signImage.setImageResource(R.drawable.icon_rabbit);
				birthtime.setText("1951, 1963, 1975, 1987, 1999, 2011");
						zodiacDetails=getResources().getStringArray(R.array.sign_yearly_chinese_zodiac_rabbit);
						zodiacname.setText(zodiacDetails[0].toString());
						txt_overview.setText(zodiacDetails[1].toString());
						txt_romantic.setText(zodiacDetails[2].toString());
						txt_career.setText(zodiacDetails[3].toString());
									
		}	
			if (signname.equalsIgnoreCase("dragon")) {
				signImage.setImageResource(R.drawable.icon_dragon);
				birthtime.setText("1952, 1964, 1976, 1988, 2000, 2012");
						zodiacDetails=getResources().getStringArray(R.array.sign_yearly_chinese_zodiac_dragon);
						zodiacname.setText(zodiacDetails[0].toString());
						txt_overview.setText(zodiacDetails[1].toString());
						txt_romantic.setText(zodiacDetails[2].toString());
						txt_career.setText(zodiacDetails[3].toString());
						
						
		}
			if (signname.equalsIgnoreCase("snake")) {
				signImage.setImageResource(R.drawable.icon_snake);
				birthtime.setText("1953, 1965, 1977, 1989, 2001, 2013");
						zodiacDetails=getResources().getStringArray(R.array.sign_yearly_chinese_zodiac_snake);
						zodiacname.setText(zodiacDetails[0].toString());
						txt_overview.setText(zodiacDetails[1].toString());
						txt_romantic.setText(zodiacDetails[2].toString());
						txt_career.setText(zodiacDetails[3].toString());
						
						
		}
		// Same pattern as the other signs. Only the drawable, the years and the array resource
		// change.
		if (signname.equalsIgnoreCase("horse")) {
			signImage.setImageResource(R.drawable.icon_horse);
		birthtime.setText("1954, 1966, 1978, 1990, 2002, 2014");
		zodiacDetails=getResources().getStringArray(R.array.sign_yearly_chinese_zodiac_horse);
		zodiacname.setText(zodiacDetails[0].toString());
		txt_overview.setText(zodiacDetails[1].toString());
		txt_romantic.setText(zodiacDetails[2].toString());
		txt_career.setText(zodiacDetails[3].toString());
		}	
			if (signname.equalsIgnoreCase("sheep")) {
				signImage.setImageResource(R.drawable.icon_sheep);
				birthtime.setText("1955, 1967, 1979, 1991, 2003, 2015");
						zodiacDetails=getResources().getStringArray(R.array.sign_yearly_chinese_zodiac_sheep);
						zodiacname.setText(zodiacDetails[0].toString());
						txt_overview.setText(zodiacDetails[1].toString());
						txt_romantic.setText(zodiacDetails[2].toString());
						txt_career.setText(zodiacDetails[3].toString());
						
						
		}	
			if (signname.equalsIgnoreCase("monkey")) {
				signImage.setImageResource(R.drawable.icon_monkey);
				birthtime.setText("1956, 1968, 1980, 1992, 2004, 2016");
						zodiacDetails=getResources().getStringArray(R.array.sign_yearly_chinese_zodiac_monkey);
						zodiacname.setText(zodiacDetails[0].toString());
						txt_overview.setText(zodiacDetails[1].toString());
						txt_romantic.setText(zodiacDetails[2].toString());
						txt_career.setText(zodiacDetails[3].toString());
						
		}	
			if (signname.equalsIgnoreCase("rooster")) {
				signImage.setImageResource(R.drawable.icon_rooster);
				birthtime.setText("1957, 1969, 1981, 1993, 2005, 2017");
						zodiacDetails=getResources().getStringArray(R.array.sign_yearly_chinese_zodiac_rooster);
						zodiacname.setText(zodiacDetails[0].toString());
						txt_overview.setText(zodiacDetails[1].toString());
						txt_romantic.setText(zodiacDetails[2].toString());
						txt_career.setText(zodiacDetails[3].toString());
						
		}
			if (signname.equalsIgnoreCase("dog")) {
				signImage.setImageResource(R.drawable.icon_dog);
				birthtime.setText("1958, 1970, 1982, 1994, 2006, 2018");
						zodiacDetails=getResources().getStringArray(R.array.sign_yearly_chinese_zodiac_dog);
						zodiacname.setText(zodiacDetails[0].toString());
						txt_overview.setText(zodiacDetails[1].toString());
						txt_romantic.setText(zodiacDetails[2].toString());
						txt_career.setText(zodiacDetails[3].toString());
						
		}
				// Last sign in the twelve-year cycle. Its years run from 1959, one after the dog's
				// 1958.
				if (signname.equalsIgnoreCase("pig")) {
					signImage.setImageResource(R.drawable.icon_pig);
					birthtime.setText("1959, 1971, 1983, 1995, 2007, 2019");
							zodiacDetails=getResources().getStringArray(R.array.sign_yearly_chinese_zodiac_pig);
							zodiacname.setText(zodiacDetails[0].toString());
							txt_overview.setText(zodiacDetails[1].toString());
							txt_romantic.setText(zodiacDetails[2].toString());
							txt_career.setText(zodiacDetails[3].toString());
							
			}
	}
	/**
	 * Formats the current device time with the default locale and time zone. Pattern "d MMM ,
	 * yyyy" gives the day without a leading zero, the short month name, a space before the comma,
	 * then the four-digit year.
	 */
	public String giveDate(){
		String date;
		Calendar cal=Calendar.getInstance();
	    SimpleDateFormat sdf=new SimpleDateFormat("d MMM , yyyy");
		date=(sdf.format(cal.getTime()));
	return date;
	}
}
