/*
 * One topic photo with topic and photo ids, two URL strings, and int height and weight fields.
 */
package wellaza.bean;

import java.io.Serializable;

public class TopicDetailPhotoItem implements Serializable {
    public String topic_id;
    public String photos;
    public String url;
    public int height;
    public int weight;
    public String photo_id;
}
