/*
 * Answers remote version queries for the IVersionHandler binder interface by returning the current
 * version held by the PushContext singleton.
 */
package unnamed;

import io.rong.common.RLog;
import io.rong.imlib.IVersionHandler;
import io.rong.imlib.model.AppVersion;
import io.rong.push.CommandService;
import io.rong.push.PushContext;

public class PushVersionHandler extends IVersionHandler.Stub {

    final CommandService commandService;

    public PushVersionHandler(CommandService commandService) {
        this.commandService = commandService;
    }

    @Override
    public AppVersion getVersion() {
        RLog.i(this, "Stub", "getVersion");
        // When PushContext.getInstance() is null, an unchecked RuntimeException is thrown instead
        // of returning null.
        if (PushContext.getInstance() != null) {
            return PushContext.getInstance().getCurrentVersion();
        }
        throw new RuntimeException("RongCloudSDK is not init");
    }
}
