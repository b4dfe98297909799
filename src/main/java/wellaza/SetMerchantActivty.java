/*
 * Lets the user pick a store: it loads the industry list at creation, shows nearby merchants page
 * by page using the saved location, and opens a full-screen dialog for choosing an industry.
 * onCreate posts the industry request to industryHandler; init wires the views, configures and
 * starts the application's location client and registers a GpsDataListener on the application.
 * loadNearbyMerchants posts the current page to nearbyHandler, and addMerchants merges a
 * SetMerchantResp into merchants with a trailing load-more placeholder. Results go back to the
 * caller with result code 23, and the static accessors expose state and these methods to the
 * outside handler and listener classes.
 */
package wellaza;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.LocationClientOption.LocationMode;
import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import wellaza.adapter.IndustryAdapter;
import wellaza.app.IMApplication;
import wellaza.bean.GetIndustryResp;
import wellaza.bean.IndustryItem;
import wellaza.bean.MerchantItem;
import wellaza.bean.SetMerchantResp;
import wellaza.controller.CommonController;
import wellaza.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.IndustryHandler;
import unnamed.MerchantSaveClickListener;
import unnamed.GpsDataListener;
import unnamed.IndustryDialogDismissListener;
import unnamed.IndustryItemSelectListener;
import unnamed.IndustryDialogCancelListener;
import unnamed.MerchantListHandler;
import unnamed.MerchantResultHandler;
import unnamed.ShowViewHandler;
import unnamed.MerchantUpdateHandler;
import unnamed.SetMerchantClickListener;
import unnamed.AddMerchantClickListener;
import unnamed.CancelClickListener3;
import unnamed.SearchClickListener2;
import unnamed.MerchantAdapter;

public class SetMerchantActivty extends BaseActivity
{

	private ImageView backButton;
	private TextView titleView;
	private TextView confirmText;
	private EditText searchEdit;
	private EditText addressEdit;
	private EditText phoneEdit;
	private ListView merchantList;
	private RelativeLayout nearbyLayout;
	private RelativeLayout topLayout;
	private RelativeLayout bottomLayout;
	private ArrayList<MerchantItem> merchants;
	/**
	 * Holds only the list object of the latest response; merchants is the accumulated list the
	 * adapter is built on.
	 */
	private ArrayList<MerchantItem> newMerchants;
	private MerchantAdapter adapter; // 自定义Adapter
	private RelativeLayout industryLayout;
	private String industryId;
	private BootstrapButton submitButton;
	private BootstrapButton cancelButton;
	private TextView industryText;
	private TextView locationText;
	private Dialog industryDialog;
	private ListView industryList;
	/**
	 * Start at "0.0" and are overwritten from the saved curLat and curLng values on every
	 * loadNearbyMerchants call.
	 */
	private String lat = "0.0";
	private String lng = "0.0";
	/**
	 * Next page to request; addMerchants advances it only while pages remain, so it stops at
	 * pageCount.
	 */
	private int pageIndex = 1;
	/**
	 * 0 means unknown; addMerchants takes it from the first response whose pageInfo.num is
	 * non-zero.
	 */
	private int pageCount = 0;
	private String keyword;

	/**
	 * 用于行业列表
	 */
	private List<IndustryItem> industries;
	private String industryName;
	/**
	 * Starts false and changes only through setLoaded.
	 */
	private boolean loaded = false;
	private DisplayImageOptions displayOptions;
	private IMApplication app;
	//定位客户端
	public LocationClient mLocationClient = null;

	/**
	 * industryHandler and nearbyHandler are only passed as receivers of the industry and
	 * nearby-merchant posts, while gpsHandler, locationHandler and dialogHandler are handed out
	 * through the accessors.
	 */
	private Handler industryHandler = new IndustryHandler(SetMerchantActivty.this);
	private Handler nearbyHandler = new MerchantListHandler(SetMerchantActivty.this);
	private Handler gpsHandler = new MerchantResultHandler(SetMerchantActivty.this);
	private Handler locationHandler = new ShowViewHandler(SetMerchantActivty.this);
	private Handler dialogHandler = new MerchantUpdateHandler(SetMerchantActivty.this);

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Merchant logos show car_logo while loading, for an empty URI and on failure, and are
		// cached in memory and on disc.
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.car_logo).showImageForEmptyUri(R.drawable.car_logo).showImageOnFail(R.drawable.car_logo).cacheInMemory(true).cacheOnDisc(true).build();
		// The industry list is requested once per creation with no parameters; industryHandler
		// receives the GetIndustryResp, and buildIndustryDialog fills its list only once
		// industries has been set.
		LinkedHashMap<String, String> param = new LinkedHashMap<String, String>();
		CommonController.getInstance().post("http://www.service.example/UserV1/getIndustryList", param, SetMerchantActivty.this, industryHandler, GetIndustryResp.class);
	}

	@Override
	public void init()
	{
		titleView = (TextView) findViewById(R.id.activity_title);
		locationText = (TextView) findViewById(R.id.radio_tab_left_text);
		backButton = (ImageView) findViewById(R.id.activity_back);
		searchEdit = (EditText) findViewById(R.id.search_edit_text);
		addressEdit = (EditText) findViewById(R.id.item_merchant_address);
		phoneEdit = (EditText) findViewById(R.id.item_merchant_phone);
		merchantList = (ListView) findViewById(R.id.lv_merchant);
		topLayout = (RelativeLayout) findViewById(R.id.layout_top_search);
		bottomLayout = (RelativeLayout) findViewById(R.id.layout_bottom_merchant);
		nearbyLayout = (RelativeLayout) findViewById(R.id.five_item_layout);
		industryLayout = (RelativeLayout) findViewById(R.id.layout_industry);
		industryText = (TextView) findViewById(R.id.item_industry_name);
		industryLayout.setOnClickListener(new SetMerchantClickListener(SetMerchantActivty.this));
		confirmText = (TextView) findViewById(R.id.radio_tab_right_text);
		submitButton = (BootstrapButton) findViewById(R.id.btn_sendfriend);
		cancelButton = (BootstrapButton) findViewById(R.id.cancel_add_button);
		// 添加商户
		confirmText.setOnClickListener(new AddMerchantClickListener(SetMerchantActivty.this));
		backButton.setVisibility(View.VISIBLE);
		// The back button and the cancel button each get their own CancelClickListener3 instance.
		backButton.setOnClickListener(new CancelClickListener3(SetMerchantActivty.this));
		locationText.setOnClickListener(new SearchClickListener2(SetMerchantActivty.this));
		titleView.setText("选择门店");
		submitButton.setOnClickListener(new MerchantSaveClickListener(SetMerchantActivty.this));
		cancelButton.setOnClickListener(new CancelClickListener3(SetMerchantActivty.this));
		app = (IMApplication) getApplication();
		mLocationClient = app.mLocationClient;
		// The location options are applied to the client taken from IMApplication before start()
		// is called, and the GPS listener is registered on the application after the client has
		// started.
		initLocation();
		mLocationClient.start();
		app.setOnGetGpsData(new GpsDataListener(SetMerchantActivty.this));

	}

	/**
	 * 创建行业选择的自定义dialog
	 */
	private void buildIndustryDialog()
	{
		// Each call inflates a fresh view and creates a new Dialog that replaces industryDialog,
		// so getIndustryDialog returns the one built last.
		View dialogView = getLayoutInflater().inflate(R.layout.choice_industry_dialog, null);
		industryDialog = new Dialog(SetMerchantActivty.this, R.style.Dialog_FullScreen);
		industryList = (ListView) dialogView.findViewById(R.id.login_industry_list);
		ImageView backLayout = (ImageView) dialogView.findViewById(R.id.activity_back);
		backLayout.setVisibility(View.VISIBLE);
		backLayout.setImageResource(R.drawable.arrow_left_icon);
		TextView titleView = (TextView) dialogView.findViewById(R.id.activity_title);
		RelativeLayout dismiss = (RelativeLayout) dialogView.findViewById(R.id.top_layout);
		titleView.setText("请选择行业");
		dismiss.setOnClickListener(new IndustryDialogDismissListener(SetMerchantActivty.this));
		// Without a non-empty industry list the adapter is skipped and the dialog opens with an
		// empty list.
		if (industries != null && industries.size() > 0)
		{
			IndustryAdapter adapter = new IndustryAdapter(SetMerchantActivty.this, industries, new IndustryItemSelectListener(SetMerchantActivty.this));
			industryList.setAdapter(adapter);
		}
		// requestWindowFeature has to come before setContentView; Android rejects window features
		// requested after content has been added.
		industryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		industryDialog.setContentView(dialogView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		Window dialogWindow = industryDialog.getWindow();
		// 设置弹出和消失的动画
		dialogWindow.setWindowAnimations(R.style.dialog_right_style);
		// 设置弹框的水平位置和垂直位置（也就是长宽）
		WindowManager.LayoutParams params = dialogWindow.getAttributes();
		// Width and height are both stretched to fill the screen and take effect through
		// onWindowAttributesChanged below.
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.MATCH_PARENT;
		View selectBack = dialogView.findViewById(R.id.btn_sheet_cancel);
		selectBack.setOnClickListener(new IndustryDialogCancelListener(SetMerchantActivty.this));
		industryDialog.onWindowAttributesChanged(params);
		// Touching outside the dialog also cancels it.
		industryDialog.setCanceledOnTouchOutside(true);
		industryDialog.show();
	}

	private void initLocation()
	{
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(LocationMode.Hight_Accuracy);// 设置定位模式为高精度
		option.setCoorType("gcj02");// 设置返回的定位结果坐标系
		// 5000 ms between location requests, so the running client asks for a fix about every 5
		// seconds.
		int span = 5000;
		option.setScanSpan(span);// 设置发起定位请求的间隔
		option.setIsNeedAddress(true);// 设置需要地址信息
		mLocationClient.setLocOption(option);
		Log.e("aab", "initLocation");
	}

	private void addMerchants(SetMerchantResp setMerchantResp)
	{
		Log.i("aab", "addData");
		if (newMerchants == null)
		{
			newMerchants = new ArrayList<>();
		}
		if (merchants == null)
		{
			merchants = new ArrayList<>();
		}
		// pageCount is set once, from the first response with a non-zero num, and stays fixed
		// afterwards unless setPageCount resets it.
		if (pageCount == 0 && setMerchantResp.pageInfo.num != 0)
		{
			pageCount = setMerchantResp.pageInfo.pageCount;
		}
		// Empties the previous response's list object before the field is replaced; merchants
		// already holds its elements.
		newMerchants.clear();
		newMerchants = (ArrayList<MerchantItem>) setMerchantResp.list;

		// While pageCount is 0 nothing is appended, but the adapter is still created and notified
		// below.
		if (pageCount != 0)
		{
			// From page 2 on, the last adapter item is the placeholder added by the previous page,
			// so it is removed before new rows are appended; this relies on adapter, which the
			// first call creates at its end.
			if (pageIndex != 1)
			{
				// 去掉列表末尾的“加载更多”占位项
				MerchantItem middleItem = adapter.getItem(adapter.getCount() - 1);
				adapter.remove(middleItem);
			}
			merchants.addAll(newMerchants);
			// pageIndex moves only when more pages remain. With pageCount 2: page 1 gives 2 > 1,
			// pageIndex 2 and a placeholder; page 2 gives 2 > 2 false, no placeholder, and
			// pageIndex stays 2.
			if (pageCount > pageIndex)
			{
				pageIndex++;
				MerchantItem pullItem = new MerchantItem();
				// A null merchant_title marks the load-more placeholder row.
				pullItem.merchant_title = null;
				merchants.add(pullItem);
			}
		}
		// The adapter is built once over merchants, after the first response has been merged into
		// it.
		if (adapter == null)
		{
			adapter = new MerchantAdapter(this, this, R.layout.search_industry_lay, merchants);
			merchantList.setAdapter(adapter);
		}
		adapter.notifyDataSetChanged();
	}

	// 用post获取附近商户数据SetMerchantResp
	private void loadNearbyMerchants()
	{
		LinkedHashMap<String, String> param = new LinkedHashMap<String, String>();
		// lat and lng are re-read from preferences on every call, so the request carries whatever
		// curLat and curLng were last saved.
		lat = SharedPreferenceUtil.getInfoString(SetMerchantActivty.this, "curLat");
		lng = SharedPreferenceUtil.getInfoString(SetMerchantActivty.this, "curLng");
		param.put("user_lat", lat);
		param.put("user_lng", lng);
		param.put("pageId", pageIndex + "");
		// search is sent only for a non-empty keyword; user_lat, user_lng and pageId are always
		// sent.
		if (!TextUtils.isEmpty(keyword))
		{
			param.put("search", keyword);
		}
		// 内部view得到焦点
		nearbyLayout.setFocusable(true);
		nearbyLayout.setFocusableInTouchMode(true);

		// The pageIndex passed along with nearbyHandler is the same page that pageId requests.
		CommonController.getInstance().post("http://www.service.example/UserV1/getNearByMerchant", param, SetMerchantActivty.this, pageIndex, nearbyHandler, SetMerchantResp.class);
	}

	@Override
	public void onBackPressed()
	{
		// Going back returns result code 23 with null title_name and industry_id, so the caller
		// gets no selection; setResult runs before super.onBackPressed finishes the activity,
		// since a result set after finishing would not reach the caller.
		Intent intent = new Intent();
		intent.putExtra("title_name", (String) null);
		intent.putExtra("industry_id", (String) null);
		SetMerchantActivty.this.setResult(23, intent);
		super.onBackPressed();
	}

	@Override
	public void loadViewLayout()
	{
		setContentView(R.layout.item_merchant_name);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// A result code of 23 from a screen launched here is passed straight on to this activity's
		// caller with the same data, and this activity closes; other codes go only to the
		// superclass.
		if (resultCode == 23)
		{
			setResult(23, data);
			SetMerchantActivty.this.finish();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	// Accessors for the pieces in unnamed/.
	public static IMApplication getApp(SetMerchantActivty a) { return a.app; }
	public static EditText getSearchEdit(SetMerchantActivty a) { return a.searchEdit; }
	public static EditText getAddressEdit(SetMerchantActivty a) { return a.addressEdit; }
	public static EditText getPhoneEdit(SetMerchantActivty a) { return a.phoneEdit; }
	public static ListView getMerchantList(SetMerchantActivty a) { return a.merchantList; }
	public static ArrayList<MerchantItem> getMerchants(SetMerchantActivty a) { return a.merchants; }
	public static RelativeLayout getNearbyLayout(SetMerchantActivty a) { return a.nearbyLayout; }
	public static RelativeLayout getTopLayout(SetMerchantActivty a) { return a.topLayout; }
	public static RelativeLayout getBottomLayout(SetMerchantActivty a) { return a.bottomLayout; }
	public static BootstrapButton getSubmitButton(SetMerchantActivty a) { return a.submitButton; }
	public static TextView getIndustryText(SetMerchantActivty a) { return a.industryText; }
	public static Dialog getIndustryDialog(SetMerchantActivty a) { return a.industryDialog; }
	/**
	 * showIndustryDialog builds a new dialog on every call, and requestNearbyMerchants and
	 * handleResult run loadNearbyMerchants and addMerchants for the outside classes.
	 */
	public static void showIndustryDialog(SetMerchantActivty a) { a.buildIndustryDialog(); }
	public static void setIndustries(SetMerchantActivty a, List<IndustryItem> v) { a.industries = v; }
	public static String getIndustryId(SetMerchantActivty a) { return a.industryId; }
	public static void setIndustryId(SetMerchantActivty a, String v) { a.industryId = v; }
	public static String getIndustryName(SetMerchantActivty a) { return a.industryName; }
	public static void setIndustryName(SetMerchantActivty a, String v) { a.industryName = v; }
	public static String getKeyword(SetMerchantActivty a) { return a.keyword; }
	public static void setKeyword(SetMerchantActivty a, String v) { a.keyword = v; }
	public static int getPageIndex(SetMerchantActivty a) { return a.pageIndex; }
	public static void setPageIndex(SetMerchantActivty a, int v) { a.pageIndex = v; }
	public static void setPageCount(SetMerchantActivty a, int v) { a.pageCount = v; }
	public static boolean isLoaded(SetMerchantActivty a) { return a.loaded; }
	public static void setLoaded(SetMerchantActivty a, boolean v) { a.loaded = v; }
	public static void requestNearbyMerchants(SetMerchantActivty a) { a.loadNearbyMerchants(); }
	public static void handleResult(SetMerchantActivty a, SetMerchantResp v) { a.addMerchants(v); }
	public static Handler getGpsHandler(SetMerchantActivty a) { return a.gpsHandler; }
	public static Handler getLocationHandler(SetMerchantActivty a) { return a.locationHandler; }
	public static Handler getDialogHandler(SetMerchantActivty a) { return a.dialogHandler; }
}
