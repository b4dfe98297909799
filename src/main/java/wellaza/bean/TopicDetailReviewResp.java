/*
 * Response with a TopicDetailReview in list and its own PageInfo, separate from the pageInfo
 * inside TopicDetailReview.
 */
package wellaza.bean;

public class TopicDetailReviewResp extends BaseBean {
    public TopicDetailReview list ;
    public PageInfo pageInfo;
}
