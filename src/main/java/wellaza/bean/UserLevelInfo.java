/*
 * Level record with logo, title and integral strings, int level and credit values, and an h5 title
 * and url.
 */
package wellaza.bean;

public class UserLevelInfo extends BaseBean {
	public String logo;
	public String title;
	public String integral;
	public int level;
	public int level_line_of_credit;
	public int line_of_credit;
	public String h5_title;
	public String h5_url;
}
