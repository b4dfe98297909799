/*
 * Holds a FriendInfo list, a separate userInfo FriendInfo and PageInfo paging data.
 */
package wellaza.bean;

import java.util.List;

public class ComFriendListResp extends BaseBean {

	public List<FriendInfo> list;
	public FriendInfo userInfo;
	public PageInfo pageInfo;

}
