package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * Hands a like reply on to the screen's reply handler after putting back what its own tap stored
 * (the row, its count view and the status sent), which a tap on another row may have replaced while
 * the request was out.
 */
public class LikeReplyHandler extends Handler {

	final Runnable restore;
	final Handler target;

	public LikeReplyHandler(Runnable restore, Handler target) {
		this.restore = restore;
		this.target = target;
	}

	@Override
	public void handleMessage(Message msg) {
		restore.run();
		target.handleMessage(msg);
	}
}
