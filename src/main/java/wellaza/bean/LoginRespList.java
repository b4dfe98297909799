/*
 * Holds user ids, a token, logo, names and a password as plain strings.
 */
package wellaza.bean;

public class LoginRespList {

	public String xmei_user_id;
	public String token;
	public String user_id;
	public String logo;
	public String user_name;
	public String password;
	public String true_name;
}
