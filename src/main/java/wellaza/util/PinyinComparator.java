package wellaza.util;

import java.util.Comparator;

import wellaza.bean.FriendInfo;

/**
 * Orders friends by their sort letter, A to Z, with "#" (no letter) last.
 */
public class PinyinComparator implements Comparator<FriendInfo> {

	@Override
	public int compare(FriendInfo o1, FriendInfo o2) {
		String a = o1.sortLetters == null ? "#" : o1.sortLetters;
		String b = o2.sortLetters == null ? "#" : o2.sortLetters;
		boolean aHash = "#".equals(a);
		boolean bHash = "#".equals(b);
		// "#" and null sort after every letter, although '#' comes before letters in a plain
		// comparison.
		if (aHash != bHash) {
			return aHash ? 1 : -1;
		}
		// The comparison is case-sensitive.
		return a.compareTo(b);
	}
}
