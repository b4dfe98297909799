/*
 * Compact user entry with tt_id, user id, true name and logo.
 */
package wellaza.bean;

import java.io.Serializable;

public class UserlistInfo implements Serializable {
    public String tt_id;
    public String user_id;
    public String true_name;
    public String logo;
}
