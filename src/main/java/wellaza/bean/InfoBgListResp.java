/*
 * Pairs a list of CommonPhoto entries with PageInfo paging data and status fields.
 */
package wellaza.bean;

import java.util.List;

public class InfoBgListResp extends BaseBean {

	public List<CommonPhoto> list;
	public PageInfo pageInfo;

}
