/*
 * Shows the zodiac sign named by the launching intent's "zodiacsign" extra and offers four buttons
 * for it. Three buttons start a background AsyncTask that downloads an XML feed (today, tomorrow
 * or year), parses chosen elements into this activity's string fields, and passes them as extras
 * to a detail screen. The fourth opens Compatibility straight away. Every button first checks for
 * an active network and shows an alert dialog when there is none. onCreate must set signname and
 * SELECTED_LANG before any task runs, since each URL and extra is built from them.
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
import com.belsatia.customprogressbar.ProgressHUD;
import com.belsatia.prefrence.data.PrefrenceData;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class HoroscopeSigns extends ActionBarActivity {
	/**
	 * Read from the intent in zodiacIcons and then used in every feed URL, the progress text and
	 * every extra sent on.
	 */
	String signname;
	public String zodiac;
	static String result = "";
	private AdView mAdView;
	/**
	 * Shared by all three tasks: each onPreExecute replaces it, and each onPostExecute dismisses
	 * whichever HUD the field holds at that moment.
	 */
	ProgressHUD mProgressHUD;
	final Context context = this;
	/**
	 * The content and decanate fields are written on the worker thread by the today and tomorrow
	 * tasks and read in onPostExecute on the main thread. A field keeps the value from an earlier
	 * fetch when a new feed lacks that tag.
	 */
	String content1List;
	String content2List;
	String content3List;
	String decanate1List;
	String decanate2List;
	String decanate3List;
	/**
	 * Filled by the year task; only descriptionList is passed on to the next screen.
	 */
	String descriptionList;
	String linkList;
	String titleList;
	String zodiacnamelangList;
	/**
	 * Language code from PrefrenceData, sent as the lang parameter of the today and tomorrow URLs;
	 * the year URL does not include it.
	 */
	String SELECTED_LANG;
	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private ActionBarDrawerToggle mDrawerToggle;
	private CharSequence mDrawerTitle;
	private CharSequence mTitle;
	private String[] navMenuTitles;
	private TypedArray navMenuIcons;

	private ArrayList<NavDrawerItem> navDrawerItems;
	private NavDrawerListAdapter adapter;

	@Override
	public void onBackPressed() {
		// finish and the return animation run before the superclass call, so the reverse slide is
		// set when the superclass handler also closes the activity.
		this.finish();
		overridePendingTransition(R.anim.righttoleftanimreturn,
				R.anim.lefttorightanimreturn);
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.horosign);

		// The up arrow enabled here is handled by the android.R.id.home case in
		// onOptionsItemSelected.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#a622a2")));
		// The banner is loaded on every creation and released in onDestroy.
		mAdView = (AdView) findViewById(R.id.adView);
		mAdView.setAdListener(new ToastAdListener(this));
		mAdView.loadAd(new AdRequest.Builder().build());
		mAdView.resume();
		// Must run before any button is used, because it sets signname, which all URLs and extras
		// depend on.
		zodiacIcons();

		PrefrenceData obj_PrefrenceData = new PrefrenceData();
		SELECTED_LANG = obj_PrefrenceData.getPrefrenceData(
				Utils.SELECTED_LANG, HoroscopeSigns.this);

		ImageButton tdhoroscope = (ImageButton) findViewById(R.id.btntodayhoro);
		tdhoroscope.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only an active network is required; a network without working internet still
				// passes, and the task then reports the failure through its fetched flag.
				if (isNetworkConnected()) {
					Todayhoroscope();
				} else {
					showAlertDialog(context, "No Internet Connection",
							"Your device doesn't have mobile internet", false);
				}
			}
		});

		ImageButton tmhoroscope = (ImageButton) findViewById(R.id.btntomorrowhoro);
		tmhoroscope.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (isNetworkConnected()) {
					TomorrowHoroscope();
				} else {
					showAlertDialog(context, "No Internet Connection",
							"Your device doesn't have mobile internet", false);
				}
			}
		});
		ImageButton yrhoroscope = (ImageButton) findViewById(R.id.btnyearhoro);
		yrhoroscope.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (isNetworkConnected()) {
					YearHoroscope();
				} else {
					showAlertDialog(context, "No Internet Connection",
							"Your device doesn't have mobile internet", false);
				}
			}
		});
		// This button, whatever its id, opens Compatibility with only the sign name and fetches
		// nothing here.
		ImageButton btncompatibility = (ImageButton) findViewById(R.id.btnmonthhoro);
		btncompatibility.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (isNetworkConnected()) {
					Intent zodiacIntent = new Intent(HoroscopeSigns.this,
							Compatibility.class);
					zodiacIntent.putExtra("zodiacsign", signname);
					startActivity(zodiacIntent);
				} else {
					showAlertDialog(context, "No Internet Connection",
							"Your device doesn't have mobile internet", false);
				}
			}
		});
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

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean ret = false;
		// Home closes this screen with a return animation; any other item goes to the default
		// handling.
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			overridePendingTransition(R.anim.lefttorightanimreturn,
					R.anim.righttoleftanimreturn);
			ret = true;
			break;
		default:
			ret = super.onOptionsItemSelected(item);
			break;
		}
		return ret;
	}

	/**
	 * Requires the "zodiacsign" extra: when it is missing, signname is null and the first
	 * equalsIgnoreCase throws NullPointerException. Matching ignores case but the text shows the
	 * name as received, so "LEO" shows the leo drawable with the text "LEO". A name that matches
	 * none of the twelve leaves the image and text at their layout defaults.
	 */
	public void zodiacIcons() {

		Intent in = getIntent();
		signname = in.getStringExtra("zodiacsign");
		Log.e("signname", signname);

		TextView zodiacname = (TextView) findViewById(R.id.signname);

		// The checks are separate ifs, not else-ifs, but the twelve names differ, so at most one
		// branch runs.
		if (signname.equalsIgnoreCase("aries")) {
			ImageView zodiacsign = (ImageView) findViewById(R.id.imgzodiacsign);
			zodiacsign.setImageResource(R.drawable.aries);
			zodiacname.setText(signname);
		}

		if (signname.equalsIgnoreCase("taurus")) {
			ImageView zodiacsign = (ImageView) findViewById(R.id.imgzodiacsign);
			zodiacsign.setImageResource(R.drawable.taurus);
			zodiacname.setText(signname);
		}

		if (signname.equalsIgnoreCase("gemini")) {
			ImageView zodiacsign = (ImageView) findViewById(R.id.imgzodiacsign);
			zodiacsign.setImageResource(R.drawable.gemini);
			zodiacname.setText(signname);
		}

		if (signname.equalsIgnoreCase("cancer")) {
			ImageView zodiacsign = (ImageView) findViewById(R.id.imgzodiacsign);
			zodiacsign.setImageResource(R.drawable.cancer);
			zodiacname.setText(signname);
		}

		if (signname.equalsIgnoreCase("leo")) {
			ImageView zodiacsign = (ImageView) findViewById(R.id.imgzodiacsign);
			zodiacsign.setImageResource(R.drawable.leo);
			zodiacname.setText(signname);
		}

		if (signname.equalsIgnoreCase("virgo")) {
			ImageView zodiacsign = (ImageView) findViewById(R.id.imgzodiacsign);
			zodiacsign.setImageResource(R.drawable.virgo);
			zodiacname.setText(signname);
		}

		if (signname.equalsIgnoreCase("libra")) {
			ImageView zodiacsign = (ImageView) findViewById(R.id.imgzodiacsign);
			zodiacsign.setImageResource(R.drawable.libra);
			zodiacname.setText(signname);
		}

		if (signname.equalsIgnoreCase("scorpio")) {
			ImageView zodiacsign = (ImageView) findViewById(R.id.imgzodiacsign);
			zodiacsign.setImageResource(R.drawable.scorpio);
			zodiacname.setText(signname);
		}

		if (signname.equalsIgnoreCase("sagittarius")) {
			ImageView zodiacsign = (ImageView) findViewById(R.id.imgzodiacsign);
			zodiacsign.setImageResource(R.drawable.sagittarius);
			zodiacname.setText(signname);
		}

		if (signname.equalsIgnoreCase("capricorn")) {
			ImageView zodiacsign = (ImageView) findViewById(R.id.imgzodiacsign);
			zodiacsign.setImageResource(R.drawable.capricorn);
			zodiacname.setText(signname);
		}

		if (signname.equalsIgnoreCase("aquarius")) {
			ImageView zodiacsign = (ImageView) findViewById(R.id.imgzodiacsign);
			zodiacsign.setImageResource(R.drawable.aquarius);
			zodiacname.setText(signname);
		}

		if (signname.equalsIgnoreCase("pisces")) {
			ImageView zodiacsign = (ImageView) findViewById(R.id.imgzodiacsign);
			zodiacsign.setImageResource(R.drawable.pisces);
			zodiacname.setText(signname);
		}
	}

	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	public void setPolicy() {
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);
	}

	/**
	 * Returns null instead of throwing on IOException; each caller turns that null back into an
	 * IOException so its fetched flag stays false.
	 */
	public InputStream getInputStream(URL url) {
		try {
			return url.openConnection().getInputStream();
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * The task shows a progress HUD, downloads and parses the feed off the main thread, then
	 * either opens TodayHoroscope with the parsed fields or shows an error dialog.
	 */
	public void Todayhoroscope() {
		AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
			// Set once the whole feed has been read, so onPostExecute can tell a failed fetch.
			boolean fetched;

			@Override
			protected void onPreExecute() {
				super.onPreExecute();

				try {
					// An exception while showing the HUD is caught, so the fetch goes ahead
					// without it.
					mProgressHUD = ProgressHUD.show(context, "Getting "
							+ signname + " Data..", false, false, null);

				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			protected Void doInBackground(Void... params) {
				// A system property, so it turns off persistent HTTP connections for the whole
				// process, not only this request.
				System.setProperty("http.keepAlive", "false");

				setPolicy();
				InputStream in = null;
				try {
					// Parameters are joined without URL encoding; with lang "en" and sign "Leo"
					// the query ends in "lang=en&zodiac=Leo". A null SELECTED_LANG becomes the
					// text "null" in the query.
					URL url = new URL(
							"http://www.horoscope-feed.example/freehoroscope_android/freehoroapp.php?lang="
									+ SELECTED_LANG + "&zodiac=" + signname);
					XmlPullParserFactory factory = XmlPullParserFactory
							.newInstance();
					factory.setNamespaceAware(false);
					XmlPullParser xpp = factory.newPullParser();
					in = getInputStream(url);
					if (in == null)
						throw new IOException("No connection to " + url);
					xpp.setInput(in, "UTF-8");
					// For a matched tag inside an item, next() moves to its text event so getText
					// returns the element's content. Outside an item no step is taken and getText
					// on a START_TAG returns null, so the field becomes null. An empty element
					// also gives null, because next() lands on its END_TAG. When the feed has
					// several items, the last item's values win.
					boolean insideItem = false;
					int eventType = xpp.getEventType();
					while (eventType != XmlPullParser.END_DOCUMENT) {
						if (eventType == XmlPullParser.START_TAG) {
							if (xpp.getName().equalsIgnoreCase("item")) {
								insideItem = true;

							} else if (xpp.getName().equalsIgnoreCase(
									"zodiacnamelang")) {
								if (insideItem)
									xpp.next();
								zodiacnamelangList = xpp.getText();

							} else if (xpp.getName().equalsIgnoreCase(
									"decanate1")) {
								if (insideItem)
									xpp.next();
								decanate1List = xpp.getText();

							} else if (xpp.getName().equalsIgnoreCase(
									"content1")) {
								if (insideItem)
									xpp.next();
								content1List = xpp.getText();

							}

							else if (xpp.getName().equalsIgnoreCase(
									"decanate2")) {
								if (insideItem)
									xpp.next();
								decanate2List = xpp.getText();

							} else if (xpp.getName().equalsIgnoreCase(
									"decanate3")) {
								if (insideItem)
									xpp.next();
								decanate3List = xpp.getText();

							}
							else if (xpp.getName().equalsIgnoreCase(
									"content2")) {
								if (insideItem)
									xpp.next();
								content2List = xpp.getText();

							}

							else if (xpp.getName().equalsIgnoreCase("content3")) {
								if (insideItem)
									xpp.next();
								content3List = xpp.getText();

							}
						} else if (eventType == XmlPullParser.END_TAG
								&& xpp.getName().equalsIgnoreCase("item")) {
							insideItem = false;

						}
						// After a matched tag the parser already stands on the text, so this step
						// moves on to that element's END_TAG.
						eventType = xpp.next();
					}
					// Reached only when the loop gets to END_DOCUMENT with no exception, so a
					// partial read leaves fetched false.
					fetched = true;
				} catch (MalformedURLException e) {
					e.printStackTrace();
				} catch (XmlPullParserException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					// Closes the stream whether parsing succeeded or failed; in is null only when
					// the connection itself failed.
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
			protected void onPostExecute(Void result) {
				super.onPostExecute(result);

				try {

					if (mProgressHUD != null) {
						mProgressHUD.dismiss();
					}

				} catch (Exception e) {
					e.printStackTrace();
				}

				// On failure the user stays on this screen and sees a dialog, and nothing is
				// forwarded.
				if (!fetched) {
					showAlertDialog(context, "Connection Error",
							"The horoscope could not be fetched, please try again", false);
					return;
				}
				// Keys here must match the ones TodayHoroscope reads; null fields are sent as null
				// extras.
				Intent zodiacIntent = new Intent(HoroscopeSigns.this,
						TodayHoroscope.class);

				zodiacIntent.putExtra("zodiacsign", signname);
				zodiacIntent.putExtra("zodiacnamelangList",
						zodiacnamelangList);
				Log.e("content1List", "" + content1List);
				Log.e("content2List", "" + content2List);
				Log.e("content3List", "" + content3List);
				zodiacIntent.putExtra("decanate1List", decanate1List);
				zodiacIntent.putExtra("decanate2List", decanate2List);
				zodiacIntent.putExtra("decanate3List", decanate3List);
				zodiacIntent.putExtra("content1List", content1List);
				zodiacIntent.putExtra("content2List", content2List);
				zodiacIntent.putExtra("content3List", content3List);
				startActivity(zodiacIntent);
				overridePendingTransition(R.anim.lefttorightanim,
						R.anim.righttoleftanim);
			}
		};
		task.execute();
	}

	/**
	 * The same flow as Todayhoroscope, using the tomorrow endpoint and opening TomorrowHoroscope
	 * with the same extra keys.
	 */
	public void TomorrowHoroscope() {
		AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
			// Set once the whole feed has been read, so onPostExecute can tell a failed fetch.
			boolean fetched;

			@Override
			protected void onPreExecute() {
				super.onPreExecute();

				try {
					mProgressHUD = ProgressHUD.show(context, "Getting "
							+ signname + " Data..", false, false, null);

				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			protected Void doInBackground(Void... params) {
				System.setProperty("http.keepAlive", "false");
				setPolicy();
				InputStream in = null;
				try {
					URL url = new URL(
							"http://www.horoscope-feed.example/freehoroscope_android/freehoroapp_tomorrow.php?lang="
									+ SELECTED_LANG + "&zodiac=" + signname);
					XmlPullParserFactory factory = XmlPullParserFactory
							.newInstance();
					factory.setNamespaceAware(false);
					XmlPullParser xpp = factory.newPullParser();
					in = getInputStream(url);
					if (in == null)
						throw new IOException("No connection to " + url);
					xpp.setInput(in, "UTF-8");
					boolean insideItem = false;
					int eventType = xpp.getEventType();
					while (eventType != XmlPullParser.END_DOCUMENT) {
						if (eventType == XmlPullParser.START_TAG) {
							if (xpp.getName().equalsIgnoreCase("item")) {
								insideItem = true;
							} else if (xpp.getName().equalsIgnoreCase(
									"zodiacnamelang")) {
								if (insideItem)
									xpp.next();
								zodiacnamelangList = xpp.getText();

							} else if (xpp.getName().equalsIgnoreCase(
									"decanate1")) {
								if (insideItem)
									xpp.next();
								decanate1List = xpp.getText();

							} else if (xpp.getName().equalsIgnoreCase(
									"content1")) {
								if (insideItem)
									xpp.next();
								content1List = xpp.getText();

							}

							else if (xpp.getName().equalsIgnoreCase(
									"decanate2")) {
								if (insideItem)
									xpp.next();
								decanate2List = xpp.getText();

							} else if (xpp.getName().equalsIgnoreCase(
									"decanate3")) {
								if (insideItem)
									xpp.next();
								decanate3List = xpp.getText();

							} else if (xpp.getName().equalsIgnoreCase(
									"content2")) {
								if (insideItem)
									xpp.next();
								content2List = xpp.getText();

							}

							else if (xpp.getName().equalsIgnoreCase("content3")) {
								if (insideItem)
									xpp.next();
								content3List = xpp.getText();

							}
						} else if (eventType == XmlPullParser.END_TAG
								&& xpp.getName().equalsIgnoreCase("item")) {
							insideItem = false;

						}
						eventType = xpp.next();
					}
					fetched = true;
				} catch (MalformedURLException e) {
					e.printStackTrace();
				} catch (XmlPullParserException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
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
			protected void onPostExecute(Void result) {
				super.onPostExecute(result);

				try {

					if (mProgressHUD != null) {
						mProgressHUD.dismiss();
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
				if (!fetched) {
					showAlertDialog(context, "Connection Error",
							"The horoscope could not be fetched, please try again", false);
					return;
				}
				Intent zodiacIntent = new Intent(HoroscopeSigns.this,
						TomorrowHoroscope.class);

				zodiacIntent.putExtra("zodiacsign", signname);
				zodiacIntent.putExtra("zodiacnamelangList",
						zodiacnamelangList);
				Log.e("zodiacnamelangList", "" + zodiacnamelangList);
				zodiacIntent.putExtra("decanate1List", decanate1List);
				zodiacIntent.putExtra("decanate2List", decanate2List);
				zodiacIntent.putExtra("decanate3List", decanate3List);
				zodiacIntent.putExtra("content1List", content1List);
				zodiacIntent.putExtra("content2List", content2List);
				zodiacIntent.putExtra("content3List", content3List);
				startActivity(zodiacIntent);
				overridePendingTransition(R.anim.lefttorightanim,
						R.anim.righttoleftanim);

			}
		};
		task.execute();
	}

	/**
	 * The same flow with a different feed layout: zodiac_name, astrology and horo_pred fill
	 * titleList, linkList and descriptionList, and YearlyHoroscope is opened.
	 */
	public void YearHoroscope() {
		AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
			// Set once the whole feed has been read, so onPostExecute can tell a failed fetch.
			boolean fetched;

			@Override
			protected void onPreExecute() {
				super.onPreExecute();

				try {
					mProgressHUD = ProgressHUD.show(context, "Getting "
							+ signname + " Data..", false, false, null);

				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			protected Void doInBackground(Void... params) {
				System.setProperty("http.keepAlive", "false");
				setPolicy();
				InputStream in = null;
				try {
					// Takes only the sign name, so the yearly text does not depend on
					// SELECTED_LANG.
					URL url = new URL(
							"http://www.horoscope-feed.example/freehoroscope_android/horoscope2014.php?zodiac="
									+ signname);
					XmlPullParserFactory factory = XmlPullParserFactory
							.newInstance();
					factory.setNamespaceAware(false);
					XmlPullParser xpp = factory.newPullParser();
					in = getInputStream(url);
					if (in == null)
						throw new IOException("No connection to " + url);
					xpp.setInput(in, "UTF-8");
					boolean insideItem = false;
					int eventType = xpp.getEventType();
					while (eventType != XmlPullParser.END_DOCUMENT) {
						if (eventType == XmlPullParser.START_TAG) {
							if (xpp.getName().equalsIgnoreCase("item")) {
								insideItem = true;
							} else if (xpp.getName().equalsIgnoreCase(
									"zodiac_name")) {
								if (insideItem)
									xpp.next();
								titleList = xpp.getText();

							} else if (xpp.getName().equalsIgnoreCase(
									"astrology")) {
								if (insideItem)
									xpp.next();
								linkList = xpp.getText();

							} else if (xpp.getName().equalsIgnoreCase(
									"horo_pred")) {
								if (insideItem)
									xpp.next();
								descriptionList = xpp.getText();

							}
						} else if (eventType == XmlPullParser.END_TAG
								&& xpp.getName().equalsIgnoreCase("item")) {
							insideItem = false;
						}
						eventType = xpp.next();
					}
					fetched = true;
				} catch (MalformedURLException e) {
					e.printStackTrace();
				} catch (XmlPullParserException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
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
			protected void onPostExecute(Void result) {
				super.onPostExecute(result);
				try {

					if (mProgressHUD != null) {
						mProgressHUD.dismiss();
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
				if (!fetched) {
					showAlertDialog(context, "Connection Error",
							"The horoscope could not be fetched, please try again", false);
					return;
				}
				Intent zodiacIntent = new Intent(HoroscopeSigns.this,
						YearlyHoroscope.class);

				zodiacIntent.putExtra("zodiacsign", signname);
				// The yearly prediction is sent under the key "content1List", the same key the
				// daily screens use for their first content block.
				zodiacIntent.putExtra("content1List", descriptionList);

				startActivity(zodiacIntent);
				overridePendingTransition(R.anim.lefttorightanim,
						R.anim.righttoleftanim);

			}
		};
		task.execute();
	}

	/**
	 * Returns true whenever the system reports an active network, whether or not it is connected
	 * to the internet.
	 */
	private boolean isNetworkConnected() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		if (ni == null) {
			return false;
		}
		return true;
	}

	/**
	 * Builds and shows a one-button dialog on the given context; the empty OK listener is enough
	 * because the dialog dismisses itself when the button is pressed.
	 */
	public void showAlertDialog(Context context, String title, String message,
			Boolean status) {

		AlertDialog alertDialog = new AlertDialog.Builder(context).create();

		// Setting Dialog Title
		alertDialog.setTitle(title);

		// Setting Dialog Message
		alertDialog.setMessage(message);

		// Setting Icon to Dialog

		alertDialog.setIcon(R.drawable.ic_launcher);
		// Setting OK Button
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		// Showing Alert Message
		alertDialog.show();
	}

}
