/*
 * Background image entry with id, photo and url strings, add time, status and is_show flags, title
 * and content.
 */
package wellaza.bean;

public class UserBackgroundListItem {
	public String image_id;
	public String photo;
	public String url;
	public String add_time;
	public String status;
	public String is_show;
	public String title;
	public String content;
}
