/*
 * User entry on top of BaseBean with ids, names, logo, subtitles, flags, sort keys, time labels,
 * counts and distance, all as strings.
 */
package wellaza.bean;

public class FriendInfo extends BaseBean {

	public String friend_count;
	public String add_time_show;
	public String user_id;
	public String user_name;
	public String name;
	public String true_name;
	public String logo;
	/**
	 * sub_title and subtitle are distinct fields; a value stored in one is not visible through the
	 * other.
	 */
	public String sub_title;
	public String subtitle;
	public String is_mark;
	public String is_talent;

	public String sort;
	public String sortLetters;

	public String time;
	public String time_title;

	public String topic_count;
	public String is_recommend_count;
	public String impact_count;
	public String mobile;
	public String is_invitation;
	public String is_vip;
	public String msg_count;
	public String dist_num;
	public String dist_unit;
	public String integral;

}
