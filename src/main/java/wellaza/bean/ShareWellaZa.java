/*
 * Share description with title, content, link and image URL, used as the rule of RewardListData.
 */
package wellaza.bean;

import java.io.Serializable;

public class ShareWellaZa implements Serializable {
	public String title;
	public String content;
	public String url;
	public String imgUrl;
}
