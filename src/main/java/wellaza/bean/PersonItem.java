/*
 * Minimal person entry with a logo, true_name and user id, listed by SearchPersonResp.
 */
package wellaza.bean;

public class PersonItem extends BaseBean {
    public String logo;
    public String true_name;
    public String user_id;
}
