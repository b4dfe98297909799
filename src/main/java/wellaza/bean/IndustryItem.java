/*
 * Industry entry with description, industry_id, show and use flags, status and title strings.
 */
package wellaza.bean;

public class IndustryItem extends BaseBean {


	public String description;
	public String industry_id;
	public String is_show;
	public String is_use;
	public String status;
	public String title;
}
