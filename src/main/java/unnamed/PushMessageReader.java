package unnamed;

import io.rong.push.PushClient;
import io.rong.push.PushProtocalStack;

import java.io.IOException;

/**
 * Polls the client's connection every 100 ms and forwards each read message until an IOException
 * ends the loop.
 */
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
                    // Declared outside the loop, so a message stays set once read and is handed on
                    // again whenever no new read replaces it.
                    PushProtocalStack.Message message = null;
                    while(true) {
                        try {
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
