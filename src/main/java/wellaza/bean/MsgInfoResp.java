/*
 * Pairs a list of MsgInfo entries with PageInfo paging data and status fields.
 */
package wellaza.bean;

import java.util.List;

public class MsgInfoResp extends BaseBean {


	public List<MsgInfo> list;
	public PageInfo pageInfo;
}
