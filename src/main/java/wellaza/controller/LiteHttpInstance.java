/*
 * Lazily builds one LiteHttp client backed by Apache HttpClient and shares it across all callers.
 */
package wellaza.controller;

import android.content.Context;

import com.litesuits.http.HttpConfig;
import com.litesuits.http.LiteHttp;

/***
 * @description : 项目中进行操作的LiteHttp实例化类
 * 
 */
public class LiteHttpInstance {
	private LiteHttpInstance() {

	}

	private static LiteHttp liteHttpClient = null;

	public static LiteHttp getInstance(Context mContext) {
		// Only the first call's context is used to build the config; later calls ignore their
		// argument.
		if (liteHttpClient == null) {
			// Apache Http Client 实现 //
			HttpConfig config = new HttpConfig(mContext);
			liteHttpClient = LiteHttp.newApacheHttpClient(config);
		}
		return liteHttpClient;
	}
}
