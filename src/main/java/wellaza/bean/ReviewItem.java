/*
 * Serializable review entry that links a topic to a sender and a recipient, each with name and
 * logo, and marks replies with the string flag is_reply.
 */
package wellaza.bean;

import java.io.Serializable;

public class ReviewItem implements Serializable{
	public String topic_id;
	public String review_user_id;
	public String user_id;
	public String from_user_name;
	public String to_user_name;
	public String from_user_logo;
	public String to_user_logo;
	public String content;
	public String add_time;
	public String is_reply;
}
