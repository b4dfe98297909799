/*
 * Interview note entry with an id, a title and a description.
 */
package wellaza.bean;

public class UserInterviewNoteItem {
	public String id;
	public String title;
	public String description;
}
