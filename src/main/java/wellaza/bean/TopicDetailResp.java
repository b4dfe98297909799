/*
 * Response wrapper whose list field is one TopicDetailData object.
 */
package wellaza.bean;

public class TopicDetailResp extends BaseBean {
    public TopicDetailData list;
}
