/*
 * Shows one user's topic feed as a paged list with pull-to-refresh, plus a post button when that
 * user is the one logged in. getData() posts the current page, the viewer's id and the target's id
 * to the topic list endpoint. bindTopics() appends each page's items to allTopics, which backs a
 * single TopicListAdapter2. The handlers and listeners are each built with this activity, and
 * public static methods that take an instance let other classes read and change its paging flags,
 * counters, views, dialogs and image options.
 */
package wellaza;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import wellaza.bean.TopicListItem;
import wellaza.bean.TopicListResp;
import wellaza.controller.CommonController;
import wellaza.util.Common;
import wellaza.util.ScreenInfo;
import wellaza.util.SharedPreferenceUtil;
import wellaza.view.MyBonusDialog;
import wellaza.view.MyLevelUpDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.AttentionResultHandler2;
import unnamed.BackClickListener3;
import unnamed.DismissDialogClickListener6;
import unnamed.GoodResultHandler;
import unnamed.LevelUpDismissListener3;
import unnamed.PostTopicClickListener;
import unnamed.TopicListAdapter2;
import unnamed.TopicListHandler;
import unnamed.TopicRefreshListener;
import unnamed.TopicReloadClickListener;

public class UserCircleActivity extends BaseActivity implements
		PlatformActionListener {
	
	private SwipeRefreshLayout refreshLayout;
	private ListView listView;
	private TopicListAdapter2 adapter;
	private RelativeLayout topLayout;
	private RelativeLayout bottomLayout;
	private Button retryButton;
	private BootstrapButton postButton;
	private String targetUserId;
	private TextView titleView;
	/**
	 * refreshing and loading are plain flags set through the static setters, and onResume() resets
	 * loading to false.
	 */
	private boolean refreshing =false;
	private boolean loading=false;
	/**
	 * page is the next page to request and starts at 1. pageCount stays 0 until a reply reports a
	 * non-zero item count.
	 */
	private int page = 1;
    private int	pageCount =0;
    private List<TopicListItem> topics ;
    private List<TopicListItem> allTopics ;
    private  TextView emptyText;
    private TextView headerText;
    private TextView loadingText;
    private DisplayImageOptions imageOptions;
    private DisplayImageOptions avatarOptions;
    private DisplayImageOptions coverOptions;
    private int itemWidth=100;
    private int imageSize=100;
    private LinearLayout container;
    private Dialog progressDialog;
    private MyLevelUpDialog levelUpDialog;
    private MyBonusDialog bonusDialog;
    private TopicListResp response;
    private int topicCount =0;
    public static int setPageCount(UserCircleActivity at,int count) {
		at.pageCount=count;
		return at.pageCount;
	}
    public static SwipeRefreshLayout getRefreshLayout(UserCircleActivity at) {
		return at.refreshLayout;
	}
    public static TextView setLoadingText(UserCircleActivity at,TextView t) {
		at.loadingText=t;
		return at.loadingText;
	}
    public static TopicListResp setResponse(UserCircleActivity at,TopicListResp resp) {
		 at.response=resp;
		 return at.response;
	}
	public static MyLevelUpDialog setLevelUpDialog(UserCircleActivity at,MyLevelUpDialog dialog) {
	    at.levelUpDialog=dialog;
	    return at.levelUpDialog;
	}
	/**
	 * Wraps buildColoredText(): s1 becomes the grey part and s2 the blue part.
	 */
	public static String formatHtml(UserCircleActivity at,String s1,String s2) {
		return at.buildColoredText(s1, s2);

	}
	public static void showBonusDialog(UserCircleActivity at,String score,String exp,String message,String from) {
	    at.showBonusDialog(score, exp, message, from);
	}
	public static boolean setRefreshing(UserCircleActivity at,boolean b) {
		at. refreshing=b;
		return at.refreshing;
	}
	public static int setPage(UserCircleActivity at,int p) {
		at.page=p;
		return at.page;
	}
	public static TopicListResp getResponse(UserCircleActivity at) {
		return at.response;
	}
	public static void showTopics(UserCircleActivity at,TopicListResp resp) {
		at.bindTopics(resp);
	}
	public static boolean setLoading(UserCircleActivity at,boolean b) {
		at. loading=b;
		return at.loading;
	}
	public static int setTopicCount(UserCircleActivity at,int i) {
		at.topicCount=i;
		return at.topicCount;
	}
	public static LinearLayout getContainer(UserCircleActivity at) {
		return at.container;
	}
	public static RelativeLayout getTopLayout(UserCircleActivity at) {
		return at.topLayout;
	}
	public static RelativeLayout getBottomLayout(UserCircleActivity at) {
		return at.bottomLayout;
	}
	public static ListView getListView(UserCircleActivity at) {
		return at.listView;
	}
	public static int getPage(UserCircleActivity at) {
		return at.page;
	}
	public static List<TopicListItem> getAllTopics(UserCircleActivity at) {
		return at.allTopics;
	}
	public static int getTopicCount(UserCircleActivity at) {
		return at.topicCount;
	}
	public static TopicListAdapter2 getAdapter(UserCircleActivity at) {
		return at.adapter;
	}
	public static TextView getLoadingText(UserCircleActivity at) {
		return at.loadingText;
	}
	public static boolean isRefreshing(UserCircleActivity at) {
		return at.refreshing;
	}
	public static String getTargetUserId(UserCircleActivity at) {
		return at.targetUserId;
	}
	public static Handler getHandler(UserCircleActivity at) {
		return at.handler;
	}
	public static MyBonusDialog getBonusDialog(UserCircleActivity at) {
		return at.bonusDialog;
	}
	public static MyLevelUpDialog getLevelUpDialog(UserCircleActivity at) {
		return at.levelUpDialog;
	}
	public static boolean isLoading(UserCircleActivity at) {
		return at.loading;
	}
	public static Handler getPageHandler(UserCircleActivity at) {
		return at.pageHandler;
	}
	public static Handler getBonusHandler(UserCircleActivity at) {
		return at.bonusHandler;
	}
	public static DisplayImageOptions getLogoOptions(UserCircleActivity at) {
		return at.avatarOptions;
	}
	public static DisplayImageOptions getCoverOptions(UserCircleActivity at) {
		return at.coverOptions;
	}
	public static int getItemWidth(UserCircleActivity at) {
		return at.itemWidth;
	}
	public static int getGridImageSize(UserCircleActivity at) {
		return at.imageSize;
	}
	public static DisplayImageOptions getGridImageOptions(UserCircleActivity at) {
		return at.imageOptions;
	}
	public static boolean canLoadMore(UserCircleActivity at) {
		return at.refreshing;
	}
	public static void setCanLoadMore(UserCircleActivity at, boolean b) {
		at.refreshing = b;
	}
	public static DisplayImageOptions getSingleImageOptions(UserCircleActivity at) {
		return at.imageOptions;
	}
	/**
	 * Field initializers run during construction in textual order, so these three handlers exist
	 * before onCreate(), and each holds this activity.
	 */
	private Handler handler=new TopicListHandler(this);
	private Handler pageHandler=new AttentionResultHandler2(this);
	private Handler bonusHandler=new GoodResultHandler(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	// titleView and postButton are read below, so init() must already have run by this point.
    	super.onCreate(savedInstanceState);
    	targetUserId=getIntent().getStringExtra("userId");
    	// TextUtils.equals treats two nulls as equal, so with no "userId" extra and no stored
    	// "userId" the own-feed branch is taken.
    	if(TextUtils.equals(targetUserId, SharedPreferenceUtil.getInfoString(this, "userId"))){
    		titleView.setText("我的动态");
    	}
    	// The final title is the "title" extra when that is non-empty, and otherwise the fixed
    	// other-user text.
    	if(!TextUtils.isEmpty(getIntent().getStringExtra("title"))){
    		titleView.setText(getIntent().getStringExtra("title"));
    	}else{
    		titleView.setText("TA的动态");
    	}
    	
    	// The post button is shown, with its first-post text and a PostTopicClickListener, only on
    	// the viewer's own feed. Otherwise it is set to GONE and takes no space in the layout.
    	if(TextUtils.equals(targetUserId, SharedPreferenceUtil.getInfoString(this, "userId"))){
        	Log.e("aab", "show");
    		postButton.setVisibility(View.VISIBLE);	
        	postButton.setText("发表第一条动态");
        	postButton.setOnClickListener(new PostTopicClickListener(this));
    	}else{
    		postButton.setVisibility(View.GONE);
    	}
    	getData();

    }

	@Override
	public void init() {
		// avatarOptions and imageOptions use the same placeholder, while coverOptions uses
		// bg_avatar. All three cache in memory and on disk and honour EXIF orientation.
		avatarOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.default_image_bg).showImageForEmptyUri(R.drawable.default_image_bg)
		.showImageOnFail(R.drawable.default_image_bg).cacheInMemory(true).cacheOnDisc(true)
		.considerExifParams(true).build();
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default_image_bg).showImageForEmptyUri(R.drawable.default_image_bg)
				.showImageOnFail(R.drawable.default_image_bg).cacheInMemory(true).cacheOnDisc(true)
				.considerExifParams(true).build();
		coverOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.bg_avatar).showImageForEmptyUri(R.drawable.bg_avatar)
				.showImageOnFail(R.drawable.bg_avatar).cacheInMemory(true).cacheOnDisc(true)
				.considerExifParams(true).build();
		headerText=(TextView) findViewById(R.id.header_text);
		titleView=(TextView) findViewById(R.id.custom_title);
		  listView = (ListView) findViewById(R.id.base_list);
		  refreshLayout=(SwipeRefreshLayout) findViewById(R.id.swipe_container);
		  refreshLayout.setColorScheme(R.color.light_blue, R.color.orange, R.color.light_green, R.color.purple);
		  refreshLayout.setOnRefreshListener(new TopicRefreshListener(this));
		  container=(LinearLayout) findViewById(R.id.container);
	   	  topLayout=(RelativeLayout) findViewById(R.id.top_layout);
		  bottomLayout=(RelativeLayout) findViewById(R.id.loading_layout);
		  emptyText=(TextView) findViewById(R.id.empty_text);
		  emptyText.setText("暂无动态");
		  // The view with id reload_button is the post button that onCreate() configures.
		  // retryButton triggers a reload through TopicReloadClickListener.
		  postButton=(BootstrapButton) findViewById(R.id.reload_button);
		  retryButton=(Button) findViewById(R.id.retry_button);
		  retryButton.setOnClickListener(new TopicReloadClickListener(this));
		  // Example: on a screen 1080 px wide where 20dp converts to 60 px, itemWidth is 1020.
		  // imageSize is (int)(1080 * 0.23) = 248, since the cast drops the .4.
		  itemWidth= ScreenInfo.getScreenInfo(this).widthPixels-Common.dip2px(this, 20);
		  imageSize=(int) (ScreenInfo.getScreenInfo(this).widthPixels*0.23);
		  findViewById(R.id.back_button).setVisibility(View.VISIBLE);
		  findViewById(R.id.back_button).setOnClickListener(new BackClickListener3(this));

	}


	/**
	 * Appends one reply page to allTopics and keeps a placeholder item at the end while more pages
	 * remain. pageCount is taken from the first reply with a non-zero pageInfo.num and is kept
	 * after that. While pageCount is 0, nothing is added and page does not advance.
	 */
	private void bindTopics(TopicListResp result) {
		if (topics == null) {
			topics = new ArrayList<TopicListItem>();
		}	
		if (allTopics == null) {
			allTopics = new ArrayList<TopicListItem>();
		}	
		if(pageCount==0&&result.pageInfo.num!=0){
			pageCount=result.pageInfo.pageCount;
		}
		// Empties the previous page list, then points topics at the reply's list. result.list must
		// be non-null for the addAll call below.
		topics.clear();
		topics = result.list ;	
		// The adapter is created only once, over allTopics, so later pages only change that list
		// and then call notifyDataSetChanged().
		if (adapter == null) {
			adapter = new TopicListAdapter2(this, this, R.layout.list_item_topic, allTopics);
			listView.setAdapter(adapter);
		}	
		if(pageCount!=0){
			if (page != 1) {
				// On pages after the first, the last item is the placeholder added by the previous
				// call, and it is removed before the new items are appended.
				adapter.remove(adapter.getItem(adapter.getCount() - 1));
			}	
			allTopics.addAll(topics);
			// Compares page first and then increments it. With pageCount 3: page 1 adds a
			// placeholder and becomes 2, and page 2 does the same and becomes 3. Page 3 adds no
			// placeholder, since 3 > 3 is false, and becomes 4. A placeholder is marked by a null
			// topic_id.
			if(pageCount>page++){
				TopicListItem tail = new TopicListItem();
				tail.topic_id = null;
				allTopics.add(tail);
			}	
			adapter.notifyDataSetChanged();
			
		}

	}
	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_user_circle);

	}
	public void getData() {

		LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();

		// Concatenation with "" turns a null id into the text "null", so a missing id is sent as
		// that string rather than being left out.
		map.put("page_id", page + "");
		map.put("from_user_id", SharedPreferenceUtil.getInfoString(this,
				"userId")
				+ "");
		map.put("user_id", targetUserId + "");
		CommonController.getInstance().post(
				"http://www.diandianv.com/UserV1/getUserTopicList", map, this,
				page, handler, TopicListResp.class);

	}

	/**
	 * Builds a new MyBonusDialog on each call and stores it in bonusDialog. The from value goes
	 * only to the dismiss listener, which runs whenever the dialog is dismissed, including by a
	 * tap outside it.
	 */
	private void showBonusDialog(String aw, String ex, String title,
			String from) {
		bonusDialog = new MyBonusDialog(this, aw, ex, title,
				new DismissDialogClickListener6(this));
		bonusDialog.show();
		bonusDialog.setCanceledOnTouchOutside(true);
		bonusDialog.setOnDismissListener(new LevelUpDismissListener3(this, from));

	}
    /**
     * Example: prefix "Level " and data "5" give <font color="#a9a9a9">Level </font><font
     * color="#0092d3">5, so the prefix shows grey and the data blue.
     */
    private String buildColoredText(String prefix, String data) {
		return "<font color=\"#a9a9a9" + "\">" + prefix + "</font>"
				+ "<font color=\"#0092d3" + "\">" + data;
	}
	@Override
	public void onComplete(Platform plat, int action,
			HashMap<String, Object> res) {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	@Override
	public void onError(Platform plat, int action, Throwable t) {
	}
	@Override
	public void onCancel(Platform plat, int action) {

	}
	@Override
	protected void onResume() {
		super.onResume();
		// Clears the loading flag each time the activity returns to the foreground.
		loading=false;
	}
				   	    	 
}
