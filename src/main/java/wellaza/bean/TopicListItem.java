/*
 * Serializable feed entry whose fields cover topic content as well as job, company, merchant and
 * course details, most of them strings. It nests a ShareList, a ReviewList, a CircleReviewItem,
 * CommonPhoto users and TopicPhoto images. Beside these it holds mutable state: four booleans
 * (isOpen, isNeedAdd, isAddFoucs, isDel) and an int currentPosition, each false or 0 on a new
 * instance.
 */
package wellaza.bean;

import java.io.Serializable;
import java.util.List;

public class TopicListItem implements Serializable {
    public String topic_id;
    public String title;
    public String content;
    public String description;
    public String user_id;
    public String count_good;
    public String count_share;
    public String count_review;
    public String count_view;
    public String count_img;
    public String p_number;
    public String t_number;
    public String true_name;
    public String subtitle;
    public String user_name;
    public String add_time;
    public String add_time_show;
    public String group_id;
    public String group_title;
    public String group_logo;
    public String is_join;
    public String is_mark;
    public String is_vip;
    public String is_talent;
    public String url;
    public String logo;
    public String address;
    public String publish_type;
    public ShareList shareList;
    public String is_full;
    public String  dist;
    public String anonymous;
    public String item_id;
    public String web_url;
    public String type;
    public String info_type;
    public CircleReviewItem best_review;
    public String dist_unit;
    public String position_id;
    public String job_title;
    public String company_title;
    public String merchant_id;//表示商户id
    public String course_title;//课程标题
    public String job_id;
    public String msg;
    public String category;
    public String all_content;
    public String money;
    /**
     * reviewList and best_review are separate nested review holders and may be set independently.
     */
    public ReviewList reviewList;
    public List<CommonPhoto> userlist;
    /**
     * photos is a list of TopicPhoto objects, apart from the single-string photo and img fields.
     */
    public List<TopicPhoto> photos;
    public String photo;
    public String img;

    /**
     * These four are ints, so missing values read as 0 rather than null.
     */
    public int good_for_me;
    public int height;
    public int weight;
    public int width;

    public boolean isOpen = false;
    public boolean isNeedAdd = false;
    public boolean isAddFoucs = false;

    public int currentPosition;// 图片索引

    /**
     * isDel has no initializer, so it starts false like the flags above.
     */
    public boolean isDel;
}
