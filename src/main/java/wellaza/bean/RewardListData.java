/*
 * Reward page payload that combines totals, an invitation code and title, a ShareWellaZa rule,
 * CommonPhoto images and a reward_sort list of RewardInfo entries.
 */
package wellaza.bean;

import java.io.Serializable;
import java.util.List;

public class RewardListData extends BaseBean implements Serializable{
	public String count;
	public String additional_reward;
	public String reward;
	public String invitation_code;
	public String invite_title;
	public ShareWellaZa rule;
	public CommonPhoto info;
	public CommonPhoto rule_img;
	public List<CommonPhoto> info_imgs;
	public List<RewardInfo> reward_sort;
}
