// Stand-in for the Rong IM library (io.rong.imlib): callback the message service reports through.
package io.rong.imlib;

public interface IUploadCallback {
	void onComplete(String url);

	void onFailure(int errorCode);

	void onProgress(int progress);

	/**
	 * Here Stub is no Binder, unlike an AIDL-generated Stub.
	 */
	abstract class Stub implements IUploadCallback {
	}
}
