/*
 * Serializable user profile card with identity fields, several counters and a position id and
 * name. Every counter is a String, so adding to or comparing them needs parsing first, and an
 * absent counter reads as null rather than 0.
 */
package wellaza.bean;

import java.io.Serializable;

public class UserInfoList implements Serializable {
	public String user_id;
	public String logo;
	public String user_name;
	public String birthday;
	public String is_vip;
	public String subtitle;
	public String is_talent;
	/** 动态数 */
	public String topic_count;
	/** 访客数 */
	public String visitor_count;
	/** 标记数 */
	public String mark_count;
	/** 影响力 */
	public String impact_count;
	/** 好友数 */
	public String friend_count;
	/** 推荐数 */
	public String is_recommend_count;

	public String valuation_count;

	public String position_id;

	public String position;
}
