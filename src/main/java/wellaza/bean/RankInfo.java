/*
 * Ranked user entry whose names, counts and is_* flags are all strings, so counters like msg_count
 * need parsing before comparison.
 */
package wellaza.bean;

public class RankInfo extends BaseBean {
	public String user_id;
	public String name;
	public String true_name;
	public String title;
	public String sub_title;
	/**
	 * sub_title and subtitle are two distinct fields; filling one leaves the other null.
	 */
	public String subtitle;
	public String logo;
	public String mobile;
	public String msg_count;
	public String topic_count;
	public String url;
	public String is_mark;
	public String is_vip;
	public String is_invitation;
	public String is_talent;
}
