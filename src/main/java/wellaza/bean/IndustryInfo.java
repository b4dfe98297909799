/*
 * Serializable industry record with industry_id, two logo strings, status and title.
 */
package wellaza.bean;

import java.io.Serializable;

public class IndustryInfo implements Serializable {


	public String industry_id;
	public String logo1;
	public String logo2;
	public String status;
	public String title;
}
