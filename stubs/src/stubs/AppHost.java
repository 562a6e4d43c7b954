package stubs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lannovio.horoscope2015.MainActivity;
import com.lannovio.horoscope2015.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Stand-in for the device that hosts the app: it brings up the stand-in server, starts the
 * launcher activity in Robolectric, prints what its first screen shows and saves a picture of it
 * as target/main-screen.png. Run by the README's start command, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

	@Test
	public void start() throws Exception {
		FeedServer.start(80);
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		System.out.println("Title: " + main.getSupportActionBar().getTitle());
		ListView drawer = (ListView) main.findViewById(R.id.list_slidermenu);
		for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
			System.out.println("Drawer: " + ((TextView) drawer.getChildAt(i).findViewById(R.id.title)).getText());
		}
		print(main.findViewById(R.id.frame_container));

		View screen = main.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		new File("target").mkdirs();
		try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Saved target/main-screen.png");
	}

	static void print(View view) {
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("Screen: " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
