/*
 * Label with int checked and group_id, two logo strings and a title.
 */
package wellaza.bean;

public class LabelOfTopic extends BaseBean {


	public int checked;
	public int group_id;
	public String logo;
	public String logo1;
	public String title;

}
