package wellaza.bean;

import java.io.Serializable;

/**
 * One work-experience entry of a resume, passed to the editor in a bundle.
 */
public class WorkExperienceListItem implements Serializable {
	/**
	 * All fields, the dates included, are strings; Serializable lets the entry go in a bundle.
	 */
	public String work_id;
	public String company_name;
	public String title;
	public String treatment;
	public String content;
	public String start_time;
	public String end_time;
	public String in_company_date;
}
