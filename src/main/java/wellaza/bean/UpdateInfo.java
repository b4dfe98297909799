/*
 * App update record with version strings, a url, whatsnew text and a size held as a long; is_audit
 * and is_suport remain string flags, so they are compared as text.
 */
package wellaza.bean;

import java.io.Serializable;

public class UpdateInfo implements Serializable {
    public String app_id;
    public String version_id;
    public String version;
    public String url;
    public String whatsnew;
    public String is_audit;
    public long size;
    public String user_id;
    public String platform;
    public String is_suport;
}
