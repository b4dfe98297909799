package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import wellaza.bean.User;

/**
 * Parcelable.Creator for User. The raw createFromParcel and newArray delegate to typed helpers,
 * which build a User from the parcel or an empty User array of the requested size.
 */
public final class UserCreator
        implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createUser(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return createUserArray(i);
    }

    public User createUser(Parcel parcel) {
        return new User(parcel);
    }

    public User[] createUserArray(int i) {
        return new User[i];
    }

    public UserCreator() {

    }
}
