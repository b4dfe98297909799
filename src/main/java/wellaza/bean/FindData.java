/*
 * Serializable aggregate of ad, circle-group, user, job, icon and ranking lists, two
 * FindJobIconItem entries and a WalletInfo.
 */
package wellaza.bean;

import java.io.Serializable;
import java.util.List;

public class FindData implements Serializable {

	public FindJobIconItem adInfo;
	public FindJobIconItem Iwantto;
	/**
	 * adimageList and daRenTang share the AdimageListItem type but are separate lists, as are the
	 * three CircleGroupItem lists below.
	 */
	public List<AdimageListItem> adimageList;
	public List<AdimageListItem> daRenTang;
	public List<CircleGroupItem> circle;
	public List<CircleGroupItem> hot_circle;
	public List<CircleGroupItem> join_circle;
	public List<FriendInfo> near_user;
	public List<JobListItem> near_job;
	public List<FindJobIconItem> user_icon;
	public List<FindJobIconItem> commodityList;
	public List<FindJobIconItem> icon;
	public List<RankInfo> top_info;
	/**
	 * Java serialization of this object succeeds only if every non-null nested object and list
	 * element is Serializable too.
	 */
	public WalletInfo walletInfo;
}
