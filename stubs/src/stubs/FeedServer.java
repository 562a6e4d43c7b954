package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the horoscope feed (freehoroapp.php, freehoroapp_tomorrow.php, horoscope2014.php)
 * and the compatibility service (compatibilitymobile.php), which can't be had here. Every answer
 * is worked out from the request: the sign, the language and the day, or the two signs. The app's
 * host names reach it through the hosts file stubs/hosts (-Djdk.net.hosts.file); it listens on
 * 127.0.0.1 port 80.
 */
public class FeedServer {
	static final List<String> SIGNS = Arrays.asList("aries", "taurus", "gemini", "cancer", "leo",
			"virgo", "libra", "scorpio", "sagittarius", "capricorn", "aquarius", "pisces");
	static final String[] ELEMENTS = { "fire", "earth", "air", "water" };
	static final String[] RULERS = { "Mars", "Venus", "Mercury", "the Moon", "the Sun", "Mercury",
			"Venus", "Pluto", "Jupiter", "Saturn", "Uranus", "Neptune" };
	// The day each sign begins, as month and day.
	static final int[][] STARTS = { { 3, 21 }, { 4, 21 }, { 5, 22 }, { 6, 22 }, { 7, 23 }, { 8, 24 },
			{ 9, 24 }, { 10, 24 }, { 11, 23 }, { 12, 22 }, { 1, 21 }, { 2, 20 } };
	static final String[] MOODS = { "starts something new", "finishes an old task", "hears good news",
			"rests and plans", "meets a helpful friend", "tidies money matters", "speaks from the heart" };
	static final String[] ASPECTS = { "share one sign", "sit side by side", "are in sextile",
			"are in square", "are in trine", "are in quincunx", "are in opposition" };
	static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("EEEE d MMMM yyyy", Locale.ENGLISH);
	static final DateTimeFormatter SPAN = DateTimeFormatter.ofPattern("d MMM", Locale.ENGLISH);
	static HttpServer running;

	/** Starts the server on 127.0.0.1 at this port; does nothing if one already listens there. */
	public static void start(int port) throws IOException {
		HttpServer server;
		try {
			server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		} catch (BindException alreadyRunning) {
			return;
		}
		server.createContext("/freehoroscope_android/freehoroapp.php", e -> reply(e, "text/xml", daily(query(e), 0)));
		server.createContext("/freehoroscope_android/freehoroapp_tomorrow.php", e -> reply(e, "text/xml", daily(query(e), 1)));
		server.createContext("/freehoroscope_android/horoscope2014.php", e -> reply(e, "text/xml", yearly(query(e))));
		server.createContext("/compatibilitymobile.php", e -> reply(e, "text/html", compatibility(query(e))));
		server.start();
		running = server;
	}

	/** Stops the server, as when the feed can't be reached. */
	public static void stop() {
		if (running != null) {
			running.stop(0);
			running = null;
		}
	}

	public static void main(String[] args) throws IOException {
		start(args.length > 0 ? Integer.parseInt(args[0]) : 80);
	}

	static Map<String, String> query(HttpExchange exchange) {
		Map<String, String> values = new HashMap<String, String>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			String[] kv = pair.split("=", 2);
			values.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
		}
		return values;
	}

	static void reply(HttpExchange exchange, String type, String body) throws IOException {
		byte[] bytes = (body == null ? "unknown sign" : body).getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
		exchange.sendResponseHeaders(body == null ? 400 : 200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	static int sign(String name) {
		return name == null ? -1 : SIGNS.indexOf(name.toLowerCase(Locale.ROOT));
	}

	static String title(int sign) {
		String name = SIGNS.get(sign);
		return Character.toUpperCase(name.charAt(0)) + name.substring(1);
	}

	/** One item of the daily feed: the sign's three decanates and a text for each on that day. */
	static String daily(Map<String, String> q, int daysAhead) {
		int s = sign(q.get("zodiac"));
		if (s < 0) {
			return null;
		}
		String lang = q.get("lang") == null || q.get("lang").isEmpty() ? "en" : q.get("lang");
		LocalDate day = LocalDate.now().plusDays(daysAhead);
		LocalDate start = LocalDate.of(day.getYear(), STARTS[s][0], STARTS[s][1]);
		StringBuilder item = new StringBuilder("<item><zodiacnamelang>" + title(s) + " [" + lang + "]</zodiacnamelang>");
		for (int d = 1; d <= 3; d++) {
			LocalDate from = start.plusDays(10 * (d - 1));
			LocalDate to = d < 3 ? from.plusDays(9) : start.plusMonths(1).minusDays(1);
			item.append("<decanate" + d + ">" + title(s) + " decanate " + d + " (" + from.format(SPAN) + " - "
					+ to.format(SPAN) + ")</decanate" + d + ">");
			item.append("<content" + d + ">" + (daysAhead == 0 ? "Today, " : "Tomorrow, ") + day.format(DAY)
					+ ", " + title(s) + " of decanate " + d + " " + MOODS[(day.getDayOfYear() + s + d) % MOODS.length]
					+ " under " + RULERS[s] + ". Language: " + lang + ".</content" + d + ">");
		}
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><items>" + item + "</item></items>";
	}

	/** The yearly feed: the sign's year text as HTML in horo_pred. */
	static String yearly(Map<String, String> q) {
		int s = sign(q.get("zodiac"));
		if (s < 0) {
			return null;
		}
		int year = LocalDate.now().getYear();
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><items><item><zodiac_name>" + title(s)
				+ "</zodiac_name><astrology>" + ELEMENTS[s % 4] + "</astrology><horo_pred><![CDATA[<p><b>" + title(s)
				+ " in " + year + "</b></p><p>" + RULERS[s] + " guides this " + ELEMENTS[s % 4] + " sign: in "
				+ year + " " + title(s) + " " + MOODS[(year + s) % MOODS.length] + ".</p>]]></horo_pred></item></items>";
	}

	/** The pair's text as HTML, from the distance between the signs and their elements. */
	static String compatibility(Map<String, String> q) {
		int a = sign(q.get("sign1"));
		int b = sign(q.get("sign2"));
		if (a < 0 || b < 0) {
			return null;
		}
		int distance = Math.min((a - b + 12) % 12, (b - a + 12) % 12);
		String ea = ELEMENTS[a % 4];
		String eb = ELEMENTS[b % 4];
		String match;
		if (ea.equals(eb)) {
			match = "both " + ea + " signs, they understand each other easily";
		} else if ((a % 4) % 2 == (b % 4) % 2) {
			match = ea + " and " + eb + " feed each other";
		} else {
			match = ea + " and " + eb + " must learn each other's ways";
		}
		return "<p><b>" + title(a) + " and " + title(b) + "</b> " + ASPECTS[distance] + ": " + match + ".</p>";
	}
}
