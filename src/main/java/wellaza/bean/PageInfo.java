/*
 * Paging metadata (total, num, pageCount and a string pageId) that several list responses here
 * carry beside their entries.
 */
package wellaza.bean;

import java.io.Serializable;

public class PageInfo implements Serializable {
    public int total;
    public int num;
    public int pageCount;
    public String pageId;
}
