// Stand-in for the Rong IM library (io.rong.imlib.model): the push service version an app carries.
package io.rong.imlib.model;

public class AppVersion {
	private final String appId;
	private final int pushVersionCode;

	/**
	 * appId is the package name of the app that carries the push service.
	 */
	public AppVersion(String appId, int pushVersionCode) {
		this.appId = appId;
		this.pushVersionCode = pushVersionCode;
	}

	public String getAppId() {
		return appId;
	}

	public int getPushVersionCode() {
		return pushVersionCode;
	}
}
