/*
 * Comment entry with time, content, id and relation strings, plus fuser and tuser UserInfoList
 * objects.
 */
package wellaza.bean;

public class CommentFriendInfo extends BaseBean {


	public String add_time;
	public String content;
	public String id;
	public String relation;
	public UserInfoList fuser;
	public UserInfoList tuser;
	public String logo;
	public String user_name;

}
