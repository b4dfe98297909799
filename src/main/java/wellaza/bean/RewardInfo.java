/*
 * Per-user reward entry: the from-user's id, name and logo with count and reward strings.
 */
package wellaza.bean;

import java.io.Serializable;

public class RewardInfo extends BaseBean implements Serializable {

	public String from_user_id;
	public String from_user_name;
	public String count;
	public String reward;
	public String logo;
}
