/*
 * Home entry with title, type, url and icon strings; number and is_light are ints that default to
 * 0.
 */
package wellaza.bean;

import java.io.Serializable;

public class UserHomeItem implements Serializable {
	public String title;
	public String type;
	public int number;
	public String url;
	public int is_light;
	public String icon;
}
