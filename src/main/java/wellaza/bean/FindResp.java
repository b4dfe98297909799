/*
 * Nests one FindData aggregate under list, beside the inherited BaseBean status fields.
 */
package wellaza.bean;

public class FindResp extends BaseBean {

	public FindData list;

}
