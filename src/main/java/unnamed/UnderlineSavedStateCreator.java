/*
 * Parcelable creator that rebuilds UnderlinePageIndicator.SavedState from a parcel and allocates
 * arrays of it; the untyped Creator methods forward to the typed ones.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import wellaza.view.UnderlinePageIndicator;

public final class UnderlineSavedStateCreator
  implements Parcelable.Creator
{
  @Override
  public Object createFromParcel(Parcel parcel)
  {
    return createState(parcel);
  }

  @Override
  public Object[] newArray(int size)
  {
    return createStateArray(size);
  }

  public UnderlinePageIndicator.SavedState createState(Parcel parcel)
  {
    return new UnderlinePageIndicator.SavedState(parcel, null);
  }

  public UnderlinePageIndicator.SavedState[] createStateArray(int size)
  {
    // The array's slots start as null, as newArray is expected to return.
    return new UnderlinePageIndicator.SavedState[size];
  }
}
