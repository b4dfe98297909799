/*
 * User index payload: a UserIndexInfo in company and a list of UserHomeItem entries.
 */
package wellaza.bean;

import java.io.Serializable;
import java.util.List;

public class UserIndexData implements Serializable {
    public UserIndexInfo company;
    public List<UserHomeItem> list;
}
