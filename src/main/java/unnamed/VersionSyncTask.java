/*
 * Fetches the AppVersion from the connection's handler, stores it with
 * PushContext.c.insertOrReplace, unbinds the connection and counts down its latch.
 */
package unnamed;

import android.os.RemoteException;

import io.rong.imlib.model.AppVersion;
import io.rong.push.PushContext;

class VersionSyncTask implements Runnable {
            final VersionServiceConnection owner;

            VersionSyncTask(VersionServiceConnection owner) {
                this.owner = owner;
            }

            public void run() {
                try {
                    AppVersion appVersion = this.owner.handler.getVersion();
                    PushContext.c.insertOrReplace(appVersion);
                    this.owner.context.unbindService(this.owner);
                    this.owner.latch.countDown();
                } catch (RemoteException e) {
                    e.printStackTrace();
                    // A RemoteException still counts the latch down, so a thread awaiting it is
                    // not left blocked, but the connection stays bound.
                    this.owner.latch.countDown();
                }

            }
        }
