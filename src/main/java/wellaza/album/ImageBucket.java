/*
 * Holds one album bucket's name, image count and list of image items.
 */
package wellaza.album;

import java.util.List;

public class ImageBucket {
	public int count = 0;
	public String bucketName;
	public List<ImageItem> imageList;
}
