// Stand-in for the Rong IM library (io.rong.imkit): the kit's log, written through io.rong.common.RLog.
package io.rong.imkit;

public class RLog {

	public static int d(Object object, String methodName, String text) {
		return io.rong.common.RLog.d(object, methodName, text);
	}

	public static int i(Object object, String methodName, String text) {
		return io.rong.common.RLog.i(object, methodName, text);
	}
}
