package wellaza.view;

/**
 * Told which folder the user picked in a ListImageDirPopupWindow. (Named the way its user,
 * PhotoSelectActivity, refers to it.)
 */
public interface ListImageDirPopupWindow$OnImageDirSelected {
	/**
	 * The folder passed is the object held in the popup's list.
	 */
	void selected(ImageFloder floder);
}
