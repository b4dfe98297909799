/*
 * Adds a did string and a logo string to the inherited BaseBean status fields.
 */
package wellaza.bean;

public class GetDidResp extends BaseBean {

	public String did;

	public String logo;
}
