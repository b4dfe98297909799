/*
 * Nests one MyInfoList profile under list, beside the inherited BaseBean status fields.
 */
package wellaza.bean;

import java.io.Serializable;

public class MyInfoResp extends BaseBean implements Serializable {

	public MyInfoList list;

}
