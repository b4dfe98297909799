/*
 * Pairs a list of CircleGroupItem entries with PageInfo paging data and status fields.
 */
package wellaza.bean;

import java.util.List;

public class CircleGroupListResp extends BaseBean {

	public List<CircleGroupItem> list;
	public PageInfo pageInfo;
}
