/*
 * Runs the launcher in Robolectric and checks several things: the drawer's eight rows and section
 * switching, the birth-date sign finder, the settings screen's font size choice, the banner's
 * failure toasts and their silence after screens close, and back and up navigation from a profile
 * screen. The Screens helpers open a section, tap views, and build the activity a tap started from
 * the intent it sent.
 */
package com.lannovio.horoscope2015;

import static com.lannovio.horoscope2015.Screens.next;
import static com.lannovio.horoscope2015.Screens.section;
import static com.lannovio.horoscope2015.Screens.tap;
import static com.lannovio.horoscope2015.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launchShowsTheDrawerAndTheFirstSectionAndSwitchesSections() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		ListView drawer = (ListView) main.findViewById(R.id.list_slidermenu);
		String[] titles = { "Zodiac Profile", "Daily Horoscope", "Compatibility", "Love Compatibility",
				"Horoscope 2015", "Horoscope 2016", "Chinese Horoscope", "Find Your Sign" };
		assertEquals(titles.length, drawer.getAdapter().getCount());
		for (int i = 0; i < titles.length; i++) {
			// Each row is built fresh through getView with no recycled view, so its title comes
			// straight from the adapter rather than from whatever the ListView has laid out.
			TextView row = (TextView) drawer.getAdapter().getView(i, null, drawer).findViewById(R.id.title);
			assertEquals(titles[i], row.getText().toString());
		}
		assertTrue(main.fragment instanceof HomeFragment);
		assertEquals("Zodiac Profile", main.getSupportActionBar().getTitle());

		// The click goes through the listener to displayView(6). The fragment commit is queued on
		// the main looper, so idling it is what puts ChineseFragment's views in place before
		// txt_rooster is read.
		drawer.performItemClick(null, 6, 6);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.fragment instanceof ChineseFragment);
		assertEquals("Rooster", text(main, R.id.txt_rooster));
		assertEquals("Chinese Horoscope", main.getSupportActionBar().getTitle());
	}

	@Test
	public void birthDatesGiveTheirSignsOnBothSidesOfACusp() {
		// Drawer position 7 is Find Your Sign, whose date picker updates the sign text and the
		// image together.
		MainActivity main = section(7);
		DatePicker picker = (DatePicker) main.findViewById(R.id.datePicker1);
		ImageView image = (ImageView) main.findViewById(R.id.imageView1);
		// DatePicker months count from zero, so month 6 is July and month 11 is December. The
		// later pair, month 5 with days 21 and 22, lands on either side of the Gemini and Cancer
		// boundary.
		picker.updateDate(1990, 6, 30);
		assertEquals("Leo", text(main, R.id.textView1));
		assertEquals(R.drawable.leo, shadowOf(image.getDrawable()).getCreatedFromResId());
		picker.updateDate(1990, 11, 25);
		assertEquals("Capricorn", text(main, R.id.textView1));
		picker.updateDate(1990, 5, 21);
		assertEquals("Gemini", text(main, R.id.textView1));
		picker.updateDate(1990, 5, 22);
		assertEquals("Cancer", text(main, R.id.textView1));
		assertEquals(R.drawable.cancer, shadowOf(image.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void settingsOpensThePreferencesAndSavesAChoice() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		// clickMenuItem runs onOptionsItemSelected, which starts Horoscope_setting; next then
		// builds that screen from the recorded intent.
		assertTrue(shadowOf(main).clickMenuItem(R.id.action_settings));
		Horoscope_setting settings = next(main, Horoscope_setting.class);
		ListPreference size = (ListPreference) settings.findPreference("fontsize");
		assertEquals("14", size.getValue());
		ListView list = settings.getListView();
		// Row 1 of the preference list is taken to be the font size entry. Clicking it opens its
		// choice dialog, and choice 3 is expected to store "18" in place of the default "14".
		list.performItemClick(null, 1, 1);
		AlertDialog choices = (AlertDialog) ShadowDialog.getLatestDialog();
		choices.getListView().performItemClick(null, 3, 3);
		// The preference posts its dismiss to the dialog window, which Robolectric does not run.
		choices.dismiss();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("18", PreferenceManager.getDefaultSharedPreferences(settings).getString("fontsize", null));
	}

	@Test
	public void eachFailedAdLoadIsToastedWithItsReason() throws InterruptedException {
		Robolectric.setupActivity(MainActivity.class);
		// The SDK gives up on a load after 60 s of the main looper's clock; its worker threads
		// hand the outcome back to the main thread.
		for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
			Thread.sleep(20);
		}
		// This failure comes from the real load started by the launched activity. The no-fill and
		// unknown-code cases are instead fed to a listener directly.
		assertEquals("onAdFailedToLoad(Network Error)", ShadowToast.getTextOfLatestToast());

		ToastAdListener listener = new ToastAdListener(Robolectric.setupActivity(MainActivity.class));
		listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
		assertEquals("onAdFailedToLoad(No fill)", ShadowToast.getTextOfLatestToast());
		// A code the listener does not map, such as 99, leaves the parentheses empty.
		listener.onAdFailedToLoad(99);
		assertEquals("onAdFailedToLoad()", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void closedScreensReleaseTheirBannersWhichThenReportNothing() throws InterruptedException {
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		((ListView) main.get().findViewById(R.id.list_slidermenu)).performItemClick(null, 5, 5);
		shadowOf(Looper.getMainLooper()).idle();
		Intent yearly = new Intent(main.get(), YearlyHoroscope.class).putExtra("zodiacsign", "leo")
				.putExtra("content1List", "<p>Leo</p>");
		// The yearly screen and the launcher with section 5 showing are both closed through pause,
		// stop and destroy before any banner load can time out.
		Robolectric.buildActivity(YearlyHoroscope.class, yearly).setup().pause().stop().destroy();
		main.pause().stop().destroy();
		// Moves the main looper's clock past the load timeout a hundred times. A banner still
		// reporting after destroy would leave a toast here.
		for (int i = 0; i < 100; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
			Thread.sleep(20);
		}
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backAndUpCloseAScreen() {
		MainActivity main = section(0);
		// imgleo in section 0 goes through ShowAllZodiac1 to HomeFragment, which is expected to
		// open ZodiacProfile.
		tap(main, R.id.imgleo);
		ZodiacProfile profile = next(main, ZodiacProfile.class);
		profile.onBackPressed();
		assertTrue(profile.isFinishing());

		tap(main, R.id.imgaries);
		profile = next(main, ZodiacProfile.class);
		// A freshly built profile must not already be finishing, so the next assertion proves that
		// the up click is what finished it.
		assertFalse(profile.isFinishing());
		assertTrue(shadowOf(profile).clickMenuItem(android.R.id.home));
		assertTrue(profile.isFinishing());
	}
}
