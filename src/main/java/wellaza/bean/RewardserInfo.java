/*
 * Minimal record with only a user id and a userlogo string.
 */
package wellaza.bean;

public class RewardserInfo extends BaseBean {
    public String user_id;
    public String userlogo;
}
