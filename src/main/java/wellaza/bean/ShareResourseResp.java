/*
 * Response wrapper whose list field is a single ShareList object.
 */
package wellaza.bean;

public class ShareResourseResp extends BaseBean {
    public ShareList list;
}
