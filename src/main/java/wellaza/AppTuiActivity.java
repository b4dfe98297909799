package wellaza;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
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
import wellaza.download.Globals;
import wellaza.util.Common;
import wellaza.util.CurrentBottomState;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppTuiCloseListener;
import unnamed.AppTuiFileexOpenListener;
import unnamed.AppTuiInstallStatusTask2;
import unnamed.AppTuiRefreshTask;
import unnamed.AppTuiResultHandler;

public class AppTuiActivity extends BaseActivity {

	public static final String TAG = "mrp";

	private List<AppsItem> newPageItems;
	private List<AppsItem> appItems;
	public AppTuiActivity$GridAdapter gridAdapter;

	DisplayImageOptions displayOptions;
	private long lastRequestTime = 0;
	private int pageId = 1;
	private int totalPages = 0;
	private TextView titleView;
	private TextView manageButton;
	private ImageView backButton;
	private ListView appListView;
	private Handler appsHandler = new AppTuiResultHandler(this);

	public static List getAppItems(AppTuiActivity activity) {
		return activity.appItems;
	}

	public static void installApp(AppTuiActivity activity, AppsItem item) {
		activity.install(item);
	}

	public static void addPageData(AppTuiActivity activity, AppsResp resp) {
		activity.addData(resp);
	}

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
		if (null == gridAdapter) {
			gridAdapter = new AppTuiActivity$GridAdapter(this, this,
					R.layout.item_app_tui_grid, appItems);
			appListView.setAdapter(gridAdapter);
		}
		if (totalPages != 0) {
			if (pageId == 1) {
				// do nothing;
			} else {
				// Remove the load more button before we adding more stuff.
				AppsItem loadMoreItem = gridAdapter.getItem(gridAdapter.getCount() - 1);
				gridAdapter.remove(loadMoreItem);
			}
			appItems.addAll(newPageItems);
			if (totalPages > pageId++) {
				AppsItem appItem = new AppsItem();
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
		EventBus.getDefault().register(this);

		Globals.init(this);

		DownloadManager.init();

		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default_cover)
				.showImageForEmptyUri(R.drawable.default_cover)
				.showImageOnFail(R.drawable.default_cover)
				.cacheInMemory(true).cacheOnDisc(true)
				.displayer(new RoundedBitmapDisplayer(Common.dip2px(this, 12.0F)))
				.build();

		loadRecommendedApps();
	}

	/**
	 * load apps
	 */
	final void loadRecommendedApps() {
		map.put("group_id", "14");
		map.put("page_id", pageId+"");
		CommonController.getInstance().post("http://api.app-recommend.example/User/getRecommendedAppsDX",
				map, this, pageId, appsHandler, AppsResp.class);
	}


	public void onEvent(AppEvent.OnApkStartEvent e) {
		Log.d(TAG, "onEvent:OnApkStartEvent:" + e.getItem().toString());
		refreshList();
	}

	private void refreshList() {
		runOnUiThread(new AppTuiRefreshTask(this));
	}

	public void onEvent(AppEvent.OnPkgAddedEvent e) {
		Log.d(TAG, "onEvent:OnPkgAddedEvent:" + e.getPkg());
		for (AppsItem i : appItems) {
			Log.d(TAG, i.pkg + ":" + e.getPkg());
			if (i.pkg.equals(e.getPkg())) {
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
		EventBus.getDefault().unregister(this);
	}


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
	private void install(AppsItem item) {
		item.t_install = 3;
		item.progress = 100;
		EventBus.getDefault().post(new AppEvent.OnApkInstallEvent(item));
		ApkUtils.install(getApplicationContext(), ApkUtils.getDownloadFile(item));
	}
}
