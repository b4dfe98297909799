/*
 * Response wrapper whose list field is a single ShareUrlList object.
 */
package wellaza.bean;

public class ShareResp  extends BaseBean {
    public ShareUrlList list;
}
