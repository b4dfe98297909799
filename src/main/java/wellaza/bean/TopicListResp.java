/*
 * Feed response that combines TopicListItem entries, an AdItem list, PageInfo and a MessageInfo in
 * newMessage.
 */
package wellaza.bean;

import java.util.List;

public class TopicListResp extends BaseBean {
    public List<TopicListItem> list;
    public List<AdItem> adimageList;
    public PageInfo pageInfo;
    public MessageInfo newMessage;
}
