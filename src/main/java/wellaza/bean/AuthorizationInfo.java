/*
 * Adds a logo string and a true_name string to the inherited BaseBean fields.
 */
package wellaza.bean;

public class AuthorizationInfo extends BaseBean {


	public String logo;
	public String true_name;

}
