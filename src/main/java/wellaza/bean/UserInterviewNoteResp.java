/*
 * Response wrapper whose list field holds UserInterviewNoteItem entries.
 */
package wellaza.bean;

import java.util.List;

public class UserInterviewNoteResp extends BaseBean {
    public List<UserInterviewNoteItem>  list ;
}
