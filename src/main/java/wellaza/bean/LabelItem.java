/*
 * Label with one title string on top of the BaseBean status fields.
 */
package wellaza.bean;

public class LabelItem extends BaseBean {

	public String title;

}
