package wellaza.bean;

/**
 * One work-experience row of the resume preview.
 */
public class WorkList {
	/**
	 * This carries only the fields the preview shows. It has no id, so a row cannot be matched
	 * back to an entry.
	 */
	public String company_name;
	public String title;
	public String start_time;
	public String in_company_date;
}
