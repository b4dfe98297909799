/*
 * Nests one CheckAgree under the field list, beside the inherited status fields.
 */
package wellaza.bean;

public class CheckAgreeResp extends BaseBean {

	public CheckAgree list;
}
