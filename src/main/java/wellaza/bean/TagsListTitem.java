/*
 * Tag entry with a title and a num value stored as a string.
 */
package wellaza.bean;

import java.io.Serializable;

public class TagsListTitem implements Serializable{
	public String num;
	public String title;
}
