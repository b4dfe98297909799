/*
 * Shows a list of new users for the user id stored in shared preferences. onCreate sets the title,
 * builds the image options and posts the list request, whose reply goes to listHandler.
 * handleListResponse appends each page to friendList, the data behind a single NewUserAdapter. The
 * static accessors let the handler and listener classes reach the list view, the empty layout, the
 * image options and the private response method.
 */
package wellaza;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import wellaza.bean.ComFriendListResp;
import wellaza.bean.FriendInfo;
import wellaza.controller.CommonController;
import wellaza.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.NewUserAdapter;
import unnamed.NewUserBackClickListener;
import unnamed.NewUserListHandler;

public class NewUserListActivity extends BaseActivity {
	private ListView listView;
	private TextView titleView, emptyText;
	private ImageView backButton;
	private RelativeLayout emptyLayout;
	private BootstrapButton emptyButton;
	private NewUserAdapter adapter;
	/**
	 * Nothing in this class changes pageId, so every request asks for page 1. pageCount stays 0
	 * until a response reports a non-zero num.
	 */
	private int pageId = 1, pageCount = 0;
	private ArrayList<FriendInfo> responseList, friendList;
	private Handler listHandler = new NewUserListHandler(this);
	private DisplayImageOptions imageOptions;

	public static void handleListResponse(NewUserListActivity activity, ComFriendListResp resp) {
		activity.handleListResponse(resp);
	}

	public static ListView getListView(NewUserListActivity activity) {
		return activity.listView;
	}

	public static RelativeLayout getEmptyLayout(NewUserListActivity activity) {
		return activity.emptyLayout;
	}

	public static DisplayImageOptions getImageOptions(NewUserListActivity activity) {
		return activity.imageOptions;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// titleView is used right after super.onCreate, so init must have bound it by this point.
		// Otherwise this call throws a NullPointerException.
		titleView.setText("新人榜");
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.work_head)
				.showImageForEmptyUri(R.drawable.work_head)
				.showImageOnFail(R.drawable.work_head).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true).build();
		// The reply to this request reaches listHandler, a NewUserListHandler given this activity.
		requestNewUsers();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void init() {
		// The view IDs here, such as near_work_expand_list, rl_empty and goto_btn, are the same
		// ones the nearby-users screen looks up.
		listView = (ListView) findViewById(R.id.near_work_expand_list);
		titleView = (TextView) findViewById(R.id.tv_title);
		backButton = (ImageView) findViewById(R.id.imgBtnback);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new NewUserBackClickListener(this));
		emptyLayout = (RelativeLayout) findViewById(R.id.rl_empty);
		emptyText = (TextView) findViewById(R.id.item_text);
		emptyText.setText("暂无信息");
		emptyButton = (BootstrapButton) findViewById(R.id.goto_btn);
		emptyButton.setVisibility(View.GONE);
	}

	@SuppressWarnings("unchecked")
	private void handleListResponse(ComFriendListResp resp) {
		if (responseList == null) {
			responseList = new ArrayList<FriendInfo>();
		}
		if (friendList == null) {
			friendList = new ArrayList<FriendInfo>();
		}
		// pageCount is taken from the first response with a non-zero num. While it stays 0, no
		// rows are added.
		if (pageCount == 0) {
			if (resp.pageInfo.num != 0) {
				pageCount = resp.pageInfo.pageCount;
			}
		}
		// Clearing the previous page list does not touch friendList, which got its own references
		// through addAll.
		responseList.clear();
		responseList = (ArrayList<FriendInfo>) resp.list;
		// The adapter is created once over friendList, so later responses only add rows and
		// refresh it.
		if (adapter == null) {
			adapter = new NewUserAdapter(this, this, R.layout.item_new_user,
					friendList);
			listView.setAdapter(adapter);
		}
		if (pageCount != 0) {
			// On any page after the first, the last row is removed before the new rows go in. No
			// placeholder row is ever appended in this class.
			if (pageId != 1) {
				adapter.remove(adapter.getItem(adapter.getCount() - 1));
			}
			friendList.addAll(responseList);
			adapter.notifyDataSetChanged();
		}
	}

	private void requestNewUsers() {
		// Parameters keep insertion order: user_id from shared preferences first, then pageId as
		// text. Unlike the nearby request, pageId is not passed as a separate argument.
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("user_id",
				SharedPreferenceUtil.getInfoString(this, "userId"));
		params.put("pageId", "" + pageId);
		CommonController.getInstance().post(
				"http://www.jobapp.example/Discover/showNewUserList", params,
				this, listHandler, ComFriendListResp.class);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.wellaza_new_user_list);
	}
}
