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

import unnamed.MarkListLoadHandler;
import unnamed.MarkRemoveHandler;
import unnamed.MarkListBackClickListener;
import unnamed.MarkAdapter;

public class MyMarkListActivity extends BaseActivity {

	private ListView listView;
	private ArrayList<FriendInfo> markedFriends;
	private ArrayList<FriendInfo> markItems;
	private TextView titleText;
	private ImageView backButton;
	private MarkAdapter markAdapter;
	private LinearLayout headerLayout;
	private RelativeLayout emptyLayout;
	private int selectedPosition;
	private DisplayImageOptions imageOptions;

	private int pageIndex = 1;
	private int pageCount = 0;

	private Handler markListHandler = new MarkListLoadHandler(
			MyMarkListActivity.this);

	private Handler markUpdateHandler = new MarkRemoveHandler(
			MyMarkListActivity.this);

	public static void reloadMarkList(MyMarkListActivity activity) {
		activity.loadMarkList();
	}

	public static DisplayImageOptions getImageOptions(MyMarkListActivity activity) {
		return activity.imageOptions;
	}

	public static String formatMarkText(MyMarkListActivity activity, String bonus, String totalCount) {
		return activity.buildMarkHtml(bonus, totalCount);
	}

	public static void handleMarkListResponse(MyMarkListActivity activity, ComFriendListResp resp) {
		activity.showMarkList(resp);
	}

	public static RelativeLayout getEmptyLayout(MyMarkListActivity activity) {
		return activity.emptyLayout;
	}

	public static LinearLayout getHeaderLayout(MyMarkListActivity activity) {
		return activity.headerLayout;
	}

	public static ArrayList<FriendInfo> getMarkItems(MyMarkListActivity activity) {
		return activity.markItems;
	}

	public static int getSelectedPosition(MyMarkListActivity activity) {
		return activity.selectedPosition;
	}

	public static void setSelectedPosition(MyMarkListActivity activity, int position) {
		activity.selectedPosition = position;
	}

	public static MarkAdapter getMarkAdapter(MyMarkListActivity activity) {
		return activity.markAdapter;
	}

	public static Handler getMarkUpdateHandler(MyMarkListActivity activity) {
		return activity.markUpdateHandler;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.def_head)
				.showImageForEmptyUri(R.drawable.def_head)
				.showImageOnFail(R.drawable.def_head).cacheInMemory(true)
				.considerExifParams(true).cacheOnDisc(true).build();
		loadMarkList();
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.my_mark_list_layout);
	}

	@Override
	public void init() {
		initViews();
	}

	private void initViews() {
		listView = (ListView) findViewById(R.id.circlelistView);
		titleText = (TextView) findViewById(R.id.sys_user_tv);
		backButton = (ImageView) findViewById(R.id.menu_back);

		backButton.setVisibility(View.VISIBLE);

		titleText.setText("我的关注");

		headerLayout = (LinearLayout) findViewById(R.id.header_layout);
		emptyLayout = (RelativeLayout) findViewById(R.id.empty_layout);
		((TextView) findViewById(R.id.txt_push_bonus)).setText("暂无关注");
		findViewById(R.id.mark_image).setVisibility(View.GONE);

		backButton.setOnClickListener(new MarkListBackClickListener(this));
	}

	@SuppressWarnings("unchecked")
	private void loadMarkList() {
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("page_id", pageIndex + "");
		params.put("user_id", SharedPreferenceUtil.getInfoString(this,
				"userId"));
		CommonController.getInstance().post(
				"http://www.appserver.example/UserV1/getAttentionList",
				params,
				this,
				pageIndex,
				markListHandler,
				ComFriendListResp.class);
	}

	private void showMarkList(ComFriendListResp friendList) {
		if (markedFriends == null) {
			markedFriends = new ArrayList<FriendInfo>();
		}
		if (markItems == null) {
			markItems = new ArrayList<FriendInfo>();
		}
		if (pageCount == 0&&friendList.pageInfo.num != 0) {
			pageCount = friendList.pageInfo.pageCount;
		}

		markedFriends.clear();
		markedFriends = (ArrayList<FriendInfo>) friendList.list;

		if (markAdapter == null) {
			markAdapter = new MarkAdapter(MyMarkListActivity.this, this,
					R.layout.my_attention_list_item_layout, markItems);
			listView.setAdapter(markAdapter);
		}

		if (pageCount != 0) {
			// drop the trailing "load more" placeholder of the previous page
			if (pageIndex != 1) {
				markAdapter.remove(markAdapter.getItem(markAdapter.getCount() - 1));
			}
			markItems.addAll(markedFriends);
			if (pageCount > pageIndex++) {
				FriendInfo viewMore = new FriendInfo();
				viewMore.user_name = null;
				markItems.add(viewMore);
			}
			markAdapter.notifyDataSetChanged();
		}
	}

	private String buildMarkHtml(String bonus, String totalCount) {
		return "<font color=\"#555555\">" + bonus + "</font>"
				+ "<font color=\"#0092d3\">" + totalCount;
	}
}
