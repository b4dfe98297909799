/*
 * User summary with names, logo, id, message count and profile fields as strings, while money,
 * free_money and is_in are ints that default to 0.
 */
package wellaza.bean;

import java.io.Serializable;

public class UserIndexInfo implements Serializable {
	public String nick_name;
	public String user_name;
	public String logo;
	public String true_name;
	public String userid;
	public String messageCount;
	public String age;
	public String birthday;
	public String gender;
	public String title;
	public int money;
	public int free_money;
	public int is_in;
}
