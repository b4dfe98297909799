/*
 * Runs PushService.onHandleIntent on the given looper's thread for each message, treating its obj
 * as the Intent; an obj of another type throws ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import io.rong.push.PushService;

public final class ServiceHandler extends Handler {
            final PushService service;

            public ServiceHandler(PushService service, Looper looper) {
                super(looper);
                this.service = service;
            }

            public void handleMessage(Message message) {
                service.onHandleIntent((Intent)message.obj);
            }
        }
