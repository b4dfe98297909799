package wellaza;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import de.greenrobot.event.EventBus;

import wellaza.bean.AppsItem;
import wellaza.download.ApkUtils;
import wellaza.download.AppEvent;
import wellaza.download.DownloadManager;
import wellaza.download.DownloadUtils;
import wellaza.download.Downloader;

import java.io.File;
import java.util.List;

import unnamed.AppTuiDownloadListener;
import unnamed.AppTuiGridHolder;
import unnamed.AppTuiGridItemClickListener;

public class AppTuiActivity$GridAdapter extends ArrayAdapter<AppsItem> {
    protected static final String TAG = "mrp";
    private final int columnCount;
    int layoutResId;
    LayoutInflater inflater;
    Activity activity;
    public final AppTuiActivity parentActivity;

    public static void cancelItem(AppTuiActivity$GridAdapter adapter, AppsItem item) {
        adapter.cancelDownload(item);
    }

    public static void downloadItem(AppTuiActivity$GridAdapter adapter, AppsItem item) {
        adapter.download(item);
    }

    public static void runItem(AppTuiActivity$GridAdapter adapter, AppsItem item) {
        adapter.runApp(item);
    }

    public AppTuiActivity$GridAdapter(AppTuiActivity activity, final Context context, int layoutResourceID, List<AppsItem> items) {
        super(context, layoutResourceID, items);
        parentActivity = activity;
        columnCount = 2;
        layoutResId = layoutResourceID;
        inflater = ((Activity) context).getLayoutInflater();
        this.activity = activity;
    }

    @SuppressLint({"InflateParams", "NewApi"})
    public View getView(int position, View convertView, ViewGroup parent) {
        AppsItem item = getItem(position);
        AppTuiGridHolder holder = null;
        Log.d(TAG, "getView:" + item);
        if (null == convertView) {
            convertView = inflater.inflate(layoutResId, parent, false);
            holder = new AppTuiGridHolder(this);
            convertView.setTag(holder);

            holder.icon = (ImageView) convertView.findViewById(R.id.app_tui_item_pic);
            holder.star5 = ((ImageView) convertView.findViewById(R.id.item_star5));
            holder.star4 = ((ImageView) convertView.findViewById(R.id.item_star4));
            holder.star3 = ((ImageView) convertView.findViewById(R.id.item_star3));
            holder.star2 = ((ImageView) convertView.findViewById(R.id.item_star2));
            holder.star1 = (ImageView) convertView.findViewById(R.id.item_star1);

            holder.titleView = (TextView) convertView.findViewById(R.id.app_tui_item_title);
            holder.downloadCountView = (TextView) convertView.findViewById(R.id.app_tui_item_download_count);
            holder.actionButton = (Button) convertView.findViewById(R.id.app_tui_item_btn);
            holder.sizeView = (TextView) convertView.findViewById(R.id.cur_down_app_size);
            holder.descView = (TextView) convertView.findViewById(R.id.app_tui_item_des);
            holder.progressBar = (ProgressBar) convertView.findViewById(R.id.progressbar);

            holder.statusIcon = (ImageView) convertView.findViewById(R.id.status_icon);

            holder.descView.setMaxLines(2);
        } else {
            holder = (AppTuiGridHolder) convertView.getTag();
        }

        if (item.id == -1) {
            parentActivity.loadRecommendedApps();

            convertView.findViewById(R.id.app_tui_grid_item_common).setVisibility(View.GONE);
            convertView.findViewById(R.id.app_tui_load_more_root).setVisibility(View.VISIBLE);
        } else {
            convertView.findViewById(R.id.app_tui_grid_item_common).setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.app_tui_load_more_root).setVisibility(View.GONE);

            holder.titleView.setText(item.title);
            holder.sizeView.setText("( " + item.size + " )");
            holder.descView.setText(item.des);

            holder.downloadCountView.setText(item.download_count + "人下载");
            parentActivity.imageLoader.displayImage(item.icon, holder.icon, parentActivity.displayOptions);
            if (TextUtils.equals("1", item.db_star)) {
                holder.star1.setImageResource(R.drawable.ic_star);
                holder.star2.setImageResource(R.drawable.ic_star2);
                holder.star3.setImageResource(R.drawable.ic_star2);
                holder.star4.setImageResource(R.drawable.ic_star2);
                holder.star5.setImageResource(R.drawable.ic_star2);
            } else if (TextUtils.equals("2", item.db_star)) {
                holder.star1.setImageResource(R.drawable.ic_star);
                holder.star2.setImageResource(R.drawable.ic_star);
                holder.star3.setImageResource(R.drawable.ic_star2);
                holder.star4.setImageResource(R.drawable.ic_star2);
                holder.star5.setImageResource(R.drawable.ic_star2);
            } else if (TextUtils.equals("3", item.db_star)) {
                holder.star1.setImageResource(R.drawable.ic_star);
                holder.star2.setImageResource(R.drawable.ic_star);
                holder.star3.setImageResource(R.drawable.ic_star);
                holder.star4.setImageResource(R.drawable.ic_star2);
                holder.star5.setImageResource(R.drawable.ic_star2);
            } else if (TextUtils.equals("4", item.db_star)) {
                holder.star1.setImageResource(R.drawable.ic_star);
                holder.star2.setImageResource(R.drawable.ic_star);
                holder.star3.setImageResource(R.drawable.ic_star);
                holder.star4.setImageResource(R.drawable.ic_star);
                holder.star5.setImageResource(R.drawable.ic_star2);
            } else if (TextUtils.equals("5", item.db_star)) {
                holder.star1.setImageResource(R.drawable.ic_star);
                holder.star2.setImageResource(R.drawable.ic_star);
                holder.star3.setImageResource(R.drawable.ic_star);
                holder.star4.setImageResource(R.drawable.ic_star);
                holder.star5.setImageResource(R.drawable.ic_star);
            }

            switch (item.t_install) {
                case 0:
                case 4:
                    holder.statusIcon.setVisibility(View.VISIBLE);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.descView.setVisibility(View.VISIBLE);
                    holder.descView.setTextColor(Color.parseColor("#999999"));
                    holder.actionButton.setText("下载");
                    holder.actionButton.setBackgroundResource(R.drawable.download_btn_bg);
                    break;
                case 1:
                    holder.statusIcon.setVisibility(View.GONE);
                    holder.progressBar.setProgress(item.progress);
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.descView.setVisibility(View.VISIBLE);
                    holder.descView.setText(item.progress + "%");
                    holder.descView.setTextColor(Color.RED);
                    holder.actionButton.setText("取消");
                    holder.actionButton.setBackgroundResource(R.drawable.download_btn_bg);
                    break;
                case 2:
                    holder.statusIcon.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.descView.setVisibility(View.VISIBLE);
                    holder.descView.setTextColor(Color.parseColor("#999999"));
                    holder.actionButton.setText("启动");
                    holder.actionButton.setBackgroundResource(R.drawable.install_btn_bg);
                    break;
                case 3:
                    holder.statusIcon.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.descView.setVisibility(View.VISIBLE);
                    holder.descView.setTextColor(Color.parseColor("#999999"));
                    holder.actionButton.setText("安装");
                    holder.actionButton.setBackgroundResource(R.drawable.install_btn_bg);
                    break;
            }

            holder.actionButton.setOnClickListener(new AppTuiGridItemClickListener(this, item));
        }
        return convertView;
    }

    private void runApp(AppsItem item) {
        item.t_install = 2;
        item.progress = 0;
        ApkUtils.runPackge(activity, item.pkg);
        EventBus.getDefault().post(new AppEvent.OnApkStartEvent(item));
    }

    private void download(final AppsItem item) {
        item.t_install = 1;
        item.progress = 0;
        EventBus.getDefault().post(new AppEvent.OnDownloadStartEvent(item));
        final File apk = ApkUtils.getDownloadFile(item);
        System.out.println("url = " + item.url);
        if (!DownloadManager.exist(item.url)) {
            Downloader downloader = DownloadUtils.start(activity, apk, item.url, new AppTuiDownloadListener(this, item, apk));
            DownloadManager.add(item.url, downloader);
        }
    }

    private void cancelDownload(final AppsItem item) {
        item.t_install = 4;
        item.progress = 0;
        EventBus.getDefault().post(new AppEvent.OnDownloadCancelEvent(item));
        DownloadManager.getDownloader(item.url).cancel();
        DownloadManager.remove(item.url);
    }
}
