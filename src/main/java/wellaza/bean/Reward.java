/*
 * Reward summary with integral, line_of_credit, title and level, all kept as strings.
 */
package wellaza.bean;

public class Reward {
	public String integral;
	public String line_of_credit;
	public String title;
	public String level;
}
