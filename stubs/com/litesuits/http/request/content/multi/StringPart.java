// Stand-in for the LiteHttp library (com.litesuits.http): a text field of a multipart body.
package com.litesuits.http.request.content.multi;

import java.io.IOException;
import java.io.OutputStream;

public class StringPart extends AbstractPart {

	private final String value;

	public StringPart(String key, String value) {
		super(key);
		this.value = value == null ? "" : value;
	}

	@Override
	protected void writeTo(OutputStream out) throws IOException {
		String head = "Content-Disposition: form-data; name=\"" + quote(key) + "\"" + CRLF
				+ "Content-Type: text/plain; charset=UTF-8" + CRLF + CRLF;
		out.write(head.getBytes("UTF-8"));
		out.write(value.getBytes("UTF-8"));
		out.write(CRLF.getBytes("UTF-8"));
	}
}
