/*
 * Builds and inspects notifications through the support library's Jellybean helpers. build() hands
 * the builder's values to a NotificationCompatJellybean.Builder and returns what that builds.
 * Every other override passes its argument to a static method of NotificationCompatJellybean and
 * returns the result, cast where the helper returns an untyped value.
 */
package unnamed;

import android.app.Notification;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.RemoteInput;

import java.util.ArrayList;

public class JellybeanNotificationImpl extends NotificationCompatImplBase {

    @Override
    public Notification build(NotificationCompat.Builder  b) {
        // e and twenty more builder values are passed by position, so their order must match the
        // Jellybean builder constructor's parameter list.
        Notification e = b.B;
        android.support.v4.app.NotificationCompatJellybean.Builder jellyBuilder =  new  android.support.v4.app.NotificationCompatJellybean.Builder(b.a, e, b.b, b.c, b.h, b.f, b.i, b.d, b.e, b.g, b.o, b.p, b.q, b.l, b.j, b.n, b.v, b.x, b.r, b.s, b.t);
        // Both NotificationCompat.a calls act on jellyBuilder before build(), so their effect is
        // part of the returned Notification.
        NotificationCompat.a(jellyBuilder, b.u);
        NotificationCompat.a(jellyBuilder, b.m);
        return jellyBuilder.build();
    }

    @Override
    public Bundle getExtras( Notification n) {
        return android.support.v4.app.NotificationCompatJellybean.a(n);
    }

    @Override
    public int getActionCount( Notification n) {
        return android.support.v4.app.NotificationCompatJellybean.b(n);
    }

    @Override
    @SuppressWarnings( "unchecked")
    public NotificationCompat.Action getAction( Notification n, int actionIndex) {
        // The two FACTORY objects are handed over so the helper can create support-library types;
        // the unchecked cast to NotificationCompat.Action relies on that.
        return ((NotificationCompat.Action) android.support.v4.app.NotificationCompatJellybean.a(n, actionIndex, NotificationCompat.Action.FACTORY, RemoteInput.FACTORY));
    }

    @Override
    @SuppressWarnings( "unchecked")
    public NotificationCompat.Action[] getActionsFromParcelableArrayList(ArrayList<Parcelable> parcelables) {
        // The same factories are used for a whole list, so the returned array can be cast to
        // NotificationCompat.Action[].
        return ((NotificationCompat.Action[]) (NotificationCompat.Action[]) android.support.v4.app.NotificationCompatJellybean.a(parcelables, NotificationCompat.Action.FACTORY, RemoteInput.FACTORY));
    }

    @Override
    @SuppressWarnings( "unchecked")
    public ArrayList<Parcelable> getParcelableArrayList(NotificationCompat.Action[] actions) {
        // The reverse direction: support-library actions go in, and a list of Parcelable comes
        // back.
        return android.support.v4.app.NotificationCompatJellybean.a(actions);
    }

    @Override
    public boolean isGroupSummary( Notification n) {
        return android.support.v4.app.NotificationCompatJellybean.c(n);
    }

    @Override
    public String getGroup( Notification n) {
        return android.support.v4.app.NotificationCompatJellybean.d(n);
    }

    @Override
    public boolean getLocalOnly( Notification n) {
        return android.support.v4.app.NotificationCompatJellybean.e(n);
    }

    @Override
    public String getSortKey( Notification n) {
        return android.support.v4.app.NotificationCompatJellybean.f(n);
    }
}
