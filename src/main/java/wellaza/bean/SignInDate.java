/*
 * Single sign-in day held as an unparsed date string.
 */
package wellaza.bean;

public class SignInDate {
	public String date;
}
