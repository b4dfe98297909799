/*
 * Nests one AddAuthorizationList under the field list, beside the inherited BaseBean status
 * fields.
 */
package wellaza.bean;

public class AddAuthorizationResp extends BaseBean {

	public AddAuthorizationList list;
}
