/*
 * Serializable job summary: ids, titles, company and merchant names, location, pay and benefit
 * strings, status flags, logos, distance and route text, plus a nested JobListItemIcons.
 */
package wellaza.bean;

import java.io.Serializable;

public class JobListItem implements Serializable {



	/**
	 * id and job_id are independent strings; neither is filled from the other here.
	 */
	public String id;
	public String job_id;
	public String job_title;
	public String job_status;
	public String company_id;
	public String company_title;
	public String merchant_id;
	public String merchant_title;
	public String position_id;
	/**
	 * lng and lat are strings, so distance maths must parse them first; dist and dist_unit below
	 * carry a distance already as text.
	 */
	public String lng;
	public String lat;
	public String res_time;
	public String head_count;
	public String base_treatment;
	public String meals;
	public String is_accommodation;
	public String is_bonus;
	public String insurance;
	public String address;
	/**
	 * is_apply is the only primitive field here, so it defaults to 0 while every other field
	 * defaults to null.
	 */
	public int is_apply;
	public String is_new;
	public String apply_status;
	public String add_time;
	public String is_click;
	public String status;

	public String title;
	public String sub_title;
	public String logo;
	public String keyword;
	public String merchantcount;
	public String merchantcount_title;
	public String work_experience_type;
	public String phone_number;
	public String first_salary;
	public String base_treatment_max;
	public String base_treatment_min;
	public String base_treatment_unit;
	public String aword;

	public String job_logo;
	public String position_count;
	public String position_count_title;
	public String resume_id;
	public String interview_id;
	public String apply_id;
	/**
	 * JobListItemIcons implements Serializable, so Java serialization of this item carries the
	 * nested icons object along.
	 */
	public JobListItemIcons icons;
	public String brandLogo;
	public String logo1;
	public String dist;
	public String dist_unit;
	public String date;
	public String biglogo;
	public String small_logo;
	public String contact;
	public String button_title;
	public String rewards_type;
	public String html5;
	public String route;
	public String commentNiceCount;

	public String interview_time;

}
