package com.lannovio.horoscope2015;

import static com.lannovio.horoscope2015.Screens.awaitNext;
import static com.lannovio.horoscope2015.Screens.next;
import static com.lannovio.horoscope2015.Screens.section;
import static com.lannovio.horoscope2015.Screens.shared;
import static com.lannovio.horoscope2015.Screens.tap;
import static com.lannovio.horoscope2015.Screens.tapTag;
import static com.lannovio.horoscope2015.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stubs.FeedServer;

@RunWith(RobolectricTestRunner.class)
public class ReadingsTest {

	@Before
	public void startTheFeed() throws Exception {
		FeedServer.start(80);
	}

	static HoroscopeSigns signScreen(String sign, int image) {
		MainActivity main = section(1);
		tap(main, image);
		return next(main, HoroscopeSigns.class);
	}

	static String day(int ahead) {
		Calendar day = Calendar.getInstance();
		day.add(Calendar.DATE, ahead);
		return new SimpleDateFormat("EEEE d MMMM yyyy", Locale.ENGLISH).format(day.getTime());
	}

	@Test
	public void dailySectionOpensTheSignScreenWithItsButtons() {
		HoroscopeSigns signs = signScreen("cancer", R.id.imgcancer);
		assertEquals("cancer", text(signs, R.id.signname));
		tap(signs, R.id.btnmonthhoro);
		Compatibility compatibility = next(signs, Compatibility.class);
		assertEquals("cancer", compatibility.findViewById(R.id.getcomp_sign1).getTag());
	}

	@Test
	public void todayFetchesAndSharesTheSignsReading() throws Exception {
		HoroscopeSigns signs = signScreen("cancer", R.id.imgcancer);
		tap(signs, R.id.btntodayhoro);
		Dialog progress = ShadowDialog.getLatestDialog();
		assertEquals("Getting cancer Data..", ((TextView) progress.findViewById(R.id.message)).getText().toString());
		TodayHoroscope today = awaitNext(signs, TodayHoroscope.class);
		assertTrue(!progress.isShowing());
		assertEquals("Cancer decanate 2 (2 Jul - 11 Jul)", text(today, R.id.textView9));
		String reading = text(today, R.id.textView6);
		assertTrue(reading, reading.startsWith("Today, " + day(0) + ", Cancer of decanate 1 "));
		assertTrue(reading, reading.endsWith("under the Moon. Language: en."));
		assertEquals("21th June-22th July", text(today, R.id.textView15));

		tap(today, R.id.share);
		assertTrue(shared(today).contains(reading));
		tap(today, R.id.facebookshare);
		String told = shared(today);
		assertTrue(told, told.startsWith("cancer\n") && told.endsWith(" Shared via Horoscope 2015"));
	}

	@Test
	public void tomorrowFetchesAndSharesTheNextDaysReading() throws Exception {
		HoroscopeSigns signs = signScreen("pisces", R.id.imgpisces);
		tap(signs, R.id.btntomorrowhoro);
		TomorrowHoroscope tomorrow = awaitNext(signs, TomorrowHoroscope.class);
		String reading = text(tomorrow, R.id.textView14);
		assertTrue(reading, reading.startsWith("Tomorrow, " + day(1) + ", Pisces of decanate 3 "));
		tap(tomorrow, R.id.share);
		assertTrue(shared(tomorrow).contains(reading));
	}

	@Test
	public void yearFetchesTheSignsYearAsPlainText() throws Exception {
		HoroscopeSigns signs = signScreen("leo", R.id.imgleo);
		tap(signs, R.id.btnyearhoro);
		YearlyHoroscope year = awaitNext(signs, YearlyHoroscope.class);
		String reading = text(year, R.id.textView6);
		int thisYear = Calendar.getInstance().get(Calendar.YEAR);
		assertTrue(reading, reading.startsWith("Leo in " + thisYear + "\n\nthe Sun guides this fire sign"));
		tap(year, R.id.share);
		assertTrue(shared(year).endsWith(reading));
	}

	@Test
	public void compatibilityFetchesThePairsText() throws Exception {
		MainActivity main = section(2);
		tap(main, R.id.imgleo);
		Compatibility pick = next(main, Compatibility.class);
		tapTag(pick, "gemini");
		CompatibilityResult result = awaitNext(pick, CompatibilityResult.class);
		assertEquals("LEO Compatibility With GEMINI", text(result, R.id.comtxtdesc));
		assertEquals("Leo and Gemini are in sextile: fire and air feed each other.\n\n",
				text(result, R.id.compdatadesc));

		tapTag(pick, "taurus");
		result = awaitNext(pick, CompatibilityResult.class);
		assertTrue(text(result, R.id.compdatadesc).startsWith("Leo and Taurus are in square: fire and earth must learn"));
	}

	@Test
	public void aChosenLanguageIsFetchedAndKeptForLaterFetches() throws Exception {
		HoroscopeSigns signs = signScreen("aries", R.id.imgaries);
		tap(signs, R.id.btntodayhoro);
		TodayHoroscope today = awaitNext(signs, TodayHoroscope.class);
		tap(today, R.id.ImageButton1);
		Intent ask = shadowOf(today).peekNextStartedActivity();
		LanguageSelect languages = next(today, LanguageSelect.class);
		ListView list = (ListView) languages.findViewById(R.id.list);
		assertEquals(20, list.getAdapter().getCount());
		list.performItemClick(list.getAdapter().getView(6, null, list), 6, 6);
		assertTrue(languages.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(languages).getResultCode());
		shadowOf(today).receiveResult(ask, Activity.RESULT_OK, shadowOf(languages).getResultIntent());
		assertTrue(text(today, R.id.textView6).endsWith("Language: fr."));
		assertEquals("Aries [fr]", text(today, R.id.textView2));

		HoroscopeSigns again = signScreen("aries", R.id.imgaries);
		tap(again, R.id.btntomorrowhoro);
		TomorrowHoroscope tomorrow = awaitNext(again, TomorrowHoroscope.class);
		assertTrue(text(tomorrow, R.id.textView6).endsWith("Language: fr."));
	}

	@Test
	public void withNoNetworkTheScreensSayNoInternetInsteadOfFetching() {
		HoroscopeSigns signs = signScreen("virgo", R.id.imgvirgo);
		ConnectivityManager network = (ConnectivityManager) signs.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(network).setActiveNetworkInfo(null);
		for (int button : new int[] { R.id.btntodayhoro, R.id.btntomorrowhoro, R.id.btnyearhoro, R.id.btnmonthhoro }) {
			ShadowAlertDialog.reset();
			tap(signs, button);
			assertEquals("No Internet Connection", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
			assertNull(shadowOf(signs).getNextStartedActivity());
		}

		MainActivity main = section(2);
		tap(main, R.id.imgleo);
		Compatibility pick = next(main, Compatibility.class);
		ShadowAlertDialog.reset();
		tapTag(pick, "gemini");
		assertEquals("No Internet Connection", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		assertNull(shadowOf(pick).getNextStartedActivity());
	}
}
