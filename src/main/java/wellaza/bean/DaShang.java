/*
 * Serializable group of title strings, a list of score strings and a list of RewardserInfo users.
 */
package wellaza.bean;

import java.io.Serializable;
import java.util.List;

public class DaShang implements Serializable {

	public String title;
	public List<String> scoreList;
	public List<RewardserInfo> userList;
	public String subtitle;
	public String info_title;
}
