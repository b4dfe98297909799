/*
 * Plain user holder with private fields behind getters and setters. It can be built empty, from an
 * id alone, or from all five values. The id is a boxed Long, so it can be null, and unboxing an
 * unset id into a long throws NullPointerException.
 */
package wellaza.bean;

public class UserInfos {
	private Long id;
	private String userid;
	private String username;
	private String portrait;
	private String status;
	
	public UserInfos() {
	}

	/**
	 * Leaves every field except id null.
	 */
	public UserInfos(Long id) {
		this.id = id;
	}

	/**
	 * Assigns the arguments directly with no null or format checks.
	 */
	public UserInfos(Long id, String userid, String username, String portrait,
			String status) {
		this.id = id;
		this.userid = userid;
		this.username = username;
		this.portrait = portrait;
		this.status = status;
	}

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getUserid() {
		return this.userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getUsername() {
		return this.username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPortrait() {
		return this.portrait;
	}

	public void setPortrait(String portrait) {
		this.portrait = portrait;
	}

	public String getStatus() {
		return this.status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
