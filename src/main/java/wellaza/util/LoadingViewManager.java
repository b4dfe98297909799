package wellaza.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The loading dialog shown while a request runs; one at a time.
 */
public class LoadingViewManager {

	private static ProgressDialog dialog;

	private static void runOnMain(Runnable task) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			task.run();
		} else {
			// Dialogs must be touched on the main thread, so calls from other threads are posted
			// there.
			new Handler(Looper.getMainLooper()).post(task);
		}
	}

	/** Shows the dialog over an Activity; any other context shows nothing. */
	public static void getProgressDialog(final Context context) {
		if (!(context instanceof Activity)) {
			return;
		}
		runOnMain(new Runnable() {
			@Override
			public void run() {
				Activity activity = (Activity) context;
				// A finishing activity gets no dialog.
				if (activity.isFinishing()) {
					return;
				}
				if (dialog != null && dialog.isShowing()) {
					// A second call from the same screen keeps its dialog; a call from another
					// screen replaces the old one.
					if (dialog.getOwnerActivity() == activity) {
						return;
					}
					dialog.dismiss();
				}
				dialog = new ProgressDialog(activity);
				dialog.setOwnerActivity(activity);
				dialog.setMessage("加载中...");
				// Back cancels the dialog, but the field still holds it until dimissProgressDialog
				// runs.
				dialog.setCancelable(true);
				dialog.setCanceledOnTouchOutside(false);
				dialog.show();
			}
		});
	}

	/** Closes the dialog if one is showing. */
	public static void dimissProgressDialog(Context context) {
		runOnMain(new Runnable() {
			@Override
			public void run() {
				if (dialog != null) {
					try {
						if (dialog.isShowing()) {
							dialog.dismiss();
						}
					} catch (IllegalArgumentException e) {
						// the window is already gone with its activity
					}
					// Cleared even when dismiss throws, so the next call builds a fresh dialog.
					dialog = null;
				}
			}
		});
	}
}
