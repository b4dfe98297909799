/*
 * Pairs a list of AppsItem entries with PageInfo paging data and inherited status fields.
 */
package wellaza.bean;

import java.util.List;

public class AppsResp extends BaseBean {

	public List<AppsItem> list;
	public PageInfo pageInfo;
}
