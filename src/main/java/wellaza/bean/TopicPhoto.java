/*
 * Topic image with full and small URLs and int height and weight fields.
 */
package wellaza.bean;

import java.io.Serializable;

public class TopicPhoto implements Serializable {
    public String url;
    public String small_url;
    public int height;
    public int weight;
}
