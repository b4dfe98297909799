/*
 * Serializable profile aggregate: identity and session strings, counts and flags, CommonPhoto
 * photo and visitor lists, industry, valuation and tag lists, plus ShareWellaZa and UserLevelInfo
 * objects.
 */
package wellaza.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable profile; nested types such as UserLevelInfo, ShareWellaZa and the list element
 * types must also be Serializable.
 */
public class MyInfoList implements Serializable {


	/**
	 * sessionKey is not transient, so it is written out with the rest of the object whenever it is
	 * Java-serialized.
	 */
	public String sessionKey;
	public String to_user_id;
	public String is_vip;

	public List<IndustryInfo> industry_info;
	public String friend_count;
	public String is_mark;
	public String is_talent;
	public String industry_id;
	public String logo;
	public List<CommonPhoto> visitor_info;
	/**
	 * bg_url is a single CommonPhoto while photo_main and visitor_info are lists of the same type.
	 */
	public CommonPhoto bg_url;
	public String worktype;
	public String gender;
	public String position_id;
	public String user_name;
	public String true_name;
	public String birthday;
	public String subtitle;
	public String fans_count;

	public List<CommonPhoto> photo_main;
	public String valuation_count;
	public List<ValuationItem> valuationList;
	public List<TagsListTitem> tagsList;


	public String topic_count;
	public String impact_count;
	public String mark_count;
	public String visitor_count;
	public String talk_integral;
	public String is_talk_access;
	public String is_recommend_count;
	public String is_verify;
	/**
	 * is_silence, tuser_is_silence and fuser_is_silence are three separate strings; none is
	 * derived from the others here.
	 */
	public String is_silence;
	public String tuser_is_silence;
	public String fuser_is_silence;
	public String position;
	public String work_merchant_id;
	public String is_show_to_invitation_code;
	public String user_trouble;
	public String verify_photo;
	public ShareWellaZa shareWellaZa;

	public UserLevelInfo level;
}
