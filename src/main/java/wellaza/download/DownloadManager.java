package wellaza.download;

import java.util.HashMap;
import java.util.Map;

/**
 * The downloads running, by url, so that a url is downloaded once at a time.
 */
public class DownloadManager {

	/**
	 * This is guarded by the class lock; every access goes through the synchronized methods.
	 */
	private static final Map<String, Downloader> downloaders = new HashMap<String, Downloader>();

	/** The screens call it before they use the downloads; the map is ready from the start. */
	public static void init() {
	}

	public static synchronized boolean exist(String url) {
		return downloaders.containsKey(url);
	}

	/**
	 * put replaces any downloader already stored for the url.
	 */
	public static synchronized void add(String url, Downloader downloader) {
		downloaders.put(url, downloader);
	}

	public static synchronized Downloader getDownloader(String url) {
		return downloaders.get(url);
	}

	/**
	 * Removing the entry does not cancel its downloader.
	 */
	public static synchronized void remove(String url) {
		downloaders.remove(url);
	}
}
