/*
 * Covers the sections whose screens need no fetch. Each test opens a drawer section through
 * Screens, taps a sign image by id or by tag, builds the screen that the tap started and checks
 * the texts it shows. Some tests also check the share intent or the up button. Since nothing runs
 * in the background, next is used directly without waiting.
 */
package com.lannovio.horoscope2015;

import static com.lannovio.horoscope2015.Screens.next;
import static com.lannovio.horoscope2015.Screens.section;
import static com.lannovio.horoscope2015.Screens.shared;
import static com.lannovio.horoscope2015.Screens.tap;
import static com.lannovio.horoscope2015.Screens.tapTag;
import static com.lannovio.horoscope2015.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SectionsTest {

	@Test
	public void signProfileShowsTheTappedSignsTexts() {
		MainActivity main = section(0);
		// Section 0 is Zodiac Profile, and imgleo reaches HomeFragment through
		// MainActivity.ShowAllZodiac1.
		tap(main, R.id.imgleo);
		ZodiacProfile profile = next(main, ZodiacProfile.class);
		assertEquals("Leo", text(profile, R.id.textView2));
		assertEquals("23th July-23th Aug", text(profile, R.id.textView15));
		assertEquals("Leo is a fixed fire sign ruled by Sun.", text(profile, R.id.textView6));
		assertEquals("Famous Leo people are born from 23 July to 23 August.", text(profile, R.id.textView27));
	}

	@Test
	public void loveCompatibilityShowsThePairsText() {
		MainActivity main = section(3);
		tap(main, R.id.imgaries);
		LoveCompatibility pick = next(main, LoveCompatibility.class);
		// The partner sign is picked by tag, and tapTag searches the whole window for the view
		// carrying it.
		tapTag(pick, "leo");
		// The result screen is built at once with no await, since no fetch stands between the tap
		// and the start.
		LoveCompatibilityResult result = next(pick, LoveCompatibilityResult.class);
		assertEquals("ARIES Compatibility With LEO", text(result, R.id.comtxtdesc));
		assertEquals("Aries and Leo are in trine: two fire signs who understand each other.",
				text(result, R.id.compdatadesc));

		tapTag(pick, "cancer");
		result = next(pick, LoveCompatibilityResult.class);
		assertEquals("ARIES Compatibility With CANCER", text(result, R.id.comtxtdesc));
		assertEquals("Aries and Cancer are in square: fire and water, a pair that must learn each other.",
				text(result, R.id.compdatadesc));
	}

	@Test
	public void horoscope2015ShowsTheSignsTenTexts() {
		MainActivity main = section(4);
		// Tapping the view tagged "virgo" on the launcher sends that tag as the zodiacsign extra
		// through ShowHoroscope2015.
		tapTag(main, "virgo");
		Horoscope2015 year = next(main, Horoscope2015.class);
		assertEquals("Virgo 2015", text(year, R.id.textView2));
		assertTrue(text(year, R.id.textView6).startsWith("Virgo 2015 overview 1"));
		assertTrue(text(year, R.id.textView14).endsWith("Virgo 2015 career 3: in autumn, Mercury brings Virgo precision in work."));
	}

	@Test
	public void horoscope2016ShowsAndSharesTheSignsTexts() {
		MainActivity main = section(5);
		tapTag(main, "scorpio");
		// Section 5's images go through ShowHoroscope2016, which starts Horoscope2014, so that is
		// the class expected here.
		Horoscope2014 year = next(main, Horoscope2014.class);
		assertEquals("Scorpio 2016", text(year, R.id.textView2));
		assertEquals("Scorpio 2016 romance: resolve wins hearts.", text(year, R.id.textView10));
		tap(year, R.id.share);
		String sent = shared(year);
		// The shared text begins with the screen's title followed directly by the section name,
		// with no separator between them.
		assertTrue(sent, sent.startsWith("Scorpio 2016Horoscope 2016"));
		assertTrue(sent, sent.endsWith("Scorpio 2016 career: the detective rises."));
	}

	@Test
	public void chineseYearShowsTheAnimalsTextsAndUpClosesIt() {
		MainActivity main = section(6);
		tapTag(main, "horse");
		Chinesehoroscope2015 year = next(main, Chinesehoroscope2015.class);
		assertEquals("Horse", text(year, R.id.textView2));
		assertEquals("The free Horse meets the Year of the Goat.", text(year, R.id.textView6));
		assertEquals("1954, 1966, 1978, 1990, 2002, 2014", text(year, R.id.textView15));
		// clickMenuItem with android.R.id.home stands for the action bar's up button, and the
		// screen is expected to finish on it.
		assertTrue(shadowOf(year).clickMenuItem(android.R.id.home));
		assertTrue(year.isFinishing());
	}
}
