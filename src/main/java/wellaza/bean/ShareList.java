/*
 * Share content with a title, body text in two fields (content and content_text), two image URLs
 * and a link.
 */
package wellaza.bean;

import java.io.Serializable;

public class ShareList implements Serializable {
    public String title;
    public String content;
    public String content_text;
    public String imgUrl;
    public String imgUrl_max;
    public String url;
}
