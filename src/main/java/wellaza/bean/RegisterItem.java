/*
 * Registration result record holding a single token string.
 */
package wellaza.bean;

public class RegisterItem extends BaseBean{
	public String token;
}
