/*
 * Plain pair of an image_url string and a title string.
 */
package wellaza.bean;

public class FooterInfo {


	public String image_url;
	public String title;

}
