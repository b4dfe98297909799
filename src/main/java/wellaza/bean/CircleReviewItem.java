/*
 * Serializable review entry whose content, times, counts and flags are all strings, including
 * floor, so "10" sorts before "9" unless converted to numbers.
 */
package wellaza.bean;

import java.io.Serializable;

public class CircleReviewItem implements Serializable {

	public String content;
	public String add_time;
	public String count_good;
	public String is_delete;
	public String floor;
	public String from_user_id;
	public String is_show;
	public String is_recommend;
	public String topic_id;
	public String true_name;
	public String is_master;
	public String review_id;

}
