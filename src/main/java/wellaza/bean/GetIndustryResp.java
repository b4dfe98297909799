/*
 * Carries a list of IndustryItem entries beside the inherited BaseBean status fields.
 */
package wellaza.bean;

import java.util.List;

public class GetIndustryResp extends BaseBean {

	public List<IndustryItem> list;

}
