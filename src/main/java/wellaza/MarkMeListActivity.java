package wellaza;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import wellaza.bean.ComFriendListResp;
import wellaza.bean.FriendInfo;
import wellaza.controller.CommonController;
import wellaza.util.SharedPreferenceUtil;
import wellaza.view.MyBonusDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.MarkMeBackClickListener;
import unnamed.MarkMeDismissClickListener;
import unnamed.MarkMeFriendAdapter;
import unnamed.MarkMeListResponseHandler;
import unnamed.MarkMeStatusHandler;

/**
 * My fans: the users who follow me, page by page, each with a button to follow back.
 */
public class MarkMeListActivity extends BaseActivity {

	private ListView listView;
	private LinearLayout headerLayout;
	private RelativeLayout emptyLayout;
	private MarkMeFriendAdapter adapter;
	private ArrayList<FriendInfo> displayList = new ArrayList<FriendInfo>();
	private DisplayImageOptions imageOptions;
	private MyBonusDialog bonusDialog;
	private int selectedIndex;
	/**
	 * Pages start at 1. After showFans runs, this is the next page to request.
	 */
	private int pageIndex = 1;
	/**
	 * Stays 0 until an answer with a non-zero num gives the total.
	 */
	private int pageCount = 0;

	private Handler listHandler = new MarkMeListResponseHandler(this);
	private Handler bonusHandler = new MarkMeStatusHandler(this);

	public static Handler getBonusHandler(MarkMeListActivity activity) {
		return activity.bonusHandler;
	}

	public static void setSelectedIndex(MarkMeListActivity activity, int index) {
		activity.selectedIndex = index;
	}

	public static int getSelectedIndex(MarkMeListActivity activity) {
		return activity.selectedIndex;
	}

	public static MyBonusDialog getBonusDialog(MarkMeListActivity activity) {
		return activity.bonusDialog;
	}

	public static void requestFansPage(MarkMeListActivity activity) {
		activity.loadFans();
	}

	public static DisplayImageOptions getImageOptions(MarkMeListActivity activity) {
		return activity.imageOptions;
	}

	public static String formatHtml(MarkMeListActivity activity, String label, String count) {
		return "<font color=\"#555555\">" + label + "</font><font color=\"#0092d3\">" + count;
	}

	public static void applyFansPage(MarkMeListActivity activity, ComFriendListResp resp) {
		activity.showFans(resp);
	}

	public static RelativeLayout getEmptyLayout(MarkMeListActivity activity) {
		return activity.emptyLayout;
	}

	public static LinearLayout getHeaderLayout(MarkMeListActivity activity) {
		return activity.headerLayout;
	}

	public static List<FriendInfo> getDisplayList(MarkMeListActivity activity) {
		return activity.displayList;
	}

	public static MarkMeFriendAdapter getAdapter(MarkMeListActivity activity) {
		return activity.adapter;
	}

	public static void showBonusDialog(MarkMeListActivity activity, String credit, String integral, String title) {
		// Every call builds a new dialog, and getBonusDialog returns the latest one.
		activity.bonusDialog = new MyBonusDialog(activity, credit, integral, title, new MarkMeDismissClickListener(activity));
		activity.bonusDialog.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.def_head)
				.showImageForEmptyUri(R.drawable.def_head)
				.showImageOnFail(R.drawable.def_head).cacheInMemory(true)
				.considerExifParams(true).cacheOnDisc(true).build();
		// super.onCreate has already run init, so listView exists when the answer is applied.
		loadFans();
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.my_mark_list_layout);
	}

	@Override
	public void init() {
		listView = (ListView) findViewById(R.id.circlelistView);
		((TextView) findViewById(R.id.sys_user_tv)).setText("我的粉丝");
		ImageView backButton = (ImageView) findViewById(R.id.menu_back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new MarkMeBackClickListener(this));
		headerLayout = (LinearLayout) findViewById(R.id.header_layout);
		emptyLayout = (RelativeLayout) findViewById(R.id.empty_layout);
		((TextView) findViewById(R.id.txt_push_bonus)).setText("暂无粉丝");
		findViewById(R.id.mark_image).setVisibility(View.GONE);
	}

	private void loadFans() {
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		// The page to fetch, counted from 1.
		params.put("page_id", pageIndex + "");
		params.put("user_id", SharedPreferenceUtil.getInfoString(this, "userId"));
		CommonController.getInstance().post("http://www.appserver.example/UserV1/getFansList",
				params, this, pageIndex, listHandler, ComFriendListResp.class);
	}

	/** Appends a page; while more pages remain, a row without a name at the end loads the next. */
	private void showFans(ComFriendListResp resp) {
		// The total is taken only once, from the first answer with a non-zero num. While it stays
		// 0, answers add no rows.
		if (pageCount == 0 && resp.pageInfo.num != 0) {
			pageCount = resp.pageInfo.pageCount;
		}
		// The adapter is made on the first applied page and wraps displayList itself, so later
		// pages only change that list.
		if (adapter == null) {
			adapter = new MarkMeFriendAdapter(this, this, R.layout.mark_me_list_item, displayList);
			listView.setAdapter(adapter);
		}
		if (pageCount != 0) {
			if (pageIndex != 1) {
				// From page 2 on, the nameless placeholder left by the previous page is removed
				// before new rows are appended.
				adapter.remove(adapter.getItem(adapter.getCount() - 1));
			}
			displayList.addAll(resp.list);
			// Example with pageCount 3: pages 1 and 2 each end with a placeholder, and page 3 adds
			// none. pageIndex ends at 4.
			if (pageCount > pageIndex++) {
				displayList.add(new FriendInfo());
			}
			adapter.notifyDataSetChanged();
		}
	}
}
