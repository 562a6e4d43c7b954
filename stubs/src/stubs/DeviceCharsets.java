package stubs;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.charset.spi.CharsetProvider;
import java.util.Collections;
import java.util.Iterator;

/**
 * Stand-in for the device's charset lookup: Android's ICU takes "UTF_8", the name that the app's
 * feed parsers give, as UTF-8; the JVM that hosts Robolectric does not know that name.
 */
public class DeviceCharsets extends CharsetProvider {

	@Override
	public Iterator<Charset> charsets() {
		return Collections.<Charset>emptyIterator();
	}

	@Override
	public Charset charsetForName(String name) {
		return name.equalsIgnoreCase("UTF_8") ? StandardCharsets.UTF_8 : null;
	}
}
