package unnamed;

import wellaza.AcountActivity;

/**
 * The avatar row: opens the album/camera sheet, as the "change avatar" text does.
 */
public class AvatarClickListener extends ToggleClickListener {

	/**
	 * All behaviour comes from ToggleClickListener; this class only binds the avatar row.
	 */
	public AvatarClickListener(AcountActivity activity) {
		super(activity);
	}
}
