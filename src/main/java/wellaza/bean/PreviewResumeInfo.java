/*
 * Serializable resume snapshot for preview that holds three text fields (baseInfo, expectedInfo,
 * profile) beside the individual resume values and a list of ResumePhotoListItem photos. Every
 * scalar field is a String, so counts such as count_language and values such as age or height
 * arrive as text.
 */
package wellaza.bean;

import java.io.Serializable;
import java.util.List;

public class PreviewResumeInfo implements Serializable {
	public String baseInfo;
	public String expectedInfo;
	public String profile;
	public List<ResumePhotoListItem> photoList;
	public String user_id;
	public String resume_id;
	public String original_id;
	public String full_name;
	public String given_name;
	public String family_name;
	public String first_language_id;
	public String gender;
	public String age;
	public String marital_status;
	public String address;
	public String height;
	public String weight;
	public String work_experience;
	public String highest_degree;
	public String is_show;
	public String status;
	/**
	 * Three separate logo slots, where PersonalDetail names the same shape logo1 to logo3, so
	 * copying between the two classes needs an explicit field-by-field mapping.
	 */
	public String logo_1;
	public String logo_2;
	public String logo_3;
	public String default_profile;
	public String count_language;
	public String count_skills;
	public String count_character;
	public String is_deleted;
	public String expected_job_area;
	public String expected_job_position;
	public String the_duty_time;
	public String expected_job_place;
	public String expected_treatment_type;
	/**
	 * Bounds are strings paired with a matching type field; compare them numerically only after
	 * parsing, or "10" sorts before "9".
	 */
	public String expected_treatment_min;
	public String expected_treatment_max;
	public String work_experience_type;
	public String work_experience_min;
	public String work_experience_max;
	public String present_address;
	public String birthday;
	public String house_hold;
	public String country;
	public String city;
	public String province;
	public String language;
	public String add_time;
	public String title;
	public String aword;
}
