/*
 * Serializable education entry with ids, school, title and content; start_time, end_time and
 * in_school_date are strings, so no date validation happens here.
 */
package wellaza.bean;

import java.io.Serializable;

public class EducationlistItem implements Serializable {


	public String resume_id;
	public String date;
	public String user_id;
	public String content;
	public String start_time;
	public String status;
	public String school_name;
	public String end_time;
	public String education_id;
	public String title;
	public String is_show;
	public String add_time;
	public String in_school_date;
}
