/*
 * Adds a list of AboutPrep title-and-url entries to the BaseBean status fields.
 */
package wellaza.bean;

import java.util.List;

public class AboutUsResp extends BaseBean {

	public List<AboutPrep> list;

}
