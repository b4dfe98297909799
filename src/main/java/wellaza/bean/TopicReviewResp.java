/*
 * Paged response pairing TopicDetailReviewItem entries with PageInfo.
 */
package wellaza.bean;

import java.util.List;

public class TopicReviewResp extends BaseBean {
    public List<TopicDetailReviewItem> list;
    public PageInfo pageInfo;
}
