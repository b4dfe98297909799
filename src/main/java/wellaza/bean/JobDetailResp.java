/*
 * Holds one JobDetailData, two JobListItem lists, resume_id, two titles and its own all_action,
 * separate from JobDetailData.all_action.
 */
package wellaza.bean;

import java.util.List;

public class JobDetailResp extends BaseBean {

	public JobDetailData list;
	public List<JobListItem> OtherJobList;
	public List<JobListItem> NearJobList;
	public String resume_id;
	public String title1;
	public String title2;
	public int all_action;
}
