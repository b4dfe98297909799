// Stand-in for the sea_monster common library (com.sea_monster.common): writes and reads nullable strings in a Parcel.
package com.sea_monster.common;

import android.os.Parcel;

public class ParcelUtils {

	public static void writeToParcel(Parcel out, String value) {
		out.writeString(value);
	}

	public static String readFromParcel(Parcel in) {
		return in.readString();
	}
}
