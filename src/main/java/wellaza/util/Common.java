package wellaza.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.brivazo.tt.BuildConfig;
import com.litesuits.http.request.StringRequest;

import wellaza.CheckCodeLoginActivity;
import wellaza.bean.StatisticsActionBean;
import wellaza.controller.LiteHttpInstance;
import wellaza.controller.LiteOrmInstance;
import wellaza.dao.CommonDao;

import java.io.File;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helpers shared by the screens: sizes, versions, requests, text display, login state.
 */
public class Common {

	/** Colour of a name at the head of a comment (the app's link colour). */
	private static final int NAME_COLOR = 0xFF3696E3;

	/** How parseEmoji sends an emoji the server may not store, e.g. "[e]1f600[/e]". */
	private static final Pattern EMOJI_TAG = Pattern.compile("\\[e\\]([0-9a-f]{4,6})\\[/e\\]");

	/** Supplementary-plane emoji blocks that are sent as tags. */
	private static final int[][] EMOJI_RANGES = { { 0x1F300, 0x1F5FF }, { 0x1F600, 0x1F64F },
			{ 0x1F680, 0x1F6FF }, { 0x1F900, 0x1F9FF } };

	private static Map<String, String> emojiMap;

	/** Keys of the signed-in user's data; guides and settings stay. */
	private static final String[] USER_KEYS = { "userId", "xmei_userId", "user_name", "user_logo",
			"user_age", "user_gender", "user_password", "rcloud_token", "checkcode", "is_silence" };

	public static int dip2px(Context context, double dp) {
		float density = context.getResources().getDisplayMetrics().density;
		return (int) (dp * density + (dp < 0 ? -0.5 : 0.5));
	}

	/** The channel this build is for. */
	public static String getChanel(Context context) {
		return BuildConfig.FLAVOR;
	}

	public static int getVersionCode(Context context) {
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			if (info.versionCode > 0) {
				return info.versionCode;
			}
		} catch (Exception e) {
			// fall back to the build's value
		}
		return BuildConfig.VERSION_CODE;
	}

	public static String getVersionName(Context context) {
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			if (info.versionName != null && info.versionName.length() > 0) {
				return info.versionName;
			}
		} catch (Exception e) {
			// fall back to the build's value
		}
		return BuildConfig.VERSION_NAME;
	}

	/** Synchronous GET; returns the body (a failed request throws). */
	public static String requestApi(String url, Context context) {
		return LiteHttpInstance.getInstance(context).perform(new StringRequest(url));
	}

	/** Synchronous POST with the usual user, location and token fields; the reply is not read. */
	public static Object post(String url, Map<String, String> params, Context context) {
		LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
		if (params != null) {
			map.putAll(params);
		}
		return CommonDao.post(url, map, context, Object.class);
	}

	public static boolean isNetAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null) {
			return false;
		}
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/** URL-encodes text as UTF-8; null gives "". */
	public static String encode(String text) {
		if (text == null) {
			return "";
		}
		try {
			return URLEncoder.encode(text, "UTF-8");
		} catch (Exception e) {
			return text;
		}
	}

	/** Length in Chinese characters: an ASCII character counts half. */
	public static long calculateWeiboLength(CharSequence text) {
		double len = 0;
		for (int i = 0; i < text.length(); i++) {
			int c = text.charAt(i);
			len += (c > 0 && c < 127) ? 0.5 : 1;
		}
		return Math.round(len);
	}

	/** The folder part of a file path. */
	public static String diverEnd(String path) {
		int slash = path.lastIndexOf('/');
		return slash > 0 ? path.substring(0, slash) : path;
	}

	/** Total size of a file or folder, formatted as "#.00" plus B, K, M or G. */
	public static String getPathSize(File file) {
		long size = sizeOf(file);
		DecimalFormat df = new DecimalFormat("#.00");
		if (size < 1024) {
			return df.format((double) size) + "B";
		} else if (size < 1048576) {
			return df.format(size / 1024.0) + "K";
		} else if (size < 1073741824) {
			return df.format(size / 1048576.0) + "M";
		}
		return df.format(size / 1073741824.0) + "G";
	}

	private static long sizeOf(File file) {
		if (file == null || !file.exists()) {
			return 0;
		}
		if (file.isFile()) {
			return file.length();
		}
		long size = 0;
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				size += sizeOf(child);
			}
		}
		return size;
	}

	/** Turns the "\n" escapes of server text into line breaks. */
	public static String newLine(String text) {
		return text == null ? "" : text.replace("\\n", "\n");
	}

	/** The face used for picked dates and values (no font of its own is shipped). */
	public static Typeface getTypeFace(Context context) {
		return Typeface.DEFAULT;
	}

	/** Emoji code point (lowercase hex) to the tag sent in its place; setConTent turns it back. */
	public static synchronized Map<String, String> getEmojMap() {
		if (emojiMap == null) {
			emojiMap = new HashMap<String, String>();
			for (int[] range : EMOJI_RANGES) {
				for (int cp = range[0]; cp <= range[1]; cp++) {
					String hex = Integer.toHexString(cp);
					emojiMap.put(hex, "[e]" + hex + "[/e]");
				}
			}
		}
		return emojiMap;
	}

	private static SpannableStringBuilder decodeEmoji(String text) {
		SpannableStringBuilder sb = new SpannableStringBuilder();
		if (text == null) {
			return sb;
		}
		Matcher m = EMOJI_TAG.matcher(text);
		int last = 0;
		while (m.find()) {
			sb.append(text, last, m.start());
			int cp = Integer.parseInt(m.group(1), 16);
			sb.append(Character.isValidCodePoint(cp) ? new String(Character.toChars(cp)) : m.group());
			last = m.end();
		}
		sb.append(text, last, text.length());
		return sb;
	}

	/** Shows text with its emoji tags turned back into emoji. */
	public static void setConTent(TextView view, String text) {
		view.setText(decodeEmoji(text));
	}

	/** As setConTent, for the body of a topic. */
	public static void setConTentTopic(TextView view, String text) {
		view.setText(decodeEmoji(text));
	}

	/** Shows text with its first nameEnd characters (the sender's name) coloured. */
	public static void setConTent(Context context, TextView view, String text, int nameEnd) {
		setConTent(context, view, text, nameEnd, nameEnd);
	}

	/** As above, and also colours [nameEnd, toNameEnd), the "@name" the comment answers. */
	public static void setConTent(Context context, TextView view, String text, int nameEnd, int toNameEnd) {
		String head = text == null ? "" : text.substring(0, Math.min(toNameEnd, text.length()));
		String tail = text == null ? "" : text.substring(head.length());
		SpannableStringBuilder sb = new SpannableStringBuilder(head);
		sb.setSpan(new ForegroundColorSpan(NAME_COLOR), 0, Math.min(nameEnd, head.length()),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		if (toNameEnd > nameEnd && nameEnd < head.length()) {
			sb.setSpan(new ForegroundColorSpan(NAME_COLOR), nameEnd, head.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		sb.append(decodeEmoji(tail));
		view.setText(sb);
	}

	/** Stores the last known position (from Android's location providers) as curLat/curLng. */
	public static void initLatLng(Context context) {
		LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		if (lm == null) {
			return;
		}
		Location best = null;
		try {
			for (String provider : lm.getProviders(true)) {
				Location l = lm.getLastKnownLocation(provider);
				if (l != null && (best == null || l.getTime() > best.getTime())) {
					best = l;
				}
			}
		} catch (SecurityException e) {
			return;
		}
		if (best != null) {
			SharedPreferenceUtil.putInfoString(context, "curLat", String.valueOf(best.getLatitude()));
			SharedPreferenceUtil.putInfoString(context, "curLng", String.valueOf(best.getLongitude()));
		}
	}

	/**
	 * The device id, or null where it may not be read: without the READ_PHONE_STATE permission,
	 * and on Android 10 and later, the read throws a SecurityException.
	 */
	public static String getDeviceId(Context context) {
		try {
			return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
		} catch (SecurityException e) {
			return null;
		}
	}

	/** Counts a user action (type, e.g. "button", on screen nameClass) as an analytics event. */
	public static void statisticsAction(Context context, String type, String nameClass) {
		StatisticsActionBean action = new StatisticsActionBean();
		action.user_id = SharedPreferenceUtil.getInfoString(context, "userId");
		action.lat = SharedPreferenceUtil.getInfoString(context, "curLat");
		action.lng = SharedPreferenceUtil.getInfoString(context, "curLng");
		action.openUDID = getDeviceId(context);
		action.name_class = nameClass;
		action.type = type;
		action.add_time = String.valueOf(System.currentTimeMillis() / 1000);
		LiteOrmInstance.getInstance(context).save(action);
	}

	/** Forgets the signed-in user and opens the login screen. */
	public static void userLogout(Context context) {
		SharedPreferenceUtil.putInfoBoolean(context, "is_login", false);
		for (String key : USER_KEYS) {
			SharedPreferenceUtil.putInfoString(context, key, "");
		}
		Intent intent = new Intent(context, CheckCodeLoginActivity.class);
		if (!(context instanceof android.app.Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}
}
