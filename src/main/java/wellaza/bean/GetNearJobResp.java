/*
 * Pairs a list of JobListItem entries with PageInfo paging data and status fields.
 */
package wellaza.bean;

import java.util.List;

public class GetNearJobResp extends BaseBean {

	public List<JobListItem> list;
	public PageInfo pageInfo;
}
