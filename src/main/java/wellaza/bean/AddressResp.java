/*
 * Carries a list of AddressItem entries beside the inherited BaseBean status fields.
 */
package wellaza.bean;

import java.util.List;

public class AddressResp extends BaseBean {

	public List<AddressItem> list;
}
