/*
 * One resume photo entry, an id and a content string, as listed in PreviewResumeInfo.photoList.
 */
package wellaza.bean;

import java.io.Serializable;

public class ResumePhotoListItem implements Serializable {
	public String id;
	public String content;
}
