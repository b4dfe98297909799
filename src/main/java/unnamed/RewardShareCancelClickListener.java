package unnamed;

import wellaza.RewardActivity;

/**
 * The share dialog's cancel button: closes the dialog, as RewardCancelListener does.
 */
public class RewardShareCancelClickListener extends RewardCancelListener {

	/**
	 * All behaviour comes from RewardCancelListener; this type only names the role.
	 */
	public RewardShareCancelClickListener(RewardActivity activity) {
		super(activity);
	}
}
