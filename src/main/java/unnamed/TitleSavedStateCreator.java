/*
 * Parcelable creator that rebuilds TitlePageIndicator.SavedState from a parcel and allocates
 * arrays of it; the untyped Creator methods forward to the typed ones.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import wellaza.view.TitlePageIndicator;

public final class TitleSavedStateCreator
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

  public TitlePageIndicator.SavedState createState(Parcel parcel)
  {
    return new TitlePageIndicator.SavedState(parcel, null);
  }

  public TitlePageIndicator.SavedState[] createStateArray(int size)
  {
    // The array's slots start as null, as newArray is expected to return.
    return new TitlePageIndicator.SavedState[size];
  }
}
