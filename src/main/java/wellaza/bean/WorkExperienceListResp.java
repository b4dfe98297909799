package wellaza.bean;

import java.util.List;

/**
 * Response whose list holds WorkExperienceListItem entries.
 */
public class WorkExperienceListResp extends BaseBean {
	/**
	 * The entries keep the response's order; nothing here sorts them.
	 */
	public List<WorkExperienceListItem> list;
}
