/*
 * Initialises the chat SDK, the app's cloud-event and context helpers and the sharing SDK, in that
 * order, each from the held application's context each time run() is called.
 */
package unnamed;

import cn.sharesdk.framework.ShareSDK;

import wellaza.app.IMApplication;
import wellaza.event.RongCloudEvent;
import wellaza.provider.DemoContext;

import io.rong.imkit.RongIM;

public class AppInitRunnable implements Runnable {

    final IMApplication application;

    public AppInitRunnable(IMApplication application) {
        this.application = application;
    }

    @Override
    public void run() {
        RongIM.init(application.getApplicationContext());
        RongCloudEvent.init(application.getApplicationContext());
        DemoContext.init(application.getApplicationContext());
        // The sharing SDK is given a fixed app key string along with the context.
        ShareSDK.initSDK(application.getApplicationContext(), "YOUR_SHARESDK_APP_KEY");
    }
}
