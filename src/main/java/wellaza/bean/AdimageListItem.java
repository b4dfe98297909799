/*
 * Serializable image or link entry with titles, several image and url strings, share text, date
 * strings and ids.
 */
package wellaza.bean;

import java.io.Serializable;

public class AdimageListItem implements Serializable {

	public String title;
	public String photo;
	public String url;
	public String description;
	public String id;
	public String is_show;
	public String order_index;
	public String link_type;
	public String link_url;
	public String link_id;
	/**
	 * photo, imgUrl and ad_image are separate strings; nothing in this class picks one over
	 * another.
	 */
	public String imgUrl;
	public String ad_image;
	public String h5url;

	public String share_url;
	public String share_title;
	public String share_content;

	/**
	 * start_date and end_date are plain strings, so no parsing or ordering check happens here.
	 */
	public String start_date;
	public String end_date;
	public String is_checked;
	public String topic_id;
	public String other_id;
}
