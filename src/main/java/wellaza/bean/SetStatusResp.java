/*
 * Response wrapper whose list field holds one SetStatus object.
 */
package wellaza.bean;

public class SetStatusResp extends BaseBean {
    public SetStatus list;
}
