package com.lannovio.horoscope2015;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launchShowsDrawerAndFirstSection() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		ListView drawer = (ListView) main.findViewById(R.id.list_slidermenu);
		assertEquals(8, drawer.getAdapter().getCount());
		assertTrue(main.fragment instanceof HomeFragment);
		assertEquals("Aries", ((TextView) main.findViewById(R.id.txt_aries)).getText().toString());
	}
}
