// Stand-in for the Rong IM library (io.rong.imlib.model): what a message carries.
package io.rong.imlib.model;

public abstract class MessageContent {
	private UserInfo userInfo;

	/** The sender's info, attached when RongIM.setMessageAttachedUserInfo(true) is on. */
	public UserInfo getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}
}
