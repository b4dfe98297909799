/*
 * Starts downloading a fixed recommended app. It builds an AppsItem with a hard-coded title and
 * APK address, starts DownloadNotificationService, shows a "downloading" toast, then hands the
 * item to the activity's downloadApp.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import wellaza.TopicNewDetailActivity;
import wellaza.bean.AppsItem;
import wellaza.service.DownloadNotificationService;

public class DownloadAppClickListener
  implements View.OnClickListener
{
  final TopicNewDetailActivity activity;
  
  public DownloadAppClickListener(TopicNewDetailActivity paramTopicNewDetailActivity)
  {
    this.activity = paramTopicNewDetailActivity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    AppsItem localAppsItem = new AppsItem();
    localAppsItem.title = "妹子图";
    localAppsItem.url = "http://img.downloads.example//img/main/RecommendedApp/66/56567299959f6.apk";
    // The service Intent carries no extras. The app's title and address reach the download only
    // through the downloadApp call below.
    Intent localIntent = new Intent(this.activity, DownloadNotificationService.class);
    this.activity.startService(localIntent);
    Toast.makeText(this.activity, "正在下载", Toast.LENGTH_SHORT).show();
    TopicNewDetailActivity.downloadApp(this.activity, localAppsItem);
  }
}
