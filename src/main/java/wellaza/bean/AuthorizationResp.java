/*
 * Nests one AuthorizationList under the field list, beside the inherited status fields.
 */
package wellaza.bean;

public class AuthorizationResp extends BaseBean {

	public AuthorizationList list;
}
