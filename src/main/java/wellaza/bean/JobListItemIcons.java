/*
 * Serializable set of six string flags whose names match same-named fields in JobListItem, such as
 * meals and insurance.
 */
package wellaza.bean;

import java.io.Serializable;

public class JobListItemIcons implements Serializable {

	public String work_experience_type;
	public String res_time;
	public String is_accommodation;
	public String insurance;
	public String meals;
	public String is_bonus;
}
