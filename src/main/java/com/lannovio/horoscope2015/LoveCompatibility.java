/*
 * Drives the love compatibility screen: the first sign arrives as the zodiacsign extra and is
 * shown in the first slot, and a tapped second sign completes the pair. onCreate inflates the
 * layout, keeps the two slot views in static fields, starts the banner ad and calls zodiacIcons,
 * which stores the first sign in static signname. setCompatibilitySign stores the second sign in
 * static image2_id and opens LoveCompatibilityResult. CompatibilityData is a second route that
 * downloads the pair's text on a background thread and passes it to CompatibilityResult, or shows
 * an alert if nothing came back.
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

import com.lannovio.horoscope2015.slidingmenu.adapter.NavDrawerListAdapter;
import com.lannovio.horoscope2015.slidingmenu.model.NavDrawerItem;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.belsatia.customprogressbar.ProgressHUD;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class LoveCompatibility extends ActionBarActivity {

	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private ActionBarDrawerToggle mDrawerToggle;
	private CharSequence mDrawerTitle;
	private CharSequence mTitle;
	private String[] navMenuTitles;
	private TypedArray navMenuIcons;
	private ArrayList<NavDrawerItem> navDrawerItems;
	private NavDrawerListAdapter adapter;
	ImageButton ShowDailyDialog;
	/**
	 * Written by the background download in CompatibilityData and read on the UI thread in
	 * onPostExecute; null means the last request failed.
	 */
	String resString;
	ImageView signImage;
	public String zodiac;
	final Context context = this;
	String FONTSIZE = "14";
	String FONTSTYLE = "Adamina";
	ProgressHUD mProgressHUD;

    /**
     * Static, so every instance of this screen shares the same two slot views; each onCreate
     * rebinds them to its own layout.
     */
    static ImageView lovecompSign1,lovecompSign2;	
    /**
     * Also static: signname holds the first sign from the latest zodiacIcons run and image2_id the
     * sign last tapped in setCompatibilitySign.
     */
    static String signname,image1_id,image2_id;
    
	@Override
	public void onBackPressed() {
		// finish comes first and the return animation is set right after it, so the closing screen
		// slides out instead of using the default transition.
		finish();
		overridePendingTransition(R.anim.righttoleftanimreturn, R.anim.lefttorightanimreturn);

		super.onBackPressed();
	}

	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.compatibility);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);

		getSupportActionBar().setBackgroundDrawable( new ColorDrawable(Color.parseColor("#a622a2")));

        lovecompSign1 =(ImageView) findViewById(R.id.getcomp_sign1);
        lovecompSign2 =(ImageView) findViewById(R.id.getcomp_sign2);

   
        
        mAdView = (AdView) findViewById(R.id.adView); 
        mAdView.setAdListener(new ToastAdListener(this));
        // Initiate a generic request to load it with an ad
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
     // Resume the AdView.
        mAdView.resume();
        zodiacIcons();

	}

	private AdView mAdView;

	@Override
	protected void onDestroy() {
		// Releases the banner's web view and refresh timer with the screen.
		mAdView.destroy();
		// Once closed for good, the statics let go of this screen's views.
		if (isFinishing()) {
			lovecompSign1 = null;
			lovecompSign2 = null;
		}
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
		boolean backpress = false;
		// Only the action bar's home button is handled here: it closes the screen with the return
		// animation and reports the item as consumed; anything else goes to the superclass.
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			overridePendingTransition(R.anim.lefttorightanimreturn, R.anim.righttoleftanimreturn);
			backpress = true;
			break;
		default:
			// If we got here, the user's action was not recognized.
			// Invoke the superclass to handle it.
			backpress = super.onOptionsItemSelected(item);
		}
		return backpress;
	}

	/**
	 * Shows the drawable for the zodiacsign extra in the first slot and tags the view with the
	 * name. Matching ignores case, so Leo or LEO picks the leo image, while the tag keeps the
	 * spelling as received. A name outside the twelve leaves the slot as the layout drew it; a
	 * missing extra leaves signname null and the method throws NullPointerException.
	 */
	public void zodiacIcons() {
		signname = getIntent().getStringExtra("zodiacsign");		
		Log.e("signname", signname);

		if (signname.equalsIgnoreCase("aries")) {
			signImage = (ImageView) findViewById(R.id.getcomp_sign1);
			signImage.setImageResource(R.drawable.aries);
			signImage.setTag(signname);							
		}
		if (signname.equalsIgnoreCase("taurus")) {
			signImage = (ImageView) findViewById(R.id.getcomp_sign1);
			signImage.setImageResource(R.drawable.taurus);
			signImage.setTag(signname);						
		}
		if (signname.equalsIgnoreCase("gemini")) {
			signImage = (ImageView) findViewById(R.id.getcomp_sign1);
			signImage.setImageResource(R.drawable.gemini);
			signImage.setTag(signname);				
		}
		if (signname.equalsIgnoreCase("cancer")) {
			signImage = (ImageView) findViewById(R.id.getcomp_sign1);
			signImage.setImageResource(R.drawable.cancer);
			signImage.setTag(signname);							
		}
		if (signname.equalsIgnoreCase("leo")) {
			signImage = (ImageView) findViewById(R.id.getcomp_sign1);
			signImage.setImageResource(R.drawable.leo);
			signImage.setTag(signname);				
		}
		if (signname.equalsIgnoreCase("virgo")) {
			signImage = (ImageView) findViewById(R.id.getcomp_sign1);
			signImage.setImageResource(R.drawable.virgo);
			signImage.setTag(signname);
		}
		if (signname.equalsIgnoreCase("libra")) {
			signImage = (ImageView) findViewById(R.id.getcomp_sign1);
			signImage.setImageResource(R.drawable.libra);
			signImage.setTag(signname);
		}
		if (signname.equalsIgnoreCase("scorpio")) {
			signImage = (ImageView) findViewById(R.id.getcomp_sign1);
			signImage.setImageResource(R.drawable.scorpio);
			signImage.setTag(signname);
		}
		if (signname.equalsIgnoreCase("sagittarius")) {
			signImage = (ImageView) findViewById(R.id.getcomp_sign1);
			signImage.setImageResource(R.drawable.sagittarius);
			signImage.setTag(signname);						
		}
		if (signname.equalsIgnoreCase("capricorn")) {
			signImage = (ImageView) findViewById(R.id.getcomp_sign1);
			signImage.setImageResource(R.drawable.capricorn);
			signImage.setTag(signname);						
		}
		if (signname.equalsIgnoreCase("aquarius")) {
			signImage = (ImageView) findViewById(R.id.getcomp_sign1);
			signImage.setImageResource(R.drawable.aquarius);
			signImage.setTag(signname);
		}
		if (signname.equalsIgnoreCase("pisces")) {
			signImage = (ImageView) findViewById(R.id.getcomp_sign1);
			signImage.setImageResource(R.drawable.pisces);
			signImage.setTag(signname);
		} 		
	}

	/**
	 * Takes the tapped sign image: its String tag becomes image2_id and its drawable is copied
	 * into the second slot, then the result screen opens with, for example, zodiacsign=leo and
	 * zodiacsign2=aries. A view that is not an ImageView, or a tag that is not a String, throws
	 * ClassCastException.
	 */
	public void setCompatibilitySign(View v) {
    	 Log.i("view", ""+v.getTag());
         ImageView cl = (ImageView) v;
    	 image2_id = (String) cl.getTag();
         lovecompSign2.setImageDrawable(cl.getDrawable());         

         Intent zodiacIntent = new Intent(this, LoveCompatibilityResult.class);
   	  	 zodiacIntent.putExtra("zodiacsign", signname);
         zodiacIntent.putExtra("zodiacsign2", image2_id);
         Log.e("zodiacsign2",  image2_id);
         startActivity(zodiacIntent);
         overridePendingTransition(R.anim.lefttorightanim, R.anim.righttoleftanim);
    }

	/**
	 * Allows network access on the calling thread.
	 */
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	public void setPolicy() {
		// permitAll lifts every StrictMode thread check, not only the network one, and only for
		// the thread that makes the call.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);
	}

	/**
	 * Opens the URL and returns its stream, or null when opening fails, so a caller must check for
	 * null and close the stream.
	 */
	public InputStream getInputStream(URL url) {
		try {
			return url.openConnection().getInputStream();
		} catch (IOException e) {
		}
		return null;
	}
	/**
	 * onPreExecute shows a progress dialog, doInBackground fetches the text for signname and
	 * image2_id, and onPostExecute closes the dialog and either opens CompatibilityResult or shows
	 * an error alert. Both sign fields must be set before the call.
	 */
	public void CompatibilityData() 
	{

		// Fetch the compatibility text in the background, then show the result screen
		new AsyncTask<Void, Void, Void>() {
			
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				try {

			          
					 
					  // For leo and aries the message reads Getting LEO With ARIES Compatibility.
					  // A null sign throws here, the catch swallows it and no dialog is shown,
					  // which the null check in onPostExecute allows for.
					  mProgressHUD = ProgressHUD.show(context, "Getting "+signname.toUpperCase()+" With "+image2_id.toUpperCase()+" Compatibility", false, false, null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			protected Void doInBackground(Void... params) {
				// Turns off HTTP keep-alive for the whole process, not only for this request.
				System.setProperty("http.keepAlive", "false");
				setPolicy();
				// Cleared first, so a failed request leaves null and not the last pair's text.
				resString = null;
				HttpClient httpclient = new DefaultHttpClient();
				try {

					// Both signs are URL-encoded as UTF-8 query values, so leo and aries give
					// sign1=leo&sign2=aries; String.valueOf turns a null sign into the text null.
					HttpGet httpget = new HttpGet("http://compat-service.example/compatibilitymobile.php?sign1=" +
		         		    URLEncoder.encode(String.valueOf(signname), "UTF-8") + "&sign2="+URLEncoder.encode(String.valueOf(image2_id), "UTF-8"));

					HttpResponse response = httpclient.execute(httpget);
					// An error page from the server is a failed request too.
					if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK)
						throw new IOException(response.getStatusLine().toString());

					HttpEntity entity = response.getEntity();
					InputStream is = entity.getContent();

					// Bytes are decoded as ISO-8859-1 through an 8-character buffer, and a newline
					// is added back after each line. An empty body gives an empty string rather
					// than null, which still counts as success.
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(is, "iso-8859-1"), 8);

					StringBuilder sb = new StringBuilder();

					String line = null;
					while ((line = reader.readLine()) != null) {
						sb.append(line + "\n");
					}

					resString = sb.toString();
					Log.e("resString", signname + " Compatibility With "+image2_id);
					is.close();
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					// Closes the connection, also when the request or the read failed.
					httpclient.getConnectionManager().shutdown();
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
				
				// A failed request is told to the user; only a fetched text opens the result screen.
				if (resString == null) {
					showAlertDialog(LoveCompatibility.this, "Connection Error",
							"The compatibility could not be fetched, please try again", false);
					return;
				}
				 Intent zodiacIntent = new Intent(LoveCompatibility.this,CompatibilityResult.class);
				 zodiacIntent.putExtra("zodiacsign", signname);
		         zodiacIntent.putExtra("zodiacsign2", image2_id);
		         
		         Log.e("zodiacsign2",  image2_id);
		   	  	 // CompatibilityResult receives the raw response text as content1List.
		   	  	 zodiacIntent.putExtra("content1List", resString);
		   	  	 startActivity(zodiacIntent);
		         overridePendingTransition(R.anim.lefttorightanim, R.anim.righttoleftanim);
				 
			}
		}.execute();
				
	}	
	
	/**
	 * Reports only whether the system names an active network; that network's connection state is
	 * not consulted.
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
	  * Builds and shows a one-button alert with the launcher icon; the OK listener is empty
	  * because tapping a dialog button already dismisses it.
	  */
	 public void showAlertDialog(Context context, String title, String message,  
	            Boolean status) { 
	        AlertDialog alertDialog = new AlertDialog.Builder(context).create();           
	        alertDialog.setTitle(title);
	        alertDialog.setMessage(message);
	        alertDialog.setIcon(R.drawable.ic_launcher);         
	        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int which) {} 
	        });  
	        alertDialog.show();          
	    } 
	
}
