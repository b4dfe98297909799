/*
 * Handles download callbacks for one app item. Progress is written into the item and announced
 * over EventBus, at most once per 300 ms. Completion marks the item finished, removes its download
 * entry and starts the install through the activity. Cancellation deletes the partly written file.
 */
package unnamed;

import de.greenrobot.event.EventBus;

import wellaza.TopicNewDetailActivity;
import wellaza.bean.AppsItem;
import wellaza.download.AppEvent;
import wellaza.download.DownloadManager;
import wellaza.download.DownloadUtils;

import java.io.File;

public class AppDownloadListener implements DownloadUtils.DownloadListener {
    final TopicNewDetailActivity activity;
    final AppsItem appsItem;
    final File apkFile;

    public AppDownloadListener(TopicNewDetailActivity activity, AppsItem appsItem, File apkFile) {
        this.activity = activity;
        this.appsItem = appsItem;
        this.apkFile = apkFile;
    }

    /**
     * Starts at 0, so the first progress callback always passes the 300 ms check.
     */
    private long lastUpdateTime;

    @Override
    public void onStart(int total) {

    }

    @Override
    public void onProgress(int progress, float percent) {
        // While t_install is 4, progress callbacks change neither the item nor the bus.
        if (appsItem.t_install != 4) {
            // post progress events at most once every 300 ms
            if (System.currentTimeMillis() - lastUpdateTime > 300) {
                appsItem.t_install = 1;
                appsItem.progress = (int) percent;
                lastUpdateTime = System.currentTimeMillis();
                EventBus.getDefault().post(new AppEvent.OnDownloadingEvent(appsItem));
            }
        }
    }

    @Override
    public void onFinish() {
        appsItem.t_install = 3;
        appsItem.progress = 100;
        EventBus.getDefault().post(new AppEvent.OnDownloadFinishEvent(appsItem));
        // The download entry is removed by the item's url before the install starts.
        DownloadManager.remove(appsItem.url);
        TopicNewDetailActivity.installAppFor(activity, appsItem);
    }

    @Override
    public void onCancel() {
        apkFile.delete();
    }
}
