// Stand-in for the LiteHttp library (com.litesuits.http): one part of a multipart/form-data body.
package com.litesuits.http.request.content.multi;

import java.io.IOException;
import java.io.OutputStream;

public abstract class AbstractPart {

	protected static final String CRLF = "\r\n";
	protected final String key;

	protected AbstractPart(String key) {
		this.key = key;
	}

	/** Writes this part's headers and content (without the boundary line). */
	protected abstract void writeTo(OutputStream out) throws IOException;

	protected static String quote(String s) {
		return s == null ? "" : s.replace("\"", "%22").replace("\r", "").replace("\n", "");
	}
}
