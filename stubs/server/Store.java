// Stand-in for the app's server: in-memory state (tables of records), loaded from seed.txt.
package server;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Every record is a map of field -> value (strings; a list-valued field is a comma-separated
 * string) in a table named by its kind ("user", "topic", "circle", ...). Each record has an "id".
 * Seed lines: {@code kind | field=value | field=value}; '#' starts a comment line.
 * Routes run one at a time (AppServer holds the Store lock), so no method here locks.
 */
public final class Store {

	public static final String IMG = "http://img.mediaserver.example/img/";
	static final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<String, List<Map<String, Object>>>();
	/** Check codes by phone number. */
	public static final Map<String, String> codes = new HashMap<String, String>();
	/** Uploaded files by path (e.g. /img/upload/3.jpg). */
	static final Map<String, byte[]> files = new ConcurrentHashMap<String, byte[]>();

	private Store() {
	}

	/** Loads the seed: -Dserver.seed=FILE, else stubs/server/seed.txt (from the project root), else server/seed.txt on the class path. */
	static void load() throws IOException {
		String text = null;
		String prop = System.getProperty("server.seed");
		File local = new File("stubs/server/seed.txt");
		if (prop != null) {
			text = new String(Files.readAllBytes(new File(prop).toPath()), StandardCharsets.UTF_8);
		} else if (local.exists()) {
			text = new String(Files.readAllBytes(local.toPath()), StandardCharsets.UTF_8);
		} else {
			try (InputStream in = Store.class.getResourceAsStream("seed.txt")) {
				if (in != null) {
					text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
				}
			}
		}
		if (text == null) {
			System.out.println("[server] no seed.txt found, starting empty");
			return;
		}
		for (String line : text.split("\r?\n")) {
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#")) {
				continue;
			}
			String[] cells = line.split("\\s*\\|\\s*");
			Map<String, Object> rec = new LinkedHashMap<String, Object>();
			for (int i = 1; i < cells.length; i++) {
				int eq = cells[i].indexOf('=');
				if (eq > 0) {
					rec.put(cells[i].substring(0, eq).trim(), cells[i].substring(eq + 1).trim());
				}
			}
			add(cells[0], rec);
		}
	}

	public static List<Map<String, Object>> all(String kind) {
		List<Map<String, Object>> t = tables.get(kind);
		if (t == null) {
			t = new ArrayList<Map<String, Object>>();
			tables.put(kind, t);
		}
		return t;
	}

	/** Records whose fields equal the given field, value pairs (values compared as text). */
	public static List<Map<String, Object>> where(String kind, Object... kv) {
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> r : all(kind)) {
			if (matches(r, kv)) {
				out.add(r);
			}
		}
		return out;
	}

	/** The first record {@link #where} would give, or null. */
	public static Map<String, Object> find(String kind, Object... kv) {
		for (Map<String, Object> r : all(kind)) {
			if (matches(r, kv)) {
				return r;
			}
		}
		return null;
	}

	public static int count(String kind, Object... kv) {
		return where(kind, kv).size();
	}

	/** Whether record r's fields equal the given field, value pairs (values compared as text). */
	private static boolean matches(Map<String, Object> r, Object... kv) {
		boolean match = true;
		for (int i = 0; i + 1 < kv.length && match; i += 2) {
			match = s(r, String.valueOf(kv[i])).equals(kv[i + 1] == null ? "" : String.valueOf(kv[i + 1]));
		}
		return match;
	}

	/** Whether user follows other (a follow record from user to other). */
	public static boolean follows(String user, String other) {
		return count("follow", "user_id", user, "to_user_id", other) > 0;
	}

	/** Sets on r each of these fields that p gives a non-empty value. */
	public static void setGiven(Map<String, Object> r, Map<String, String> p, String... fields) {
		for (String k : fields) {
			if (!s(p, k).isEmpty()) {
				r.put(k, s(p, k));
			}
		}
	}

	/** The record with this id, or null. */
	public static Map<String, Object> get(String kind, Object id) {
		return id == null || String.valueOf(id).isEmpty() ? null : find(kind, "id", id);
	}

	/** Adds a record (a map, or field, value pairs), giving it the next id of its kind if it has none. */
	@SuppressWarnings("unchecked")
	public static Map<String, Object> add(String kind, Object... kv) {
		Map<String, Object> rec = kv.length == 1 && kv[0] instanceof Map ? new LinkedHashMap<String, Object>((Map<String, Object>) kv[0]) : Json.obj(kv);
		if (s(rec, "id").isEmpty()) {
			int max = 0;
			for (Map<String, Object> r : all(kind)) {
				try {
					max = Math.max(max, Integer.parseInt(s(r, "id")));
				} catch (NumberFormatException e) {
					// ids that are not numbers do not count
				}
			}
			rec.put("id", String.valueOf(max + 1));
		}
		if (s(rec, "add_time").isEmpty()) {
			rec.put("add_time", now());
		}
		all(kind).add(rec);
		return rec;
	}

	public static void remove(String kind, Object... kv) {
		all(kind).removeAll(where(kind, kv));
	}

	/** A field as text, "" when absent. */
	public static String s(Map<String, ?> m, String key) {
		Object v = m == null ? null : m.get(key);
		return v == null ? "" : String.valueOf(v);
	}

	public static String or(Map<String, ?> m, String key, String dflt) {
		String v = s(m, key);
		return v.isEmpty() ? dflt : v;
	}

	public static int num(Map<String, ?> m, String key) {
		try {
			return Integer.parseInt(s(m, key).trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	/** "刚刚", "5分钟前", "3小时前", "2天前" or the date, from a "yyyy-MM-dd HH:mm[:ss]" time. */
	public static String ago(String time) {
		try {
			String pattern = time.length() > 16 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd HH:mm";
			long min = (System.currentTimeMillis() - new SimpleDateFormat(pattern).parse(time).getTime()) / 60000;
			return min < 1 ? "刚刚" : min < 60 ? min + "分钟前" : min < 1440 ? min / 60 + "小时前" : min < 43200 ? min / 1440 + "天前" : time.substring(0, 10);
		} catch (ParseException | RuntimeException e) {
			return time;
		}
	}

	/** Users who finished sign-up (they have a name). */
	public static List<Map<String, Object>> people() {
		List<Map<String, Object>> l = new ArrayList<Map<String, Object>>(all("user"));
		l.removeIf(u -> s(u, "true_name").isEmpty());
		return l;
	}

	public static String logo(Map<String, Object> u) {
		return or(u, "logo", IMG + "main/logo/default.png");
	}

	/** "merchant position", what the app shows under a user's name. */
	public static String subtitle(Map<String, Object> u) {
		String m = s(get("merchant", s(u, "merchant_id")), "merchant_title");
		String p = s(get("position", s(u, "position_id")), "title");
		return (m + " " + p).trim();
	}

	/** The public face of a user, in the field names the friend/rank/topic beans read. */
	public static Map<String, Object> brief(Map<String, Object> u) {
		String name = or(u, "user_name", s(u, "true_name")), subtitle = subtitle(u);
		return Json.obj("user_id", s(u, "id"), "true_name", s(u, "true_name"), "user_name", name, "name", name,
				"logo", logo(u), "subtitle", subtitle, "sub_title", subtitle, "gender", s(u, "gender"),
				"is_vip", or(u, "is_vip", "0"), "is_talent", or(u, "is_talent", "0"), "integral", or(u, "integral", "0"));
	}

	/** Distance from the caller's lat/lng to a record's lat/lng: {km or m, unit}, or {"", ""} if unknown. */
	public static String[] dist(Map<String, String> p, Map<String, Object> r) {
		try {
			double la1 = Math.toRadians(Double.parseDouble(p.get("lat"))), lo1 = Math.toRadians(Double.parseDouble(p.get("lng")));
			double la2 = Math.toRadians(Double.parseDouble(s(r, "lat"))), lo2 = Math.toRadians(Double.parseDouble(s(r, "lng")));
			double m = 6371000 * Math.acos(Math.min(1, Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(lo1 - lo2)));
			return m < 1000 ? new String[] { String.valueOf(Math.round(m)), "m" } : new String[] { String.format(Locale.ROOT, "%.1f", m / 1000), "km" };
		} catch (RuntimeException e) {
			return new String[] { "", "" };
		}
	}

	/** p with page_id set from pageId, for {@link #page} and {@link #pageInfo} on the lists whose screens send pageId. */
	public static Map<String, String> paging(Map<String, String> p) {
		Map<String, String> q = new HashMap<String, String>(p);
		q.put("page_id", s(p, "pageId"));
		return q;
	}

	/** The page_id-th page (from 1) of 10. */
	public static <T> List<T> page(List<T> l, Map<String, String> p) {
		int from = (Math.max(1, num(p, "page_id")) - 1) * 10;
		return from >= l.size() ? new ArrayList<T>() : new ArrayList<T>(l.subList(from, Math.min(l.size(), from + 10)));
	}

	/** The PageInfo bean for a list of total items, paged by {@link #page}. */
	public static Map<String, Object> pageInfo(int total, Map<String, String> p) {
		return Json.obj("total", total, "num", 10, "pageCount", (total + 9) / 10, "pageId", String.valueOf(Math.max(1, num(p, "page_id"))));
	}
}
