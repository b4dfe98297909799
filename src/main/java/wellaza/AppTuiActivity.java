/*
 * Lists recommended apps page by page and lets the user download, cancel, install or launch each
 * one from its row. Pages are requested through CommonController with the current pageId; addData
 * appends each response to appItems and adds a row with id -1 while more pages remain, and
 * GridAdapter.getView requests the next page when that row is drawn. Download state lives in each
 * AppsItem's t_install and progress fields: the adapter's actions change them and post AppEvent
 * events on EventBus, and the activity's onEvent methods copy state into matching rows and redraw
 * the list on the UI thread. The activity stays registered on the bus from onCreate until
 * onDestroy.
 */
package wellaza;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import de.greenrobot.event.EventBus;

import wellaza.bean.AppsItem;
import wellaza.bean.AppsResp;
import wellaza.controller.CommonController;
import wellaza.download.ApkUtils;
import wellaza.download.AppEvent;
import wellaza.download.DownloadManager;
import wellaza.download.DownloadUtils;
import wellaza.download.Downloader;
import wellaza.download.Globals;
import wellaza.util.Common;
import wellaza.util.CurrentBottomState;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppTuiCloseListener;
import unnamed.AppTuiDownloadListener;
import unnamed.AppTuiFileexOpenListener;
import unnamed.AppTuiGridHolder;
import unnamed.AppTuiGridItemClickListener;
import unnamed.AppTuiInstallStatusTask2;
import unnamed.AppTuiRefreshTask;
import unnamed.AppTuiResultHandler;

public class AppTuiActivity extends BaseActivity {

	public static final String TAG = "mrp";

	/**
	 * Holds the list from the latest response; it is replaced, not merged, on each page.
	 */
	private List<AppsItem> newPageItems;
	/**
	 * Backing list of the adapter; it holds every loaded item plus, while pages remain, one
	 * trailing id -1 row.
	 */
	private List<AppsItem> appItems;
	public GridAdapter gridAdapter;

	DisplayImageOptions displayOptions;
	private long lastRequestTime = 0;
	/**
	 * Next page to request; starts at 1 and is incremented in addData after each page is added.
	 */
	private int pageId = 1;
	/**
	 * Last page requested from the load-more row, so redrawing that row does not send the same
	 * request again.
	 */
	private int requestedPageId = 0;
	/**
	 * Taken from the first response whose pageInfo.num is non-zero; while it stays 0, addData adds
	 * nothing to the list.
	 */
	private int totalPages = 0;
	private TextView titleView;
	private TextView manageButton;
	private ImageView backButton;
	private ListView appListView;
	private Handler appsHandler = new AppTuiResultHandler(this);

	/**
	 * Static accessors give the handler and listener classes access to the list and to the private
	 * install and addData methods.
	 */
	public static List<AppsItem> getAppItems(AppTuiActivity activity) {
		return activity.appItems;
	}

	public static void installApp(AppTuiActivity activity, AppsItem item) {
		activity.install(item);
	}

	public static void addPageData(AppTuiActivity activity, AppsResp resp) {
		activity.addData(resp);
	}

	/**
	 * Trace with pageCount 3: page 1 adds its items and, since 3 > 1, a load-more row, and pageId
	 * becomes 2; page 2 removes that row, adds its items and a new row, pageId 3; page 3 removes
	 * the row, adds items, and 3 > 3 fails so no row is added.
	 */
	private void addData(AppsResp resp) {

		Log.i("aab", "addData");
		if (null == newPageItems)
			newPageItems = new ArrayList<AppsItem>();
		if (appItems == null) {
			appItems = new ArrayList<AppsItem>();
		}
		if (totalPages == 0 && resp.pageInfo.num != 0) {
			totalPages = resp.pageInfo.pageCount;
		}
		newPageItems.clear();
		newPageItems = resp.list;
		// The adapter is created on the first response and wraps appItems itself, so later changes
		// to appItems show after notifyDataSetChanged.
		if (null == gridAdapter) {
			gridAdapter = new GridAdapter(this, this,
					R.layout.item_app_tui_grid, appItems);
			appListView.setAdapter(gridAdapter);
		}
		if (totalPages != 0) {
			// The first page has no load-more row yet; later pages are requested only when that
			// row is drawn, so the last row is the placeholder to remove.
			if (pageId == 1) {
				// do nothing;
			} else {
				// Remove the load more button before we adding more stuff.
				AppsItem loadMoreItem = gridAdapter.getItem(gridAdapter.getCount() - 1);
				gridAdapter.remove(loadMoreItem);
			}
			appItems.addAll(newPageItems);
			// Postfix increment: the test uses the page just added, then pageId moves on to the
			// next page to request.
			if (totalPages > pageId++) {
				AppsItem appItem = new AppsItem();
				// id -1 marks the load-more placeholder that getView draws differently.
				appItem.id = -1;
				appItems.add(appItem);
			}

			gridAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CurrentBottomState.changeBottomButtonsState(this, 2);
		// Registration lets the onEvent methods below receive AppEvent posts, including those
		// posted by this activity's own adapter.
		EventBus.getDefault().register(this);

		Globals.init(this);

		DownloadManager.init();

		// Rounded covers with a 12 dp corner radius converted to pixels; the default cover is
		// shown while loading, for an empty URI and on failure.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default_cover)
				.showImageForEmptyUri(R.drawable.default_cover)
				.showImageOnFail(R.drawable.default_cover)
				.cacheInMemory(true).cacheOnDisc(true)
				.displayer(new RoundedBitmapDisplayer(Common.dip2px(this, 12.0F)))
				.build();

		// Requests page 1, since pageId starts at 1.
		loadRecommendedApps();
	}

	/**
	 * load apps
	 */
	final void loadRecommendedApps() {
		// Both keys are written into the shared inherited map on each call, so page_id always
		// carries the current page.
		map.put("group_id", "14");
		map.put("page_id", pageId+"");
		CommonController.getInstance().post("http://api.app-recommend.example/User/getRecommendedAppsDX",
				map, this, pageId, appsHandler, AppsResp.class);
	}


	/**
	 * greenrobot EventBus calls onEvent methods on the posting thread by default, so each handler
	 * here redraws through runOnUiThread rather than touching the list view directly.
	 */
	public void onEvent(AppEvent.OnApkStartEvent e) {
		Log.d(TAG, "onEvent:OnApkStartEvent:" + e.getItem().toString());
		refreshList();
	}

	private void refreshList() {
		runOnUiThread(new AppTuiRefreshTask(this));
	}

	/**
	 * Marks the first row whose package matches the added package as state 2, shown as a Start
	 * button, with progress reset.
	 */
	public void onEvent(AppEvent.OnPkgAddedEvent e) {
		Log.d(TAG, "onEvent:OnPkgAddedEvent:" + e.getPkg());
		if (appItems == null) return;
		for (AppsItem i : appItems) {
			Log.d(TAG, i.pkg + ":" + e.getPkg());
			if (i.pkg != null && i.pkg.equals(e.getPkg())) {
				i.progress = 0;
				i.t_install = 2;
				break;
			}
		}
		refreshList();
	}
	public void onEvent(AppEvent.OnDownloadStartEvent e) {
		Log.d(TAG, "onEvent:OnDownloadStartEvent:" + e.getItem().toString());
		updateItem(e.getItem());
		refreshList();
	}

	public void onEvent(AppEvent.OnPkgRemovedEvent e) {
		runOnUiThread(new AppTuiInstallStatusTask2(this));
	}
	public void onEvent(AppEvent.OnDownloadingEvent e) {
		updateItem(e.getItem());
		Log.d(TAG, "onEvent:OnDownloadingEvent:" + e.getItem().toString());
		refreshList();

	}
	public void onEvent(AppEvent.OnDownloadFinishEvent e) {
		Log.d(TAG, "onEvent:OnDownloadFinishEvent:" + e.getItem().toString());
		updateItem(e.getItem());
		refreshList();
	}

	public void onEvent(AppEvent.OnDownloadCancelEvent e) {
		Log.d(TAG, "MarketActivity:onEvent:OnDownloadCancelEvent:" + e.getItem().toString());
		updateItem(e.getItem());
		refreshList();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with the register call in onCreate so the bus stops delivering events to a
		// destroyed activity.
		EventBus.getDefault().unregister(this);
	}


	/**
	 * Copies progress and install state from the event's item into the first row with the same
	 * download URL; rows are matched by url, not by object identity.
	 */
	private void updateItem(AppsItem e) {
		for (AppsItem i : appItems) {
			if (i.url.equals(e.url)) {
				i.progress = e.progress;
				System.out.println("i.progress " + i + " " + i.progress);
				i.t_install = e.t_install;
				break;
			}
		}

	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_app_tui);
	}

	@Override
	public void init() {
		titleView = (TextView) findViewById(R.id.action_bar_title_text);
		manageButton = (TextView) findViewById(R.id.more_btn);
		titleView.setText("赚零钱");
		manageButton.setText("管理");
		appListView = (ListView) findViewById(R.id.apps_list);
		backButton = (ImageView) findViewById(R.id.action_bar_back);
		backButton.setVisibility(View.VISIBLE);
		manageButton.setVisibility(View.VISIBLE);

		backButton.setOnClickListener(new AppTuiCloseListener(this));

		manageButton.setOnClickListener(new AppTuiFileexOpenListener(this));
	}
	/**
	 * Marks the row as state 3, shown as Install, with full progress, announces it on the bus,
	 * then hands the downloaded file to ApkUtils.install.
	 */
	private void install(AppsItem item) {
		item.t_install = 3;
		item.progress = 100;
		EventBus.getDefault().post(new AppEvent.OnApkInstallEvent(item));
		ApkUtils.install(getApplicationContext(), ApkUtils.getDownloadFile(item));
	}

	/**
	 * Adapter over the activity's appItems; each row shows either one app with a state-dependent
	 * action button or, for the id -1 item, the load-more view.
	 */
	public static class GridAdapter extends ArrayAdapter<AppsItem> {
	    protected static final String TAG = "mrp";
	    private final int columnCount;
	    int layoutResId;
	    LayoutInflater inflater;
	    Activity activity;
	    public final AppTuiActivity parentActivity;

	    public static void cancelItem(GridAdapter adapter, AppsItem item) {
	        adapter.cancelDownload(item);
	    }

	    public static void downloadItem(GridAdapter adapter, AppsItem item) {
	        adapter.download(item);
	    }

	    public static void runItem(GridAdapter adapter, AppsItem item) {
	        adapter.runApp(item);
	    }

	    /**
	     * context is cast to Activity to get its inflater, so callers must pass an Activity.
	     */
	    public GridAdapter(AppTuiActivity activity, final Context context, int layoutResourceID, List<AppsItem> items) {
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
	        // New rows are inflated once and their child views cached in an AppTuiGridHolder tag;
	        // recycled rows reuse that holder.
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

	        // Drawing the placeholder triggers the next page request; the check against
	        // requestedPageId allows one request per page even if the row is drawn again.
	        if (item.id == -1) {
	            if (parentActivity.requestedPageId != parentActivity.pageId) {
	                parentActivity.requestedPageId = parentActivity.pageId;
	                parentActivity.loadRecommendedApps();
	            }

	            // Both layouts live in the same row view, so each branch sets both visibilities,
	            // as a recycled view may come from the other kind of row.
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
	            // db_star "1" to "5" sets that many leading stars to ic_star and the rest to
	            // ic_star2; for example "3" fills star1 to star3.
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

	            // t_install drives the row: 0 and 4 show a Download button, 1 shows the progress
	            // bar and a Cancel button, 2 shows Start and 3 shows Install.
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
	                    // For progress 45 the bar is set to 45 and the description is replaced by
	                    // "45%" in red.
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

	            // A new listener is bound on every draw so it always refers to the item now shown
	            // in this row.
	            holder.actionButton.setOnClickListener(new AppTuiGridItemClickListener(this, item));
	        }
	        return convertView;
	    }

	    /**
	     * Sets the row to the launched state before launching the package and posting
	     * OnApkStartEvent, which makes the activity redraw.
	     */
	    private void runApp(AppsItem item) {
	        item.t_install = 2;
	        item.progress = 0;
	        ApkUtils.runPackge(activity, item.pkg);
	        EventBus.getDefault().post(new AppEvent.OnApkStartEvent(item));
	    }

	    /**
	     * Sets the row to downloading at 0 before posting, so the activity's OnDownloadStartEvent
	     * handler copies that state into the matching row.
	     */
	    private void download(final AppsItem item) {
	        item.t_install = 1;
	        item.progress = 0;
	        EventBus.getDefault().post(new AppEvent.OnDownloadStartEvent(item));
	        final File apk = ApkUtils.getDownloadFile(item);
	        System.out.println("url = " + item.url);
	        // DownloadManager is keyed by URL, so a URL that already has a downloader does not
	        // start a second one.
	        if (!DownloadManager.exist(item.url)) {
	            Downloader downloader = DownloadUtils.start(activity, apk, item.url, new AppTuiDownloadListener(this, item, apk));
	            DownloadManager.add(item.url, downloader);
	        }
	    }

	    /**
	     * Marks the row as state 4 and posts that first, then stops and removes the downloader
	     * stored for this URL; getDownloader relies on download having added one for it.
	     */
	    private void cancelDownload(final AppsItem item) {
	        item.t_install = 4;
	        item.progress = 0;
	        EventBus.getDefault().post(new AppEvent.OnDownloadCancelEvent(item));
	        DownloadManager.getDownloader(item.url).cancel();
	        DownloadManager.remove(item.url);
	    }
	}
}
