/*
 * Image upload entry pairing an image path with an image name.
 */
package wellaza.bean;

import java.io.Serializable;

public class UploadImageInfo implements Serializable {
	public String imagePath;
	public String imageName;
}
