/*
 * Rebuilds PushNotificationMessage objects from a Parcel through their Parcel constructor and
 * makes typed arrays for them; the two Object-returning methods delegate to the typed ones.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.notification.PushNotificationMessage;

/**
 * PushNotificationMessage 的 Parcelable.Creator。
 */
public final class PushNotificationMessageCreator implements Parcelable.Creator {

  @Override
  public Object createFromParcel(Parcel source) {
    return parseMessage(source);
  }

  @Override
  public Object[] newArray(int size) {
    return newMessageArray(size);
  }

  public PushNotificationMessage parseMessage(Parcel source) {
    return new PushNotificationMessage(source);
  }

  /**
   * Array entries start out null.
   */
  public PushNotificationMessage[] newMessageArray(int size) {
    return new PushNotificationMessage[size];
  }
}
