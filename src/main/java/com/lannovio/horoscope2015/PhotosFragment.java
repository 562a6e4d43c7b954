/*
 * Lets the user pick a birth date and shows the matching zodiac sign name and picture, with a
 * banner ad. onCreateView looks up the views, styles the sign label and then calls dateSelect.
 * dateSelect seeds the picker at 1 January 1990 and attaches a listener that writes to the label
 * and image. The listener maps the picked zero-based month and day to a sign through an ordered
 * chain with two day ranges per month.
 */
package com.lannovio.horoscope2015;

import android.app.Fragment;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Calendar;

public class PhotosFragment extends Fragment {
	int timesCalled = 1;
	TextView sign;
	ImageView signImage;
	private AdView mAdView;
	DatePicker dpResult;

	public PhotosFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_photos, container,
				false);

		// Banner Ads
		mAdView = (AdView) rootView.findViewById(R.id.adView);
		mAdView.setAdListener(new ToastAdListener(getActivity()));
		mAdView.loadAd(new AdRequest.Builder().build());
		mAdView.resume();

		sign = (TextView) rootView.findViewById(R.id.textView1);
		signImage = (ImageView) rootView.findViewById(R.id.imageView1);
		dpResult = (DatePicker) rootView.findViewById(R.id.datePicker1);
		sign.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
		Typeface tf2 = Typeface.createFromAsset(getActivity().getAssets(),
				"fonts/MeriendaOne-Regular.ttf");
		sign.setTypeface(tf2);
		// This must follow the findViewById calls, because dateSelect configures dpResult and its
		// listener writes to sign and signImage.
		dateSelect();
		return rootView;
	}

	private DatePicker.OnDateChangedListener dateSetListener = new DatePicker.OnDateChangedListener() {

		@Override
		public void onDateChanged(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			Calendar c = Calendar.getInstance();
			Log.e("monthOfYear", "monthOfYear");
			c.set(year, monthOfYear, dayOfMonth);

			timesCalled++;
			if ((timesCalled % 2) == 0) {
				System.out.println("TEST");
			}
		}
	};

	// Shows the zodiac sign for the date picked
	public void dateSelect() {
		// Today's date feeds only the log below; the picker starts from a fixed date instead.
		Calendar cal = Calendar.getInstance();
		int dd = cal.getTime().getDate();
		int mm = cal.getTime().getMonth();
		int yy = cal.getTime().getYear();
		// The leading empty string makes + concatenate, so day 5 and month 2 log as "52" rather
		// than 7.
		Log.e("dd + mm", "" + dd + mm);

		// Month 0 is January, and init stores the listener after setting this date, so the label
		// keeps its layout text until the user first changes the date.
		dpResult.init(1990, 0, 1, new DatePicker.OnDateChangedListener() {

			@Override
			public void onDateChanged(DatePicker vv, int yy, int mm, int dd) {
				Log.e("ddd + mmm", "" + dd + mm);
				// The first matching branch wins. For example, 25 March gives mm 2 and dd 25,
				// which matches here as Aries, while 10 March fails every earlier test and reaches
				// the dd <= 20 && mm == 2 test near the end as Pisces.
				if (dd >= 21 && mm == 2) {
					sign.setText("Aries");
					signImage.setImageResource(R.drawable.aries);
				} else if (dd <= 20 && mm == 3) {
					sign.setText("Aries");
					signImage.setImageResource(R.drawable.aries);
				}

				else if (dd >= 21 && mm == 3) {

					sign.setText("Taurus");
					signImage.setImageResource(R.drawable.taurus);
				} else if (dd <= 20 && mm == 4) {
					sign.setText("Taurus");
					signImage.setImageResource(R.drawable.taurus);
				}

				else if (dd >= 21 && mm == 4) {
					sign.setText("Gemini");
					signImage.setImageResource(R.drawable.gemini);
				} else if (dd <= 21 && mm == 5) {
					sign.setText("Gemini");
					signImage.setImageResource(R.drawable.gemini);
				}

				else if (dd >= 22 && mm == 5) {
					sign.setText("Cancer");
					signImage.setImageResource(R.drawable.cancer);
				} else if (dd <= 22 && mm == 6) {
					sign.setText("Cancer");
					signImage.setImageResource(R.drawable.cancer);
				}

				else if (dd >= 23 && mm == 6) {
					sign.setText("Leo");
					signImage.setImageResource(R.drawable.leo);
				} else if (dd <= 23 && mm == 7) {
					sign.setText("Leo");
					signImage.setImageResource(R.drawable.leo);
				}

				else if (dd >= 24 && mm == 7) {
					sign.setText("Virgo");
					signImage.setImageResource(R.drawable.virgo);
				} else if (dd <= 23 && mm == 8) {
					sign.setText("Virgo");
					signImage.setImageResource(R.drawable.virgo);
				}

				else if (dd >= 24 && mm == 8) {
					sign.setText("Libra");
					signImage.setImageResource(R.drawable.libra);
				} else if (dd <= 23 && mm == 9) {
					sign.setText("Libra");
					signImage.setImageResource(R.drawable.libra);
				}

				else if (dd >= 24 && mm == 9) {
					sign.setText("Scorpio");
					signImage.setImageResource(R.drawable.scorpio);
				} else if (dd <= 22 && mm == 10) {
					sign.setText("Scorpio");
					signImage.setImageResource(R.drawable.scorpio);
				}

				else if (dd >= 23 && mm == 10) {
					sign.setText("Saggittarius");
					signImage.setImageResource(R.drawable.sagittarius);
				} else if (dd <= 21 && mm == 11) {
					sign.setText("Saggittarius");
					signImage.setImageResource(R.drawable.sagittarius);
				}

				else if (dd >= 22 && mm == 11) {
					sign.setText("Capricorn");
					signImage.setImageResource(R.drawable.capricorn);
				} else if (dd <= 20 && mm == 0) {
					sign.setText("Capricorn");
					signImage.setImageResource(R.drawable.capricorn);
				}

				else if (dd >= 21 && mm == 0) {
					sign.setText("Aquarius");
					signImage.setImageResource(R.drawable.aquarius);
				} else if (dd <= 19 && mm == 1) {
					sign.setText("Aquarius");
					signImage.setImageResource(R.drawable.aquarius);
				}

				else if (dd >= 20 && mm == 1) {
					sign.setText("Pisces");
					signImage.setImageResource(R.drawable.pisces);
				} else if (dd <= 20 && mm == 2) {
					sign.setText("Pisces");
					signImage.setImageResource(R.drawable.pisces);
				}

				else {
					Toast.makeText(getActivity(),
							"You are missing your Birthday..?",
							Toast.LENGTH_SHORT).show();
				}
			}
		});

	}

	@Override
	public void onDestroyView() {
		// Releases the banner's web view and refresh timer with the section's view.
		mAdView.destroy();
		super.onDestroyView();
	}
}
