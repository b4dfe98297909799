/*
 * Wraps a request result in a MessageMedel and queues it on one of two handlers created in the
 * constructor. A non-null result goes to objectHandler and carries the caller's handler. A null
 * result goes to defaultHandler, and when the context is a MainActivity a CircleListEvent is also
 * posted on the default EventBus.
 */
package wellaza.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import de.greenrobot.event.EventBus;

import wellaza.MainActivity;
import wellaza.event.CircleListEvent;
import wellaza.util.MessageMedel;

import unnamed.NetworkErrorHandler;
import unnamed.ForwardResultHandler;
import unnamed.FinishActivityHandler;

public class BaseController {

	private Handler defaultHandler = null;
	private Handler objectHandler = null;

	public BaseController() {
		defaultHandler = new NetworkErrorHandler(this);
		objectHandler = new ForwardResultHandler(this);
		if (defaultHandler == null) {
			defaultHandler = new FinishActivityHandler(this);
		}
	}

	/**
	 * The caller's handler travels inside the MessageMedel, but the message itself is always
	 * queued on objectHandler.
	 */
	private void sendMedelWithObject(Context context, Object object, Handler handler) {
		MessageMedel medel = new MessageMedel();
		medel.handler = handler;
		medel.o = object;
		medel.context = context;

		Message msg = Message.obtain();
		msg.obj = medel;
		objectHandler.sendMessage(msg);
	}

	/**
	 * Here the MessageMedel carries defaultHandler rather than the caller's handler, and no result
	 * object is set.
	 */
	private void sendMedel(Context context, Handler handler) {
		MessageMedel medel = new MessageMedel();
		medel.handler = handler;
		medel.context = context;

		Message msg = Message.obtain();
		msg.obj = medel;
		defaultHandler.sendMessage(msg);
	}

	public void sendMessageHandler(Object object, Context context, Handler handler) {

		if (object == null) {
			sendMedel(context, defaultHandler);
			// A resultStatus of 1 is posted only when the failed request came from MainActivity.
			if (context instanceof MainActivity) {
				CircleListEvent circleListEvent = new CircleListEvent();
				circleListEvent.resultStatus = 1;
				handler.obtainMessage();
				EventBus.getDefault().post(circleListEvent);
			}
		} else {
			sendMedelWithObject(context, object, handler);
		}
	}

}
