/*
 * Serializable pair of a name string and a number string.
 */
package wellaza.bean;

import java.io.Serializable;

public class Contact implements Serializable {

	public String name;
	public String number;

}
