/*
 * Pairs a list of CommentFriendInfo entries with PageInfo paging data and status fields.
 */
package wellaza.bean;

import java.util.List;

public class CommentFriendListResp extends BaseBean {

	public List<CommentFriendInfo> list;
	public PageInfo pageInfo;

}
