/*
 * Shows the current user's recent visitors as a paged list. onCreate builds the avatar image
 * options and requests page one. Each response reaches dealListData through the handler built on
 * this activity, and each page is appended to the list behind the adapter. The static methods
 * expose private members and actions to the handler, adapter and back-button listener classes.
 * While more pages remain, a blank row is kept at the end of the list.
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

import unnamed.RecentVisitorHandler;
import unnamed.RecentVisitorBackListener;
import unnamed.RecentVisitorAdapter;

/**
 * 
 * 最近访问者
 * 
 */
public class RecentVisitorListActivity extends BaseActivity {

	// 当前页面
	private int currentPage = 1;
	// 分页的总页数
	private int totalPages = 0;
	// 适配器
	private RecentVisitorAdapter visitorAdapter;
	/**
	 * visitors holds only the latest page, while visitorItems backs the adapter and gathers every
	 * page received, plus an optional blank last row.
	 */
	private ArrayList<FriendInfo> visitors, visitorItems;

	private DisplayImageOptions displayImageOptions;
	// 顶部返回按钮
	private ImageView backButton;
	// 顶部标题
	private TextView titleText;
	private ListView listView;

	private RelativeLayout contentLayout;
	// 顶部标题的布局
	private LinearLayout headerLayout;

	public static void loadVisitors(RecentVisitorListActivity activity) {
		activity.requestData();
	}

	public static DisplayImageOptions getDisplayImageOptions(RecentVisitorListActivity activity) {
		return activity.displayImageOptions;
	}

	public static String formatVisitorText(RecentVisitorListActivity activity, String string, String trueText) {
		return activity.formatText(string, trueText);
	}

	public static void onVisitorListResponse(RecentVisitorListActivity activity, ComFriendListResp resp) {
		activity.dealListData(resp);
	}

	public static RelativeLayout getContentLayout(RecentVisitorListActivity activity) {
		return activity.contentLayout;
	}

	public static LinearLayout getHeaderLayout(RecentVisitorListActivity activity) {
		return activity.headerLayout;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		displayImageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default_head)
				.showImageForEmptyUri(R.drawable.default_head)
				.showImageOnFail(R.drawable.default_head).cacheInMemory(true)
				.cacheOnDisc(true).build();
		// 刷新数据
		requestData();
	}

	@Override
	public void init() {
		initViews();
	}

	private void initViews() {
		listView = (ListView) findViewById(R.id.list);
		titleText = (TextView) findViewById(R.id.topic_header_text);
		backButton = (ImageView) findViewById(R.id.back_btn);
		backButton.setVisibility(View.VISIBLE);
		titleText.setText("最近访客");
		headerLayout = (LinearLayout) findViewById(R.id.header_layout);
		contentLayout = (RelativeLayout) findViewById(R.id.content_layout);
		TextView empty = (TextView) this.findViewById(R.id.empty_text);
		empty.setText("暂无访客");
		View empty_image = this.findViewById(R.id.empty_image);
		empty_image.setVisibility(View.GONE);
		backButton.setOnClickListener(new RecentVisitorBackListener(this));
	}

	/**
	 * Sends currentPage and the stored userId. Only dealListData advances currentPage, so a second
	 * call made before a response arrives asks for the same page again.
	 */
	private void requestData() {
		LinkedHashMap<String, String> paramsAllAward = new LinkedHashMap<String, String>();
		paramsAllAward.put("page_id", "" + currentPage);
		paramsAllAward.put("user_id", SharedPreferenceUtil.getInfoString(this,
				"userId"));
		// 发送Post请求
		CommonController.getInstance().post(
				"http://www.app.example/UserV1/getVisitorList",
				paramsAllAward, this, currentPage, handler,
				ComFriendListResp.class);
	}

	@SuppressWarnings("unchecked")
	private void dealListData(ComFriendListResp resp) {
		// Both lists are created lazily on the first response.
		if (visitors == null)
			visitors = new ArrayList<FriendInfo>();

		if (visitorItems == null)
			visitorItems = new ArrayList<FriendInfo>();

		// totalPages is taken once, from the first response whose num is nonzero. While it stays
		// 0, no rows are added and currentPage never advances.
		if (totalPages == 0 && 0 != resp.pageInfo.num)
			totalPages = resp.pageInfo.pageCount;

		// This empties the previous page's list object before visitors is pointed at the new
		// page's list.
		visitors.clear();
		visitors = (ArrayList<FriendInfo>) resp.list;

		// The adapter is built on the first response and wraps visitorItems, so later changes to
		// that list only need notifyDataSetChanged.
		if (null == visitorAdapter) {
			visitorAdapter = new RecentVisitorAdapter(this, this,
					R.layout.item_top_share, visitorItems);
			listView.setAdapter(visitorAdapter);

		}

		if (totalPages != 0) {
			// 先隐藏分布按钮
			if (currentPage != 1)
				visitorAdapter.remove(visitorAdapter.getItem(visitorAdapter
						.getCount() - 1));

			visitorItems.addAll(visitors);

			// 还有下一页时，追加一个空条目作为分页按钮
			if (totalPages > (currentPage++)) {
				FriendInfo item = new FriendInfo();
				item.add_time_show = null;
				visitorItems.add(item);
			}
			visitorAdapter.notifyDataSetChanged();
		}
	}
	/**
	 * The handler is created during field setup, so it already exists when onCreate calls
	 * requestData.
	 */
	private Handler handler = new RecentVisitorHandler(this);
	
	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_recent_vistors);

	}

	/**
	 * Returns an HTML snippet that colours the label grey and the value blue.
	 */
	private String formatText(String string, String trueText) {
		return "<font color=\"#555555\">" + string
				+ "</font><font color=\"#0092d3\">" + trueText;
	}
}
