/*
 * Merchant entry with titles, ids, address, industry_id, and a distance string paired with its
 * dist_unit.
 */
package wellaza.bean;

public class MerchantItem extends BaseBean {

	public String merchant_title;
	public String merchant_id;
	public String company_title;
	public String distance;
	public String dist_unit;
	public String address;
	public String industry_id;
	public String name;
}
