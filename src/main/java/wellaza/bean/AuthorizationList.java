/*
 * Groups an AuthorizationInfo, a list of AuthorizationTitle entries and an xmei_user_id string.
 */
package wellaza.bean;

import java.util.List;

public class AuthorizationList extends BaseBean {

	public AuthorizationInfo info;
	public List<AuthorizationTitle> title;
	public String xmei_user_id;

}
