// Stand-in for the Rong IM library (io.rong.imlib.location): states of a real-time location share.
package io.rong.imlib.location;

public class RealTimeLocationConstant {

	public enum RealTimeLocationStatus {
		RC_REAL_TIME_LOCATION_STATUS_IDLE
	}
}
