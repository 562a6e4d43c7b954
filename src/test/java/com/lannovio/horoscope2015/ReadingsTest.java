/*
 * Exercises the screens that fetch readings over the network. Each test starts FeedServer on port
 * 80, opens a section through the drawer, taps a sign and then a button, and waits through the
 * Screens helpers for the background fetch to start the next screen or show an alert. The tests
 * check the fetched texts, the share intents built from them, and the language picker whose choice
 * is kept for later fetches. They also cover screens opened after the network drops and the alerts
 * shown when the feed is down or the device is offline. Waiting is done by polling: each round
 * sleeps briefly and idles the main looper, so results posted from worker threads get delivered.
 */
package com.lannovio.horoscope2015;

import static com.lannovio.horoscope2015.Screens.await;
import static com.lannovio.horoscope2015.Screens.awaitAlert;
import static com.lannovio.horoscope2015.Screens.awaitNext;
import static com.lannovio.horoscope2015.Screens.next;
import static com.lannovio.horoscope2015.Screens.section;
import static com.lannovio.horoscope2015.Screens.shared;
import static com.lannovio.horoscope2015.Screens.tap;
import static com.lannovio.horoscope2015.Screens.tapTag;
import static com.lannovio.horoscope2015.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
		// Runs before every test; the unreachable-feed test is the one that stops the server
		// partway through.
		FeedServer.start(80);
	}

	static HoroscopeSigns signScreen(String sign, int image) {
		// Section 1 is Daily Horoscope, whose sign images go through ShowAllZodiac1 to
		// DailyHoroscopeFragment and start HoroscopeSigns.
		MainActivity main = section(1);
		tap(main, image);
		return next(main, HoroscopeSigns.class);
	}

	static String day(int ahead) {
		Calendar day = Calendar.getInstance();
		day.add(Calendar.DATE, ahead);
		// Gives the weekday, day, month name and year in English, the form the readings embed.
		// With ahead set to 1 it is the next calendar day, and Calendar.add rolls over the month
		// or year as needed.
		return new SimpleDateFormat("EEEE d MMMM yyyy", Locale.ENGLISH).format(day.getTime());
	}

	@Test
	public void dailySectionOpensTheSignScreenWithItsButtons() {
		HoroscopeSigns signs = signScreen("cancer", R.id.imgcancer);
		assertEquals("cancer", text(signs, R.id.signname));
		// The month button is expected to open Compatibility with the current sign as the tag of
		// its first picker.
		tap(signs, R.id.btnmonthhoro);
		Compatibility compatibility = next(signs, Compatibility.class);
		assertEquals("cancer", compatibility.findViewById(R.id.getcomp_sign1).getTag());
	}

	@Test
	public void todayFetchesAndSharesTheSignsReading() throws Exception {
		HoroscopeSigns signs = signScreen("cancer", R.id.imgcancer);
		tap(signs, R.id.btntodayhoro);
		// The progress dialog appears during the tap, before any fetch result, so it is read right
		// away. It must be gone once the next screen has been requested.
		Dialog progress = ShadowDialog.getLatestDialog();
		assertEquals("Getting cancer Data..", ((TextView) progress.findViewById(R.id.message)).getText().toString());
		TodayHoroscope today = awaitNext(signs, TodayHoroscope.class);
		assertTrue(!progress.isShowing());
		assertEquals("Cancer decanate 2 (2 Jul - 11 Jul)", text(today, R.id.textView9));
		String reading = text(today, R.id.textView6);
		// The reading embeds the current date, so the expected prefix is built with day(0) at run
		// time instead of being fixed.
		assertTrue(reading, reading.startsWith("Today, " + day(0) + ", Cancer of decanate 1 "));
		assertTrue(reading, reading.endsWith("under the Moon. Language: en."));
		assertEquals("21th June-22th July", text(today, R.id.textView15));

		tap(today, R.id.share);
		// shared takes the chooser intent off the started-activity queue, so each share tap is
		// matched by exactly one shared call.
		assertTrue(shared(today).contains(reading));
		tap(today, R.id.facebookshare);
		String told = shared(today);
		// The Facebook share text starts with the lower-case sign and a newline, and ends with the
		// app's sign-off.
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
		// The year comes from the clock for the same reason as day(). The reading is expected to
		// arrive as plain text, as the test name says.
		assertTrue(reading, reading.startsWith("Leo in " + thisYear + "\n\nthe Sun guides this fire sign"));
		tap(year, R.id.share);
		assertTrue(shared(year).endsWith(reading));
	}

	@Test
	public void compatibilityFetchesThePairsText() throws Exception {
		MainActivity main = section(2);
		tap(main, R.id.imgleo);
		Compatibility pick = next(main, Compatibility.class);
		// Compatibility's sign views are found by tag, so the second sign is picked by its name
		// rather than by an id.
		tapTag(pick, "gemini");
		CompatibilityResult result = awaitNext(pick, CompatibilityResult.class);
		assertEquals("LEO Compatibility With GEMINI", text(result, R.id.comtxtdesc));
		assertEquals("Leo and Gemini are in sextile: fire and air feed each other.\n\n",
				text(result, R.id.compdatadesc));

		// The same picker screen is reused. The Gemini intent was already consumed by next, so the
		// one picked up now is the Taurus one.
		tapTag(pick, "taurus");
		result = awaitNext(pick, CompatibilityResult.class);
		assertTrue(text(result, R.id.compdatadesc).startsWith("Leo and Taurus are in square: fire and earth must learn"));
	}

	/** Picks the language at this row of the language list and hands it back to the screen. */
	static LanguageSelect chooseLanguage(Activity screen, int row) {
		tap(screen, R.id.ImageButton1);
		// peek leaves the intent queued for next, while keeping a copy to pass back as the request
		// in receiveResult.
		Intent ask = shadowOf(screen).peekNextStartedActivity();
		LanguageSelect languages = next(screen, LanguageSelect.class);
		ListView list = (ListView) languages.findViewById(R.id.list);
		// The row's own view is passed so that the list's click listener sees a real item view.
		list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
		// Activities built separately in Robolectric are not linked, so the picker's result code
		// and intent are handed to the calling screen by hand, which then fetches again in the new
		// language.
		shadowOf(screen).receiveResult(ask, shadowOf(languages).getResultCode(), shadowOf(languages).getResultIntent());
		return languages;
	}

	/** The fetch runs in the background: the screen's text changes only once it has ended. */
	static String awaitReading(Activity screen, String ending) throws InterruptedException {
		// Checking first that the text does not yet end this way ensures the wait observes a new
		// fetch rather than an old reading.
		assertFalse(text(screen, R.id.textView6).endsWith(ending));
		await(() -> text(screen, R.id.textView6).endsWith(ending));
		return text(screen, R.id.textView6);
	}

	@Test
	public void aChosenLanguageIsFetchedAndKeptForLaterFetches() throws Exception {
		HoroscopeSigns signs = signScreen("aries", R.id.imgaries);
		tap(signs, R.id.btntodayhoro);
		TodayHoroscope today = awaitNext(signs, TodayHoroscope.class);
		// These assertions expect row 6 to give fr, while rows 7 and 17 give de and es further
		// down.
		LanguageSelect languages = chooseLanguage(today, 6);
		assertEquals(20, ((ListView) languages.findViewById(R.id.list)).getAdapter().getCount());
		assertTrue(languages.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(languages).getResultCode());
		String reading = awaitReading(today, "Language: fr.");
		assertEquals("Aries [fr]", text(today, R.id.textView2));
		tap(today, R.id.facebookshare);
		assertTrue(shared(today).contains(reading));

		// A fresh sign screen shows that the choice outlives the screen where it was made, since
		// its tomorrow reading already ends in fr.
		HoroscopeSigns again = signScreen("aries", R.id.imgaries);
		tap(again, R.id.btntomorrowhoro);
		TomorrowHoroscope tomorrow = awaitNext(again, TomorrowHoroscope.class);
		assertTrue(text(tomorrow, R.id.textView6).endsWith("Language: fr."));
		chooseLanguage(tomorrow, 7);
		reading = awaitReading(tomorrow, "Language: de.");
		tap(tomorrow, R.id.facebookshare);
		assertTrue(shared(tomorrow).contains(reading));
	}

	/** Fetches a reading while online, then opens its screen with no network. */
	static <T extends Activity> T openedOffline(HoroscopeSigns signs, int button, Class<T> screen) throws Exception {
		// The current network info is saved so it can be restored once the screen has been built
		// without a network.
		ConnectivityManager network = (ConnectivityManager) signs.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo online = network.getActiveNetworkInfo();
		tap(signs, button);
		// Waits, still online, until the fetch has finished and the reading screen has been
		// requested.
		await(() -> shadowOf(signs).peekNextStartedActivity() != null);
		shadowOf(network).setActiveNetworkInfo(null);
		// Clears earlier alerts so that awaitAlert can only return one raised by the screen built
		// next.
		ShadowAlertDialog.reset();
		T reading = next(signs, screen);
		assertEquals("No Internet Connection", awaitAlert());
		// The network is restored before the caller acts, so share taps and language switches can
		// fetch again.
		shadowOf(network).setActiveNetworkInfo(online);
		return reading;
	}

	@Test
	public void readingsOpenedOfflineStillShowShareAndSwitchLanguage() throws Exception {
		HoroscopeSigns signs = signScreen("virgo", R.id.imgvirgo);
		YearlyHoroscope year = openedOffline(signs, R.id.btnyearhoro, YearlyHoroscope.class);
		tap(year, R.id.share);
		// Sharing needs no new fetch here: the offered text is expected to contain the sign and
		// the current year.
		assertTrue(shared(year).contains("Virgo in " + Calendar.getInstance().get(Calendar.YEAR)));

		TomorrowHoroscope tomorrow = openedOffline(signs, R.id.btntomorrowhoro, TomorrowHoroscope.class);
		tap(tomorrow, R.id.share);
		assertTrue(shared(tomorrow).contains("Tomorrow, " + day(1) + ", Virgo of decanate 1 "));
		chooseLanguage(tomorrow, 17);
		awaitReading(tomorrow, "Language: es.");

		TodayHoroscope today = openedOffline(signs, R.id.btntodayhoro, TodayHoroscope.class);
		chooseLanguage(today, 7);
		awaitReading(today, "Language: de.");
	}

	@Test
	public void whenTheFeedCannotBeReachedTheScreensSaySoInsteadOfAReading() throws Exception {
		HoroscopeSigns signs = signScreen("libra", R.id.imglibra);
		tap(signs, R.id.btntodayhoro);
		TodayHoroscope today = awaitNext(signs, TodayHoroscope.class);
		// Both screens are opened while the feed still answers, so each later action fails at the
		// fetch itself.
		MainActivity main = section(2);
		tap(main, R.id.imgleo);
		Compatibility pick = next(main, Compatibility.class);
		FeedServer.stop();

		ShadowAlertDialog.reset();
		tap(signs, R.id.btntomorrowhoro);
		assertEquals("Connection Error", awaitAlert());
		// A failed fetch must start no screen, which an empty started-activity queue confirms.
		assertNull(shadowOf(signs).getNextStartedActivity());

		ShadowAlertDialog.reset();
		chooseLanguage(today, 6);
		assertEquals("Connection Error", awaitAlert());

		ShadowAlertDialog.reset();
		tapTag(pick, "gemini");
		assertEquals("Connection Error", awaitAlert());
		assertNull(shadowOf(pick).getNextStartedActivity());
	}

	@Test
	public void withNoNetworkTheScreensSayNoInternetInsteadOfFetching() {
		HoroscopeSigns signs = signScreen("virgo", R.id.imgvirgo);
		ConnectivityManager network = (ConnectivityManager) signs.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(network).setActiveNetworkInfo(null);
		// The four buttons are checked in turn, with alerts reset before each one so that every
		// title read belongs to that tap.
		for (int button : new int[] { R.id.btntodayhoro, R.id.btntomorrowhoro, R.id.btnyearhoro, R.id.btnmonthhoro }) {
			ShadowAlertDialog.reset();
			tap(signs, button);
			// The title is read without waiting, so the offline check has to raise its alert
			// during the tap itself, before any background work.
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
