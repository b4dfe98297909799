/*
 * Status string returned together with a Reward object held in RewardsMsg.
 */
package wellaza.bean;

public class SetStatus extends BaseBean {
    public String status;
    public Reward RewardsMsg;
}
