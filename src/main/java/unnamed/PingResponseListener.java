/*
 * Handles ping results: success sets the owner's connected flag, and failure is ignored.
 */
package unnamed;

import io.rong.common.RLog;
import io.rong.push.PushClient;
import io.rong.push.PushService;

import java.util.Timer;

class PingResponseListener implements PushClient.PingSuccessListener {

            final PushConnectionHandler owner;

            PingResponseListener(PushConnectionHandler owner) {
                this.owner = owner;
            }

            public void onSuccess() {
                RLog.i(this, "PingSuccessListener", "Receive PingResp. Cancel the runnable.");
                owner.connected = true;
                // Cancels the result of the same PushService.a(service) call that checkConnection
                // schedules the 30-second PingTimeoutTask on, then passes null to PushService.a;
                // checkConnection tests that call for null before scheduling again.
                if(PushService.a(owner.service) != null) {
                    PushService.a(owner.service).cancel();
                    PushService.a(owner.service, (Timer)null);
                }

            }

            public void onFailure() {
            }
        }
