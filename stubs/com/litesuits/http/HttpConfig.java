// Stand-in for the LiteHttp library (com.litesuits.http): the client's settings.
package com.litesuits.http;

import android.content.Context;

public class HttpConfig {

	protected int connectTimeout = 20000;
	protected int socketTimeout = 20000;

	/** The stand-in needs no context. */
	public HttpConfig(Context context) {
	}
}
