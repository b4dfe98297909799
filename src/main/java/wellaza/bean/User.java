/*
 * User credentials that can travel either as an Android Parcelable or through Java serialization.
 * Only userId and passwd are written to a Parcel, so code, message and result come back at their
 * defaults (0 and null) on the receiving side.
 */
package wellaza.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.sea_monster.common.ParcelUtils;

import java.io.Serializable;

import unnamed.UserCreator;

public class User implements Parcelable, Serializable {

	/**
	 * Android looks up this static CREATOR field when unparcelling; here it is an instance of
	 * UserCreator.
	 */
	public static final Creator<User> CREATOR = new UserCreator();
	private String userId;
	private String passwd;

	private int code;
	private String message;
	private ApiResult result;

	public User() {

	}

	/**
	 * Reads in the same order writeToParcel writes, userId then passwd; changing one order without
	 * the other swaps the two values.
	 */
	public User(Parcel source) {
		userId = ParcelUtils.readFromParcel(source);
		passwd = ParcelUtils.readFromParcel(source);
	}

	@Override
	public int describeContents() {
		// Returns 0 because no field is a file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		ParcelUtils.writeToParcel(dest, userId);
		ParcelUtils.writeToParcel(dest, passwd);
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getPasswd() {
		return passwd;
	}

	public void setPasswd(String passwd) {
		this.passwd = passwd;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public ApiResult getResult() {
		return result;
	}

	public void setResult(ApiResult result) {
		this.result = result;
	}
}
