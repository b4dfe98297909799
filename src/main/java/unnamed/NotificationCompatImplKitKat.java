/*
 * Adapts a NotificationCompat.Builder and existing Notification objects to the KitKat helper class
 * NotificationCompatKitKat, overriding JellybeanNotificationImpl. build copies the builder's
 * fields into a NotificationCompatKitKat.Builder and returns the Notification it builds. Every
 * other method passes the notification to one static helper and returns that helper's result
 * unchanged.
 */
package unnamed;

import android.app.Notification;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationCompatKitKat;
import android.support.v4.app.RemoteInput;

public class NotificationCompatImplKitKat
extends JellybeanNotificationImpl {
    @Override
    public Notification build(NotificationCompat.Builder builder) {
        // The argument order must match the NotificationCompatKitKat.Builder constructor exactly,
        // since many of these fields share a type and a swap would still compile.
        NotificationCompatKitKat.Builder kitKatBuilder = new NotificationCompatKitKat.Builder(builder.a, builder.B, builder.b, builder.c, builder.h, builder.f, builder.i, builder.d, builder.e, builder.g, builder.o, builder.p, builder.q, builder.k, builder.l, builder.j, builder.n, builder.v, builder.mPeople, builder.x, builder.r, builder.s, builder.t);
        // Both calls run after construction and before build, so whatever they add to the KitKat
        // builder is part of the returned notification.
        NotificationCompat.a(kitKatBuilder, builder.u);
        NotificationCompat.a(kitKatBuilder, builder.m);
        return kitKatBuilder.build();
    }

    @Override
    public int getActionCount(Notification notification) {
        return NotificationCompatKitKat.b(notification);
    }

    @Override
    public NotificationCompat.Action getAction(Notification notification, int index) {
        // The two factories let the helper create action and remote input objects from the
        // notification; the result is cast back to NotificationCompat.Action.
        return (NotificationCompat.Action) NotificationCompatKitKat.a(notification, index, NotificationCompat.Action.FACTORY, RemoteInput.FACTORY);
    }

    @Override
    public Bundle getExtras(Notification notification) {
        return NotificationCompatKitKat.a(notification);
    }

    @Override
    public String e(Notification notification) {
        return NotificationCompatKitKat.d(notification);
    }

    @Override
    public boolean f(Notification notification) {
        return NotificationCompatKitKat.e(notification);
    }

    @Override
    public String g(Notification notification) {
        return NotificationCompatKitKat.f(notification);
    }

    @Override
    public boolean d(Notification notification) {
        return NotificationCompatKitKat.c(notification);
    }
}
