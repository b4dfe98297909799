// Stand-in for the LiteHttp library (com.litesuits.http): the client's settings.
package com.litesuits.http;

import android.content.Context;

public class HttpConfig {

	protected Context context;
	protected int connectTimeout = 20000;
	protected int socketTimeout = 20000;

	public HttpConfig(Context context) {
		if (context != null) {
			this.context = context.getApplicationContext();
		}
	}
}
