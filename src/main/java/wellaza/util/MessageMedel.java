package wellaza.util;

import android.content.Context;
import android.os.Handler;

/**
 * What BaseController passes to its handlers: the caller's context and handler and the parsed
 * result (null on failure).
 */
public class MessageMedel {

	public Handler handler;
	/**
	 * Null on failure, so handlers check it before casting.
	 */
	public Object o;
	public Context context;
}
