/*
 * Rebuilds CirclePageIndicator$SavedState objects from a Parcel for Android's Parcelable
 * machinery. createFromParcel calls the state's Parcel constructor with a null second argument,
 * and newArray returns a typed array of nulls of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import wellaza.view.CirclePageIndicator$SavedState;

public final class SavedStateCreator implements Parcelable.Creator {
    public Object createFromParcel(Parcel in) {
        return createState(in);
    }

    public Object[] newArray(int size) {
        return newStateArray(size);
    }

    public CirclePageIndicator$SavedState createState(Parcel in) {
        return new CirclePageIndicator$SavedState(in, null);
    }

    public CirclePageIndicator$SavedState[] newStateArray(int size) {
        return new CirclePageIndicator$SavedState[size];
    }
}
