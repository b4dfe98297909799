/*
 * Reacts to connection results for a PushConnectionHandler by updating its shared connected flag,
 * which checkConnection and connectToServer read to choose between calling client.a() and
 * reconnecting. An accepted acknowledgement sets the flag and a refused one leaves it unchanged,
 * and both reschedule the heartbeat. A dropped connection clears the flag and, when no network
 * info is available, cancels the heartbeat.
 */
package unnamed;

import android.util.Log;

import io.rong.common.RLog;
import io.rong.push.PushClient;
import io.rong.push.PushContext;
import io.rong.push.PushProtocalStack;
import io.rong.push.PushProtocalStack.ConnAckMessage.ConnectionStatus;
import io.rong.push.PushProtocalStack.Message.Type;

import java.io.IOException;

class ConnectStatusListener implements PushClient.ConnectStatusCallback {
            final PushConnectionHandler owner;

            ConnectStatusListener(PushConnectionHandler owner) {
                this.owner = owner;
            }

            public void onConnected(PushProtocalStack.ConnAckMessage msg) {
                Log.i("PushService", "The client connect status is:" + msg.getType());
                // Replies of any other type fall through with no state change and no heartbeat.
                if(msg.getType() == Type.CONNACK) {
                    if(msg.getStatus() == ConnectionStatus.ACCEPTED) {
                        owner.connected = true;
                        RLog.i(owner.service, "Connect", "Client connect successfully.So start the heart beat.");
                    } else {
                        RLog.e(owner.service, "Connect to server failure!! Error code :", msg.getStatus().toString());
                    }

                    // Reached for accepted and refused acknowledgements alike, so a refusal still
                    // schedules the next 180000 ms (three-minute) heartbeat.
                    PushContext.getInstance().startNextHeartbeat(180000L);
                }

            }



            public void onDisconnected(IOException exception) {
                RLog.e(owner.service, "ConnectStatus", exception.toString());
                // With network info present the heartbeat is left scheduled, and only the flag is
                // cleared.
                if(!PushContext.getInstance().hasNetworkInfo()) {
                    PushContext.getInstance().cancelHeartbeat();
                }

                owner.connected = false;
            }
        }
