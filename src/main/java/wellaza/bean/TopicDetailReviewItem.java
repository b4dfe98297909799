/*
 * Serializable review entry on a topic with sender and recipient details, string counters and a
 * nested rlist of TopicDetailReviewItemFeedback entries.
 */
package wellaza.bean;

import java.io.Serializable;
import java.util.List;

public class TopicDetailReviewItem implements Serializable {
    public String topic_id;
    public String item_id;
    public String review_id;
    public String from_user_id;
    public String to_user_id;
    public String floor;
    public String content;
    public String is_reply;
    public String from_user_name;
    public String add_time;
    public String logo;
    public String from_user_logo;
    public String is_talent;
    public String is_vip;
    public String is_recommend;
    public String subtitle;
    public ShareList shareList;
    public String review_user_id;
    public String true_name;
    public String to_user_logo;
    public String to_user_name;
    public String count_good;
    public String count_review;
    /**
     * good_for_me is a String here, unlike the int fields of the same name in TopicDetailData and
     * TopicListItem.
     */
    public String good_for_me;
    /**
     * rlist has no initializer, so it is null until assigned; check before iterating.
     */
    public List<TopicDetailReviewItemFeedback> rlist;

    //是否打开回复框
    public boolean is_pop_open = false;
}
