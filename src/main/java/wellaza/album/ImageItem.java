package wellaza.album;

import java.io.Serializable;

/**
 * Serializable so lists of items can pass through an Intent extra.
 */
public class ImageItem implements Serializable {
	public String imageId;
	public String thumbnailPath;
	public String imagePath;
	/**
	 * Selection state lives on the item, so it survives cell recycling.
	 */
	public boolean isSelected = false;
	

}
