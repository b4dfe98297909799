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

import wellaza.bean.CircleGroupItem;
import wellaza.bean.CircleGroupListResp;
import wellaza.bean.SetStatusResp;
import wellaza.controller.CommonController;
import wellaza.util.SharedPreferenceUtil;
import wellaza.view.MyBonusDialog;
import wellaza.view.SplashMyDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.CircleListHandler2;
import unnamed.JoinCircleHandler2;
import unnamed.CircleBackClickListener;
import unnamed.QuitConfirmListener;
import unnamed.QuitCancelListener;
import unnamed.CircleListDismissListener;
import unnamed.CircleGroupAdapter3;

public class MyCircleListActivity extends BaseActivity {

	private ListView listView;
	private ArrayList<CircleGroupItem> circleGroups;
	private ArrayList<CircleGroupItem> circleItems;
	private TextView titleText;
	private ImageView backButton;
	private CircleGroupAdapter3 circleAdapter;
	public SplashMyDialog myDialog;
	private int pageIndex = 1;
	private RelativeLayout emptyLayout;
	private TextView emptyText;
	private BootstrapButton hiddenButton;
	private int pageCount = 0;
	private int selectedPosition;
	private MyBonusDialog bonusDialog;
	private DisplayImageOptions imageOptions;

	private Handler circleListHandler = new CircleListHandler2(MyCircleListActivity.this);
	private Handler joinCircleHandler = new JoinCircleHandler2(MyCircleListActivity.this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleText.setText("我的圈子");
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.ic_launcher)
				.showImageForEmptyUri(R.drawable.ic_launcher)
				.showImageOnFail(R.drawable.ic_launcher).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true).build();
		loadCircles();
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.my_circle_list_layout);
	}

	@Override
	public void init() {
		listView = (ListView) findViewById(R.id.circlelistView);
		titleText = (TextView) findViewById(R.id.sys_user_tv);
		backButton = (ImageView) findViewById(R.id.menu_back);
		backButton.setVisibility(View.VISIBLE);

		backButton.setOnClickListener(new CircleBackClickListener(this));

		myDialog = new SplashMyDialog(MyCircleListActivity.this, "提示",
				"确定要退出该圈子？", new QuitConfirmListener(this),
				new QuitCancelListener(this));

		emptyLayout = (RelativeLayout) findViewById(R.id.empty_layout);
		emptyText = (TextView) findViewById(R.id.txt_push_bonus);
		emptyText.setText("暂无信息");
		hiddenButton = (BootstrapButton) findViewById(R.id.mark_image);
		hiddenButton.setVisibility(View.GONE);

	}

	private void showBonusDialog(String bonus, String circleName, String interestName) {
		bonusDialog = new MyBonusDialog(MyCircleListActivity.this, bonus,
				circleName, interestName, new CircleListDismissListener(this));
		bonusDialog.show();
		bonusDialog.setCanceledOnTouchOutside(true);

	}

	private void showCircleList(CircleGroupListResp resp) {
		if (circleGroups == null) {
			circleGroups = new ArrayList<CircleGroupItem>();
		}
		if (circleItems == null) {
			circleItems = new ArrayList<CircleGroupItem>();
		}
		if (pageCount == 0&&resp.pageInfo.num != 0) {
			pageCount = resp.pageInfo.pageCount;
		}

		circleGroups.clear();
		circleGroups = (ArrayList<CircleGroupItem>) resp.list;
		
		if(circleAdapter==null)
		{
			circleAdapter = new CircleGroupAdapter3(this,
					MyCircleListActivity.this,
					R.layout.main_timeline_pushdrug_at_item, circleItems);
			listView.setAdapter(circleAdapter);
		}
		if (pageCount != 0) {
			// drop the trailing "load more" placeholder of the previous page
			if (pageIndex != 1) {
				circleAdapter.remove(circleAdapter
						.getItem(circleAdapter.getCount() - 1));
			}
			circleItems.addAll(circleGroups);
			if (pageCount > pageIndex++) {
				CircleGroupItem item = new CircleGroupItem();
				item.group_title = null;
				circleItems.add(item);
			}
			circleAdapter.notifyDataSetChanged();
		}
	}

	private void loadCircles() {
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("user_id",
				SharedPreferenceUtil.getInfoString(
						MyCircleListActivity.this, "userId"));
		params.put("pageId", pageIndex + "");
		CommonController.getInstance().post("http://www.appserver.example/Discover/getMyJoinCircle",
				params, MyCircleListActivity.this, circleListHandler,
				CircleGroupListResp.class);
	}

	private void loadCirclesWithoutDialog() {
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("user_id",
				SharedPreferenceUtil.getInfoString(
						MyCircleListActivity.this, "userId"));
		params.put("pageId", pageIndex + "");
		CommonController.getInstance().postNoProgressDialog("http://www.appserver.example/Discover/getMyJoinCircle",
				params, MyCircleListActivity.this, circleListHandler,
				CircleGroupListResp.class);
	}

	private void postJoinCircle(String circleId) {
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("group_id", circleId);
		params.put("user_id",
				SharedPreferenceUtil.getInfoString(
						MyCircleListActivity.this, "userId"));
		CommonController.getInstance()
				.post("http://www.appserver.example/CircleV2/joinCircleGroup", params,
						MyCircleListActivity.this, joinCircleHandler,
						SetStatusResp.class);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	// Accessors for the pieces in unnamed/.
	public static ListView getListView(MyCircleListActivity a) { return a.listView; }
	public static RelativeLayout getEmptyLayout(MyCircleListActivity a) { return a.emptyLayout; }
	public static void showCircleList(MyCircleListActivity a, CircleGroupListResp resp) { a.showCircleList(resp); }
	public static ArrayList<CircleGroupItem> getCircleItems(MyCircleListActivity a) { return a.circleItems; }
	public static CircleGroupAdapter3 getCircleAdapter(MyCircleListActivity a) { return a.circleAdapter; }
	public static int getSelectedPosition(MyCircleListActivity a) { return a.selectedPosition; }
	public static void setSelectedPosition(MyCircleListActivity a, int v) { a.selectedPosition = v; }
	public static void joinCircleGroup(MyCircleListActivity a, String groupId) { a.postJoinCircle(groupId); }
	public static void reloadCirclesSilently(MyCircleListActivity a) { a.loadCirclesWithoutDialog(); }
	public static DisplayImageOptions getImageOptions(MyCircleListActivity a) { return a.imageOptions; }
	public static MyBonusDialog getBonusDialog(MyCircleListActivity a) { return a.bonusDialog; }
	public static void showBonusDialog(MyCircleListActivity a, String bonus, String circleName, String interestName) { a.showBonusDialog(bonus, circleName, interestName); }
}
