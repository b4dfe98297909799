/*
 * Holds a JobListItem list, PageInfo paging data, a resume_id string and a FooterInfo.
 */
package wellaza.bean;

import java.util.List;

public class JobListResp extends BaseBean {

	public List<JobListItem> list;
	public PageInfo pageInfo;
	public String resume_id;
	public FooterInfo footerInfo;

}
