package wellaza;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.brivazo.tt.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import wellaza.bean.ComFriendListResp;
import wellaza.bean.FriendInfo;
import wellaza.controller.CommonController;
import wellaza.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.FriendListResultHandler;
import unnamed.FriendListBackClickListener;
import unnamed.FriendListAdapter;

public class ActUserListActivity extends BaseActivity {

	private ListView listView;
	private TextView titleView, emptyText;
	private BootstrapButton retryButton;
	private ImageView backButton;
	private RelativeLayout emptyLayout;
	private FriendListAdapter adapter;
	private ArrayList<FriendInfo> friendList;
	private int pageId = 1;

	public ListView getListView() {
		return listView;
	}

	public RelativeLayout getEmptyLayout() {
		return emptyLayout;
	}

	private DisplayImageOptions displayOptions;
	public DisplayImageOptions getDisplayOptions() {
		return displayOptions;
	}

	private int pageOffset = 0;
	private Handler handler = new FriendListResultHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		titleView.setText("活跃榜");

		displayOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.default_head)
				.showImageForEmptyUri(R.drawable.default_head)
				.showImageOnFail(R.drawable.default_head).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true).build();
		requestActiveTopList();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void init() {
		listView = (ListView) findViewById(R.id.actList_lv_actListView);
		titleView = (TextView) findViewById(R.id.main_title_tv);
		backButton = (ImageView) findViewById(R.id.back_iv);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new FriendListBackClickListener(this));
		emptyLayout = (RelativeLayout) findViewById(R.id.default_empty_layout);
		emptyText = (TextView) findViewById(R.id.empty_list_tv);
		emptyText.setText("暂无信息");
		retryButton = (BootstrapButton) findViewById(R.id.empty_list_bt_retry);
		retryButton.setVisibility(View.GONE);
	}



	private ArrayList<FriendInfo> tempFriendList;

	private void showFriendList(ComFriendListResp resp) {
		if (friendList == null) {
			friendList = new ArrayList<FriendInfo>();
		}
		if (tempFriendList == null) {
			tempFriendList = new ArrayList<FriendInfo>();
		}
		friendList.clear();
		friendList = (ArrayList<FriendInfo>) resp.list;
		if (adapter == null) {
			adapter = new FriendListAdapter(this, this,
					R.layout.activitye_list_item, tempFriendList);
			listView.setAdapter(adapter);
		}

		tempFriendList.addAll(friendList);
		adapter.notifyDataSetChanged();
	}

	private void requestActiveTopList() {
		String api = "http://www.app-backend.example/Discover/showActiveTopList";

		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("user_id",
				SharedPreferenceUtil.getInfoString(this, "userId"));
		params.put("pageId", pageId + "");
		CommonController.getInstance().post(api, params, this, handler,
				ComFriendListResp.class);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_list);
	}

	// Accessors for the pieces in unnamed/.
	public static ListView getListView(ActUserListActivity a) { return a.listView; }
	public static RelativeLayout getEmptyLayout(ActUserListActivity a) { return a.emptyLayout; }
	public static DisplayImageOptions getDisplayOptions(ActUserListActivity a) { return a.displayOptions; }
	public static void showFriendListFor(ActUserListActivity a, ComFriendListResp resp) { a.showFriendList(resp); }
}
