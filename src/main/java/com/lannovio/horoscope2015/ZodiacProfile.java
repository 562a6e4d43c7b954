/*
 * Activity that shows the profile of one zodiac sign, named by the "zodiacsign" intent extra.
 * onCreate sets the layout, starts a banner ad, stores the sign name in signname, styles the
 * action bar and then calls zodiacIcons. zodiacIcons matches signname without regard to case and
 * fills the image, the birth-date range and eight text views from that sign's string-array
 * resource. Today reads more extras and fills the same views, then calls zodiacIcons, which
 * overwrites several of them again. signname is the state these methods share, so it must be set
 * before zodiacIcons runs. The remaining methods are small helpers for the date text, network
 * state, alert dialogs, StrictMode and opening URL streams.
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
import android.os.StrictMode;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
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

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class ZodiacProfile extends ActionBarActivity {
	/**
	 * Views bound by findViewById in Today and zodiacIcons; zodiacname is looked up again in
	 * zodiacIcons, so it is always bound before that method uses it.
	 */
	TextView todayDate, decanatetxt1, decanatetxt2, decanatetxt3,
			contenttxt1, contenttxt2, contenttxt3, zodiacname;

	/**
	 * Of these, only decanate1-3 and content1-3 get values in this class, read from intent extras
	 * inside Today.
	 */
	String finalmsg, decanate1, decanate1List, decanate2, decanate2List,
			decanate3, decanate3List, content1, content1List, content2,
			content2List, content3, content3List, zodiacnamelangList;
	ImageButton ShowDailyDialog;
	public String zodiac;
	static String result = "";
	/**
	 * Captured when the activity instance is built; it refers to the activity itself.
	 */
	final Context context = this;
	/**
	 * Kept as text and parsed with Integer.parseInt each time Today applies it, so it must stay a
	 * plain integer string: "14" gives 14, while "14sp" would throw NumberFormatException.
	 */
	String FONTSIZE = "14";
	String FONTSTYLE = "Adamina";
	/**
	 * Set from the "zodiacsign" extra in onCreate and again in Today. zodiacIcons calls
	 * equalsIgnoreCase on it, so a launch intent without this extra leaves it null and fails
	 * there.
	 */
	String signname;


	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private ActionBarDrawerToggle mDrawerToggle;

	// nav drawer title
	private CharSequence mDrawerTitle;

	// used to store app title
	private CharSequence mTitle;

	// slide menu items
	private String[] navMenuTitles;
	private TypedArray navMenuIcons;

	private ArrayList<NavDrawerItem> navDrawerItems;
	private NavDrawerListAdapter adapter;
	/**
	 * Created from the layout in onCreate and destroyed in onDestroy, so it lives exactly as long
	 * as the screen.
	 */
	private AdView mAdView;

	/**
	 * Runs finish and the animation override before the superclass handler, so the custom exit
	 * animation applies to this closing activity rather than the default one.
	 */
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.righttoleftanimreturn,
				R.anim.lefttorightanimreturn);
		super.onBackPressed();

	}

	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zodicsprofile);
		// The layout must contain a view with id adView, or the next call fails on null.
		mAdView = (AdView) findViewById(R.id.adView);
		mAdView.setAdListener(new ToastAdListener(this));
		mAdView.loadAd(new AdRequest.Builder().build());
		
		// Resumed right after loadAd so the banner runs from the first frame; onDestroy is the
		// only shown counterpart.
		mAdView.resume();
		Intent myIntent = getIntent();
		signname = myIntent.getStringExtra("zodiacsign");
		// Logs at error level only as a trace of the received sign name.
		Log.e("signname", signname);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		// "#a622a2" has no alpha part, so parseColor returns an opaque colour for the bar.
		getSupportActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#a622a2")));
		// The raw extra goes into the title unchanged, so "aries" gives "aries Zodiac Profile"
		// with its original case.
		getSupportActionBar().setTitle(signname+" Zodiac Profile");
		// Must follow the assignment of signname above, because zodiacIcons chooses the sign's
		// resources from it.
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
		return true;
	}

	/**
	 * The home case answers the up arrow enabled in onCreate. It passes the two return animations
	 * in the opposite order to onBackPressed, so the enter and exit roles swap between the two
	 * ways out.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean ret = false;
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			overridePendingTransition(R.anim.lefttorightanimreturn,
					R.anim.righttoleftanimreturn);
			// Returning true marks the event as handled, so the superclass never sees the home
			// click.
			ret = true;
			break;
		default:
			ret = super.onOptionsItemSelected(item);
			break;
		}
		return ret;
	}

	/**
	 * Lets the calling thread do any operation, including network access, without StrictMode
	 * penalties. The builder API needs API level 9, hence the Gingerbread target.
	 */
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	public void setPolicy() {
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);
	}

	/**
	 * Opens the URL and hands back its raw stream, or null on any IOException. Callers must check
	 * for null and must close the stream themselves.
	 */
	public InputStream getInputStream(URL url) {
		try {
			return url.openConnection().getInputStream();
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * Repeats the sign lookup from onCreate and fills the views with extras before calling
	 * zodiacIcons. Because zodiacIcons runs last, textView2, 6, 10 and 14 end up with the sign's
	 * array text and 15sp size whenever signname matches a sign. The decanate titles keep the text
	 * set here but get the second typeface.
	 */
	public void Today() {
		Intent myIntent = getIntent();
		signname = myIntent.getStringExtra("zodiacsign");
		Log.e("signname", signname);
		String zodiacnamelang = myIntent.getStringExtra("zodiacnamelangList");
		Log.e("zodiacnamelang", zodiacnamelang);
		decanate1 = myIntent.getStringExtra("decanate1List");
		decanate2 = myIntent.getStringExtra("decanate2List");
		decanate3 = myIntent.getStringExtra("decanate3List");
		content1 = myIntent.getStringExtra("content1List");
		content2 = myIntent.getStringExtra("content2List");
		content3 = myIntent.getStringExtra("content3List");
		todayDate = (TextView) findViewById(R.id.textView1);
		// giveDate formats the current moment, so the shown date is taken when this line runs, not
		// when the activity started.
		todayDate.setText(giveDate());
		zodiacname = (TextView) findViewById(R.id.textView2);
		zodiacname.setText(signname);
		decanatetxt1 = (TextView) findViewById(R.id.textView5);
		// The one-argument setTextSize treats the number as scaled pixels, so "14" gives 14sp.
		decanatetxt1.setTextSize(Integer.parseInt(FONTSIZE));
		decanatetxt1.setText(decanate1);
		decanatetxt2 = (TextView) findViewById(R.id.textView9);
		decanatetxt2.setTextSize(Integer.parseInt(FONTSIZE));
		decanatetxt2.setText(decanate2);
		decanatetxt3 = (TextView) findViewById(R.id.textView13);
		decanatetxt3.setTextSize(Integer.parseInt(FONTSIZE));
		decanatetxt3.setText(decanate3);
		contenttxt1 = (TextView) findViewById(R.id.textView6);
		contenttxt1.setTextSize(Integer.parseInt(FONTSIZE));
		contenttxt1.setText(content1);
		contenttxt2 = (TextView) findViewById(R.id.textView10);
		contenttxt2.setTextSize(Integer.parseInt(FONTSIZE));
		contenttxt2.setText(content2);
		contenttxt3 = (TextView) findViewById(R.id.textView14);
		contenttxt3.setTextSize(Integer.parseInt(FONTSIZE));
		contenttxt3.setText(content3);
		zodiacIcons();
	}

	/**
	 * Holds the string array most recently loaded by zodiacIcons; each matching branch replaces
	 * it.
	 */
	private String[] zodiacDetails;

	/**
	 * Both fonts are loaded from assets on every call, so the two font files must be present in
	 * the APK's assets/fonts folder.
	 */
	public void zodiacIcons() {
		zodiacname = (TextView) findViewById(R.id.textView2);
		TextView birthtime=(TextView)findViewById(R.id.textView15);
		
		TextView txt_profile = (TextView) findViewById(R.id.textView6);
		TextView txt_roles = (TextView) findViewById(R.id.textView10);
		TextView txt_gift = (TextView) findViewById(R.id.textView14);
		TextView txt_issues = (TextView) findViewById(R.id.textView21);
		TextView txt_save = (TextView) findViewById(R.id.textView23);
		TextView txt_path = (TextView) findViewById(R.id.textView25);
		TextView txt_cele = (TextView) findViewById(R.id.textView27);
		
		ImageView signImage = (ImageView) findViewById(R.id.imageView1);
		
		TextView title1 = (TextView) findViewById(R.id.textView5);
		TextView title2 = (TextView) findViewById(R.id.textView9);
		TextView title3 = (TextView) findViewById(R.id.textView13);
		
		TextView title4 = (TextView) findViewById(R.id.textView20);
		TextView title5 = (TextView) findViewById(R.id.textView22);
		TextView title6 = (TextView) findViewById(R.id.textView24);
		TextView title7 = (TextView) findViewById(R.id.textView26);
		
		
		Typeface tf= Typeface.createFromAsset(getAssets(), "fonts/Vollkorn.ttf");
		Typeface tf1= Typeface.createFromAsset(getAssets(), "fonts/MeriendaOne-Regular.ttf");
		
		// Uses an explicit sp unit and a fixed 15, which overrides any size Today set from
		// FONTSIZE on the same views.
		txt_profile.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F);
		txt_profile.setTypeface(tf);
		txt_roles.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F);
		txt_roles.setTypeface(tf);
		txt_gift.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F);
		txt_gift.setTypeface(tf);
		txt_issues.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F);
		txt_issues.setTypeface(tf);
		txt_save.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F);
		txt_save.setTypeface(tf);
		txt_path.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F);
		txt_path.setTypeface(tf);
		txt_cele.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F);
		txt_cele.setTypeface(tf);
		
		zodiacname.setTypeface(tf1);
		title1.setTypeface(tf1);
		title2.setTypeface(tf1);
		title3.setTypeface(tf1);
		title4.setTypeface(tf1);
		title5.setTypeface(tf1);
		title6.setTypeface(tf1);
		title7.setTypeface(tf1);
		
		
		// The checks are separate ifs rather than else-if, but the twelve names differ, so at most
		// one branch runs. An unmatched name leaves the image, the birth range and the texts as
		// they were. Each sign array must have at least eight items, because indices 0 to 7 are
		// read, or ArrayIndexOutOfBoundsException is thrown.
		if (signname.equalsIgnoreCase("aries")) {
			signImage.setImageResource(R.drawable.aries);
			// The birth range is a fixed literal in each branch, not part of the sign's string
			// array, so changing it means editing the code.
			birthtime.setText("21th March-20th April");
			zodiacDetails= getResources().getStringArray(R.array.sign_profile_aries);
			// Item 0 of the array replaces the sign name shown in textView2, and items 1 to 7 go
			// to the seven body text views in layout order.
			zodiacname.setText(zodiacDetails[0].toString());
			txt_profile.setText(zodiacDetails[1].toString());
			txt_roles.setText(zodiacDetails[2].toString());
			txt_gift.setText(zodiacDetails[3].toString());
			txt_issues.setText(zodiacDetails[4].toString());
			txt_save.setText(zodiacDetails[5].toString());
			txt_path.setText(zodiacDetails[6].toString());
			txt_cele.setText(zodiacDetails[7].toString());

		}
		if (signname.equalsIgnoreCase("taurus")) {
			signImage.setImageResource(R.drawable.taurus);
			birthtime.setText("21th April-20th May");
			zodiacDetails= getResources().getStringArray(R.array.sign_profile_taurus);
			zodiacname.setText(zodiacDetails[0].toString());
			txt_profile.setText(zodiacDetails[1].toString());
			txt_roles.setText(zodiacDetails[2].toString());
			txt_gift.setText(zodiacDetails[3].toString());
			txt_issues.setText(zodiacDetails[4].toString());
			txt_save.setText(zodiacDetails[5].toString());
			txt_path.setText(zodiacDetails[6].toString());
			txt_cele.setText(zodiacDetails[7].toString());
		}
		if (signname.equalsIgnoreCase("gemini")) {
			signImage.setImageResource(R.drawable.gemini);
			birthtime.setText("21th May-21th June");
			zodiacDetails= getResources().getStringArray(R.array.sign_profile_gemini);
			zodiacname.setText(zodiacDetails[0].toString());
			txt_profile.setText(zodiacDetails[1].toString());
			txt_roles.setText(zodiacDetails[2].toString());
			txt_gift.setText(zodiacDetails[3].toString());
			txt_issues.setText(zodiacDetails[4].toString());
			txt_save.setText(zodiacDetails[5].toString());
			txt_path.setText(zodiacDetails[6].toString());
			txt_cele.setText(zodiacDetails[7].toString());
		}
		if (signname.equalsIgnoreCase("cancer")) {
			signImage.setImageResource(R.drawable.cancer);
			birthtime.setText("21th June-22th July");
			zodiacDetails= getResources().getStringArray(R.array.sign_profile_cancer);
			zodiacname.setText(zodiacDetails[0].toString());
			txt_profile.setText(zodiacDetails[1].toString());
			txt_roles.setText(zodiacDetails[2].toString());
			txt_gift.setText(zodiacDetails[3].toString());
			txt_issues.setText(zodiacDetails[4].toString());
			txt_save.setText(zodiacDetails[5].toString());
			txt_path.setText(zodiacDetails[6].toString());
			txt_cele.setText(zodiacDetails[7].toString());
		}
		if (signname.equalsIgnoreCase("leo")) {
			signImage.setImageResource(R.drawable.leo);
			birthtime.setText("23th July-23th Aug");
			zodiacDetails= getResources().getStringArray(R.array.sign_profile_leo);
			zodiacname.setText(zodiacDetails[0].toString());
			txt_profile.setText(zodiacDetails[1].toString());
			txt_roles.setText(zodiacDetails[2].toString());
			txt_gift.setText(zodiacDetails[3].toString());
			txt_issues.setText(zodiacDetails[4].toString());
			txt_save.setText(zodiacDetails[5].toString());
			txt_path.setText(zodiacDetails[6].toString());
			txt_cele.setText(zodiacDetails[7].toString());
		}
		if (signname.equalsIgnoreCase("virgo")) {
			signImage.setImageResource(R.drawable.virgo);
			birthtime.setText("24th Aug-23th Sept");
			zodiacDetails= getResources().getStringArray(R.array.sign_profile_virgo);
			zodiacname.setText(zodiacDetails[0].toString());
			txt_profile.setText(zodiacDetails[1].toString());
			txt_roles.setText(zodiacDetails[2].toString());
			txt_gift.setText(zodiacDetails[3].toString());
			txt_issues.setText(zodiacDetails[4].toString());
			txt_save.setText(zodiacDetails[5].toString());
			txt_path.setText(zodiacDetails[6].toString());
			txt_cele.setText(zodiacDetails[7].toString());
		}
		if (signname.equalsIgnoreCase("libra")) {
			signImage.setImageResource(R.drawable.libra);
			birthtime.setText("24th Sept-23th Oct");
			zodiacDetails= getResources().getStringArray(R.array.sign_profile_libra);
			zodiacname.setText(zodiacDetails[0].toString());
			txt_profile.setText(zodiacDetails[1].toString());
			txt_roles.setText(zodiacDetails[2].toString());
			txt_gift.setText(zodiacDetails[3].toString());
			txt_issues.setText(zodiacDetails[4].toString());
			txt_save.setText(zodiacDetails[5].toString());
			txt_path.setText(zodiacDetails[6].toString());
			txt_cele.setText(zodiacDetails[7].toString());
		}
		if (signname.equalsIgnoreCase("scorpio")) {
			signImage.setImageResource(R.drawable.scorpio);
			birthtime.setText("24th Oct-22th Nov");
			zodiacDetails= getResources().getStringArray(R.array.sign_profile_scorpio);
			zodiacname.setText(zodiacDetails[0].toString());
			txt_profile.setText(zodiacDetails[1].toString());
			txt_roles.setText(zodiacDetails[2].toString());
			txt_gift.setText(zodiacDetails[3].toString());
			txt_issues.setText(zodiacDetails[4].toString());
			txt_save.setText(zodiacDetails[5].toString());
			txt_path.setText(zodiacDetails[6].toString());
			txt_cele.setText(zodiacDetails[7].toString());
		}
		if (signname.equalsIgnoreCase("sagittarius")) {
			signImage.setImageResource(R.drawable.sagittarius);
			birthtime.setText("23th Nov-21th Dec");
			zodiacDetails= getResources().getStringArray(R.array.sign_profile_sagittarius);
			zodiacname.setText(zodiacDetails[0].toString());
			txt_profile.setText(zodiacDetails[1].toString());
			txt_roles.setText(zodiacDetails[2].toString());
			txt_gift.setText(zodiacDetails[3].toString());
			txt_issues.setText(zodiacDetails[4].toString());
			txt_save.setText(zodiacDetails[5].toString());
			txt_path.setText(zodiacDetails[6].toString());
			txt_cele.setText(zodiacDetails[7].toString());
		}
		if (signname.equalsIgnoreCase("capricorn")) {
			signImage.setImageResource(R.drawable.capricorn);
			birthtime.setText("22th Dec-20th Jan");
			zodiacDetails= getResources().getStringArray(R.array.sign_profile_capricorn);
			zodiacname.setText(zodiacDetails[0].toString());
			txt_profile.setText(zodiacDetails[1].toString());
			txt_roles.setText(zodiacDetails[2].toString());
			txt_gift.setText(zodiacDetails[3].toString());
			txt_issues.setText(zodiacDetails[4].toString());
			txt_save.setText(zodiacDetails[5].toString());
			txt_path.setText(zodiacDetails[6].toString());
			txt_cele.setText(zodiacDetails[7].toString());
		}
		if (signname.equalsIgnoreCase("aquarius")) {
			signImage.setImageResource(R.drawable.aquarius);
			birthtime.setText("21th Jan-19th feb");
			zodiacDetails= getResources().getStringArray(R.array.sign_profile_aquarius);
			zodiacname.setText(zodiacDetails[0].toString());
			txt_profile.setText(zodiacDetails[1].toString());
			txt_roles.setText(zodiacDetails[2].toString());
			txt_gift.setText(zodiacDetails[3].toString());
			txt_issues.setText(zodiacDetails[4].toString());
			txt_save.setText(zodiacDetails[5].toString());
			txt_path.setText(zodiacDetails[6].toString());
			txt_cele.setText(zodiacDetails[7].toString());
		}
		if (signname.equalsIgnoreCase("pisces")) {
			signImage.setImageResource(R.drawable.pisces);
			birthtime.setText("20th feb-20th march");
			zodiacDetails= getResources().getStringArray(R.array.sign_profile_pisces);
			zodiacname.setText(zodiacDetails[0].toString());
			txt_profile.setText(zodiacDetails[1].toString());
			txt_roles.setText(zodiacDetails[2].toString());
			txt_gift.setText(zodiacDetails[3].toString());
			txt_issues.setText(zodiacDetails[4].toString());
			txt_save.setText(zodiacDetails[5].toString());
			txt_path.setText(zodiacDetails[6].toString());
			txt_cele.setText(zodiacDetails[7].toString());
		}
	}

	/**
	 * SimpleDateFormat built from a pattern uses the device's default locale and the calendar's
	 * default time zone. The result is the day without padding, the abbreviated month name in that
	 * locale, a space before the comma, and a four-digit year.
	 */
	public String giveDate() {
		Calendar cal = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("d MMM , yyyy");
		return sdf.format(cal.getTime());
	}

	/**
	 * Reports true whenever getActiveNetworkInfo returns any object, and false only when it
	 * returns null.
	 */
	private boolean isNetworkConnected() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo ni = cm.getActiveNetworkInfo();
		if (ni == null) {
			// There are no active networks.
			return false;
		} else
			return true;
	}

	/**
	 * Builds a one-button dialog from the context passed in, not from the context field. The
	 * status argument is not read.
	 */
	public void showAlertDialog(Context context, String title, String message,
			Boolean status) {
		AlertDialog alertDialog = new AlertDialog.Builder(context).create();
		// Setting Dialog Title
		alertDialog.setTitle(title);

		// Setting Dialog Message
		alertDialog.setMessage(message);

		// Setting alert dialog icon
		alertDialog.setIcon(R.drawable.ic_launcher);

		// Setting OK Button
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			// Left empty because the dialog's own button handling closes it after the click; no
			// other action follows.
			public void onClick(DialogInterface dialog, int which) {

			}
		});

		// Showing Alert Message
		alertDialog.show();
	}


}
