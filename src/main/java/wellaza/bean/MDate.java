/*
 * Date parts as strings plus five int fields, each explicitly starting at 0.
 */
package wellaza.bean;

public class MDate {
	public String year;
	public String month;
	public String day;
	public String dayOfWeek;
	public int connect = 0;
	public int head = 0;
	public int middle = 0;
	public int bottom = 0;
	public int type = 0;
}
