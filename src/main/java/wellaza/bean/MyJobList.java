/*
 * Adds count and scale strings to the inherited BaseBean status fields.
 */
package wellaza.bean;

public class MyJobList extends BaseBean {


	public String count;
	public String scale;

}
