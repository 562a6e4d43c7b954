/*
 * Shows today's horoscope for one zodiac sign on a screen with a banner ad and a full-screen ad.
 * onCreate loads the ads and calls Today(), which fills the views from the launching Intent's
 * extras and calls zodiacIcons() for the sign's picture and date range. The language button opens
 * LanguageSelect with request code 1. onActivityResult stores the chosen language in the static
 * result and, when a network is active, calls TodaybyLang(). That method re-inflates the layout
 * and fetches an XML feed for that language and signname on a background task, then fills the new
 * views. The share buttons are then bound again so they send the fetched text, so signname must be
 * set by Today() before any later step.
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class TodayHoroscope extends ActionBarActivity {
    private String[] navMenuTitles;
    private TypedArray navMenuIcons;
    public String zodiac;
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private ActionBarDrawerToggle mDrawerToggle;
    private CharSequence mDrawerTitle;
    private CharSequence mTitle;
    private ArrayList<NavDrawerItem> navDrawerItems;
    private NavDrawerListAdapter adapter;
    /**
     * Full-screen ad, loaded in onCreate and shown by its own listener once loading succeeds.
     */
    private InterstitialAd mInterstitial;
 private AdView mAdView;
    final Context context = this;
    /**
     * Language code returned by LanguageSelect and sent as the lang query parameter. Being static,
     * it is shared by every instance of this screen and keeps its value after the screen is
     * destroyed.
     */
    static String result = "";
    /**
     * Sign name from the launching Intent's "zodiacsign" extra. It picks the icon and date range,
     * fills the zodiac query parameter, and heads every shared text.
     */
    String signname;
    /**
     * Intent-supplied headings and texts shown by Today() and sent by the share handlers bound in
     * onCreate; finalmsg holds the last text built for sharing.
     */
    String decanate1, finalmsg, decanate2;
    /**
     * The *List fields are written by TodaybyLang's background parse and read by onPostExecute and
     * by the share handlers bound in onActivityResult. Each one stays null until a feed containing
     * its tag has been parsed.
     */
    String decanate3, strtv1, strtv2, content1, content2, content3, zodiacnamelangList, decanate1List, decanate2List, decanate3List, content1List, content2List, content3List;
    /**
     * Passed to Integer.parseInt when the fetched text is sized, so it must stay a plain decimal
     * integer string.
     */
    String FONTSIZE = "14";
    String FONTSTYLE = "Adamina";
    ImageButton ShowDailyDialog;

    /**
     * Assigned in Today(); the share handlers read the date and the sign name back from todayDate
     * and zodiacname.
     */
    TextView zodiacname, todayDate, decanatetxt3, contenttxt3, decanatetxt2, contenttxt2, contenttxt1,
            decanatetxt1;

    /**
     * Finishes the screen with the return animations; overridePendingTransition must come after
     * finish() to replace the default exit animation.
     */
    @Override
    public void onBackPressed() {
        TodayHoroscope.this.finish();
        overridePendingTransition(R.anim.righttoleftanimreturn, R.anim.lefttorightanimreturn);
        super.onBackPressed();
    }

    /**
     * Builds the screen: action bar, ads, the Intent-based content, and the click handlers for the
     * language and both share buttons.
     */
    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.todayhoroscope);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
         // The action bar gets a fixed background colour parsed from a hex string.
         getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#a622a2")));
        mAdView = (AdView) findViewById(R.id.adView);
       // The listener is attached before loadAd so it receives the callbacks of this load.
       mAdView.setAdListener(new  ToastAdListener(this));
	mAdView.loadAd(new AdRequest.Builder().build());
	mAdView.resume();
       
        // The ad unit id for the full-screen ad comes from a string resource.
        mInterstitial = new InterstitialAd(this);
             mInterstitial.setAdUnitId(getResources().getString(R.string.big_ad_unit_id));
       mInterstitial.loadAd(new AdRequest.Builder().build());
        // The load ends later, so the interstitial is shown from its listener once it has loaded.
        mInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The listener checks isLoaded again before show(), so show() is only called on a
                // loaded ad.
                if (mInterstitial.isLoaded()) {
                    mInterstitial.show();
                }
            }
        });

        // Today() only reads the reading that HoroscopeSigns fetched, so it runs offline too.
        Today();
        // Check if Internet present
        if (!isNetworkConnected()) {
            // Internet Connection is not present

            // Ask user to connect to Internet
            showAlertDialog(TodayHoroscope.this,
                    "No Internet Connection",
                    "Your device doesn't have mobile internet", false);

        }

        RelativeLayout screenlayout = (RelativeLayout) findViewById(R.id.RelativeLayout1);
        screenlayout.setLongClickable(true);
        registerForContextMenu(screenlayout);

        // Request code 1 must match the check in onActivityResult, or the chosen language is
        // ignored.
        ImageButton selectlang = (ImageButton) findViewById(R.id.ImageButton1);
        selectlang.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent zodiacIntent = new Intent(TodayHoroscope.this, LanguageSelect.class);
                startActivityForResult(zodiacIntent, 1);
                overridePendingTransition(R.anim.lefttorightanim, R.anim.righttoleftanim);

            }
        });



        // Shares the Intent-supplied text, not any fetched text. The subject is the displayed sign
        // name followed by " Today Horoscope".
        ImageButton share = (ImageButton) findViewById(R.id.share);
        share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                strtv1 = todayDate.getText().toString();
                strtv2 = zodiacname.getText().toString();


                // Lines are joined with newlines in a fixed order: sign, date, then each heading
                // followed by its text. Any missing extra appears as the word "null".
                finalmsg = signname + "\n" + strtv1 + "\n" + decanate1 + "\n" + content1 + "\n" + decanate2 + "\n" + content2 + "\n" + decanate3
                        + "\n" + content3;
                Log.e("tv5", finalmsg);
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, strtv2 + " Today Horoscope");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, finalmsg);
                startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.share_using)));
            }
        });

        // Second sharing path: it builds the same text, appends the shared_via string, uses
        // signname as the subject, and titles the chooser with tell_friend plus the sign.
        ImageButton facebookshare = (ImageButton) findViewById(R.id.facebookshare);
        facebookshare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String strtv1 = todayDate.getText().toString();


                finalmsg = signname + "\n" + strtv1 + "\n" + decanate1 + "\n" + content1 + "\n" + decanate2 + "\n" + content2 + "\n" + decanate3
                        + "\n" + content3;
                Log.e("tv5", finalmsg);
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(android.content.Intent.EXTRA_SUBJECT, signname.toString());
                intent.putExtra(android.content.Intent.EXTRA_TEXT, finalmsg.toString() + " " + getString(R.string.shared_via));
                Intent chooser = Intent.createChooser(intent,
                        getString(R.string.tell_friend) + " " + signname.toString());
                startActivity(chooser);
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
        // Returning true makes the inflated menu appear.
        return true;
    }

    /**
     * The up/home item finishes the screen with the animation pair in the opposite order to
     * onBackPressed; every other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                TodayHoroscope.this.finish();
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
     * Acts only on request code 1 with RESULT_OK; cancelled or other results change nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            // Make sure the request was successful
            if (resultCode == RESULT_OK) {
                Log.e("RESULT_OK", "RESULT_OK");

                // The language is stored before the connectivity check, so it is kept even when no
                // fetch happens. The next fetch, started by a later successful selection, reads
                // whatever this field then holds.
                result = data.getStringExtra("result");

                if (isNetworkConnected()) {
                    Log.e("btntomorrowhoro", "btntomorrowhoro");
                    // Returns as soon as the background task starts; the views are filled later in
                    // onPostExecute.
                    TodaybyLang();

                    ImageButton selectlang = (ImageButton) findViewById(R.id.ImageButton1);
                    selectlang.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Intent zodiacIntent = new Intent(TodayHoroscope.this, LanguageSelect.class);
                            startActivityForResult(zodiacIntent, 1);
                            overridePendingTransition(R.anim.lefttorightanim,
                                    R.anim.righttoleftanim);

                        }
                    });
                    // These rebound handlers send the *List fields. Until onPostExecute has run,
                    // those fields still hold their earlier values, which are null before the
                    // first fetch.
                    ImageButton share = (ImageButton) findViewById(R.id.share);
                    share.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            String strtv1 = todayDate.getText().toString();
                            strtv2 = zodiacname.getText().toString();

                            // The first line is still the Intent's signname, not the translated
                            // zodiacnamelangList shown on screen.
                            finalmsg = signname + "\n" + strtv1 + "\n" + decanate1List + "\n" + content1List + "\n" + decanate2List + "\n" + content2List + "\n" + decanate3List
                                    + "\n" + content3List;
                            Log.e("tv5", finalmsg);
                            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                            sharingIntent.setType("text/plain");
                            sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, strtv2 + " Today Horoscope");
                            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, finalmsg);
                            startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.share_using)));
                        }
                    });
                    ImageButton facebookshare = (ImageButton) findViewById(R.id.facebookshare);
                    facebookshare.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            String strtv1 = todayDate.getText().toString();

                            finalmsg = signname + "\n" + strtv1 + "\n" + decanate1List + "\n" + content1List + "\n" + decanate2List + "\n" + content2List + "\n" + decanate3List
                                    + "\n" + content3List;
                            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.putExtra(android.content.Intent.EXTRA_SUBJECT, signname);
                            intent.putExtra(android.content.Intent.EXTRA_TEXT, finalmsg + " " + getString(R.string.shared_via));
                            startActivity(Intent.createChooser(intent, getString(R.string.tell_friend) + " " + signname));
                        }
                    });
                    RelativeLayout screenlayout = (RelativeLayout) findViewById(R.id.RelativeLayout1);
                    screenlayout.setLongClickable(true);
                    registerForContextMenu(screenlayout);
                } else {

                    showAlertDialog(TodayHoroscope.this,
                            "No Internet Connection",
                            "Your device doesn't have mobile internet", false);

                }
            }
        }

    }

    /**
     * StrictMode appeared at API level 9 (Gingerbread), hence the TargetApi mark. permitAll
     * switches off every thread-policy check for the calling thread only.
     */
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public void setPolicy() {
        // Allows the feed to be loaded on the thread that calls it, TodaybyLang's background task
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build();
        StrictMode.setThreadPolicy(policy);

    }

    /**
     * Opens the URL's connection and returns its stream. Any IOException becomes null, which
     * doInBackground turns back into an IOException so the fetch counts as failed.
     */
    public InputStream getInputStream(URL url) {
        try {
            return url.openConnection().getInputStream();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Fills the screen from the launching Intent. It must run before zodiacIcons() or
     * TodaybyLang(), both of which read the signname it sets.
     */
    public void Today() {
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

        todayDate = (TextView) findViewById(R.id.textView1);
        todayDate.setText(giveDate());

        zodiacname = (TextView) findViewById(R.id.textView2);
        zodiacname.setText(signname);

        decanatetxt1 = (TextView) findViewById(R.id.textView5);

        // Headings are set to 17sp in MeriendaOne and texts to 15sp in Vollkorn; each typeface is
        // loaded once per call and shared by its views.
        decanatetxt1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Vollkorn.ttf");
        Typeface tf1 = Typeface.createFromAsset(getAssets(), "fonts/MeriendaOne-Regular.ttf");
        decanatetxt1.setTypeface(tf1);
        decanatetxt1.setText(decanate1);

        decanatetxt2 = (TextView) findViewById(R.id.textView9);
        decanatetxt2.setText(decanate2);
        decanatetxt2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        decanatetxt2.setTypeface(tf1);

        decanatetxt3 = (TextView) findViewById(R.id.textView13);
        decanatetxt3.setText(decanate3);
        decanatetxt3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        decanatetxt3.setTypeface(tf1);

        contenttxt1 = (TextView) findViewById(R.id.textView6);
        contenttxt1.setText(content1);
        contenttxt1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contenttxt1.setTypeface(tf);

        contenttxt2 = (TextView) findViewById(R.id.textView10);
        contenttxt2.setText(content2);
        contenttxt2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contenttxt2.setTypeface(tf);
        contenttxt3 = (TextView) findViewById(R.id.textView14);
        contenttxt3.setText(content3);
        contenttxt3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contenttxt3.setTypeface(tf);
        // The sign name gets the heading typeface, and zodiacIcons() then sets the picture and
        // date range for signname.
        zodiacname.setTypeface(tf1);
        zodiacIcons();


    }

    /**
     * Replaces the Intent-based content with text fetched for the selected language. It resets the
     * date and sign picture right away and leaves the text to an asynchronous fetch.
     */
    public void TodaybyLang() {
        // The system property switches off persistent HTTP connections for URL connections in the
        // whole process, so each fetch opens a fresh connection.
        System.setProperty("http.keepAlive", "false");
        // Inflating the layout again replaces every view, so the listeners and context-menu
        // registration from onCreate no longer apply. That is why onActivityResult binds
        // selectlang, share, facebookshare and the long-click layout again after this call.
        setContentView(R.layout.todayhoroscope);
        // This depends on signname, which Today() assigns from the launching Intent in onCreate.
        zodiacIcons();
        // These final locals shadow the String fields of the same names inside this method. The
        // task captures them so onPostExecute writes into the newly inflated views, while the
        // parsed strings go to the *List fields.
        final TextView textViewDay, horoscopeSign, decanate1, decanate2, decanate3, content1, content2, content3;
        textViewDay = (TextView) findViewById(R.id.textView1);
        horoscopeSign = (TextView) findViewById(R.id.textView2);
        decanate1 = (TextView) findViewById(R.id.textView5);
        decanate2 = (TextView) findViewById(R.id.textView9);
        decanate3 = (TextView) findViewById(R.id.textView13);
        content1 = (TextView) findViewById(R.id.textView6);
        content2 = (TextView) findViewById(R.id.textView10);
        content3 = (TextView) findViewById(R.id.textView14);
        // The date is set before the fetch, so it is shown even if the fetch fails.
        textViewDay.setText(giveDate());
        // The feed is fetched and parsed on a background task; the views are filled when it ends.
        new AsyncTask<Void, Void, Void>() {
            // Set once the whole feed has been read, so onPostExecute can tell a failed fetch.
            boolean fetched;

            @Override
            protected Void doInBackground(Void... params) {
                // StrictMode must permit network access on this worker thread.
                setPolicy();
                InputStream in = null;
                try {
                    // The query is built by appending result and signname exactly as they are,
                    // with no encoding.
                    URL url = new URL(
                            "http://www.horoscope-feed.example/freehoroscope_android/freehoroapp.php?lang="
                                    + result + "&zodiac=" + signname);

                    // The parser is not namespace aware, and every tag name below is matched
                    // ignoring case.
                    XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                    factory.setNamespaceAware(false);
                    XmlPullParser xpp = factory.newPullParser();
                    in = getInputStream(url);
                    if (in == null)
                        throw new IOException("No connection to " + url);
                    xpp.setInput(in, "UTF-8");
                    // insideItem is true between <item> and </item>. The loop walks events until
                    // END_DOCUMENT; for a known field tag inside an item, next() moves to the text
                    // event and getText() reads it. For example, <content1>Good day</content1>
                    // gives START_TAG, then TEXT "Good day", and the loop's own next() then
                    // reaches the END_TAG. If a tag repeats across items, the last value wins.
                    boolean insideItem = false;
                    int eventType = xpp.getEventType();

                    while (eventType != XmlPullParser.END_DOCUMENT) {
                        if (eventType == XmlPullParser.START_TAG) {
                            if (xpp.getName().equalsIgnoreCase("item")) {
                                insideItem = true;
                            } else if (xpp.getName().equalsIgnoreCase("zodiacnamelang")) {
                                if (insideItem)

                                    xpp.next();
                                // For an empty element, next() lands on END_TAG, where getText()
                                // returns null, so the field becomes null and its view shows
                                // nothing.
                                zodiacnamelangList = xpp.getText();

                            } else if (xpp.getName().equalsIgnoreCase("decanate1")) {
                                if (insideItem)

                                    xpp.next();
                                decanate1List = xpp.getText();

                            } else if (xpp.getName().equalsIgnoreCase("content1")) {
                                if (insideItem)

                                    xpp.next();
                                content1List = xpp.getText();

                            } else if (xpp.getName().equalsIgnoreCase("decanate2")) {
                                if (insideItem)

                                    xpp.next();
                                decanate2List = xpp.getText();

                            } else if (xpp.getName().equalsIgnoreCase("decanate3")) {
                                if (insideItem)

                                    xpp.next();
                                decanate3List = xpp.getText();

                            } else if (xpp.getName().equalsIgnoreCase("content2")) {
                                if (insideItem)

                                    xpp.next();
                                content2List = xpp.getText();

                            } else if (xpp.getName().equalsIgnoreCase("content3")) {
                                if (insideItem)

                                    xpp.next();
                                content3List = xpp.getText();

                            }
                        }

                        else if (eventType == XmlPullParser.END_TAG
                                && xpp.getName().equalsIgnoreCase("item")) {
                            insideItem = false;
                        }

                        eventType = xpp.next();
                    }
                    // Reached only when the whole document was walked without an exception; any
                    // caught exception leaves fetched false.
                    fetched = true;
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // The finally block runs on every path, so the stream is closed whether
                    // parsing succeeded or failed.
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
                // On failure the dialog is shown and the views keep what the re-inflated layout
                // shows, apart from the date, picture and range set earlier.
                if (!fetched) {
                    showAlertDialog(TodayHoroscope.this, "Connection Error",
                            "The horoscope could not be fetched, please try again", false);
                    return;
                }
                Log.e("desc", "" + zodiacnamelangList);
                // The heading shows the feed's translated sign name, not signname.
                horoscopeSign.setText(zodiacnamelangList);

                decanate1.setText(decanate1List);
                decanate2.setText(decanate2List);
                decanate3.setText(decanate3List);

                content1.setText(content1List);
                content2.setText(content2List);
                content3.setText(content3List);
                // setTextSize(float) uses sp, so "14" gives 14sp for both headings and texts. No
                // typeface is set again, so these views keep the layout's typeface rather than the
                // fonts chosen in Today().
                decanate1.setTextSize(Integer.parseInt(FONTSIZE));
                decanate2.setTextSize(Integer.parseInt(FONTSIZE));
                decanate3.setTextSize(Integer.parseInt(FONTSIZE));
                content1.setTextSize(Integer.parseInt(FONTSIZE));
                content2.setTextSize(Integer.parseInt(FONTSIZE));
                content3.setTextSize(Integer.parseInt(FONTSIZE));
            }
        }.execute();
    }

    /**
     * Compares signname, ignoring case, with the twelve English sign names in separate if blocks,
     * and at most one can match. For example, "Leo" matches "leo" and sets the leo drawable and
     * its date range. A name that matches none leaves the image and textView15 as the layout
     * defines them.
     */
    public void zodiacIcons() {
        TextView birthtime = (TextView) findViewById(R.id.textView15);
        if (signname.equalsIgnoreCase("aries")) {
            ((ImageView) findViewById(R.id.imageView1)).setImageResource(R.drawable.aries);
            birthtime.setText("21th March-20th April");

        }

        if (signname.equalsIgnoreCase("taurus")) {
            ((ImageView) findViewById(R.id.imageView1)).setImageResource(R.drawable.taurus);
            birthtime.setText("21th April-20th May");

        }
        if (signname.equalsIgnoreCase("gemini")) {
            ((ImageView) findViewById(R.id.imageView1)).setImageResource(R.drawable.gemini);
            birthtime.setText("21th May-21th June");
        }
        if (signname.equalsIgnoreCase("cancer")) {
            ((ImageView) findViewById(R.id.imageView1)).setImageResource(R.drawable.cancer);
            birthtime.setText("21th June-22th July");
        }
        if (signname.equalsIgnoreCase("leo")) {
            ((ImageView) findViewById(R.id.imageView1)).setImageResource(R.drawable.leo);
            birthtime.setText("23th July-23th Aug");
        }
        if (signname.equalsIgnoreCase("virgo")) {

            ((ImageView) findViewById(R.id.imageView1)).setImageResource(R.drawable.virgo);
            birthtime.setText("24th Aug-23th Sept");
        }
        if (signname.equalsIgnoreCase("libra")) {

            ((ImageView) findViewById(R.id.imageView1)).setImageResource(R.drawable.libra);
            birthtime.setText("24th Sept-23th Oct");
        }
        if (signname.equalsIgnoreCase("scorpio")) {

            ((ImageView) findViewById(R.id.imageView1)).setImageResource(R.drawable.scorpio);
            birthtime.setText("24th Oct-22th Nov");
        }
        if (signname.equalsIgnoreCase("sagittarius")) {

            ((ImageView) findViewById(R.id.imageView1)).setImageResource(R.drawable.sagittarius);
            birthtime.setText("23th Nov-21th Dec");
        }
        if (signname.equalsIgnoreCase("capricorn")) {

            ((ImageView) findViewById(R.id.imageView1)).setImageResource(R.drawable.capricorn);
            birthtime.setText("22th Dec-20th Jan");
        }
        if (signname.equalsIgnoreCase("aquarius")) {

            ((ImageView) findViewById(R.id.imageView1)).setImageResource(R.drawable.aquarius);
            birthtime.setText("21th Jan-19th feb");
        }
        if (signname.equalsIgnoreCase("pisces")) {

            ((ImageView) findViewById(R.id.imageView1)).setImageResource(R.drawable.pisces);
            birthtime.setText("20th feb-20th march");
        }
    }

    /**
     * Formats the current time in the default locale and time zone: day without padding,
     * abbreviated month name, a space before the comma, and a four-digit year.
     */
    public String giveDate() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("d MMM , yyyy");
        return sdf.format(cal.getTime());
    }

    /**
     * Returns true whenever the system reports an active network entry, and false when there is
     * none.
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
     * Builds and shows a dialog with the given title and message and the launcher icon; the status
     * argument does not affect it.
     */
    public void showAlertDialog(Context context, String title, String message,
            Boolean status) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();

        // Setting Dialog Title
        alertDialog.setTitle(title);

        // Setting Dialog Message
        alertDialog.setMessage(message);

        alertDialog.setIcon(R.drawable.ic_launcher);

        // Setting OK Button
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            // The handler is empty, so pressing OK only closes the dialog.
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        // Showing Alert Message
        alertDialog.show();
    }
}
