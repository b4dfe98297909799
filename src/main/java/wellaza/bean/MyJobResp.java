/*
 * Carries a list of MyJobList entries beside the inherited BaseBean status fields.
 */
package wellaza.bean;

import java.util.List;

public class MyJobResp extends BaseBean {

	public List<MyJobList> list;

}
