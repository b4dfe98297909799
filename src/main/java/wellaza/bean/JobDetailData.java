/*
 * Full record for one job: ids, company and merchant names, times, pay, benefits, location,
 * applicant requirements, text sections with counts and index strings, logos, four int state
 * fields and a ShareList. Almost every value is a string, so numeric checks need parsing first.
 */
package wellaza.bean;

public class JobDetailData {

	public String job_id;
	public String collect_id;
	public String title;
	public String description;
	public String job_title;
	public String industry_id;
	public String position_id;
	public String company_id;
	public String company_title;
	public String company_mobile;
	public String merchant_id;
	public String merchant_title;
	public String work_time;
	public String start_time;
	public String end_time;
	public String res_time;
	public String base_treatment_type;
	/**
	 * Pay arrives as type, min, max and unit strings; Integer.parseInt on a non-numeric value
	 * throws NumberFormatException, so arithmetic on these needs a guard.
	 */
	public String base_treatment_min;
	public String base_treatment_max;
	public String base_treatment_unit;
	public String meals;
	public String is_accommodation;
	public String is_bonus;
	public String year_end_bonus;
	public String allowance;
	public String insurance;
	public String welfareBenefit;
	public String aword;
	public String city;
	public String address;
	public String validity_time;
	public String closting_deposit;
	public String country;
	public String province;

	/**
	 * Height, age, work experience and weight each come as a type string plus min and max strings;
	 * nothing here checks that min is at most max.
	 */
	public String height_type;
	public String height_min;
	public String height_max;
	public String age_type;
	public String age_min;
	public String age_max;
	public String gender;
	public String education;
	public String work_experience_type;
	public String work_experience_min;
	public String work_experience_max;
	public String body_status;
	public String hair;
	public String weight_type;
	public String weight_min;
	public String weight_max;
	public String marital_status;

	/**
	 * The texts such as responsibility_text and skill sit beside count_ strings; the counts are
	 * not derived from the texts here, so the two can disagree.
	 */
	public String require;
	public String body;
	public String count_certificate;
	public String responsibility_text;
	public String count_responsibility;
	public String count_skills;
	public String skill;
	public String count_character;
	public String count_language;
	public String count_merchant;

	public String head_count;

	/**
	 * certificateIndex, responsibilityIndex, characterIndex and languageIndex each sit beside a
	 * same-named text field and are set independently of it.
	 */
	public String certificateIndex;
	public String certificate;
	public String is_show;

	public String update_time;

	public String add_time;

	public String status;
	public String responsibilityIndex;
	public String responsibility;
	public String characterIndex;
	public String character;
	public String languageIndex;
	public String language;
	public String merchantIndex;
	public String commentAllCount;
	public String commentNiceCount;

	public String merchantcount;
	public String merchantcount_title;
	public String face;
	public String industry_title;
	public String baidu_map;
	public String full_attendence;
	public String is_hair_color;
	public String is_hair_free;
	public String house_hold;
	public String is_commission;
	public String is_sick_leave;

	public String logo1;
	public String logo2;
	public String logo3;
	/**
	 * action, is_collect, is_apply and all_action are ints defaulting to 0, while the string
	 * fields default to null.
	 */
	public int action;
	public int is_collect;
	public int is_apply;
	public int all_action;
	public ShareList shareList;
}
