/*
 * Serializable photo record: int width and height plus img, url, logo and bg_img_id strings.
 */
package wellaza.bean;

import java.io.Serializable;

public class CommonPhoto implements Serializable {

	public int width;
	public int height;
	public String img;
	public String url;
	public String logo;
	public String bg_img_id;

}
