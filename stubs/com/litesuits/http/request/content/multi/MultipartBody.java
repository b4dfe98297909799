// Stand-in for the LiteHttp library (com.litesuits.http): a multipart/form-data request body.
package com.litesuits.http.request.content.multi;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class MultipartBody {

	private final String boundary = "----LiteHttpBoundary" + UUID.randomUUID().toString().replace("-", "");
	private final List<AbstractPart> parts = new ArrayList<AbstractPart>();

	public MultipartBody addPart(AbstractPart part) {
		parts.add(part);
		return this;
	}

	public String getContentType() {
		return "multipart/form-data; boundary=" + boundary;
	}

	/** The whole body; file parts are read here, so a missing file throws. */
	public byte[] toBytes() throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (AbstractPart part : parts) {
			out.write(("--" + boundary + AbstractPart.CRLF).getBytes("UTF-8"));
			part.writeTo(out);
		}
		out.write(("--" + boundary + "--" + AbstractPart.CRLF).getBytes("UTF-8"));
		return out.toByteArray();
	}
}
