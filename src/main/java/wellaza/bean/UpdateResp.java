/*
 * Response wrapper whose list field is one UpdateInfo object.
 */
package wellaza.bean;

public class UpdateResp extends BaseBean {
    public UpdateInfo list;
}
