/*
 * Response wrapper whose list field is one UserIndexData object.
 */
package wellaza.bean;

public class UserIndexResp extends BaseBean {
    public UserIndexData list;
}
