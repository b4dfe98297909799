package wellaza.bean;

import java.io.Serializable;

/**
 * A chat user as a user lookup returns it: id, name and portrait url.
 */
public class ApiResult implements Serializable {

	/**
	 * There are only getters; the class itself never sets these fields.
	 */
	private String id;
	private String username;
	private String portrait;

	public String getId() {
		return id;
	}

	public String getUsername() {
		return username;
	}

	public String getPortrait() {
		return portrait;
	}
}
