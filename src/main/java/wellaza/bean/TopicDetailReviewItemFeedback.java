/*
 * Serializable feedback entry that TopicDetailReview uses both as its master and inside
 * review_list, and that TopicDetailReviewItem nests in rlist. Every field is a String, so floor
 * and the counters need parsing before numeric use.
 */
package wellaza.bean;

import java.io.Serializable;

public class TopicDetailReviewItemFeedback implements Serializable {
    public String topic_id;
    public String review_id;
    public String zuiyou_id;
    public String content;
    public String floor;
    public String is_recommend;
    public String from_user_id;
    public String from_user_name;
    public String from_user_logo;
    public String is_talent;
    public String is_vip;
    public String subtitle;
    public String is_show;
    public String add_time;
    public String to_user_id;
    public String to_user_name;
    public String count_good;
    /**
     * is_master is its own string flag, separate from which TopicDetailReview field holds the
     * entry.
     */
    public String is_master;
    public String count_review;
}
