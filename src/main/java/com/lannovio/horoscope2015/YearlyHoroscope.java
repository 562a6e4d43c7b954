/*
 * Shows one sign's yearly reading on its own screen and lets the user share it as plain text.
 * onCreate styles the action bar and starts the banner ad. YearHoro then pulls the sign name and
 * the HTML reading out of the launching Intent, fills and styles the views, and calls zodiacIcons
 * to set the sign's picture and date range. After that, onCreate warns if no network is active and
 * wires the share button, which builds its message at click time from the signname and content1
 * fields that YearHoro set. Back and the action bar's home arrow both close the screen with a
 * slide animation, and onDestroy releases the banner.
 */
package com.lannovio.horoscope2015;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lannovio.horoscope2015.slidingmenu.adapter.NavDrawerListAdapter;
import com.lannovio.horoscope2015.slidingmenu.model.NavDrawerItem;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class YearlyHoroscope extends ActionBarActivity {
	ImageButton ShowDailyDialog;
	/*-------------Advertisment banner-----------------*/
    private AdView mAdView;
    /*--------Left Navigation Menu---------*/
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private ActionBarDrawerToggle mDrawerToggle;
     
    private CharSequence mDrawerTitle;
    private CharSequence mTitle;
    private String[] navMenuTitles;
    private TypedArray navMenuIcons;
     
    private ArrayList<NavDrawerItem> navDrawerItems;
    private NavDrawerListAdapter adapter;
    
	/*--------Values passed from previous class---------*/
	String  signname;
	/**
	 * Holds the raw HTML reading from the Intent; both the screen and the share text run it
	 * through Html.fromHtml and toString, which keeps the text and drops the tags.
	 */
	String content1;
	/**
	 * Rebuilt on every share click, so it always reflects the current signname, content1 and date.
	 */
	String finalmsg;
	public String zodiac;
	 /**
	  * Parsed as an integer when the reading is shown, so it must stay a string of decimal digits
	  * or Integer.parseInt throws NumberFormatException.
	  */
	 String FONTSIZE="14";
	 String FONTSTYLE="Adamina";
	/**
	 * Plays righttoleftanimreturn as the enter animation and lefttorightanimreturn as the exit
	 * animation while the screen closes; the home arrow uses the same two in the opposite order.
	 */
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.righttoleftanimreturn,R.anim.lefttorightanimreturn);
		super.onBackPressed();
	}

	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yearhoroscope);

		// Home-as-up shows the arrow whose press reaches onOptionsItemSelected as
		// android.R.id.home.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		// parseColor reads the #RRGGBB form and returns a fully opaque colour for the bar.
		getSupportActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#a622a2")));
   	
		/*-------------------AdMob----------------*/
		mAdView = (AdView) findViewById(R.id.adView);
		mAdView.setAdListener(new ToastAdListener(this));

		AdRequest adRequest = new AdRequest.Builder().build();

		mAdView.loadAd(adRequest);
		mAdView.resume();
		
		// YearHoro() only reads the reading that HoroscopeSigns fetched, so it runs offline too;
		// the share button needs the sign and the text that it sets.
		YearHoro();
		/*-----------------Method to call Internet Availabilty method to check internet-----*/
		if(!isNetworkConnected())
		{
			// The warning only informs the user: the screen stays open, and the share button below
			// is still set up.
			showAlertDialog(YearlyHoroscope.this, "No Internet Connection",
					"Your device doesn't have mobile internet", false); 
		}
		
		/*-------- ShareIt Button--------*/
		ImageButton share = (ImageButton) findViewById(R.id.share);
		share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Assembled here rather than in onCreate, so giveDate gives the date of the click,
				// not the date the screen opened.
				finalmsg = signname + "\n" + giveDate() + "\n" + "Year Horoscope"
						+  signname + "\n" + Html.fromHtml(content1).toString()
						;
				Log.e("tv5", finalmsg);
				Intent sharingIntent = new Intent(
						android.content.Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				// The subject is the sign followed by " Year Horoscope", e.g. "Leo Year
				// Horoscope".
				sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, signname
						+ " Year Horoscope");
				sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,
						finalmsg);
				// createChooser shows the app picker with the share_using title each time, instead
				// of going straight to a default app.
				startActivity(Intent.createChooser(sharingIntent, 
						getResources().getString(R.string.share_using)));
			}

		});
	} /*-----------onCreate method ends here---------*/

	@Override
	protected void onDestroy() {
		// Releases the banner's web view and refresh timer with the screen.
		mAdView.destroy();
		super.onDestroy();
	}
	
	// Override and Inflating the Menu
			@Override
			public boolean onCreateOptionsMenu(Menu menu) {
				getMenuInflater().inflate(R.menu.main, menu);
				return true;
			}

			// On-click listener for all the items in the Menu
			@Override
			public boolean onOptionsItemSelected(MenuItem item) {
				// Only the home arrow is handled here, by closing the screen; every other item,
				// including those from R.menu.main, goes to the superclass.
				switch (item.getItemId()) {
				case android.R.id.home:
					finish();
					overridePendingTransition(R.anim.lefttorightanimreturn,
							R.anim.righttoleftanimreturn);
					return true;
				}
				return super.onOptionsItemSelected(item);
			}

			/**
			 * The launching Intent must carry the "zodiacsign" and "content1List" extras;
			 * zodiacIcons calls equalsIgnoreCase on signname, so a missing sign ends in a
			 * NullPointerException.
			 */
			public void YearHoro() {
				
				/*----------Values Receiving from previous Fragemnt----------*/
				Intent myIntent = getIntent(); // gets the previously created
				// intent
				signname = myIntent.getStringExtra("zodiacsign");
				Log.e("signname", signname);

				TextView zodiacname = (TextView) findViewById(R.id.textView2);
				TextView zodiac_fixtxt = (TextView) findViewById(R.id.textView5);
				// This local TextView hides the public zodiac String field until the method
				// returns, so the field is not written here.
				TextView zodiac = (TextView) findViewById(R.id.textView3);
				zodiacname.setText(signname);
				zodiac.setText(signname);

				

				content1 = myIntent.getStringExtra("content1List");
				Log.e("content1", content1);
				
				
				 
				/*---------Setting text to TextView from Previous Activity-----------*/
				TextView todayDate= (TextView)findViewById(R.id.textView1);
				todayDate.setText(giveDate());
				
				TextView contenttxt1 = (TextView) findViewById(R.id.textView6);
				contenttxt1.setText(Html.fromHtml(content1).toString());			
				// This call sets 14 (from FONTSIZE) in the default unit; the next call replaces
				// it, so the reading is shown at 15 sp.
				contenttxt1.setTextSize(Integer.parseInt(FONTSIZE));
				contenttxt1.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

				// Vollkorn goes to the reading body and MeriendaOne to the sign name, the fixed
				// heading and the second sign label; both are loaded from assets on every call.
				Typeface tf = Typeface.createFromAsset(this.getAssets(),"fonts/Vollkorn.ttf");
				Typeface tf1 = Typeface.createFromAsset(this.getAssets(),"fonts/MeriendaOne-Regular.ttf");
				 
				  contenttxt1.setTypeface(tf);
				  zodiacname.setTypeface(tf1);
				  zodiac_fixtxt.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
				  zodiac.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
				  zodiac_fixtxt.setTypeface(tf1);
				  zodiac.setTypeface(tf1);
				 
				  
				/*---------Calling Icon method -----------*/
				zodiacIcons();
				
			}
			
			
			/*---------Method for applying Zodiac Icons according to their name-----------*/
			public void zodiacIcons() {
				// Each sign is checked by a separate if with equalsIgnoreCase, so "LEO" or "Leo"
				// picks the leo picture; a name that matches none leaves imageView1 and textView15
				// as the layout set them.
				TextView birthtime = (TextView) findViewById(R.id.textView15);
				// ---------Aries ----------
				if (signname.equalsIgnoreCase("aries")) {
					ImageView icon = (ImageView) findViewById(R.id.imageView1);
					icon.setImageResource(R.drawable.aries);
					birthtime.setText("21th March-20th April");
				}
				// ---------Taurus ----------
				if (signname.equalsIgnoreCase("taurus")) {
					ImageView icon = (ImageView) findViewById(R.id.imageView1);
					icon.setImageResource(R.drawable.taurus);
					birthtime.setText("21th April-20th May");
				}
				// ---------Gemini ----------
				if (signname.equalsIgnoreCase("gemini")) {
					ImageView icon = (ImageView) findViewById(R.id.imageView1);
					icon.setImageResource(R.drawable.gemini);
					birthtime.setText("21th May-21th June");
				}
				// ---------Cancer ----------
				if (signname.equalsIgnoreCase("cancer")) {
					ImageView icon = (ImageView) findViewById(R.id.imageView1);
					icon.setImageResource(R.drawable.cancer);
					birthtime.setText("21th June-22th July");
				}
				// ---------Leo ----------
				if (signname.equalsIgnoreCase("leo")) {
					ImageView icon = (ImageView) findViewById(R.id.imageView1);
					icon.setImageResource(R.drawable.leo);
					birthtime.setText("23th July-23th Aug");
				}
				// ---------Virgo ----------
				if (signname.equalsIgnoreCase("virgo")) {
					ImageView icon = (ImageView) findViewById(R.id.imageView1);
					icon.setImageResource(R.drawable.virgo);
					birthtime.setText("24th Aug-23th Sept");
				}
				// ---------libra----------
				if (signname.equalsIgnoreCase("libra")) {
					ImageView icon = (ImageView) findViewById(R.id.imageView1);
					icon.setImageResource(R.drawable.libra);
					birthtime.setText("24th Sept-23th Oct");
				}
				// ---------Scorpio----------
				if (signname.equalsIgnoreCase("scorpio")) {
					ImageView icon = (ImageView) findViewById(R.id.imageView1);
					icon.setImageResource(R.drawable.scorpio);
					birthtime.setText("24th Oct-22th Nov");
				}
				// ---------Sagittarius----------
				if (signname.equalsIgnoreCase("sagittarius")) {
					ImageView icon = (ImageView) findViewById(R.id.imageView1);
					icon.setImageResource(R.drawable.sagittarius);
					birthtime.setText("23th Nov-21th Dec");
				}
				// ---------Capricorn----------
				if (signname.equalsIgnoreCase("capricorn")) {
					ImageView icon = (ImageView) findViewById(R.id.imageView1);
					icon.setImageResource(R.drawable.capricorn);
					birthtime.setText("22th Dec-20th Jan");
				}
				// ---------Aquarius----------
				if (signname.equalsIgnoreCase("aquarius")) {
					ImageView icon = (ImageView) findViewById(R.id.imageView1);
					icon.setImageResource(R.drawable.aquarius);
					birthtime.setText("21th Jan-19th feb");
				}
				// ---------pisces----------
				if (signname.equalsIgnoreCase("pisces")) {
					ImageView icon = (ImageView) findViewById(R.id.imageView1);
					icon.setImageResource(R.drawable.pisces);
					birthtime.setText("20th feb-20th march");
				}
			}
					
			/*---------Method for Current Date-----------*/
					public String giveDate()
					{
						// Calendar.getInstance uses the default time zone, and the pattern gives
						// the day without a leading zero, the short month name in the default
						// locale, a spaced comma and a four-digit year, e.g. "5 Mar , " followed
						// by the year.
						Calendar cal = Calendar.getInstance();
						SimpleDateFormat sdf = new SimpleDateFormat("d MMM , yyyy");
						String date= sdf.format(cal.getTime());
						return date;

					}

					/**
					 * Any non-null active network counts as connected; only a null from
					 * getActiveNetworkInfo, meaning there is no default network, gives false. The
					 * lookup needs the ACCESS_NETWORK_STATE permission.
					 */
					private boolean isNetworkConnected() {
						ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
						NetworkInfo ni = cm.getActiveNetworkInfo();
						if ( ni == null )
						{
							// There are no active networks.
							return false;
						}
						else
						{	
							return true;
						}
					}

					/*---------Alert Dialog method-----------*/
					public void showAlertDialog(Context context, String title, String message, Boolean status) {
						// The dialog is built on the passed context, so callers must pass one that
						// can host a window, such as this Activity.
						AlertDialog alertDialog = new AlertDialog.Builder(context).create();

						// Setting Dialog Title
						alertDialog.setTitle(title);

						// Setting Dialog Message
						alertDialog.setMessage(message);

						// Setting alert dialog icon
						alertDialog.setIcon(R.drawable.ic_launcher);

						// Setting OK Button
						alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
							// The handler is empty because an AlertDialog button closes the dialog
							// by itself after its listener returns, so OK only closes the dialog.
							public void onClick(DialogInterface dialog, int which) {

							}
						});

						// Showing Alert Message
						alertDialog.show();
					}
	
}
