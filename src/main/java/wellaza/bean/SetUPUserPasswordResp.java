/*
 * Password setup response with a user id, an is_charm string flag and a nested UserInfo.
 */
package wellaza.bean;

public class SetUPUserPasswordResp extends BaseBean {
	public String userId;
	public String is_charm;
	public UserInfo userInfo;
}
