package wellaza.view;

/**
 * A folder of pictures in the photo picker: its path, its name (the last path segment with its
 * leading '/'), its first picture, how many pictures it holds and whether it is the one shown.
 */
public class ImageFloder {

	private String dir;
	private String firstImagePath;
	private String name;
	private int count;
	private boolean isChoosed;

	public String getDir() {
		return dir;
	}

	public void setDir(String dir) {
		this.dir = dir;
		// The name keeps the leading '/': "/sdcard/DCIM" gives "/DCIM". A dir without '/' makes
		// substring(-1) throw.
		this.name = dir.substring(dir.lastIndexOf('/'));
	}

	public String getFirstImagePath() {
		return firstImagePath;
	}

	public void setFirstImagePath(String firstImagePath) {
		this.firstImagePath = firstImagePath;
	}

	public String getName() {
		return name;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public boolean isChoosed() {
		return isChoosed;
	}

	public void setIsChoosed(boolean isChoosed) {
		this.isChoosed = isChoosed;
	}
}
