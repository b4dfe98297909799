/*
 * Response wrapper whose list field is a single RewardListData object.
 */
package wellaza.bean;

public class RewardListResp extends BaseBean {
    public RewardListData list;
}
