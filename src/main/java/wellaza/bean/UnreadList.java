/*
 * Unread counters per category, held as strings, plus a UserlistInfo list in userlist and a single
 * UserlistInfo in userinfo.
 */
package wellaza.bean;

import java.io.Serializable;
import java.util.List;

public class UnreadList implements Serializable{
    public String dashang;
    public String circle;
    public String system;
    public String market;
    public List<UserlistInfo> userlist;
    public UserlistInfo userinfo;
}
