package wellaza.util;

import java.text.Collator;
import java.util.Locale;

/**
 * Turns Chinese characters into the initial of their pinyin, by where a Chinese collator places
 * them among the first characters of each initial; other characters stay as they are.
 */
public class CharacterParser {

	/** The first common character of each pinyin initial, in pinyin order. */
	private static final String BOUNDS = "阿芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";
	/**
	 * Matched by position to BOUNDS; both hold 23 entries. There is no i, u or v, since no pinyin
	 * syllable starts with them.
	 */
	private static final String INITIALS = "abcdefghjklmnopqrstwxyz";

	private static CharacterParser instance;

	private final Collator collator = Collator.getInstance(Locale.CHINA);

	public static synchronized CharacterParser getInstance() {
		if (instance == null) {
			instance = new CharacterParser();
		}
		return instance;
	}

	/** Each Chinese character becomes its pinyin initial, e.g. "张三" gives "zs". */
	public String getSelling(String text) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) {
				sb.append(initialOf(c));
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * The one collator is shared, so calls are serialised.
	 */
	private synchronized char initialOf(char c) {
		String s = String.valueOf(c);
		// Scans from the last bound down, so a character takes the initial of the highest bound it
		// sorts at or after. A character before the first bound stays as it is.
		for (int i = BOUNDS.length() - 1; i >= 0; i--) {
			if (collator.compare(s, String.valueOf(BOUNDS.charAt(i))) >= 0) {
				return INITIALS.charAt(i);
			}
		}
		return c;
	}
}
