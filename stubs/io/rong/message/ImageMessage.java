// Stand-in for the Rong IM library (io.rong.message): an image message and its local file.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.model.MessageContent;

public class ImageMessage extends MessageContent {
	private final Uri localUri;

	private ImageMessage(Uri localUri) {
		this.localUri = localUri;
	}

	public static ImageMessage obtain(Uri localUri) {
		return new ImageMessage(localUri);
	}

	public Uri getLocalUri() {
		return localUri;
	}

	/** Nothing reads the uploaded copy's Uri, so it is not kept. */
	public void setRemoteUri(Uri remoteUri) {
	}
}
