package wellaza;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import de.greenrobot.event.EventBus;
import server.AppServer;
import server.TlsTunnel;

/** Base of the job tests: the app runs under Robolectric against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	private static int port;

	@BeforeClass
	public static void startServer() throws Exception {
		if (port == 0) {
			ServerSocket socket = new ServerSocket(0);
			port = socket.getLocalPort();
			socket.close();
			AppServer.main(new String[] { String.valueOf(port) });
		}
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
		// https goes through the stand-in's CONNECT proxy, which shows certificates of its own CA
		System.setProperty("https.proxyHost", "127.0.0.1");
		System.setProperty("https.proxyPort", String.valueOf(TlsTunnel.port));
		System.setProperty("javax.net.ssl.trustStore", TlsTunnel.trustStore);
		System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
	}

	/** A fresh event bus each test: the old one's main-thread poster may wait on a message that a looper reset dropped. */
	@Before
	public void freshEventBus() throws Exception {
		Field bus = EventBus.class.getDeclaredField("defaultInstance");
		bus.setAccessible(true);
		bus.set(null, null);
		AppServer.cleartext.clear();
	}

	/** Runs step with http pointed at a closed port, so that its requests fail as with no network. */
	protected static void withNoNetwork(Runnable step) throws Exception {
		String port = System.getProperty("http.proxyPort");
		ServerSocket closed = new ServerSocket(0);
		closed.close();
		System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
		try {
			step.run();
		} finally {
			System.setProperty("http.proxyPort", port);
		}
	}

	/** Runs the main looper until done holds; fails after ten seconds. */
	protected static void waitFor(BooleanSupplier done) {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Waits until the latest toast says text. */
	protected static void waitForToast(String text) {
		waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	/** Starts screen with the intent extras key, value, ... that its callers put. */
	protected static <T extends Activity> T open(Class<T> screen, String... extras) {
		Intent intent = new Intent();
		for (int i = 0; i + 1 < extras.length; i += 2) {
			intent.putExtra(extras[i], extras[i + 1]);
		}
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** The screen of that type that from started next, open. */
	protected static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = StartApp.nextIntent(from);
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** The screen that clicking view (in from) starts, open. */
	@SuppressWarnings("unchecked")
	protected static <T extends Activity> T click(Activity from, View view) {
		view.performClick();
		return (T) StartApp.follow(from);
	}

	protected static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** The texts that show in v, each followed by "|". */
	protected static String texts(View v) {
		if (v.getVisibility() != View.VISIBLE) {
			return "";
		}
		if (v instanceof TextView) {
			return ((TextView) v).getText() + "|";
		}
		String out = "";
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			out += texts(((ViewGroup) v).getChildAt(i));
		}
		return out;
	}

	/** Row position of a list (header included), as its adapter draws it. */
	protected static View row(AdapterView<?> list, int position) {
		return list.getAdapter().getView(position, null, list);
	}

	/** The list id of screen, once it shows rows. */
	protected static ListView loadedList(Activity screen, int id) {
		ListView list = (ListView) screen.findViewById(id);
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
		return list;
	}
}
