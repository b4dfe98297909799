/*
 * A Parcelable.Creator that rebuilds FragmentTabHost.SavedState from a Parcel, passing null as the
 * second constructor argument. It also allocates SavedState arrays of the requested size with null
 * entries.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.FragmentTabHost;

final public class FragmentTabHostSavedStateCreator implements Parcelable.Creator {
  public FragmentTabHostSavedStateCreator() {
  }

  @Override public FragmentTabHost.SavedState createFromParcel(Parcel parcel) {
    return new FragmentTabHost.SavedState(parcel, null);
  }

  @Override public FragmentTabHost.SavedState[] newArray(int size) {
    return new FragmentTabHost.SavedState[size];
  }
}
