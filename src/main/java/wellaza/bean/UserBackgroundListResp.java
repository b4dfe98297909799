/*
 * Response wrapper whose list field holds UserBackgroundListItem entries.
 */
package wellaza.bean;

import java.util.List;

public class UserBackgroundListResp extends BaseBean {
	public List<UserBackgroundListItem> list;
}
