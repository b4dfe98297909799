/*
 * Sign-in state: two string flags plus a list of SignInDate entries.
 */
package wellaza.bean;

import java.util.List;

public class SignInData extends BaseBean {
	public String is_check;
	public String is_choose;
	public List<SignInDate>  list;
}
