package wellaza.util;

/**
 * Shared values.
 */
public class Constants {

	/** Corner radius of rounded avatars and pictures, in dp. */
	public static final Double ROUNDERCORNERSIZE = Double.valueOf(5);
}
