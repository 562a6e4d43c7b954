package com.lannovio.horoscope2015;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Drives the app as a user does: drawer sections, taps and the screens that they start. */
class Screens {

	static MainActivity section(int position) {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		ListView drawer = (ListView) main.findViewById(R.id.list_slidermenu);
		drawer.performItemClick(null, position, position);
		shadowOf(Looper.getMainLooper()).idle();
		return main;
	}

	static void tapTag(Activity activity, String tag) {
		activity.getWindow().getDecorView().findViewWithTag(tag).performClick();
	}

	static void tap(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	/** Starts the screen that this activity asked for last, with the intent that it sent. */
	static <T extends Activity> T next(Activity from, Class<T> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("no screen was started", intent);
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Waits for a background fetch to end and its result to reach the main thread. */
	static void await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	static <T extends Activity> T awaitNext(Activity from, Class<T> screen) throws InterruptedException {
		await(() -> shadowOf(from).peekNextStartedActivity() != null);
		return next(from, screen);
	}

	/** The alert that a screen shows once its background work has ended, or null. */
	static String awaitAlert() throws InterruptedException {
		await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		return alert == null ? null : shadowOf(alert).getTitle().toString();
	}

	/** The text that a share button offers, from the chooser that it opened. */
	static String shared(Activity from) {
		Intent chooser = shadowOf(from).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		return send.getStringExtra(Intent.EXTRA_TEXT);
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
