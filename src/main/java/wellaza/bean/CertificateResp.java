/*
 * Carries list as a single string rather than a collection, beside the inherited status fields.
 */
package wellaza.bean;

public class CertificateResp extends BaseBean {

	public String list;

}
