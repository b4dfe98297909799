package wellaza.download;

import java.util.HashMap;
import java.util.Map;

/**
 * The downloads running, by url, so that a url is downloaded once at a time.
 */
public class DownloadManager {

	private static Map<String, Downloader> downloaders;

	public static synchronized void init() {
		if (downloaders == null) {
			downloaders = new HashMap<String, Downloader>();
		}
	}

	public static synchronized boolean exist(String url) {
		init();
		return downloaders.containsKey(url);
	}

	public static synchronized void add(String url, Downloader downloader) {
		init();
		downloaders.put(url, downloader);
	}

	public static synchronized Downloader getDownloader(String url) {
		init();
		return downloaders.get(url);
	}

	public static synchronized void remove(String url) {
		init();
		downloaders.remove(url);
	}
}
