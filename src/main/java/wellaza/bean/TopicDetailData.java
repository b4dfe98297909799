/*
 * Serializable topic detail payload with author, group, content and counter fields, most of them
 * strings. It nests a ShareList, two separate TopicDetailPhotoItem lists (photo and photos) and a
 * DaShang object, so code showing images has to pick which list to read.
 */
package wellaza.bean;

import java.io.Serializable;
import java.util.List;

public class TopicDetailData implements Serializable {
    public String topic_id;
    public String group_id;
    public String group_title;
    public String group_logo;
    public String user_id;
    public String user_name;
    public String logo;
    public String is_join;
    public String content;
    public String address;
    public String count_good;
    public String count_review;
    public String count_share;
    public String p_number;
    public String t_number;
    public String add_time;
    public String add_time_show;
    public String subtitle;
    public String is_mark;
    public String is_vip;
    public String is_talent;
    public String count_img;
    public String anonymous;
    public String description;
    public String html_content;
    public String publish_type;
    /**
     * good_for_me is an int here, while TopicDetailReviewItem keeps a field of the same name as a
     * String.
     */
    public int good_for_me;
    public ShareList shareList;
    public List<TopicDetailPhotoItem> photo;
    public List<TopicDetailPhotoItem> photos;
    public DaShang daShang;
    /**
     * currentPosition has no initializer, so it is 0 until assigned.
     */
    public int currentPosition;
    public String title;
}
