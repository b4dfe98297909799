/*
 * Paged response pairing a JobListItem list with its PageInfo.
 */
package wellaza.bean;

import java.util.List;

public class SendListResp extends BaseBean {
    public List<JobListItem> list;
    public PageInfo pageInfo;
}
