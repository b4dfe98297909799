/*
 * Carries a LoginRespList and a separate userId string beside the inherited status fields.
 */
package wellaza.bean;

public class CheckCodeResp extends BaseBean {

	public LoginRespList list;
	public String userId;
}
