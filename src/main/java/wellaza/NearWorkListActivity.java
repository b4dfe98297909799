/*
 * Shows a paged list of nearby users. onCreate requests page 1, and the reply goes to listHandler.
 * handleListResponse merges each page into friendList, which backs the one adapter. While more
 * pages remain, a blank FriendInfo row sits at the end and is swapped out when the next page
 * arrives. The static accessors below give the handler and listener classes that receive this
 * activity access to its fields and its two private methods.
 */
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

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.AttentionResultHandler;
import unnamed.NearWorkAdapter;
import unnamed.NearWorkBackClickListener;
import unnamed.NearWorkHandler;

public class NearWorkListActivity extends BaseActivity {
	/**
	 * pageId is the next page to request and starts at 1. pageCount stays 0 until a response
	 * reports a non-zero num.
	 */
	private int pageId = 1, pageCount = 0, total;
	private LinearLayout loadingLayout;
	private RelativeLayout emptyLayout;
	/**
	 * responseList holds only the latest page. friendList collects every page and is the adapter's
	 * data.
	 */
	private ArrayList<FriendInfo> responseList, friendList;
	private ListView listView;
	private NearWorkAdapter adapter;
	private TextView titleView;
	private ImageView backButton;
	private DisplayImageOptions imageOptions;
	private Handler listHandler = new NearWorkHandler(this),
			loadHandler = new AttentionResultHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.w_holder3)
				.showImageForEmptyUri(R.drawable.w_holder3)
				.showImageOnFail(R.drawable.w_holder3).cacheInMemory(true)
				.considerExifParams(true).cacheOnDisc(true).build();
		requestNearUsers();
	}

	@Override
	public void init() {
		initViews();
	}

	/**
	 * The shared empty-state layout gets its own message here, and its goto_btn is hidden.
	 */
	private void initViews() {
		listView = (ListView) findViewById(R.id.near_work_expand_list);
		titleView = (TextView) findViewById(R.id.tv_title);
		backButton = (ImageView) findViewById(R.id.imgBtnback);
		backButton.setVisibility(View.VISIBLE);
		titleView.setText("附近的人");
		loadingLayout = (LinearLayout) findViewById(R.id.ll_loading);
		emptyLayout = (RelativeLayout) findViewById(R.id.rl_empty);
		((TextView) findViewById(R.id.item_text)).setText("暂无附近的人");
		findViewById(R.id.goto_btn).setVisibility(View.GONE);
		backButton.setOnClickListener(new NearWorkBackClickListener(this));
	}

	private void requestNearUsers() {
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		// The page number is sent as text, for example "2" for the second page.
		params.put("pageId", "" + pageId);
		params.put("user_id",
				SharedPreferenceUtil.getInfoString(NearWorkListActivity.this,
						"userId"));
		// The reply is delivered to listHandler, and pageId is also passed as its own argument.
		CommonController.getInstance().post(
				"http://www.jobapp.example/Discover/showNearUserList", params,
				this, pageId, listHandler, ComFriendListResp.class);
	}

	@SuppressWarnings("unchecked")
	private void handleListResponse(ComFriendListResp resp) {
		if (responseList == null) {
			responseList = new ArrayList<FriendInfo>();
		}
		if (friendList == null) {
			friendList = new ArrayList<FriendInfo>();
		}
		// Only the first response with a non-zero num sets pageCount. Later responses cannot
		// change it.
		if (pageCount == 0) {
			if (resp.pageInfo.num != 0) {
				pageCount = resp.pageInfo.pageCount;
			}
		}
		// addAll already copied the previous page's references into friendList, so clearing the
		// old page list leaves the shown rows in place.
		responseList.clear();
		responseList = (ArrayList<FriendInfo>) resp.list;
		// The adapter is built once over friendList, so later pages only need
		// notifyDataSetChanged.
		if (adapter == null) {
			adapter = new NearWorkAdapter(this, this, R.layout.item_near_user,
					friendList);
			listView.setAdapter(adapter);
		}
		if (pageCount != 0) {
			// From the second page on, the last row is the placeholder added after the previous
			// page. It is dropped before the new rows are appended.
			if (pageId != 1) {
				adapter.remove(adapter.getItem(adapter.getCount() - 1));
			}
			friendList.addAll(responseList);
			// pageId is incremented whether or not the test passes. With pageCount 3: page 1 tests
			// 3 > 1, pageId becomes 2 and a placeholder is added. Page 2 tests 3 > 2, pageId
			// becomes 3 and a placeholder is added. Page 3 tests 3 > 3, which is false, so pageId
			// becomes 4 and no placeholder is added.
			if (pageCount > pageId++) {
				// placeholder entry shown as the "load more" row
				FriendInfo info = new FriendInfo();
				info.user_name = null;
				friendList.add(info);
			}
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.wellaza_near_work_list);
	}

	// Accessors for the pieces in unnamed/.
	public static ArrayList<FriendInfo> getFriendList(NearWorkListActivity a) { return a.friendList; }
	public static int getTotal(NearWorkListActivity a) { return a.total; }
	public static NearWorkAdapter getAdapter(NearWorkListActivity a) { return a.adapter; }
	public static RelativeLayout getEmptyLayout(NearWorkListActivity a) { return a.emptyLayout; }
	public static LinearLayout getLoadingLayout(NearWorkListActivity a) { return a.loadingLayout; }
	public static DisplayImageOptions getImageOptions(NearWorkListActivity a) { return a.imageOptions; }
	public static void requestNearUsers(NearWorkListActivity a) { a.requestNearUsers(); }
	public static void handleListResponse(NearWorkListActivity a, ComFriendListResp resp) { a.handleListResponse(resp); }
}
