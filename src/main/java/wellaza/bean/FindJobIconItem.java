/*
 * Serializable icon or link entry: names, titles, urls, logos, ids, money and flag strings, plus
 * three int fields.
 */
package wellaza.bean;

import java.io.Serializable;

public class FindJobIconItem implements Serializable {

	public String name;
	public String title;
	public String url;
	public String h5url;
	public String logo;
	public String label_logo;
	public String subtitle;
	/**
	 * height, width and check_buy are ints, so unset values read 0 rather than null.
	 */
	public int height;
	public int width;
	public String icon;
	public String position_title;
	public String position_id;
	public String industry_id;
	public String type;
	public String msg;
	public String is_use;
	public String is_label;
	public String is_red;
	public String money;
	public String group_id;
	public String group_title;
	public String integral;
	public int check_buy;
}
