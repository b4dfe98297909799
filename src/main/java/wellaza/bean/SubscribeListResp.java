/*
 * Paged response pairing a JobListItem list with PageInfo, with the same shape as SendListResp.
 */
package wellaza.bean;

import java.util.List;

public class SubscribeListResp extends BaseBean {
    public List<JobListItem> list;
    public PageInfo pageInfo;
}
