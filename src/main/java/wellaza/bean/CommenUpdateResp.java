/*
 * Carries list as one string, not a collection, beside the inherited status fields.
 */
package wellaza.bean;

public class CommenUpdateResp extends BaseBean {

	public String list;
}
