package wellaza.download;

import java.io.File;

import wellaza.bean.AppsItem;
import wellaza.bean.Reward;

/**
 * Events posted on the EventBus for downloads, installs and posted topics.
 */
public class AppEvent {

	/** An event that carries one app item. */
	public static class ItemEvent {
		/**
		 * The item is the app the event concerns.
		 */
		private final AppsItem item;

		public ItemEvent(AppsItem item) {
			this.item = item;
		}

		public AppsItem getItem() {
			return item;
		}
	}

	/** An event that carries the reward of a posted topic. */
	public static class RewardEvent {
		private final Reward item;

		public RewardEvent(Reward item) {
			this.item = item;
		}

		public Reward getItem() {
			return item;
		}
	}

	/**
	 * This carries the same payload as OnActivityTopicPostSuccessEvent; only the type differs, and
	 * it tells the kind of topic posted.
	 */
	public static class OnTopicPostSuccessEvent extends RewardEvent {
		public OnTopicPostSuccessEvent(Reward item) {
			super(item);
		}
	}

	public static class OnActivityTopicPostSuccessEvent extends RewardEvent {
		public OnActivityTopicPostSuccessEvent(Reward item) {
			super(item);
		}
	}

	/**
	 * The item events below all carry just an app item; subscribers tell them apart by type alone.
	 */
	public static class OnApkStartEvent extends ItemEvent {
		public OnApkStartEvent(AppsItem item) {
			super(item);
		}
	}

	public static class OnDownloadStartEvent extends ItemEvent {
		public OnDownloadStartEvent(AppsItem item) {
			super(item);
		}
	}

	public static class OnDownloadingEvent extends ItemEvent {
		public OnDownloadingEvent(AppsItem item) {
			super(item);
		}
	}

	public static class OnDownloadFinishEvent extends ItemEvent {
		public OnDownloadFinishEvent(AppsItem item) {
			super(item);
		}
	}

	public static class OnDownloadCancelEvent extends ItemEvent {
		public OnDownloadCancelEvent(AppsItem item) {
			super(item);
		}
	}

	public static class OnApkInstallEvent extends ItemEvent {
		public OnApkInstallEvent(AppsItem item) {
			super(item);
		}
	}

	public static class OnReceiverMessageEvent extends ItemEvent {
		public OnReceiverMessageEvent(AppsItem item) {
			super(item);
		}
	}

	public static class OnCancelMessageEvent extends ItemEvent {
		public OnCancelMessageEvent(AppsItem item) {
			super(item);
		}
	}

	/** A package was installed. */
	public static class OnPkgAddedEvent {
		private final String pkg;

		public OnPkgAddedEvent(String pkg) {
			this.pkg = pkg;
		}

		public String getPkg() {
			return pkg;
		}
	}

	/** A downloaded file was removed. */
	public static class OnPkgRemovedEvent {
		/**
		 * The file is not kept, so subscribers learn only that a removal happened.
		 */
		public OnPkgRemovedEvent(File file) {
		}
	}

	/** The update apk finished downloading. */
	public static class OnActivityDownLoadApkSuccessEvent {
	}
}
