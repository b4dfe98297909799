/*
 * Nests a single CircleGroupItem under list, beside the inherited status fields.
 */
package wellaza.bean;

public class CircleGroupInfoResp extends BaseBean {

	public CircleGroupItem list;

}
