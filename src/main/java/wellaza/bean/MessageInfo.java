/*
 * Message entry with content, sender id, logo, name, topic_id and type strings.
 */
package wellaza.bean;

public class MessageInfo extends BaseBean {


	public String content;
	public String from_user_id;
	public String logo;
	public String name;
	public String topic_id;
	public String type;
}
