/*
 * Runs a polling loop for a PushClient on its own thread. It sleeps 100 ms before each read, reads
 * a message through PushClient.a(client) when that is non-null, and passes any message read to
 * PushClient.a(client, message). Only an IOException leaves the loop; it ends the thread after
 * being reported to onDisconnected of PushClient.b(client), if set.
 */
package unnamed;

import io.rong.push.PushClient;
import io.rong.push.PushProtocalStack;

import java.io.IOException;

public class PushMessageReader extends Thread {

            final PushClient client;

            private PushMessageReader(PushClient client) {
                this.client = client;
            }

            // 第二个参数未使用
            public PushMessageReader(PushClient client, MessageTypeSwitchMap switchMap) {
                this(client);
            }

            public void run() {
                try {
                    // Declared outside the loop and cleared on each pass, so only a newly read
                    // message is handed on.
                    PushProtocalStack.Message message = null;
                    while(true) {
                        message = null;
                        try {
                            // An interrupt during the sleep is swallowed, so interrupting the
                            // thread does not stop it.
                            Thread.sleep(100L);
                        } catch (Exception e) {
                        }

                        if(PushClient.a(client) != null) {
                            message = PushClient.a(client).readMessage();
                        }

                        if(message != null) {
                            PushClient.a(client, message);
                        }
                    }
                } catch (IOException e) {
                    if(PushClient.b(client) != null) {
                        PushClient.b(client).onDisconnected(e);
                    }
                }

            }
        }
