/*
 * Review page for a topic: PageInfo, one master feedback entry and a review_list of feedback
 * entries.
 */
package wellaza.bean;

import java.util.List;

public class TopicDetailReview extends BaseBean{
    public PageInfo pageInfo;
    public TopicDetailReviewItemFeedback  master;
    public List<TopicDetailReviewItemFeedback> review_list;
}
