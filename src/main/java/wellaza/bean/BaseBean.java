/*
 * Serializable base holding an int success code plus error, message, data and uid strings for
 * every subclass.
 */
package wellaza.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {

	public int success;
	public String error;
	public String message;
	public String data;
	public String uid;

}
