/*
 * Shows the text fetched by Compatibility for a pair of signs, with both signs' pictures and a
 * heading. onCreate reads both names and the response body from the launching Intent and copies
 * the pictures from Compatibility's static image views. It builds the heading from that class's
 * static names and strips the body's markup to plain text. It also loads a banner and an
 * interstitial that shows itself once loaded.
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
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lannovio.horoscope2015.slidingmenu.adapter.NavDrawerListAdapter;
import com.lannovio.horoscope2015.slidingmenu.model.NavDrawerItem;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class CompatibilityResult extends ActionBarActivity {
	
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
	 * signname1 and signname2 come from the Intent and feed only the action-bar title; title1 and
	 * title2 come from Compatibility's statics and feed the heading.
	 */
	String signname1,signname2;
	ImageView getcomp_sign1,getcomp_sign2;
	String content1;
	String title1,title2;
	private AdView mAdView;
	private InterstitialAd mInterstitial;
	
	
	/**
	 * Sets the return animation right after finish, so it applies to this screen's exit.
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
        setContentView( R.layout.compatibilityresult );
        
		//ACTION BAR Settings
		//======================================================
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#a622a2")));
        
        Intent myIntent = getIntent();
        
        // All three extras are set by Compatibility. content1 is the raw response body; a failed
        // request opens no result screen.
        signname1= myIntent.getStringExtra("zodiacsign");
        signname2= myIntent.getStringExtra("zodiacsign2");
        content1 = myIntent.getStringExtra("content1List");
        mAdView = (AdView)findViewById(R.id.adView);
        mAdView.setAdListener(new ToastAdListener(this));
        mAdView.loadAd(new AdRequest.Builder().build());

	    mAdView.resume();

	    // loadAd completes asynchronously, so the interstitial is shown from its listener once it
	    // has loaded.
	    mInterstitial = new InterstitialAd(this);
	    mInterstitial.setAdUnitId(getResources().getString(R.string.big_ad_unit_id));
	    mInterstitial.loadAd(new AdRequest.Builder().build());
	    mInterstitial.setAdListener(new AdListener() {
	        @Override
	        public void onAdLoaded() {
	            if (mInterstitial.isLoaded()) {
	                mInterstitial.show();
	            }
	        }
	    });
	    
        // E.g. "leo" and "aries" give "leo and aries Compatibility"; the names keep the case they
        // had in the extras.
        getSupportActionBar().setTitle(signname1+" and "+signname2+" Compatibility");
        getcomp_sign1 =(ImageView)findViewById(R.id.getcomp1_sign1);
        getcomp_sign2 =(ImageView)findViewById(R.id.getcomp2_sign2);
        title1 = Compatibility.signname;
        title2 = Compatibility.image2_id;
        // Requires Compatibility.compSign1 and compSign2 to be non-null. That holds while the
        // Compatibility instance that opened this screen is alive, since its onDestroy clears them
        // only when it finishes.
        getcomp_sign1.setImageDrawable(Compatibility.compSign1.getDrawable());
        getcomp_sign2.setImageDrawable(Compatibility.compSign2.getDrawable());
        TextView compdataDesc =(TextView)findViewById(R.id.compdatadesc);
        // Html.fromHtml parses the body and toString drops all styling, so tags are stripped
        // rather than rendered; content1 is never null when Compatibility opens this screen.
        compdataDesc.setText(Html.fromHtml(content1).toString());
        Log.i("compdatadesc",Html.fromHtml(content1).toString());
        TextView comtxtDesc =(TextView)findViewById(R.id.comtxtdesc);
        // E.g. "leo" and "aries" give "LEO Compatibility With ARIES".
        comtxtDesc.setText(title1.toUpperCase()+" Compatibility With "+title2.toUpperCase());
        // FONTSIZE parses to 14, which setTextSize(float) takes as sp.
        comtxtDesc.setTextSize(Integer.parseInt(FONTSIZE));
        
        // Both font files must exist under assets/fonts, or createFromAsset throws.
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Vollkorn.ttf");
        Typeface tf1 = Typeface.createFromAsset(getAssets(), "fonts/MeriendaOne-Regular.ttf");

        comtxtDesc.setTypeface(tf1);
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

}
