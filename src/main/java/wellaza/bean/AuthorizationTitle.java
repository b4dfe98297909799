/*
 * Adds a single title string to the inherited BaseBean status fields.
 */
package wellaza.bean;

public class AuthorizationTitle extends BaseBean {

	public String title;

}
