/*
 * Carries one xmei_user_id string alongside the inherited BaseBean status fields.
 */
package wellaza.bean;

public class AddAuthorizationList extends BaseBean {

	public String xmei_user_id;

}
