/*
 * Serializable resume profile record in which every field is a String, so numeric values such as
 * age, height, weight or salary bounds arrive as text and must be parsed before any arithmetic.
 * Range values come as min/max pairs, each next to its own type field: expected_treatment_type,
 * work_experience_type, HeightTyper and WeightTyper.
 */
package wellaza.bean;

import java.io.Serializable;

public class PersonalDetail implements Serializable {
	public String full_name;
	public String logo1;
	public String logo2;
	public String logo3;
	public String status;
	public String title;
	public String gender;
	public String age;
	public String birthday;
	public String country;
	public String city;
	public String province;
	public String address;
	public String height;
	public String weight;
	public String highest_degree;
	public String languageIndex;
	public String language;
	public String marital_status;
	public String expected_job_place;
	public String expected_job_position;
	public String expected_treatment_type;
	public String expected_treatment_min;
	public String expected_treatment_max;
	public String work_experience_type;
	public String work_experience_min;
	public String work_experience_max;
	public String characterIndex;
	public String character;
	public String mobile_phone;
	public String resume_id;
	/**
	 * These six fields use capitalised names unlike the rest, so any mapping that matches fields
	 * by name must use this exact spelling.
	 */
	public String HeightTyper;
	public String HeightMax;
	public String HeightMin;
	public String WeightTyper;
	public String WeightMax;
	public String WeightMin;
	public String the_duty_time;
	public String on_board_time;
	public String present_address;
	public String house_hold;
}
