/*
 * Extends the KitKat notification implementation and answers notification building and the action,
 * group, local-only and sort-key reads through static helpers of NotificationCompatApi20. build
 * copies the compat builder's fields by position into an API 20 builder, makes two further
 * NotificationCompat calls on it, and then builds. Each read method passes its argument straight
 * to one helper and returns the helper's result.
 */
package unnamed;

import android.app.Notification;
import android.os.Parcelable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationCompatApi20;
import android.support.v4.app.RemoteInput;

import java.util.ArrayList;

public class NotificationCompatApi20Impl extends NotificationCompatImplKitKat {

     @Override
     public Notification build(NotificationCompat.Builder b) {
            // Fields are passed by position, so their order must match the API 20 Builder
            // constructor's parameter order exactly.
            NotificationCompatApi20.Builder builder = new NotificationCompatApi20.Builder(
                b.a, b.B, b.b, b.c, b.h, b.f, b.i,
                b.d, b.e, b.g,
                b.o, b.p, b.q, b.k, b.l, b.j, b.n,
                b.v, b.mPeople, b.x,
                b.r, b.s, b.t);
            // Both calls run before build(), so whatever they apply to the builder is part of the
            // returned Notification.
            NotificationCompat.a(builder, b.u);

            NotificationCompat.a(builder, b.m);
            return builder.build();
        }

    @Override
    public NotificationCompat.Action getAction(Notification n, int actionIndex) {
        // The helper is given the Action and RemoteInput factories, and its result is cast to the
        // compat Action type.
        return (NotificationCompat.Action) NotificationCompatApi20.a(n, actionIndex,
                NotificationCompat.Action.FACTORY, RemoteInput.FACTORY);
    }

    @Override
    public NotificationCompat.Action[] getActionsFromParcelableArrayList(ArrayList<Parcelable> parcellables) {
        // The same two factories are passed here, and the returned array is cast to compat
        // Action[].
        return (NotificationCompat.Action[]) NotificationCompatApi20.a(parcellables, NotificationCompat.Action.FACTORY,
                RemoteInput.FACTORY);
    }

    @Override
    public ArrayList<Parcelable> getParcelableArrayList(NotificationCompat.Action[] actions) {
        return NotificationCompatApi20.a(actions);
    }

    @Override
    public boolean isGroupSummary(Notification notif) {
        return NotificationCompatApi20.a(notif);
    }

    @Override
    public String getGroup(Notification n) {
        return NotificationCompatApi20.b(n);
    }

    @Override
    public boolean getLocalOnly(Notification n) {
        return NotificationCompatApi20.c(n);
    }

    @Override
    public String getSortKey(Notification n) {
        return NotificationCompatApi20.d(n);
    }
}
