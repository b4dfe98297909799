/*
 * Carries a list of EducationlistItem entries beside the inherited BaseBean status fields.
 */
package wellaza.bean;

import java.util.List;

public class EducationListResp extends BaseBean {

	public List<EducationlistItem> list;

}
