/*
 * Pairs a list of LabelOfTopic entries with PageInfo paging data and status fields.
 */
package wellaza.bean;

import java.util.List;

public class LabelOfTopicResp extends BaseBean {

	public List<LabelOfTopic> list;
	public PageInfo pageInfo;

}
