/*
 * Share target with title, content and two link strings, url and h5url.
 */
package wellaza.bean;

import java.io.Serializable;

public class ShareUrlList implements Serializable {
    public String title;
    public String content;
    public String url;
    public String h5url;
}
