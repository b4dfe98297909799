/*
 * Response wrapper whose list field is a single JobListItem.
 */
package wellaza.bean;

public class UserInterviewInfoResp extends BaseBean {
    public JobListItem list;
}
