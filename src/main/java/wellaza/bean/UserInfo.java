/*
 * Basic profile with true name, logo, gender, age and birthday, all as strings.
 */
package wellaza.bean;

public class UserInfo extends BaseBean {
	public String true_name;
	public String logo;
	public String gender;
	public String age;
	public String birthday;
}
