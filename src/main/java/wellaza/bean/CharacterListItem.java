/*
 * Serializable entry with personal and company titles, a character_id, a description and an int
 * is_link.
 */
package wellaza.bean;

import java.io.Serializable;

public class CharacterListItem implements Serializable {

	public String title_personal;
	public String title_company;
	public String character_id;
	public String description;
	public int is_link;

}
