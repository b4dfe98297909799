/*
 * Serializable holder of an ad's image, title, logo and link fields, plus group title, join flag
 * and count strings.
 */
package wellaza.bean;

import java.io.Serializable;

public class AdItem implements Serializable {

	public String ad_image;
	public String title;
	public String logo;
	public String link_type;
	public String link_id;
	public String link_url;
	public String other_id;

	public String group_title;
	public String is_join;
	public String p_number;
	public String t_number;
}
