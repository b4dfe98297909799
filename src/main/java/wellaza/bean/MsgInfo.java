/*
 * Message record on top of BaseBean with user ids, names, link fields, a read flag, titles and
 * counts, all as strings.
 */
package wellaza.bean;

public class MsgInfo extends BaseBean {


	public String content;
	public String user_name;
	public String from_user_id;
	public String user_id;
	public String url;
	public String logo;
	public String name;
	public String floor;
	/**
	 * add_time and add_time_show are separate strings; one is not computed from the other here.
	 */
	public String add_time;
	public String add_time_show;
	public String true_name;
	public String title;
	public String id;
	public String link_type;
	public String link_id;
	public String publish_type;
	public String is_read;
	public String subtitle;
	public String topic_count;
}
