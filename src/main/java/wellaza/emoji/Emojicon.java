package wellaza.emoji;

import java.util.ArrayList;
import java.util.List;

/**
 * One emoji of the keyboard, kept as its characters. The keyboard's emojis come in pages.
 */
public class Emojicon {

	// Unicode code points of each keyboard page: faces, gestures and signs, things
	private static final int[][] PAGES = {
			{ 0x1F600, 0x1F601, 0x1F602, 0x1F603, 0x1F604, 0x1F605, 0x1F606, 0x1F609, 0x1F60A,
					0x1F60B, 0x1F60D, 0x1F60E, 0x1F618, 0x1F61C, 0x1F61D, 0x1F622, 0x1F62D,
					0x1F620, 0x1F621, 0x1F631, 0x1F634 },
			{ 0x1F44D, 0x1F44E, 0x1F44C, 0x1F44F, 0x1F64F, 0x1F4AA, 0x270C, 0x1F44B, 0x2764,
					0x1F494, 0x1F389, 0x1F381, 0x1F382, 0x1F339, 0x2B50, 0x1F525, 0x1F4AF,
					0x1F4B0, 0x1F3C6, 0x1F680, 0x1F6AB },
			{ 0x1F37A, 0x1F37B, 0x2615, 0x1F35A, 0x1F35C, 0x1F34E, 0x1F349, 0x1F370, 0x1F36D,
					0x1F3B5, 0x1F4BC, 0x1F4F1, 0x1F4BB, 0x1F4DA, 0x1F697, 0x2708, 0x1F3E0,
					0x2600, 0x1F319, 0x26A1, 0x2614 } };

	public static final int PAGE_COUNT = PAGES.length;

	private final String value;

	public Emojicon(int codePoint) {
		// A code point above 0xFFFF becomes a surrogate pair: 0x1F600 gives two chars, while
		// 0x2764 gives one. So value is one or two chars long.
		value = new String(Character.toChars(codePoint));
	}

	public String getValue() {
		return value;
	}

	/** The emoji itself, as list adapters show it. */
	@Override
	public String toString() {
		return value;
	}

	/**
	 * Each call builds a new list of new Emojicons. An index outside 0 to PAGE_COUNT - 1 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static List<Emojicon> page(int index) {
		List<Emojicon> list = new ArrayList<Emojicon>();
		for (int codePoint : PAGES[index]) {
			list.add(new Emojicon(codePoint));
		}
		return list;
	}
}
