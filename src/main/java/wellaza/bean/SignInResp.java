/*
 * Response wrapper whose list field is one SignInData object.
 */
package wellaza.bean;

public class SignInResp extends BaseBean {
    public SignInData list;
}
