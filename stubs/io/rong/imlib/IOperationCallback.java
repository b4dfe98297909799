// Stand-in for the Rong IM library (io.rong.imlib): callback the message service reports through.
package io.rong.imlib;

public interface IOperationCallback {
	void onComplete();

	void onFailure(int errorCode);

	/**
	 * Here Stub is no Binder, unlike an AIDL-generated Stub.
	 */
	abstract class Stub implements IOperationCallback {
	}
}
