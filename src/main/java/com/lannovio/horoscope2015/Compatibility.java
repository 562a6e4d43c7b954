/*
 * Lets the user pair the sign from the "zodiacsign" extra with a second sign, then fetches the
 * text for that pair from a web service. onCreate shows the first sign's picture through
 * zodiacIcons. A tap on a second sign's image calls setCompatibilitySign, which copies its tag and
 * picture into the second slot and, when a network is active, starts CompatibilityData. That task
 * runs a GET with both names as query values and keeps the body in resString. Back on the main
 * thread it either shows an error dialog or opens CompatibilityResult, which also reads this
 * class's statics.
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

public class Compatibility extends ActionBarActivity {
	
	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private ActionBarDrawerToggle mDrawerToggle;
	private CharSequence mDrawerTitle;
	private CharSequence mTitle;
	private String[] navMenuTitles;
	private TypedArray navMenuIcons;
	private NavDrawerListAdapter adapter;
	private ArrayList<NavDrawerItem> navDrawerItems;
	
	
	public String zodiac;
	String FONTSIZE ="14";
	ImageButton ShowDailyDialog;

	String FONTSTYLE="Adamina";
	/**
	 * These statics are read directly by CompatibilityResult.onCreate. They must hold the views
	 * and names from the latest pick before that screen starts, and they keep the last values set
	 * by any instance; the views are cleared once this screen is closed for good.
	 */
	static ImageView compSign1;
	static ImageView compSign2;
	static String image1_id;
	static String image2_id;
	static String signname;
	private AdView mAdView;
	ImageView signImage;
	ProgressHUD mProgressHUD;
	/**
	 * Activity reference for use inside the anonymous AsyncTask, where this means the task;
	 * onPreExecute passes it to ProgressHUD.show.
	 */
	final Context context = this;
	/**
	 * Written by doInBackground on the worker thread and read by onPostExecute on the main thread;
	 * null means the last fetch failed.
	 */
	String resString;
	
	
	/**
	 * finish comes first so that the overridePendingTransition call right after it sets this
	 * screen's exit animation; this pair is the reverse of the one the home button uses.
	 */
	@Override
	public void onBackPressed()
	{
		finish();
		overridePendingTransition(R.anim.righttoleftanimreturn, R.anim.lefttorightanimreturn);
		super.onBackPressed();
	}
	
    @Override
    @SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.compatibility );

		//ACTION BAR Settings
		//======================================================
		compSign1=(ImageView)findViewById(R.id.getcomp_sign1);
		compSign2=(ImageView)findViewById(R.id.getcomp_sign2);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#a622a2")));
		
		mAdView = (AdView)findViewById(R.id.adView);

	    mAdView.setAdListener(new ToastAdListener(this));
	    mAdView.loadAd(new AdRequest.Builder().build());

	    mAdView.resume();

		
        //======================================================
		//To hit the interface for Compatibility Zodiac signs 
		//======================================================		
		zodiacIcons();
		
		     	
	}
    
    
    @Override
    protected void onDestroy() {
        // Releases the banner's web view and refresh timer with the screen.
        mAdView.destroy();
        // Once closed for good, the statics let go of this screen's views.
        if (isFinishing()) {
            // On a configuration change isFinishing is false, so the statics keep the old views
            // until the new instance's onCreate replaces them.
            compSign1 = null;
            compSign2 = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	
        getMenuInflater().inflate(R.menu.main, menu);
            return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
            switch (item.getItemId()) {

            case android.R.id.home:
                    // app icon in action bar clicked; go home
            		 finish();
            		 overridePendingTransition(R.anim.lefttorightanimreturn, R.anim.righttoleftanimreturn);
                    return true;

            default:
                    return super.onOptionsItemSelected(item);
            }
    }
      
    
    /**
     * Reads the "zodiacsign" extra into the static signname, then matches it case-insensitively
     * against the twelve names. On a match it puts that sign's drawable on getcomp_sign1 and tags
     * the view with the name as given, e.g. "Leo" matches "leo", shows R.drawable.leo, and the tag
     * stays "Leo". A name outside the twelve leaves the view as the layout has it, with signname
     * still set. The extra must be present, since equalsIgnoreCase is called on it unguarded.
     */
    public void zodiacIcons(){

    	signname =  getIntent().getStringExtra( "zodiacsign" );
    	Log.e("signname",signname);

   	   if(signname.equalsIgnoreCase("aries")){
   		signImage=(ImageView)findViewById(R.id.getcomp_sign1);
   		signImage.setImageResource(R.drawable.aries);
   		signImage.setTag(signname);
   	   }
   	   if(signname.equalsIgnoreCase("taurus")){
   		signImage=(ImageView)findViewById(R.id.getcomp_sign1);
   		signImage.setImageResource(R.drawable.taurus);
   		signImage.setTag(signname);
   	   }
   	   if(signname.equalsIgnoreCase("gemini")){
   		signImage=(ImageView)findViewById(R.id.getcomp_sign1);
   		signImage.setImageResource(R.drawable.gemini);
   		signImage.setTag(signname);
   	   }
   	   if(signname.equalsIgnoreCase("cancer")){
   		signImage=(ImageView)findViewById(R.id.getcomp_sign1);
   		signImage.setImageResource(R.drawable.cancer);
   		signImage.setTag(signname);
   	   }
   	   if(signname.equalsIgnoreCase("leo")){
   		signImage=(ImageView)findViewById(R.id.getcomp_sign1);
   		signImage.setImageResource(R.drawable.leo);
   		signImage.setTag(signname);
   	   }
   	   if(signname.equalsIgnoreCase("virgo")){
   		signImage=(ImageView)findViewById(R.id.getcomp_sign1);
   		signImage.setImageResource(R.drawable.virgo);
   		signImage.setTag(signname);
   	   }
   	   if(signname.equalsIgnoreCase("libra")){
   		signImage=(ImageView)findViewById(R.id.getcomp_sign1);
   		signImage.setImageResource(R.drawable.libra);
   		signImage.setTag(signname);
   	   }
   	   if(signname.equalsIgnoreCase("scorpio")){
   		signImage=(ImageView)findViewById(R.id.getcomp_sign1);
   		signImage.setImageResource(R.drawable.scorpio);
   		signImage.setTag(signname);
   	   }
   	   if(signname.equalsIgnoreCase("sagittarius")){
   		signImage=(ImageView)findViewById(R.id.getcomp_sign1);
   		signImage.setImageResource(R.drawable.sagittarius);
   		signImage.setTag(signname);
   	   }
   	   if(signname.equalsIgnoreCase("capricorn")){
   		signImage=(ImageView)findViewById(R.id.getcomp_sign1);
   		signImage.setImageResource(R.drawable.capricorn);
   		signImage.setTag(signname);
   	   }
   	   if(signname.equalsIgnoreCase("aquarius")){
   		signImage=(ImageView)findViewById(R.id.getcomp_sign1);
   		signImage.setImageResource(R.drawable.aquarius);
   		signImage.setTag(signname);
   	   }
   	   if(signname.equalsIgnoreCase("pisces")){
   		signImage=(ImageView)findViewById(R.id.getcomp_sign1);
   		signImage.setImageResource(R.drawable.pisces);
   		signImage.setTag(signname);
   	   }
   	   
       
    }
    
    
  //=============================================================================
  	//THIS METHOD WILL CALL ON BUTTON CLICK OF SIGNS OF COMPATIBILITY INTERFACE
  	//=============================================================================
    public void setCompatibilitySign(View v) {

    	Log.i("view", ""+v.getTag());

    	// v must be an ImageView whose tag is a sign-name String: the tag becomes image2_id, the
    	// second name in the request and the titles, and its drawable is shown in compSign2 before
    	// any network check.
    	ImageView cl=(ImageView)v;
    	image2_id = (String) cl.getTag();

        compSign2.setImageDrawable(cl.getDrawable());


  	   // With no active network nothing is fetched, but compSign2 and image2_id already hold the
  	   // tapped sign; a later tap sets them again.
  	   if (!isNetworkConnected()) {
           showAlertDialog(Compatibility.this, "No Internet Connection",
                   "Your device doesn't have mobile internet", false);
       } else {
    	   CompatibilityData();
       }
    	   
       	
     }
    
    /**
     * permitAll lifts StrictMode's thread checks, including network access on the calling thread.
     * It is called from doInBackground, so it changes the worker thread's policy, not the main
     * thread's.
     */
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
	public void setPolicy(){
    	 StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
    	 StrictMode.setThreadPolicy(policy);
    }
    
    
    /**
     * Opens the URL and returns its stream, or null when opening it throws an IOException; callers
     * must check for null and close the stream.
     */
    public InputStream getInputStream(URL url) {
    	InputStream inputStream = null;
        try {
            inputStream = url.openConnection().getInputStream();
        }
        catch ( IOException e ) {
            // connection failures yield a null stream
        }

        return inputStream;
    }
    
    /**
     * Each call starts one AsyncTask. onPreExecute shows the progress dialog, doInBackground fills
     * resString, and onPostExecute dismisses the dialog and either reports a failure or opens the
     * result screen. signname and image2_id must be set before the call, since the dialog text and
     * the request both use them.
     */
    public void CompatibilityData(){
		 new AsyncTask<Void, Void, Void>() {
	    		

             @Override
             protected void onPreExecute() {
                 super.onPreExecute();
                 
                 try {
         			// E.g. "leo" and "aries" give "Getting LEO With ARIES Compatibility". If
         			// either name is null the exception is caught here, so the task goes on
         			// without a dialog, fails in doInBackground and ends in the error dialog.
         			mProgressHUD = ProgressHUD.show(context, "Getting "+signname.toUpperCase()+" With "+image2_id.toUpperCase()+" Compatibility", false, false, null);


         		} catch (Exception e) {
         			e.printStackTrace();
         		}
			}

	            @Override
	            protected Void doInBackground( Void... params ) {
	        		System.setProperty("http.keepAlive", "false");

	              	 setPolicy();
	              	 // Cleared first, so a failed request leaves null and not the last pair's text.
	              	 resString = null;
	       	         HttpClient httpclient = new DefaultHttpClient();
	               try {
	                	 
	       	            // Both names are URL-encoded as UTF-8 query values, e.g. "leo" and "aries"
	       	            // give sign1=leo&sign2=aries; the first name keeps the case of the
	       	            // incoming extra.
	       	            HttpGet httpget = new HttpGet("http://compat-data.example/compatibilitymobile.php?sign1="+URLEncoder.encode(signname, "UTF-8")+"&sign2="+URLEncoder.encode(image2_id, "UTF-8"));
	       	            HttpResponse response = httpclient.execute(httpget);
	       	            // An error page from the server is a failed request too.
	       	            if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK)
	       	            	throw new IOException(response.getStatusLine().toString());
	       	            HttpEntity entity = response.getEntity();
	       	            InputStream is = entity.getContent();
	       	            // The body is decoded as ISO-8859-1, one char per byte, so the server's
	       	            // text reads correctly only in that charset; 8 is the reader's buffer size
	       	            // in chars and does not limit the text.
	       	            BufferedReader reader = new BufferedReader(new InputStreamReader(is,"iso-8859-1"),8);
	       	            StringBuilder sb = new StringBuilder();
	       	            String line = null;
	       	            // readLine drops line endings and each line is re-joined with "\n", so a
	       	            // body "a\r\nb" becomes "a\nb\n" with a trailing newline.
	       	            while ((line = reader.readLine()) != null) {
	       	            	sb.append(line + "\n");
	       	            }
	       	             // If any step above throws, this is skipped and resString stays null.
	       	             resString = sb.toString();
	       	            Log.e("resString",signname +" Compatibility With "+image2_id);
	       	            is.close();

	            } catch ( Exception e ) {
	                e.printStackTrace();
	            } finally {
	                // Closes the connection, also when the request or the read failed.
	                httpclient.getConnectionManager().shutdown();
	            }
	            
				return null;

	        }

	        @Override
	        protected void onPostExecute( Void result ) {
	            super.onPostExecute( result );

                        
	            try {
	    			if (mProgressHUD != null) {
	    				mProgressHUD.dismiss();
	    			}
	    		} catch (Exception e) {
	    			e.printStackTrace();
	    		}

				// A failed request is told to the user; only a fetched text opens the result screen.
				if (resString == null) {
					showAlertDialog(Compatibility.this, "Connection Error",
							"The compatibility could not be fetched, please try again", false);
					return;
				}
				// CompatibilityResult takes the names for its action-bar title and the text from
				// these extras, but its pictures and heading come from this class's statics.
				Intent zodiacIntent= new Intent(Compatibility.this,CompatibilityResult.class);
				zodiacIntent.putExtra( "zodiacsign", signname );
				zodiacIntent.putExtra( "zodiacsign2", image2_id );
				Log.e("zodiacsign2",image2_id);
				zodiacIntent.putExtra( "content1List", resString );
				startActivity(zodiacIntent);
				overridePendingTransition(R.anim.lefttorightanim, R.anim.righttoleftanim);
	        }
	    }.execute();
    
		
	}
    /**
     * Only checks that some network is active, not that the server can be reached; a later failure
     * ends in the fetch's null-resString path.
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
     * Builds and shows a dialog with one OK button; its listener is empty, so tapping OK just
     * closes the dialog. context must be able to show a window, such as this Activity.
     */
    public void showAlertDialog(Context context, String title, String message,
            Boolean status) 
    {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
 
        // Set Dialog Title
        alertDialog.setTitle(title);
 
        // Set Dialog Message
        alertDialog.setMessage(message);
 
        alertDialog.setIcon(R.drawable.ic_launcher);
        
 
        // Set OK Button
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
 
        // Show Alert Message
        alertDialog.show();
    }
}
