/*
 * A plain holder pairing a title string with a url string.
 */
package wellaza.bean;

public class AboutPrep {

	public String title;
	public String url;

}
