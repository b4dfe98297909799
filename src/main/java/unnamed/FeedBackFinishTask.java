package unnamed;

import wellaza.FeedBackActivity;
import wellaza.util.MentionUtil;

/**
 * Delayed step after a successful feedback post. It thanks the user and closes the screen.
 */
class FeedBackFinishTask implements Runnable {
		
		final FeedBackActivity activity;

		FeedBackFinishTask(FeedBackActivity activity) {
			this.activity = activity;
		}

		@Override
		public void run() {
			MentionUtil.showToast(activity, "感谢您的反馈");
			activity.finish();
		}
	}
