/*
 * Paged response pairing a MerchantItem list with its PageInfo.
 */
package wellaza.bean;

import java.util.List;

public class SetMerchantResp extends BaseBean {
    public List<MerchantItem> list;
    public PageInfo pageInfo;
}
