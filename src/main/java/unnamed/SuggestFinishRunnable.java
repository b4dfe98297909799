/*
 * Runs after a suggestion is sent: it shows a thank-you toast, then finishes the owning listener's
 * activity.
 */
package unnamed;

import wellaza.util.MentionUtil;

class SuggestFinishRunnable implements Runnable {
	final SuggestSubmitClickListener owner;

	SuggestFinishRunnable(SuggestSubmitClickListener activity) {
		owner = activity;
	}

	@Override
	public void run() {
		MentionUtil.showToast(owner.activity, "感谢您的建议");
		owner.activity.finish();
	}
};
