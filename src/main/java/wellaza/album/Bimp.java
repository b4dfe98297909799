package wellaza.album;

import java.util.ArrayList;

/**
 * Pictures already chosen for the post being written; the grid counts them against its limit.
 */
public class Bimp {
	/**
	 * This is static and shared across screens; entries remain until some caller clears the list.
	 */
	public static ArrayList<String> drr = new ArrayList<String>();
}
