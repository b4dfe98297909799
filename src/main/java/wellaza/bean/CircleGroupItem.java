/*
 * Group entry with ids, title, content, logo, count strings and is_join; isAddFoucs is a boolean
 * starting false.
 */
package wellaza.bean;

import java.io.Serializable;

public class CircleGroupItem extends BaseBean implements Serializable {

	public String id;
	public String group_id;
	public String group_title;
	public String content;
	public String logo;
	public String p_number;
	public String t_number;
	public String is_join;
	public boolean isAddFoucs = false;

}
