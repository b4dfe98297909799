/*
 * Response wrapper whose list field is one RegisterItem, not a collection.
 */
package wellaza.bean;

public class RegisterResp extends BaseBean {
    public RegisterItem list;
}
