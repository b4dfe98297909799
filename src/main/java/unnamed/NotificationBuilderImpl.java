/*
 * Turns a compat notification builder into a platform Notification. It takes the builder's own
 * Notification object from B, sets its event info, passes it through
 * NotificationInfoHelper.applyInfo and keeps the object that call returns.
 */
package unnamed;

import android.app.Notification;
import android.support.v4.app.NotificationCompat;

public class NotificationBuilderImpl
  extends ca
{
  @Override
  public Notification a(NotificationCompat.Builder paramBuilder)
  {
    Notification localNotification = paramBuilder.B;
    localNotification.setLatestEventInfo(paramBuilder.a, paramBuilder.b, paramBuilder.c, paramBuilder.d);
    localNotification = NotificationInfoHelper.applyInfo(localNotification, paramBuilder.a, paramBuilder.b, paramBuilder.c, paramBuilder.d, paramBuilder.e);
    // Only a j value above zero adds the flag; zero or a negative value leaves flags as they are.
    if (paramBuilder.j > 0) {
      // 0x80 is Notification.FLAG_HIGH_PRIORITY
      localNotification.flags |= 0x80;
    }
    return localNotification;
  }
}
