/*
 * Serializable valuation entry linking from_user_id to to_user_id, with content, time, display
 * data (logo, user_name, subtitle) and is_show and relation flags, all as strings.
 */
package wellaza.bean;

import java.io.Serializable;

public class ValuationItem  implements Serializable{
	public String user_id;
	public String from_user_id;
	public String to_user_id;
	public String content;
	public String add_time;
	public String logo;
	public String user_name;
	public String is_vip;
	public String is_talent;
	public String subtitle;
	public String  id;
	public String is_show;
	public String relation;
}
