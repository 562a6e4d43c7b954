/*
 * Shows tomorrow's horoscope for one zodiac sign. onCreate fills the screen from text passed in
 * the starting intent, loads a banner and a full-screen ad, and wires a language button and two
 * share buttons. Picking a language in LanguageSelect comes back through onActivityResult, which
 * has TomorrowbyLang swap in another layout, download the sign's text in that language as XML on a
 * background task, and then wire the buttons again. The state shared across these steps is the
 * sign name, the intent text fields and the *List fields the download fills. Each share button
 * reads whichever set belongs to the layout it was wired on.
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
import android.os.AsyncTask;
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
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannovio.horoscope2015.slidingmenu.adapter.NavDrawerListAdapter;
import com.lannovio.horoscope2015.slidingmenu.model.NavDrawerItem;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class TomorrowHoroscope extends ActionBarActivity {

	private AdView mAdView;
	private InterstitialAd mInterstitial;
	public String zodiac;
	ImageButton ShowDailyDialog;
	TextView todayDate,zodiacname,decanatetxt1,contenttxt1,decanatetxt2,decanatetxt3,contenttxt2,contenttxt3;

	/**
	 * signname and the plain decanate/content fields come from the starting intent, while the
	 * *List fields are written by the language download. Both sets feed the share text.
	 */
	String signname,strtv1,strtv2,finalmsg,content1,content2,content3,decanate1,decanate2,decanate3,zodiacnamelangList,decanate1List,decanate2List,decanate3List,content1List,content2List,content3List;

	final Context context = this;
	private ListView mDrawerList;
	private DrawerLayout mDrawerLayout;

	 String FONTSIZE = "14";
	 String FONTSTYLE = "Adamina";
	 /**
	  * Holds the language code returned by LanguageSelect. Being static, it is shared by every
	  * instance and lasts while the process lives.
	  */
	 static String result= "";
	private ActionBarDrawerToggle mDrawerToggle;

	private CharSequence mDrawerTitle;
	private CharSequence mTitle;
	private String[] navMenuTitles;
	private TypedArray navMenuIcons;

	private ArrayList<NavDrawerItem> navDrawerItems;
	private NavDrawerListAdapter adapter;
	@Override
	public void onBackPressed() {	
		
		// overridePendingTransition has to follow finish to set the exit animation for this close.
		finish();
		overridePendingTransition(R.anim.righttoleftanimreturn,R.anim.lefttorightanimreturn);
			
		super.onBackPressed();
	
	}
	@Override
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		

		setContentView(R.layout.tomorrowhoroscope);

		// With home-as-up enabled, the action bar icon sends android.R.id.home to
		// onOptionsItemSelected.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#a622a2")));

		mAdView = (AdView) findViewById(R.id.adView);
		mAdView.setAdListener(new ToastAdListener(this));
		mAdView.loadAd(new AdRequest.Builder().build());
		mAdView.resume();
		mInterstitial = new InterstitialAd(this);
		
		mInterstitial.setAdUnitId(getResources().getString(R.string.big_ad_unit_id));
		
		mInterstitial.loadAd(new AdRequest.Builder().build());

		// The load ends later, so the interstitial is shown from its listener once it has loaded.
		mInterstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				// The listener is told about the load, and the isLoaded check guards show so it
				// only runs on a ready ad.
				if (mInterstitial.isLoaded()) {
					mInterstitial.show();
				}
			}
		});

		// Tomorrow() reads the intent extras, fills the views and sets signname. The share buttons
		// and zodiacIcons rely on these, so it runs with no network too.
		Tomorrow();
		// The warning does not stop the screen: the intent text is already on display.
		if (!isNetworkConnected()) {

			showAlertDialog(TomorrowHoroscope.this, "No Internet Connection",
					"Your device doesn't have mobile internet", false);

		}

		final RelativeLayout screenlayout = (RelativeLayout) findViewById(R.id.RelativeLayout1);
	
		screenlayout.setLongClickable(true);

		// Registering the layout lets a long press on the screen request a context menu.
		registerForContextMenu(screenlayout);

		ImageButton selectlang = (ImageButton) findViewById(R.id.ImageButton1);

		selectlang.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent zodiacIntent = new Intent(TomorrowHoroscope.this,
						LanguageSelect.class);
				
				// Request code 1 is the value onActivityResult checks before reading the chosen
				// language.
				startActivityForResult(zodiacIntent, 1);
				overridePendingTransition(R.anim.lefttorightanim,R.anim.righttoleftanim);
			}
		});

		// --------------button click share----------
		ImageButton share = (ImageButton) findViewById(R.id.share);

		share.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				strtv1 = todayDate.getText().toString();
				strtv2 = zodiacname.getText().toString();
				
				  // The text lists the sign, the date, then each decanate heading followed by its
				  // content. A null field shows up as "null", because Java string concatenation
				  // turns null into that word.
				  finalmsg = (signname + "\n" + strtv1 + "\n" +
				  decanate1 + "\n" + content1 + "\n" + decanate2 + "\n" +
				  content2 + "\n" + decanate3 + "\n" + content3 );
				 
				Log.e("tv5", finalmsg);
				Intent sharingIntent = new Intent(
						android.content.Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				// The subject takes the sign label from the view, not from signname.
				sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
						strtv2 + " Tomorrow Horoscope");
				sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,
						finalmsg);
				startActivity(Intent.createChooser(
						sharingIntent,
						getResources().getString(
								R.string.share_using)));

			}
		});

		// ------------------sharing function-------
		ImageButton facebookshare = (ImageButton) findViewById(R.id.facebookshare);

		facebookshare.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				String strtv1 = todayDate.getText().toString();
				
				// Same body as the plain share button, but the message gets the shared_via text
				// appended and the chooser title names the sign.
				finalmsg = (signname + "\n" + strtv1 + "\n" +
				  decanate1 + "\n" + content1 + "\n" + decanate2 + "\n" +
				  content2 + "\n" + decanate3 + "\n" + content3 );
				
				Log.e("tv5", finalmsg);
				Intent intent = new Intent(android.content.Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(android.content.Intent.EXTRA_SUBJECT,
						signname.toString());
				intent.putExtra(Intent.EXTRA_TEXT, finalmsg.toString()
						+ " "+ getString(R.string.shared_via));
				Intent chooser = Intent.createChooser(intent,
						getString(R.string.tell_friend) + " "+ signname.toString());

				startActivity(chooser);

			}
			
			
		});

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a reply to the language request (code 1) that came back with RESULT_OK is handled;
		// anything else is ignored.
		if (requestCode == 1) {

			if (resultCode == RESULT_OK) {
				Log.e("RESULT_OK", "RESULT_OK");

				// The language is stored before TomorrowbyLang runs, because that method builds
				// its request URL from result.
				result = data.getStringExtra("result");
				if (isNetworkConnected()) {
					Log.e("btntomorrowhoro", "btntomorrowhoro");
					// TomorrowbyLang replaces the content view, so the buttons and layout below are
					// fresh views with no listeners. They must be found and wired again after this
					// call.
					TomorrowbyLang();

					// Request code 1 is reused so the next language choice comes back through this
					// same path.
					ImageButton selectlang = (ImageButton) findViewById(R.id.ImageButton1);

					selectlang.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							Intent zodiacIntent = new Intent(TomorrowHoroscope.this,
									LanguageSelect.class);
						
							startActivityForResult(zodiacIntent, 1);
						
						}
					});

					// --------------button click share----------
					ImageButton share = (ImageButton) findViewById(R.id.share);

					share.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							String strtv1 = todayDate.getText().toString();
							strtv2 = zodiacname.getText().toString();
						
							  // These share handlers use the downloaded *List fields. The
							  // background task writes them while it parses, so a share pressed
							  // before it ends can hold older or null values.
							  finalmsg = (signname + "\n" + strtv1 + "\n" +
							  decanate1List + "\n" + content1List + "\n" + decanate2List + "\n" +
							  content2List + "\n" + decanate3List + "\n" + content3List );
						 
							Log.e("tv5", finalmsg);
							Intent sharingIntent = new Intent(
									android.content.Intent.ACTION_SEND);
							sharingIntent.setType("text/plain");
							sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
									strtv2 + " Tomorrow Horoscope");
							sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,
									finalmsg);
							startActivity(Intent.createChooser(
									sharingIntent,
									getResources().getString(
											R.string.share_using)));

						}
					});

					// ------------------sharing function-------
					ImageButton facebookshare = (ImageButton) findViewById(R.id.facebookshare);

					facebookshare.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							String strtv1 = todayDate.getText().toString();

							finalmsg = (signname + "\n" + strtv1 + "\n" +
							  decanate1List + "\n" + content1List + "\n" + decanate2List + "\n" +
							  content2List + "\n" + decanate3List + "\n" + content3List );

							Intent intent = new Intent(android.content.Intent.ACTION_SEND);
							intent.setType("text/plain");
							intent.putExtra(android.content.Intent.EXTRA_SUBJECT, signname);
							intent.putExtra(Intent.EXTRA_TEXT, finalmsg + " " + getString(R.string.shared_via));
							startActivity(Intent.createChooser(intent,
									getString(R.string.tell_friend) + " " + signname));
						}
					});

					// The new layout's root must be registered again for the long-press context
					// menu.
					final RelativeLayout screenlayout = (RelativeLayout) findViewById(R.id.RelativeLayout1);
			
					screenlayout.setLongClickable(true);

					registerForContextMenu(screenlayout);
				}else{
					// Without a network the current screen stays as it is, though result already
					// holds the new language.
					showAlertDialog(TomorrowHoroscope.this, "No Internet Connection",
							"Your device doesn't have mobile internet", false);
					
				}
			}
		}
	}

	@Override
	protected void onDestroy() {
		// Releases the banner's web view and refresh timer with the screen.
		mAdView.destroy();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Returning true makes the inflated main menu visible.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
		
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		
		case android.R.id.home: 
			// The up button closes the screen with the reverse of the opening animation.
			finish();
			overridePendingTransition(R.anim.lefttorightanimreturn,R.anim.righttoleftanimreturn);
			
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
	
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	public void setPolicy() {
		// permitAll lifts StrictMode's thread checks, including network on the calling thread,
		// here TomorrowbyLang's background task.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);
	}

	/**
	 * An IOException is turned into a null return, so callers must check for null, as
	 * TomorrowbyLang does before parsing.
	 */
	public InputStream getInputStream(URL url) {

		try {
			return url.openConnection().getInputStream();
		} catch (IOException exception) {
			return null;
		}
	}

	/**
	 * Reads the sign and its three decanate/content pairs from the extras, then shows them with
	 * headings at 17sp in one asset font and body text at 15sp in another. signname must not be
	 * null, because zodiacIcons calls a method on it.
	 */
	public void Tomorrow() {

		Intent myIntent = getIntent();
		signname = myIntent.getStringExtra("zodiacsign");
		Log.e("signname", signname);

		
		String zodiacnamelang = myIntent.getStringExtra("zodiacnamelangList");
		Log.e("zodiacnamelang", "" + zodiacnamelang);
		decanate1 = myIntent.getStringExtra("decanate1List");
		decanate2 = myIntent.getStringExtra("decanate2List");
		decanate3 = myIntent.getStringExtra("decanate3List");
		content1 = myIntent.getStringExtra("content1List");
		content2 = myIntent.getStringExtra("content2List");
		content3 = myIntent.getStringExtra("content3List");

		// These field references point into the tomorrowhoroscope layout. They keep pointing at
		// those old views after TomorrowbyLang calls setContentView.
		todayDate = (TextView) findViewById(R.id.textView1);

		// The date shown is tomorrow's, from tomorrowDate.
		todayDate.setText(tomorrowDate());
		

		zodiacname = (TextView) findViewById(R.id.textView2);
		zodiacname.setText(signname);

		decanatetxt1 = (TextView) findViewById(R.id.textView5);
		decanatetxt1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
		Typeface tf = Typeface.createFromAsset(this.getAssets(),
				"fonts/Vollkorn.ttf");
		Typeface tf1 = Typeface.createFromAsset(this.getAssets(),
				"fonts/MeriendaOne-Regular.ttf");
		decanatetxt1.setTypeface(tf1);

		decanatetxt1.setText(decanate1);

		decanatetxt2 = (TextView) findViewById(R.id.textView9);
		decanatetxt2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
		decanatetxt2.setTypeface(tf1);
		decanatetxt2.setText(decanate2);

		decanatetxt3 = (TextView) findViewById(R.id.textView13);
		decanatetxt3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
		decanatetxt3.setTypeface(tf1);
		decanatetxt3.setText(decanate3);

		contenttxt1 = (TextView) findViewById(R.id.textView6);
		contenttxt1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		contenttxt1.setTypeface(tf);
		contenttxt1.setText(content1);

		contenttxt2 = (TextView) findViewById(R.id.textView10);
		contenttxt2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		contenttxt2.setTypeface(tf);
		contenttxt2.setText(content2);

		contenttxt3 = (TextView) findViewById(R.id.textView14);
		contenttxt3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		contenttxt3.setTypeface(tf);
		contenttxt3.setText(content3);

		zodiacname.setTypeface(tf1);

		// ---------------call zodiacIcons-------------
		zodiacIcons();

	}

	/**
	 * Inside this method, the local TextViews named decanate1, content1 and so on shadow the
	 * String fields of the same names. The String fields are not touched here; downloaded text
	 * goes into the *List fields.
	 */
	public void TomorrowbyLang(){

		// This system property makes HttpURLConnection close each connection after use instead of
		// reusing it, and it applies to the whole process.
		System.setProperty("http.keepAlive", "false");

		// The icon and birth period must be set after this call, because zodiacIcons looks up
		// views in the layout just set.
		setContentView(R.layout.todayhoroscope);
		
		zodiacIcons();
		
		final TextView textViewDay = (TextView) findViewById(R.id.textView1);
		final TextView horoscopeSign = (TextView) findViewById(R.id.textView2);
		final TextView decanate1 = (TextView) findViewById(R.id.textView5);
		final TextView decanate2 = (TextView) findViewById(R.id.textView9);
		final TextView decanate3 = (TextView) findViewById(R.id.textView13);
		final TextView content1 = (TextView) findViewById(R.id.textView6);
		final TextView content2 = (TextView) findViewById(R.id.textView10);
		final TextView content3 = (TextView) findViewById(R.id.textView14);

		
		// The date is set at once, while the remaining views wait for the download.
		textViewDay.setText(tomorrowDate());

		// The feed is fetched and parsed on a background task; the views are filled when it ends.
		new AsyncTask<Void, Void, Void>() {
			// Set once the whole feed has been read, so onPostExecute can tell a failed fetch.
			boolean fetched;

			@Override
			protected Void doInBackground(Void... params) {
				setPolicy();
				InputStream in = null;
				try {

					// Both query values are URL-encoded. For example, language "en" and sign
					// "Aries" give lang=en&zodiac=Aries, and a null value is sent as the word
					// "null" because of String.valueOf.
					URL url = new URL("http://horoscope-feed.example/freehoroscope_android/freehoroapp_tomorrow.php?lang="
							+ URLEncoder.encode(String.valueOf(result), "UTF-8")
							+ "&zodiac=" + URLEncoder.encode(String.valueOf(signname), "UTF-8"));
         
		         XmlPullParserFactory pullParserFactory;
         
		         pullParserFactory = XmlPullParserFactory.newInstance();
		         // With namespaces off, tag names are compared exactly as written in the feed.
		         pullParserFactory.setNamespaceAware(false);
		         XmlPullParser xpp = pullParserFactory.newPullParser();

		     	in = getInputStream(url);
		     	if (in == null)
		     		throw new IOException("No connection to " + url);
		     	xpp.setInput(in, "UTF-8");
         
                  
		         // True between an <item> start tag and its end tag.
		         boolean insideItem = false;
		         int eventType = xpp.getEventType();

		         // Tag names are matched case-insensitively. Inside an item, a matching start tag
		         // moves one event ahead to its text and stores that. Outside an item, the stored
		         // value comes from the start-tag event itself. Each later item overwrites the
		         // fields, so with several items the last one wins.
		         while (eventType != XmlPullParser.END_DOCUMENT) {
		             if (eventType == XmlPullParser.START_TAG) {

		  	                 if (xpp.getName().equalsIgnoreCase("item")) {
		  	                     insideItem = true;
		  	                 } else 
		  	              	 	if (xpp.getName().equalsIgnoreCase("zodiacnamelang")) {
			                     if (insideItem) {
	                  
			                         xpp.next();}
			                         zodiacnamelangList= xpp.getText();   
	                         
			                 }else 
				              	if (xpp.getName().equalsIgnoreCase("decanate1")) {
				                 if (insideItem) {
		              
				                     xpp.next();}
				                     decanate1List= xpp.getText();
	                 
			             } else 
			                 if (xpp.getName().equalsIgnoreCase("content1")) {
			                     if (insideItem) {
	                  
			                         xpp.next();
			                         }
			                         content1List = xpp.getText();
	                 
			                 } else
								if (xpp.getName().equalsIgnoreCase("decanate2")) {
									if (insideItem) {

										xpp.next();
									}
									decanate2List = xpp.getText();

								} else
								if (xpp.getName().equalsIgnoreCase("decanate3")) {
									if (insideItem) {

										xpp.next();
									}
									decanate3List = xpp.getText();

								} else
			                 if (xpp.getName().equalsIgnoreCase("content2")) {
			                     if (insideItem) {
	                  
			                         xpp.next();
			                         }
			                         content2List = xpp.getText();
	                 
			                 }
								else
				                 if (xpp.getName().equalsIgnoreCase("content3")) {
				                     if (insideItem) {
		                  
				                         xpp.next();
				                         }
				                         content3List = xpp.getText();
				                 }
		                 
				     	  }else if (eventType == XmlPullParser.END_TAG && xpp.getName().equalsIgnoreCase("item")) {
				           insideItem = false;
				       }
				      // After a branch has already stepped onto the text, this step moves past it
				      // to the closing tag.
				      eventType = xpp.next(); //move to next element

				  }
				  // Reached only when the loop hits END_DOCUMENT without an exception.
				  fetched = true;
				} catch (MalformedURLException e) {
				  // Each failure is only printed and leaves fetched false. The *List fields may
				  // already hold values from the part that was parsed.
				  e.printStackTrace();
				} catch (XmlPullParserException e) {
				  e.printStackTrace();
				} catch (IOException e) {
				e.printStackTrace();
				} finally {
					// The stream is closed on both success and failure. It stays null when the
					// connection could not be opened.
					try {
						if (in != null)
							in.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				return null;
			}

			@Override
			protected void onPostExecute(Void unused) {
				// A failed fetch is told to the user; the views are filled only after a full read.
				if (!fetched) {
					showAlertDialog(TomorrowHoroscope.this, "Connection Error",
							"The horoscope could not be fetched, please try again", false);
					return;
				}
				// onPostExecute runs on the UI thread, so it can update these views from the new
				// layout.
				Log.e("desc", "" + zodiacnamelangList);
				horoscopeSign.setText(zodiacnamelangList);
				decanate1.setText(decanate1List);
				decanate2.setText(decanate2List);
				decanate3.setText(decanate3List);
				content1.setText(content1List);
				content2.setText(content2List);
				content3.setText(content3List);
			}
		}.execute();
		}

	/**
	 * Each sign is tested separately and case-insensitively, for example "ARIES" matches aries. An
	 * unmatched name leaves the icon and birth period as the layout has them, and a null signname
	 * throws NullPointerException.
	 */
	public void zodiacIcons() {
		
		//-------------set icon and birth period for the sign------------------
		TextView birthtime = (TextView) findViewById(R.id.textView15);

		if (signname.equalsIgnoreCase("aries")) {
			((ImageView) findViewById(R.id.imageView1))
					.setImageResource(R.drawable.aries);
			birthtime.setText("21th March-20th April");
	}

		if (signname.equalsIgnoreCase("taurus")) {
			((ImageView) findViewById(R.id.imageView1))
					.setImageResource(R.drawable.taurus);
			birthtime.setText("21th April-20th May");
	}

		if (signname.equalsIgnoreCase("gemini")) {
			((ImageView) findViewById(R.id.imageView1))
					.setImageResource(R.drawable.gemini);
			birthtime.setText("21th May-21th June");
	} 
		 
			if (signname.equalsIgnoreCase("cancer")) {
			((ImageView) findViewById(R.id.imageView1))
					.setImageResource(R.drawable.cancer);
			birthtime.setText("21th June-22th July");
	}

		if (signname.equalsIgnoreCase("leo")) {
			((ImageView) findViewById(R.id.imageView1))
					.setImageResource(R.drawable.leo);
			birthtime.setText("23th July-23th Aug");
	}

		if (signname.equalsIgnoreCase("virgo")) {
			((ImageView) findViewById(R.id.imageView1))
					.setImageResource(R.drawable.virgo);
			birthtime.setText("24th Aug-23th Sept");
	}

		if (signname.equalsIgnoreCase("libra")) {
			((ImageView) findViewById(R.id.imageView1))
					.setImageResource(R.drawable.libra);
			birthtime.setText("24th Sept-23th Oct");
	}

		if (signname.equalsIgnoreCase("scorpio")) {
			((ImageView) findViewById(R.id.imageView1))
					.setImageResource(R.drawable.scorpio);
			birthtime.setText("24th Oct-22th Nov");
	}

		if (signname.equalsIgnoreCase("sagittarius")) {
			((ImageView) findViewById(R.id.imageView1))
					.setImageResource(R.drawable.sagittarius);
			birthtime.setText("23th Nov-21th Dec");
	}

		if (signname.equalsIgnoreCase("capricorn")) {
			((ImageView) findViewById(R.id.imageView1))
					.setImageResource(R.drawable.capricorn);
			birthtime.setText("22th Dec-20th Jan");
	}

		if (signname.equalsIgnoreCase("aquarius")) {
			((ImageView) findViewById(R.id.imageView1))
					.setImageResource(R.drawable.aquarius);
			birthtime.setText("21th Jan-19th feb");
	}

		if (signname.equalsIgnoreCase("pisces")) {
			((ImageView) findViewById(R.id.imageView1))
					.setImageResource(R.drawable.pisces);
			birthtime.setText("20th feb-20th march");
		}

	}
	
	

	/**
	 * Adding one day rolls over the month and year: day 31 of a 31-day month becomes day 1 of the
	 * next. The pattern gives the day without a leading zero, the short month name in the default
	 * locale, a spaced comma and a four-digit year.
	 */
	public String tomorrowDate(){
		
		Calendar cal = Calendar.getInstance();

		cal.add(Calendar.DATE, 1);

		SimpleDateFormat sdf = new SimpleDateFormat("d MMM , yyyy");
		
		return sdf.format(cal.getTime());
		
	}
	

	// -----------CHECK NETWORK CONNECTION------------------------
	@SuppressWarnings("deprecation")
	private boolean isNetworkConnected() {
		// The result depends only on whether an active network entry exists; its connected state
		// is not checked.
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo ni = cm.getActiveNetworkInfo();
		if (ni != null)
		{

		
			return true;
		}
		return false;
		}

	// -----------CHECK ALERT DILOG NETWORK CONNECTION------------------------
	public void showAlertDialog(Context context, String title, String message,
			Boolean status) {
		// The OK button's listener does nothing, but an alert dialog button still dismisses the
		// dialog when pressed.
		AlertDialog alertDialog = new AlertDialog.Builder(context).create();

		// Setting Dialog Title
		alertDialog.setTitle(title);

		// Setting Dialog Message
		alertDialog.setMessage(message);

		// Setting alert dialog icon
		alertDialog.setIcon(R.drawable.ic_launcher);
		
		alertDialog.setButton("OK",	new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog,
							int which) {

					}
					
				});
		
		
		// Showing Alert Message
		alertDialog.show();
	}
}
