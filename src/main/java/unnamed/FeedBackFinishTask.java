package unnamed;

import wellaza.util.MentionUtil;

/**
 * Delayed step after a feedback post. It thanks the user and closes the screen.
 */
class FeedBackFinishTask implements Runnable {
		
		final FeedBackSubmitListener owner;

		FeedBackFinishTask(FeedBackSubmitListener listener) {
			owner = listener;
		}

		@Override
		public void run() {
			MentionUtil.showToast(owner.activity, "感谢您的反馈");
			owner.activity.finish();
		}
	}
