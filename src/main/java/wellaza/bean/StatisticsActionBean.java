/*
 * Statistics event record built on BaseModel, with user id, lat and lng as strings, openUDID, a
 * class name, a type and a time.
 */
package wellaza.bean;

public class StatisticsActionBean extends BaseModel {
	public String user_id;
	public String lat;
	public String lng;
	public String openUDID;
	public String name_class;
	public String type;
	public String add_time;
}
