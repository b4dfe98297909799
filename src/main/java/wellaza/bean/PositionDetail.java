/*
 * Single position entry with an id, a title, an industry id and string-coded status and visibility
 * flags.
 */
package wellaza.bean;

public class PositionDetail extends BaseBean {
	public String position_id;
	public String title;
	public String status;
	public String is_show;
	public String is_up;
	public String industry_id;
}
