/*
 * Shows a paged list of hot circle groups. onCreate sets the title, builds the image options and
 * requests the page held in pageId. Results arrive on listHandler, a ChoiceCircleResultHandler,
 * which can call applyGroupList to append a page or refreshGroupList to re-request without a
 * progress dialog. showGroupList keeps adapterItems as the running list behind the adapter. While
 * more pages remain, it appends a placeholder item with a null title. pageId and pageCount are
 * shared state between the requests and showGroupList.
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

import wellaza.bean.CircleGroupItem;
import wellaza.bean.CircleGroupListResp;
import wellaza.controller.CommonController;
import wellaza.util.SharedPreferenceUtil;
import wellaza.view.SplashMyDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.ChoiceCircleCloseListener;
import unnamed.ChoiceCircleDismissListener;
import unnamed.ChoiceCircleDismissListener2;
import unnamed.ChoiceCircleResultHandler;
import unnamed.CircleGroupAdapter;

public class ChoiceCircleActivity extends BaseActivity {

	private TextView titleView ,emptyText ;
	private ListView listView;
	private BootstrapButton retryButton ;
	private ImageView backButton;
	/**
	 * Confirmation dialog built in init. It is public, and its two dismiss listeners are outside
	 * classes that receive this activity.
	 */
	public SplashMyDialog myDialog ;
	private RelativeLayout emptyLayout ;
	private DisplayImageOptions imageOptions ;
	private ArrayList<CircleGroupItem>groupItems ,adapterItems ;
	private CircleGroupAdapter groupAdapter ;
	/**
	 * pageId is the next page to request and starts at 1. pageCount stays 0 until a response with
	 * a nonzero pageInfo.num supplies it.
	 */
	private int pageId=1,pageCount=0;
	private Handler listHandler = new ChoiceCircleResultHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// titleView is used straight after super.onCreate, so this relies on the base onCreate
		// having already run init to look it up.
		titleView.setText("选择圈子");
		imageOptions = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.default_img_square)
			.showImageForEmptyUri(R.drawable.default_img_square)
			.showImageOnFail(R.drawable.default_img_square)
			.cacheInMemory(true).cacheOnDisk(true)
			.considerExifParams(true).build();
		requestGroupList();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void init() {
		listView=(ListView)findViewById(R.id.listView);
		titleView = (TextView)findViewById(R.id.title_text);
		backButton = (ImageView)findViewById(R.id.back_icon);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new ChoiceCircleCloseListener(this));
		myDialog = new SplashMyDialog(this,"提示","确定要退出该圈子？",
				new ChoiceCircleDismissListener(this),
				new ChoiceCircleDismissListener2(this));
		emptyLayout = (RelativeLayout)findViewById(R.id.empty_list_view);
		emptyText = (TextView)findViewById(R.id.empty_text);
		emptyText.setText("暂无信息");
		retryButton = (BootstrapButton)findViewById(R.id.btn_retry);
		retryButton.setVisibility(View.GONE);
	}

	private void showGroupList(CircleGroupListResp resp){
		if(groupItems==null)
			groupItems=new ArrayList<CircleGroupItem>();
		if(adapterItems==null)
			adapterItems=new ArrayList<CircleGroupItem>();
		// The page count is taken from the first response with a nonzero num and is not updated by
		// later responses.
		if(pageCount==0&&resp.pageInfo.num!=0)
			pageCount=resp.pageInfo.pageCount;
		// Empties the previous page's list, which is the prior resp.list, before the field is
		// pointed at the new page.
		this.groupItems.clear();
		this.groupItems=(ArrayList<CircleGroupItem>)resp.list;
		// The adapter is created once over adapterItems, so later additions to that same list
		// appear after notifyDataSetChanged.
		if(groupAdapter==null){
			groupAdapter=new CircleGroupAdapter(this,ChoiceCircleActivity.this, 
				R.layout.item_choice_circle_list_view, adapterItems);
			listView.setAdapter(groupAdapter);
		}
		// With no page count known, the method returns after the adapter is set and the list stays
		// empty.
		if(pageCount==0){
			return;
		}
		// On every page after the first, drops the adapter's last item, which is the placeholder
		// appended by the previous call.
		if(pageId!=1)
			groupAdapter.remove(groupAdapter.getItem(groupAdapter.getCount()-1));
		adapterItems.addAll(groupItems);
		// Trace with pageCount 3: at pageId 1, 3>1, so a placeholder is added and pageId becomes
		// 2. At pageId 3, 3>3 is false, so no placeholder is added and pageId becomes 4.
		if(pageCount>pageId++){
			// 还有下一页时追加一个空标题的占位项
			CircleGroupItem loadRadio=new CircleGroupItem();
			loadRadio.group_title=null;
			adapterItems.add(loadRadio);
		}
		groupAdapter.notifyDataSetChanged();
	}

	private void requestGroupList(){
		LinkedHashMap<String, String> params = new LinkedHashMap<>();
		params.put("user_id",SharedPreferenceUtil.getInfoString(this, "userId"));
		// Sends the current pageId, which showGroupList has already advanced past the last page it
		// displayed.
		params.put("page_id", "" + pageId);
		CommonController.getInstance().post("http://www.appserver.example/Circle/getHotGroupList",
			params, ChoiceCircleActivity.this, listHandler,CircleGroupListResp.class);
	}

	private void requestGroupListSilently() {
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("user_id",
				SharedPreferenceUtil.getInfoString(this,
						"userId"));
		params.put("page_id", "" + pageId);
		// Same request as requestGroupList, sent through postNoProgressDialog so no progress
		// dialog is shown.
		CommonController.getInstance().postNoProgressDialog(
				"http://www.appserver.example/Circle/getHotGroupList", params, ChoiceCircleActivity.this,
				listHandler, CircleGroupListResp.class);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_choice_circle);
	}

	public static ListView getListView(ChoiceCircleActivity activity) {
		return activity.listView;
	}

	/**
	 * Static bridge that lets the result handler hand a parsed response to the private
	 * showGroupList.
	 */
	public static void applyGroupList(ChoiceCircleActivity activity,CircleGroupListResp resp) {
		activity.showGroupList(resp);
	}

	public static RelativeLayout getEmptyLayout(ChoiceCircleActivity activity) {
		return activity.emptyLayout;
	}

	public static void refreshGroupList(ChoiceCircleActivity activity) {
		activity.requestGroupListSilently();
	}

	public static DisplayImageOptions getImageOptions(ChoiceCircleActivity activity) {
		return activity.imageOptions;
	}
}
