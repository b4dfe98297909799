/*
 * Binder stub that passes notify, cancel and cancelAll requests from other processes on to the
 * side-channel service. Each call first hands the calling uid and the package to the service's a
 * method. It then clears the caller's identity for the forwarded call and restores it in finally,
 * so the identity is restored even if the service throws.
 */
package unnamed;

import android.app.Notification;
import android.support.v4.app.NotificationCompatSideChannelService;

public class CompatSideChannelStub extends android.support.v4.app.INotificationSideChannel.Stub {

    final NotificationCompatSideChannelService service;

    private CompatSideChannelStub(NotificationCompatSideChannelService notificationcompatsidechannelservice) {
        service = notificationcompatsidechannelservice;
    }

    /**
     * The token parameter only selects this public constructor; the stub keeps just the service.
     */
    public CompatSideChannelStub(NotificationCompatSideChannelService notificationcompatsidechannelservice, StubCallbackToken stubcallbacktoken) {
        this(notificationcompatsidechannelservice);
    }

    @Override
    public void cancel(String packagename, int id, String tag) {
        // getCallingUid must be read before clearCallingIdentity, because after clearing it
        // returns this process's own uid instead of the caller's.
        NotificationCompatSideChannelService.a(service, getCallingUid(), packagename);
        long identity = clearCallingIdentity();
        try {
            service.cancel(packagename, id, tag);
        } finally {
            restoreCallingIdentity(identity);
        }
        return;
    }

    @Override
    public void cancelAll(String packagename) {
        NotificationCompatSideChannelService.a(service, getCallingUid(), packagename);
        long identity = clearCallingIdentity();
        try {
            service.cancelAll(packagename);
        } finally {
            restoreCallingIdentity(identity);
        }
        return;
    }

    @Override
    public void notify(String packagename, int id, String tag, Notification notification) {
        NotificationCompatSideChannelService.a(service, getCallingUid(), packagename);
        long identity = clearCallingIdentity();
        try {
            service.notify(packagename, id, tag, notification);
        } finally {
            restoreCallingIdentity(identity);
        }
        return;
    }
}
