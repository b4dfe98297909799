// Stand-in for the LiteHttp library (com.litesuits.http): a file field of a multipart body.
package com.litesuits.http.request.content.multi;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FilePart extends AbstractPart {

	private final File file;
	private final String mimeType;

	public FilePart(String key, File file, String mimeType) {
		super(key);
		this.file = file;
		this.mimeType = mimeType == null ? "application/octet-stream" : mimeType;
	}

	@Override
	protected void writeTo(OutputStream out) throws IOException {
		String head = "Content-Disposition: form-data; name=\"" + quote(key) + "\"; filename=\""
				+ quote(file.getName()) + "\"" + CRLF
				+ "Content-Type: " + mimeType + CRLF + CRLF;
		out.write(head.getBytes("UTF-8"));
		InputStream in = new FileInputStream(file);
		try {
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) != -1) {
				out.write(buf, 0, n);
			}
		} finally {
			in.close();
		}
		out.write(CRLF.getBytes("UTF-8"));
	}
}
