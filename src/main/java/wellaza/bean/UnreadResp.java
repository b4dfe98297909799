/*
 * Response carrying an UnreadList plus a list of UnreadNotificationId pairs.
 */
package wellaza.bean;

import java.util.List;

public class UnreadResp extends BaseBean {
    public UnreadList list;
    public List<UnreadNotificationId> unreadNotificationIds;
}
