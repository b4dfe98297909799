/*
 * Adds is_address_book and is_agree flag strings to the inherited BaseBean fields.
 */
package wellaza.bean;

public class CheckAgree extends BaseBean {


	public String is_address_book;
	public String is_agree;
}
