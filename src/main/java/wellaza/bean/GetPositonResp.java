/*
 * Carries a list of PositionItem entries beside the inherited BaseBean status fields.
 */
package wellaza.bean;

import java.util.List;

public class GetPositonResp extends BaseBean {

	public List<PositionItem> list;

}
