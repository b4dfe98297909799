// Stand-in for the Baidu location SDK (com.baidu.location): settings of a LocationClient.
package com.baidu.location;

public class LocationClientOption {

	public enum LocationMode {
		Hight_Accuracy
	}

	protected int scanSpan;
	protected boolean isNeedAddress;

	/** Ignored: results are whatever the device's providers know. */
	public void setLocationMode(LocationMode mode) {
	}

	/** Ignored: coordinates are passed on as the device gives them. */
	public void setCoorType(String coorType) {
	}

	/** Interval of repeated results in ms; below 1000 one result per start. */
	public void setScanSpan(int scanSpan) {
		this.scanSpan = scanSpan;
	}

	public void setIsNeedAddress(boolean isNeedAddress) {
		this.isNeedAddress = isNeedAddress;
	}

	/** Ignored: every enabled provider is asked. */
	public void setOpenGps(boolean openGps) {
	}
}
