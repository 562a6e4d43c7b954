/*
 * Holds app-wide defaults for language, font size, theme color and font style in public static
 * fields any class can change. Three static helpers ask the system services about connectivity,
 * location and telephony.
 */
package com.lannovio.horoscope2015;

import android.content.Context;
import android.location.Criteria;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class Utils {

	public static String SELECTED_LANG = "en";
	public static String FONTSIZE = "14";
	public static String THEMECOLOR = "Red";
	public static String FONTSTYLE = "Adamina";

	/**
	 * Only networks whose type name is WIFI or MOBILE count, and one connected network of either
	 * type is enough. Other types are ignored, and an empty list gives false.
	 */
	public static boolean isNetworkAvailable(Context context) {
		boolean HaveConnectedWifi = false;
		boolean HaveConnectedMobile = false;

		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo[] netInfo = cm.getAllNetworkInfo();

		for (NetworkInfo ni : netInfo) {
			if (ni.getTypeName().equalsIgnoreCase("WIFI")) {
				if (ni.isConnected()) {
					HaveConnectedWifi = true;
				}
			}

			if (ni.getTypeName().equalsIgnoreCase("MOBILE")) {

				if (ni.isConnected()) {

					HaveConnectedMobile = true;

				}
			}
		}
		return HaveConnectedWifi || HaveConnectedMobile;
	}

	/**
	 * True when an enabled provider meets coarse accuracy. If any exception is thrown, it is
	 * printed and the method also returns true.
	 */
	public static boolean isLocationAvailable(Context context) {
		try {
			LocationManager lcmi = null;

			lcmi = (LocationManager) context
					.getSystemService(Context.LOCATION_SERVICE);

			Criteria crit = new Criteria();
			try {
				crit.setAccuracy(Criteria.ACCURACY_COARSE);
			} catch (Exception e) {
				e.printStackTrace();
			}
			String provider = lcmi.getBestProvider(crit, true);
			if (provider != null)
				return true;
			else
				return false;
		} catch (Exception e) {
			System.out.println(e);
		}

		return true;

	}

	/**
	 * The fallback "0000" is returned only if the lookup throws; otherwise the telephony value is
	 * returned as given.
	 */
	public static String getDeviceID(Context mycontext) {
		String DeviceId = "0000";
		try {
			TelephonyManager tManager = (TelephonyManager) mycontext
					.getSystemService(Context.TELEPHONY_SERVICE);
			DeviceId = tManager.getDeviceId();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return DeviceId;

	}
}
