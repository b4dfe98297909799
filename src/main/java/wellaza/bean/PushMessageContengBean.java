/*
 * Push message payload carrying a title, a type, a set of optional target ids (topic, job,
 * merchant, message, item, interview, apply) and two URL strings, all held as text.
 */
package wellaza.bean;

public class PushMessageContengBean extends BaseBean {
    public String title;
    public String type; // 类型
    public String topic_id; // 圈子
    public String floor; // 楼层
    public String user_id;
    public String job_id;
    public String merchant_id;
    public String merchant_title;
    public String url;
    public String url_open;
    public String msg_id;
    public String item_id;


    public String interview_id;//当前邀请函id
    public String apply_id;//申请id

}
