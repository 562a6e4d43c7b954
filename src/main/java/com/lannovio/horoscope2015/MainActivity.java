/*
 * Builds the navigation drawer from two parallel resource arrays, titles and icons, and swaps a
 * section fragment into frame_container whenever a row is picked, keeping the action bar title in
 * step with the drawer. The fragment field holds the section now shown. The sign-image click
 * handlers below either forward to that fragment or start a detail screen whose "zodiacsign" extra
 * is the tapped view's tag. mTitle and mDrawerTitle are the two titles the drawer toggle switches
 * between as the drawer closes and opens.
 */
package com.lannovio.horoscope2015;

import android.app.Fragment;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lannovio.horoscope2015.slidingmenu.adapter.NavDrawerListAdapter;
import com.lannovio.horoscope2015.slidingmenu.model.NavDrawerItem;

import java.util.ArrayList;

/**
 * The launcher: a navigation drawer that switches between the eight sections. The sections' sign
 * images call the handlers below through android:onClick, which reaches the activity, not the
 * fragment.
 */
public class MainActivity extends ActionBarActivity {
	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private ActionBarDrawerToggle mDrawerToggle;
	private CharSequence mDrawerTitle;
	private CharSequence mTitle;
	private String[] navMenuTitles;
	private TypedArray navMenuIcons;
	private ArrayList<NavDrawerItem> navDrawerItems;
	private NavDrawerListAdapter adapter;
	Fragment fragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Both titles start as the activity's label, and only mTitle changes later, in
		// displayView, so an open drawer always shows the label.
		mTitle = mDrawerTitle = getTitle();
		navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);
		navMenuIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerList = (ListView) findViewById(R.id.list_slidermenu);

		navDrawerItems = new ArrayList<NavDrawerItem>();
		for (int i = 0; i < navMenuTitles.length; i++) {
			// The titles array sets the row count. An icon entry that is missing at that index, or
			// is not a resource, yields -1 instead of throwing.
			navDrawerItems.add(new NavDrawerItem(navMenuTitles[i], navMenuIcons.getResourceId(i, -1)));
		}
		// The icon ids are already copied into the items, and a TypedArray must not be read after
		// recycle, so it is released only after the loop.
		navMenuIcons.recycle();
		adapter = new NavDrawerListAdapter(getApplicationContext(), navDrawerItems);
		mDrawerList.setAdapter(adapter);
		mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				displayView(position);
			}
		});

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#a622a2")));
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.drawable.ic_drawer,
				R.string.app_name, R.string.app_name) {
			public void onDrawerClosed(View view) {
				getSupportActionBar().setTitle(mTitle);
			}

			public void onDrawerOpened(View drawerView) {
				getSupportActionBar().setTitle(mDrawerTitle);
			}
		};
		// Registering the toggle as the listener is what makes it run the title callbacks above
		// and animate the drawer indicator.
		mDrawerLayout.setDrawerListener(mDrawerToggle);

		// On recreation the fragment manager restores the last section itself, so displayView runs
		// only on a first launch.
		if (savedInstanceState == null) {
			// The first section shows at launch.
			displayView(0);
		}
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Syncing after onPostCreate lets the indicator match a drawer state restored from
		// savedInstanceState.
		mDrawerToggle.syncState();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		mDrawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toggle handles the action bar's home icon, which opens and closes the drawer.
		if (mDrawerToggle.onOptionsItemSelected(item)) {
			return true;
		}
		if (item.getItemId() == R.id.action_settings) {
			startActivity(new Intent(this, Horoscope_setting.class));
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Shows the section at this drawer position, in the order of nav_drawer_items.
	 */
	void displayView(int position) {
		// Position 7 (Find Your Sign) and any other value reach the default branch. The position
		// also indexes navMenuTitles below, so it must lie inside that array.
		switch (position) {
		case 0:
			fragment = new HomeFragment();
			break;
		case 1:
			fragment = new DailyHoroscopeFragment();
			break;
		case 2:
			fragment = new CommunityFragment();
			break;
		case 3:
			fragment = new LoveCommunityFragment();
			break;
		case 4:
			fragment = new PagesFragment();
			break;
		case 5:
			fragment = new WhatsHotFragment();
			break;
		case 6:
			fragment = new ChineseFragment();
			break;
		default:
			fragment = new PhotosFragment();
			break;
		}
		getFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
		mDrawerList.setItemChecked(position, true);
		// mTitle is stored so that onDrawerClosed can bring back this section's title once the
		// drawer shuts.
		mTitle = navMenuTitles[position];
		getSupportActionBar().setTitle(mTitle);
		mDrawerLayout.closeDrawer(mDrawerList);
	}

	// Sign images of the Zodiac Profile and Daily Horoscope sections
	public void ShowAllZodiac1(View v) {
		// Expects the current section to be one of these two fragments, since the else branch
		// casts without checking.
		if (fragment instanceof HomeFragment) {
			((HomeFragment) fragment).ShowAllZodiac1(v);
		} else {
			((DailyHoroscopeFragment) fragment).ShowAllZodiac1(v);
		}
	}

	// Sign images of the Compatibility and Love Compatibility sections
	public void ShowAllZodiac2(View v) {
		// The same rule holds here for the two compatibility sections.
		if (fragment instanceof CommunityFragment) {
			((CommunityFragment) fragment).ShowAllZodiac2(v);
		} else {
			((LoveCommunityFragment) fragment).ShowAllZodiac2(v);
		}
	}

	// The images of the next three sections are tagged with the lower-case sign or animal name.
	public void ShowHoroscope2015(View v) {
		ZodiacCall(Horoscope2015.class, v);
	}

	public void ShowHoroscope2016(View v) {
		ZodiacCall(Horoscope2014.class, v);
	}

	public void ShowChineseYear(View v) {
		ZodiacCall(Chinesehoroscope2015.class, v);
	}

	/**
	 * The tag is cast to String, so every view wired to these handlers must carry a String tag. It
	 * travels as "zodiacsign"; for example, tapping the view tagged "virgo" in section 4 sends
	 * "virgo" to Horoscope2015.
	 */
	void ZodiacCall(Class<?> screen, View v) {
		Intent zodiacIntent = new Intent(this, screen);
		zodiacIntent.putExtra("zodiacsign", (String) v.getTag());
		startActivity(zodiacIntent);
		// The animation override applies to the transition just started, so it has to come after
		// startActivity.
		overridePendingTransition(R.anim.lefttorightanim, R.anim.righttoleftanim);
	}
}
