/*
 * Shows another user's profile screen. onCreate reads the target user id, or failing that a
 * session key, from the launching intent, builds three image-loading option sets and posts a
 * getUserInfo request whose reply goes to userInfoHandler. Once a MyInfoResp is stored in
 * infoResp, bindInfo fills the header, counters, follow button, photo strip, tag bubbles and up to
 * two valuations, handing the layout-heavy parts to bindPhotos, bindTopTags and bindTagsPanel.
 * View lookups and click wiring happen in init, and the window flag and content view in
 * loadViewLayout, both overrides of base-class hooks. Listener and handler classes in another
 * package reach the private state through the static accessors, so they share the dialogs,
 * handlers, refreshing flag and infoResp with this activity.
 */
package wellaza;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import wellaza.bean.MyInfoResp;
import wellaza.bean.TagsListTitem;
import wellaza.controller.CommonController;
import wellaza.util.Common;
import wellaza.util.Constants;
import wellaza.util.ScreenInfo;
import wellaza.util.SharedPreferenceUtil;
import wellaza.util.Utility;
import wellaza.view.LabelView;
import wellaza.view.MyBonusDialog;
import wellaza.view.MyDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Timer;

import unnamed.SetStatusHandler;
import unnamed.AttentionClickListener;
import unnamed.MessageCountClickListener;
import unnamed.FinishClickListener;
import unnamed.BackClickListener2;
import unnamed.AddCommentClickListener;
import unnamed.AddCommentIntentListener;
import unnamed.CommentListClickListener;
import unnamed.ScrollTouchListener;
import unnamed.UserInfoRefreshTask;
import unnamed.ShowPanelClickListener;
import unnamed.PrivateChatHandler;
import unnamed.HideGuideClickListener;
import unnamed.DismissClickListener;
import unnamed.CancelClickListener;
import unnamed.ToggleFirstDialogClickListener;
import unnamed.ToggleSecondDialogClickListener;
import unnamed.ReportClickListener;
import unnamed.BlacklistClickListener;
import unnamed.UserMomentClickListener;
import unnamed.ImpressionClickListener;
import unnamed.ImpressionLabelClickListener;
import unnamed.PayTalkHandler;
import unnamed.HerMomentClickListener;
import unnamed.AddImpressionClickListener;
import unnamed.AddImpressionAltClickListener;
import unnamed.TopicPhotoClickListener;
import unnamed.NoopFriendInfoClickListener;
import unnamed.OpenFriendProfileClickListener;
import unnamed.FriendInfoResponseHandler;
import unnamed.ProfileUpdateResultHandler;
import unnamed.ProfileUpdateResultAltHandler;
import unnamed.FriendInfoActionClickListener;
import unnamed.FriendInfoActionAltClickListener;
import unnamed.TabSwitchClickListener;

public class FriendInfoActivity extends BaseActivity{
	private LinearLayout contentLayout;
	private ScrollView contentScroll;
	/**
	 * Id of the profile owner, taken from the "userId" intent extra; it can also be replaced from
	 * outside through setTargetUserId.
	 */
	public String targetUserId;
	private TextView nameText;
	public TextView navTitle;
	private TextView subtitleText;
	private ImageView genderIcon;
	private ImageView vipIcon;
	private ImageView talentIcon;
	private ImageView firstValuationVipIcon;
	private ImageView firstValuationTalentIcon;
	private ImageView secondValuationVipIcon;
	private ImageView secondValuationTalentIcon;
	private ImageView backButton;
	private ImageView coverImage;
	private ImageView msgButton;
	private ImageView settingsButton;
	private ImageView avatarImage;
	private ImageView moreButton;
	private ImageView photoThumb1;
	private ImageView photoThumb2;
	private ImageView photoThumb3;
	private ImageView photoThumb4;
	private ImageView firstValuationAvatar;
	private ImageView secondValuationAvatar;
	private BootstrapButton followButton;
	private BootstrapButton blockButton;
	private RelativeLayout viewAllCommentsLayout;
	private RelativeLayout tagsSection;
	private RelativeLayout firstValuationItem;
	private RelativeLayout secondValuationItem;
	public RelativeLayout titleBar;
	private RelativeLayout footerLayout;
	private RelativeLayout valuationSection;
	private TextView markCountText;
	private TextView fansCountText;
	private TextView topicCountText;
	private TextView headerTitle;
	private TextView addTagButton;
	private TextView dynamicTab;
	private TextView commentTitle;
	private TextView commentAction;
	private TextView tagsTitle;
	private LinearLayout tagsContainer;
	private LinearLayout tagsPanel;
	private RelativeLayout moreTagsLayout;
	private RelativeLayout emptyTagLayout;
	private TextView emptyTagText;
	private TextView viewAllTagsText;
	private TextView firstCommentHint;
	private TextView viewAllCommentsText;
	private TextView firstValuationName;
	private TextView firstValuationTime;
	private TextView firstValuationRelation;
	private TextView firstValuationContent;
	private TextView secondValuationName;
	private TextView secondValuationTime;
	private TextView secondValuationRelation;
	private TextView secondValuationContent;
	private View moreTagsDivider;
	private View valuationDivider;
	private View bottomDivider;
	private View secondValuationDivider;
	private View commentsDivider;
	private RelativeLayout guideLayout1;
	private RelativeLayout guideLayout2;
	private RelativeLayout guideLayout3;
	/**
	 * Latest parsed profile. bindInfo, showReportDialog and showBlacklistDialog all dereference
	 * infoResp.list, so it must be set before any of them runs.
	 */
	public MyInfoResp infoResp;
	private DisplayImageOptions avatarOptions;
	private DisplayImageOptions photoOptions;
	private DisplayImageOptions coverOptions;
	/**
	 * Screen width in pixels, read once in init; both tag layouts compare running bubble widths
	 * against it, so init has to run before they do.
	 */
	private int screenWidth;
	/**
	 * Row counter for bindTopTags, reset to zero on each call and used to stop after three rows.
	 */
	private int labelCount;
	/**
	 * Tags with a non-empty title, refilled by bindInfo from each response; the same list object
	 * is reused across refreshes.
	 */
	private ArrayList<TagsListTitem> validTags = new ArrayList<TagsListTitem>();
	/**
	 * Reset to false on every onResume and otherwise read and written by other classes through
	 * isRefreshing and setRefreshing.
	 */
	private boolean refreshing = false;
	public Dialog actionDialog;
	/**
	 * Read from the intent only when no user id was passed; otherwise it stays null and goes into
	 * the request map as null.
	 */
	public String sessionKey;
	
	public MyDialog reportDialog;
	public MyDialog pendingDialog;
	public MyDialog blacklistDialog;
	public MyBonusDialog bonusDialog;
	
	/**
	 * Each handler is created at field initialisation and holds this activity, which it calls back
	 * into through the static accessors.
	 */
	private Handler mainHandler = new SetStatusHandler(FriendInfoActivity.this);
	private Handler followHandler = new PrivateChatHandler(FriendInfoActivity.this);
	public Handler tagHandler = new PayTalkHandler(FriendInfoActivity.this);
	/**
	 * Receives the reply to requestUserInfo, already parsed into MyInfoResp by CommonController.
	 */
	public Handler userInfoHandler = new FriendInfoResponseHandler(FriendInfoActivity.this);
	public Handler reportHandler = new ProfileUpdateResultHandler(FriendInfoActivity.this);
	public Handler blacklistHandler = new ProfileUpdateResultAltHandler(FriendInfoActivity.this);

	// Static accessors used by the listener and handler classes
	public static Handler getReportHandler(FriendInfoActivity activity) {
		return activity.reportHandler;
	}

	public static MyDialog getBlacklistDialog(FriendInfoActivity activity) {
		return activity.blacklistDialog;
	}

	public static boolean isRefreshing(FriendInfoActivity activity) {
		return activity.refreshing;
	}

	public static BootstrapButton getFollowButton(FriendInfoActivity activity) {
		return activity.followButton;
	}

	/**
	 * Returns the value just stored so a caller can assign and use it in one expression; the other
	 * setters below follow the same pattern.
	 */
	public static MyInfoResp setInfoResp(FriendInfoActivity activity, MyInfoResp resp) {
		activity.infoResp = resp;
		return resp;
	}

	public static MyDialog setPendingDialog(FriendInfoActivity activity, MyDialog dialog) {
		activity.pendingDialog = dialog;
		return dialog;
	}

	public static String setTargetUserId(FriendInfoActivity activity, String userId) {
		activity.targetUserId = userId;
		return userId;
	}

	/**
	 * Forwarders such as this one let outside classes invoke the private show and bind methods of
	 * this activity.
	 */
	public static void doShowBonusDialog(FriendInfoActivity activity, String msg1, String msg2, String msg3) {
		activity.showBonusDialog(msg1, msg2, msg3);
	}

	public static boolean setRefreshing(FriendInfoActivity activity, boolean value) {
		activity.refreshing = value;
		return value;
	}

	public static MyInfoResp getInfoResp(FriendInfoActivity activity) {
		return activity.infoResp;
	}

	public static String getTargetUserId(FriendInfoActivity activity) {
		return activity.targetUserId;
	}

	public static Handler getFollowHandler(FriendInfoActivity activity) {
		return activity.followHandler;
	}

	public static MyDialog getPendingDialog(FriendInfoActivity activity) {
		return activity.pendingDialog;
	}

	public static void doBindInfo(FriendInfoActivity activity) {
		activity.bindInfo();
	}

	public static Dialog getActionDialog(FriendInfoActivity activity) {
		return activity.actionDialog;
	}

	public static void doShowActionSheet(FriendInfoActivity activity) {
		activity.showActionSheet();
	}

	public static View getMoreTagsDivider(FriendInfoActivity activity) {
		return activity.moreTagsDivider;
	}

	public static RelativeLayout getMoreTagsLayout(FriendInfoActivity activity) {
		return activity.moreTagsLayout;
	}

	public static LinearLayout getTagsContainer(FriendInfoActivity activity) {
		return activity.tagsContainer;
	}

	public static LinearLayout getTagsPanel(FriendInfoActivity activity) {
		return activity.tagsPanel;
	}

	public static Handler getMainHandler(FriendInfoActivity activity) {
		return activity.mainHandler;
	}

	public static Handler getTagHandler(FriendInfoActivity activity) {
		return activity.tagHandler;
	}

	public static RelativeLayout getTitleBar(FriendInfoActivity activity) {
		return activity.titleBar;
	}

	public static TextView getNavTitle(FriendInfoActivity activity) {
		return activity.navTitle;
	}

	public static String getSessionKey(FriendInfoActivity activity) {
		return activity.sessionKey;
	}

	public static Handler getUserInfoHandler(FriendInfoActivity activity) {
		return activity.userInfoHandler;
	}

	public static RelativeLayout getGuideLayout3(FriendInfoActivity activity) {
		return activity.guideLayout3;
	}

	public static RelativeLayout getGuideLayout2(FriendInfoActivity activity) {
		return activity.guideLayout2;
	}

	public static RelativeLayout getGuideLayout1(FriendInfoActivity activity) {
		return activity.guideLayout1;
	}

	public static MyBonusDialog getBonusDialog(FriendInfoActivity activity) {
		return activity.bonusDialog;
	}

	public static void doShowReportDialog(FriendInfoActivity activity) {
		activity.showReportDialog();
	}

	public static void doShowBlacklistDialog(FriendInfoActivity activity) {
		activity.showBlacklistDialog();
	}

	public static Handler getBlacklistHandler(FriendInfoActivity activity) {
		return activity.blacklistHandler;
	}

	public static MyDialog getReportDialog(FriendInfoActivity activity) {
		return activity.reportDialog;
	}

	/**
	 * The base onCreate runs first, then the intent is read and the image options are built before
	 * the profile request goes out.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The "userId" extra selects the profile. When it is absent or empty, the "session_key"
		// extra addresses the screen instead, and requestUserInfo sends both values.
		targetUserId = getIntent().getStringExtra("userId");
		if(TextUtils.isEmpty(targetUserId)){
			sessionKey = getIntent().getStringExtra("session_key");
		}
		
		// The corner radius is converted from dp to pixels for the rounded avatar displayer; a
		// radius of r dp on a density-3 screen becomes 3r pixels.
		int roundPixel = Common.dip2px(this, Constants.ROUNDERCORNERSIZE);
		// Avatars are drawn with rounded corners. The default avatar shows while loading, for an
		// empty URL and on failure; images are cached in memory and on disk, and EXIF orientation
		// is honoured.
		avatarOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.default_avarer_icon)
		.showImageForEmptyUri(R.drawable.default_avarer_icon)
		.showImageOnFail(R.drawable.default_avarer_icon)
		.considerExifParams(true).cacheInMemory(true)
		.displayer(new RoundedBitmapDisplayer(roundPixel)).cacheOnDisk(true).build();
		// Same placeholders and caching as the avatars but without rounding; used for the four
		// photo thumbnails.
		photoOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.default_avarer_icon)
		.showImageForEmptyUri(R.drawable.default_avarer_icon)
		.showImageOnFail(R.drawable.default_avarer_icon)
		.considerExifParams(true).cacheInMemory(true).cacheOnDisk(true)
		.build();
		// The cover image uses its own placeholder for loading, empty URL and failure.
		coverOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.cover_default)
		.showImageForEmptyUri(R.drawable.cover_default)
		.showImageOnFail(R.drawable.cover_default).cacheInMemory(true)
		.cacheOnDisc(true).considerExifParams(true).build();
		
		// The request is sent as soon as the activity is created. The profile views are filled
		// only later, once the response reaches userInfoHandler.
		requestUserInfo();
	}
	
	/**
	 * Each return to the screen clears the refresh flag, schedules a delayed refresh and, on first
	 * use, shows the guide overlay.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		refreshing = false;
		// A new Timer on each resume runs UserInfoRefreshTask once after 500 ms, on the Timer's
		// own background thread rather than the UI thread.
		Timer timer = new Timer();
		timer.schedule(new UserInfoRefreshTask(FriendInfoActivity.this), 500);
		
		// The guide stays until the "isFriendGuide" preference becomes true. With the default
		// false, layouts 1 and 2 are shown, layout 3 is hidden, and click listeners are attached
		// to layouts 2 and 3.
		if(!SharedPreferenceUtil.getInfoBoolean(this, "isFriendGuide", false))
		{
			guideLayout1.setVisibility(View.VISIBLE);
			guideLayout2.setVisibility(View.VISIBLE);
			guideLayout3.setVisibility(View.GONE);
			guideLayout2.setOnClickListener(new ShowPanelClickListener(FriendInfoActivity.this));
			guideLayout3.setOnClickListener(new HideGuideClickListener(FriendInfoActivity.this));
		}
	}
	
	/**
	 * A new dialog replaces any earlier one in bonusDialog; DismissClickListener receives this
	 * activity and can fetch the instance through getBonusDialog.
	 */
	private void showBonusDialog(String msg1,String msg2,String msg3){
		bonusDialog = new MyBonusDialog(this, msg1,msg2,msg3, new DismissClickListener(FriendInfoActivity.this));
		bonusDialog.show();
		// Set after show, so that tapping outside the dialog closes it.
		bonusDialog.setCanceledOnTouchOutside(true);
	}
	
	/**
	 * Builds a bottom action sheet from my_info_action with a cancel row and two option rows, each
	 * wired to a listener that holds this activity.
	 */
	private void showActionSheet(){
    	// Inflated with a null parent, so the params passed to setContentView below decide its
    	// size: full width, with the height wrapping the content.
    	View view = this.getLayoutInflater().inflate(R.layout.my_info_action, null);
    	actionDialog = new Dialog(this,R.style.actionsheet);
    	actionDialog.setContentView(view,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));  
        Window window = actionDialog.getWindow();  
              
        //改变动画  
        window.setWindowAnimations(R.style.action_sheet_animation);  
        WindowManager.LayoutParams wl = window.getAttributes();  
        //设置位置  
        wl.x = 0;  
        // Setting y to the display height places the sheet at the bottom of the screen, while x =
        // 0 keeps it at the left edge.
        wl.y = this.getWindowManager().getDefaultDisplay().getHeight();  
        //设置宽度  
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;   
        //设置高度  
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;  
        view.findViewById(R.id.cancel).setOnClickListener(new CancelClickListener(FriendInfoActivity.this));
        view.findViewById(R.id.dialog_one).setOnClickListener(new ToggleFirstDialogClickListener(FriendInfoActivity.this));
        view.findViewById(R.id.dialog_two).setOnClickListener(new ToggleSecondDialogClickListener(FriendInfoActivity.this));
        // The edited attributes take effect only once they are handed back to the dialog, and this
        // happens here, before show.
        actionDialog.onWindowAttributesChanged(wl);  
        //设置点击外围解散  
        actionDialog.setCanceledOnTouchOutside(true);
        actionDialog.show();
	}
	
	/**
	 * The prompt embeds the user's name from infoResp, so a response must already be bound. The
	 * dialog is kept in reportDialog for the listener classes.
	 */
	private void showReportDialog(){
		reportDialog = new MyDialog(this, "提示", "确定要举报"+infoResp.list.user_name+"吗？", new ReportClickListener(FriendInfoActivity.this));
		reportDialog.show();
	}
	/**
	 * Same pattern as the report dialog, with its own listener and its own field.
	 */
	private void showBlacklistDialog(){
		blacklistDialog = new MyDialog(this, "提示", "确定要拉黑"+infoResp.list.user_name+"吗？", new BlacklistClickListener(FriendInfoActivity.this));
		blacklistDialog.show();
	}
	
	/**
	 * Posts the profile request. The map carries the signed-in user's id from preferences, the
	 * target id and the session key, and either of the last two may be null.
	 */
	private void requestUserInfo(){
    	// LinkedHashMap keeps the parameters in the order they are inserted.
    	LinkedHashMap<String, String> params1 = new LinkedHashMap<String, String>();
    	params1.put("from_user_id", SharedPreferenceUtil.getInfoString(FriendInfoActivity.this, "userId"));
    	params1.put("to_user_id", targetUserId);
    	params1.put("sessionKey", sessionKey);
		// CommonController parses the reply into MyInfoResp and delivers it to userInfoHandler.
		CommonController.getInstance().post("http://api.example/UserV3/getUserInfo", params1,
				FriendInfoActivity.this, userInfoHandler, MyInfoResp.class);
	}
	
	/**
	 * Binds infoResp to the screen. logo, bg_url, gender and the counters are read without null
	 * checks, so a response with no list or no bg_url throws a NullPointerException. Running it
	 * again overwrites the texts and replaces the click listeners.
	 */
	private void bindInfo(){
		// The content layout is made visible first, so the screen shows as soon as a response is
		// bound.
		contentLayout.setVisibility(View.VISIBLE);
		imageLoader.displayImage(infoResp.list.logo, avatarImage, avatarOptions);
		nameText.setText(infoResp.list.user_name);
		subtitleText.setText(infoResp.list.subtitle);
		// Only the exact string "1" counts as set; null, "0" or any other value hides the badge.
		// The same rule applies to every is_vip and is_talent check below.
		if("1".equals(infoResp.list.is_vip)){//true
			vipIcon.setVisibility(View.VISIBLE);
		}else{
			vipIcon.setVisibility(View.GONE);
		}
		if("1".equals(infoResp.list.is_talent)){//true
			talentIcon.setVisibility(View.VISIBLE);
		}else{
			talentIcon.setVisibility(View.GONE);
		}
		// Any gender value other than this literal, including null, takes the else branch and gets
		// the female icon and wording.
		if("男".equals(infoResp.list.gender)){
			genderIcon.setImageResource(R.drawable.male_gender);
			dynamicTab.setText("他的动态");
			tagsTitle.setText("他的标签");
			addTagButton.setText("给他贴标签");
			commentTitle.setText("他的点评");
			commentAction.setText("给他点评");
			emptyTagText.setText("抢先给他贴标签");
			firstCommentHint.setText("抢先给他第一条评论");
			
			// The tag-section, add-tag and empty-tag listeners are attached inside each branch and
			// replace those from an earlier bind, so after a refresh only the current branch's
			// listeners remain.
			tagsSection.setOnClickListener(new UserMomentClickListener(FriendInfoActivity.this));
			addTagButton.setOnClickListener(new ImpressionClickListener(FriendInfoActivity.this));
			emptyTagLayout.setOnClickListener(new ImpressionLabelClickListener(FriendInfoActivity.this));
		}else{
			genderIcon.setImageResource(R.drawable.female_gender);
			dynamicTab.setText("她的动态");
			tagsTitle.setText("她的标签");
			addTagButton.setText("给她贴标签");
			commentTitle.setText("她的点评");
			commentAction.setText("给她点评");
			emptyTagText.setText("抢先给她贴标签");
			firstCommentHint.setText("抢先给她第一条评论");
			
			tagsSection.setOnClickListener(new HerMomentClickListener(FriendInfoActivity.this));
			addTagButton.setOnClickListener(new AddImpressionClickListener(FriendInfoActivity.this));
			emptyTagLayout.setOnClickListener(new AddImpressionAltClickListener(FriendInfoActivity.this));
		}
        // The cover URL is nested in bg_url, which must be non-null here.
        imageLoader.displayImage(infoResp.list.bg_url.url, coverImage, coverOptions);
        // Html.fromHtml renders the count and the label in two font colours. For example,
        // mark_count "12" produces "<font color=\"#fdb558\">12</font><font color=\"#ffffff\"> 关注".
        markCountText.setText(Html.fromHtml(formatCountHtml(infoResp.list.mark_count, "关注")));
        fansCountText.setText(Html.fromHtml(formatCountHtml(infoResp.list.fans_count, "粉丝")));
        // The avatar and the two valuation avatars receive fresh listeners on every bind.
        avatarImage.setOnClickListener(new TopicPhotoClickListener(FriendInfoActivity.this));
        firstValuationAvatar.setOnClickListener(new NoopFriendInfoClickListener(FriendInfoActivity.this));
        secondValuationAvatar.setOnClickListener(new OpenFriendProfileClickListener(FriendInfoActivity.this));
        // is_mark "1" means the current user already follows this profile, so the button offers to
        // unfollow in the inverse style. Any other value shows the follow label in the warning
        // style.
        if("1".equals(infoResp.list.is_mark)){//当前用户已经关注过此用户
        	followButton.setText("取消关注");
        	followButton.setBootstrapType("inverse");
        }else{//当前用户未关注此用户
        	followButton.setText("关注TA");
        	followButton.setBootstrapType("warning");
        }
        // Photos are bound before the tags; bindPhotos reads only photo_main and topic_count.
        bindPhotos(infoResp);      
        // Tags with a null or empty title are dropped before layout, so bubbles are built only
        // from validTags. The list is cleared first, so repeated binds do not pile up entries.
        if(null != infoResp.list.tagsList && infoResp.list.tagsList.size() > 0){
        	validTags.clear();
        	for(int i = 0; i < infoResp.list.tagsList.size(); i++){
        		 if(!TextUtils.isEmpty(infoResp.list.tagsList.get(i).title)){
        			 validTags.add(infoResp.list.tagsList.get(i));
        		 }
        	}
        	bindTopTags(validTags);
        	bindTagsPanel(validTags);
        }
        // The section state follows the raw tagsList. If any tags exist, the compact container
        // shows and the full panel starts hidden; if there are none, only the empty-tag prompt
        // shows.
        if(null != infoResp.list.tagsList && infoResp.list.tagsList.size() > 0){
        	emptyTagLayout.setVisibility(View.GONE);
        	tagsPanel.setVisibility(View.GONE);
        	tagsContainer.setVisibility(View.VISIBLE);
        	viewAllTagsText.setText("查看全部标签("+infoResp.list.tagsList.size()+")");
        }else{
        	emptyTagLayout.setVisibility(View.VISIBLE);
        	tagsPanel.setVisibility(View.GONE);
        	tagsContainer.setVisibility(View.GONE);
        }
        
        // If there are any valuations, the section and its divider are shown and the first-comment
        // hint is hidden.
        if(null != infoResp.list.valuationList && infoResp.list.valuationList.size() > 0){
        	valuationDivider.setVisibility(View.VISIBLE);
        	valuationSection.setVisibility(View.VISIBLE);
        	firstCommentHint.setVisibility(View.GONE);
        	
			// With exactly one valuation, only the top item is filled; the bottom item and its
			// divider are not touched here.
			if(infoResp.list.valuationList.size() == 1){
				firstValuationItem.setVisibility(View.VISIBLE);
				imageLoader.displayImage(infoResp.list.valuationList.get(0).logo, firstValuationAvatar, avatarOptions);
				firstValuationName.setText(infoResp.list.valuationList.get(0).user_name);
				firstValuationTime.setText(infoResp.list.valuationList.get(0).add_time);
				firstValuationRelation.setText(infoResp.list.valuationList.get(0).relation);
				// Newlines become spaces so the preview has no line breaks; for example,
				// "good\nfriend" shows as "good friend". A null content throws at this call.
				firstValuationContent.setText(infoResp.list.valuationList.get(0).content.replace("\n", " "));
				if("1".equals(infoResp.list.valuationList.get(0).is_vip)){//true
					firstValuationVipIcon.setVisibility(View.VISIBLE);
				}else{
					firstValuationVipIcon.setVisibility(View.GONE);
				}
				if("1".equals(infoResp.list.valuationList.get(0).is_talent)){//true
					firstValuationTalentIcon.setVisibility(View.VISIBLE);
				}else{
					firstValuationTalentIcon.setVisibility(View.GONE);
				}
			}else{
				// Two or more valuations fill the top and bottom items from entries 0 and 1.
				// Entries beyond index 1 are not shown here.
				firstValuationItem.setVisibility(View.VISIBLE);
				secondValuationDivider.setVisibility(View.VISIBLE);
				imageLoader.displayImage(infoResp.list.valuationList.get(0).logo, firstValuationAvatar, avatarOptions);
				firstValuationName.setText(infoResp.list.valuationList.get(0).user_name);
				firstValuationTime.setText(infoResp.list.valuationList.get(0).add_time);
				firstValuationRelation.setText(infoResp.list.valuationList.get(0).relation);
				firstValuationContent.setText(infoResp.list.valuationList.get(0).content.replace("\n", " "));
				if("1".equals(infoResp.list.valuationList.get(0).is_vip)){//true
					firstValuationVipIcon.setVisibility(View.VISIBLE);
				}else{
					firstValuationVipIcon.setVisibility(View.GONE);
				}
				if("1".equals(infoResp.list.valuationList.get(0).is_talent)){//true
					firstValuationTalentIcon.setVisibility(View.VISIBLE);
				}else{
					firstValuationTalentIcon.setVisibility(View.GONE);
				}
				
				secondValuationItem.setVisibility(View.VISIBLE);
				imageLoader.displayImage(infoResp.list.valuationList.get(1).logo, secondValuationAvatar, avatarOptions);
				secondValuationName.setText(infoResp.list.valuationList.get(1).user_name);
				secondValuationTime.setText(infoResp.list.valuationList.get(1).add_time);
				secondValuationRelation.setText(infoResp.list.valuationList.get(1).relation);
				secondValuationContent.setText(infoResp.list.valuationList.get(1).content.replace("\n", " "));
				if("1".equals(infoResp.list.valuationList.get(1).is_vip)){//true
					secondValuationVipIcon.setVisibility(View.VISIBLE);
				}else{
					secondValuationVipIcon.setVisibility(View.GONE);
				}
				if("1".equals(infoResp.list.valuationList.get(1).is_talent)){//true
					secondValuationTalentIcon.setVisibility(View.VISIBLE);
				}else{
					secondValuationTalentIcon.setVisibility(View.GONE);
				}
			}
			// valuation_count arrives as a string, and Integer.valueOf throws
			// NumberFormatException for null or non-numeric text. Only a count above the two
			// previews shows the view-all row: "3" shows "查看全部点评(3条)", while "2" adds nothing.
			if(Integer.valueOf(infoResp.list.valuation_count) > 2)
			{
				viewAllCommentsLayout.setVisibility(View.VISIBLE);
				commentsDivider.setVisibility(View.VISIBLE);
				viewAllCommentsText.setText("查看全部点评("+infoResp.list.valuation_count+"条)");
				bottomDivider.setVisibility(View.VISIBLE);
			}
        }else{
        	// With no valuations the section still shows, with the first-comment prompt in place
        	// of the items.
        	valuationSection.setVisibility(View.VISIBLE);
        	valuationDivider.setVisibility(View.VISIBLE);
        	firstCommentHint.setVisibility(View.VISIBLE);
        }
	}
	
	/**
	 * Fills the thumbnails from the right, so n photos (1 to 4) take the last n of the four slots.
	 * For example, two photos go to slots 3 and 4, and slots 1 and 2 are hidden.
	 */
	private void bindPhotos(MyInfoResp aboutMeResp){
       if(aboutMeResp.list.photo_main != null && aboutMeResp.list.photo_main.size() > 0){
    	   topicCountText.setVisibility(View.GONE);
    	   // Each thumbnail is a square 15% of the screen width, such as 162 px on a 1080 px
    	   // screen, with 3 dp margins on each side.
    	   int width = (int) (ScreenInfo.getScreenInfo(FriendInfoActivity.this).widthPixels*0.15);
    	   LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
    	   params.setMargins(Common.dip2px(FriendInfoActivity.this, 3), 0, Common.dip2px(FriendInfoActivity.this, 3), 0);
    	   photoThumb1.setLayoutParams(params);
    	   photoThumb2.setLayoutParams(params);
    	   photoThumb3.setLayoutParams(params);
    	   photoThumb4.setLayoutParams(params);
    	   switch(aboutMeResp.list.photo_main.size()){
    	   case 1:
    		   photoThumb1.setVisibility(View.GONE);
    		   photoThumb2.setVisibility(View.GONE);
    		   photoThumb3.setVisibility(View.GONE);
    		   photoThumb4.setVisibility(View.VISIBLE);
    		   imageLoader.displayImage(aboutMeResp.list.photo_main.get(0).url, photoThumb4, photoOptions);
    		   break;
    	   case 2:
    		   photoThumb1.setVisibility(View.GONE);
    		   photoThumb2.setVisibility(View.GONE);
    		   photoThumb3.setVisibility(View.VISIBLE);
    		   photoThumb4.setVisibility(View.VISIBLE);;    		   
    		   imageLoader.displayImage(aboutMeResp.list.photo_main.get(0).url, photoThumb3, photoOptions);
    		   imageLoader.displayImage(aboutMeResp.list.photo_main.get(1).url, photoThumb4, photoOptions);
    		   break;
    	   case 3:
    		   photoThumb1.setVisibility(View.GONE);
    		   photoThumb2.setVisibility(View.VISIBLE);
    		   photoThumb3.setVisibility(View.VISIBLE);
    		   photoThumb4.setVisibility(View.VISIBLE);
    		   imageLoader.displayImage(aboutMeResp.list.photo_main.get(0).url, photoThumb2, photoOptions);
    		   imageLoader.displayImage(aboutMeResp.list.photo_main.get(1).url, photoThumb3, photoOptions);
    		   imageLoader.displayImage(aboutMeResp.list.photo_main.get(2).url, photoThumb4, photoOptions);
    		   break;
    	   case 4:
    		   photoThumb1.setVisibility(View.VISIBLE);
    		   photoThumb2.setVisibility(View.VISIBLE);
    		   photoThumb3.setVisibility(View.VISIBLE);
    		   photoThumb4.setVisibility(View.VISIBLE);
    		   imageLoader.displayImage(aboutMeResp.list.photo_main.get(0).url, photoThumb1, photoOptions);
    		   imageLoader.displayImage(aboutMeResp.list.photo_main.get(1).url, photoThumb2, photoOptions);
    		   imageLoader.displayImage(aboutMeResp.list.photo_main.get(2).url, photoThumb3, photoOptions);
    		   imageLoader.displayImage(aboutMeResp.list.photo_main.get(3).url, photoThumb4, photoOptions);
    		   break;
    	   // More than four photos leaves the thumbnails' visibility unchanged and only sets the
    	   // topic-count text, whose visibility was set to GONE at the start of this branch.
    	   default:
    		   topicCountText.setText(aboutMeResp.list.topic_count + "个");
    		   break;
    	   }
       }else{
			// Without photos the topic count takes the strip's place; for example, topic_count "7"
			// shows "7个".
			topicCountText.setText(aboutMeResp.list.topic_count + "个");
			topicCountText.setVisibility(View.VISIBLE);
       }
	}
	
	/**
	 * Packs tag bubbles left to right into rows of tagsContainer, up to three rows. Reaching a
	 * fourth row stops the packing and reveals the more-tags row and its divider instead.
	 */
	private void bindTopTags(ArrayList<TagsListTitem> tagList) {
		labelCount = 0;
		LinearLayout outLayout = (LinearLayout) this.getLayoutInflater().inflate(
				R.layout.pay_talk_linear_layout, null);
		outLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		int i = 0;
		for (i = 0; i < tagList.size(); i++) {
			// This counts rows, not tags. Each outer pass builds one row, because i jumps to the
			// last index placed in that row.
			labelCount = labelCount + 1;
			Log.e("aab", "number = "+labelCount);
			// A fourth row is not built; its first tag and every later tag appear only in the full
			// panel.
			if(labelCount > 3){
				moreTagsDivider.setVisibility(View.VISIBLE);
				moreTagsLayout.setVisibility(View.VISIBLE);
				break;
			}else{
				LinearLayout rowLayout = new LinearLayout(FriendInfoActivity.this);
				LinearLayout.LayoutParams rowSelectionParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
				rowSelectionParams.rightMargin = Common.dip2px(FriendInfoActivity.this, 5);
				rowSelectionParams.leftMargin = Common.dip2px(FriendInfoActivity.this, 5);
				rowSelectionParams.topMargin = Common.dip2px(FriendInfoActivity.this, 0);
				rowLayout.setLayoutParams(rowSelectionParams);
				// Each row starts with 10 dp of reserved width, and a bubble fits only if the
				// running width plus 5 dp stays within screenWidth. On a 1080 px density-3 screen,
				// 400 px bubbles take the width from 30 to 430 and then 830 (845 fits); a third
				// reaches 1230, so it moves to the next row.
				int width = Common.dip2px(FriendInfoActivity.this, 10);
				int j;
				for (j = i; width < screenWidth && j < tagList.size(); j++) {
					LinearLayout inflateLayout = (LinearLayout) this.getLayoutInflater().inflate(R.layout.pay_talk_layout, null);
					LabelView leftText = (LabelView) inflateLayout.findViewById(R.id.tag_bubble);
					leftText.setLeftText(tagList.get(j).title);
					leftText.setRightNumber(tagList.get(j).num);
					inflateLayout.setTag(j);
					LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					inflateLayout.setLayoutParams(textViewParams);
					inflateLayout.requestLayout();
					// The bubble is measured without constraints so its natural width is known
					// before it is added.
					inflateLayout.measure(
							View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
							View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
					width = width + inflateLayout.getMeasuredWidth();
					if (width + Common.dip2px(FriendInfoActivity.this, 5) > screenWidth) {
						// Stepping back one makes the bubble that did not fit become the first of
						// the next row, once the outer loop's i++ runs. A single bubble wider than
						// the screen gets a row of its own.
						if (j == i) {
							rowLayout.addView(inflateLayout);
						} else {
							j = j - 1;
						}
						break;
					}
					rowLayout.addView(inflateLayout);
				}
				// i ends on the last bubble placed, or on tagList.size() when the list ran out,
				// and the outer i++ then moves to the first unplaced bubble.
				i = j;
				outLayout.addView(rowLayout);
			}			
		}		
		// The old rows are removed first, as in bindTagsPanel, so a refresh does not show each tag
		// twice.
		tagsContainer.removeAllViewsInLayout();
		tagsContainer.addView(outLayout);
	}
	
	/**
	 * Uses the same row packing as bindTopTags but with no row limit, so tagsPanel receives every
	 * valid tag.
	 */
	private void bindTagsPanel(ArrayList<TagsListTitem> tagList) {
		LinearLayout outLayout = (LinearLayout) this.getLayoutInflater().inflate(
				R.layout.pay_talk_linear_layout, null);
		outLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		int i = 0;
		for (i = 0; i < tagList.size(); i++) {
			LinearLayout rowLayout = new LinearLayout(FriendInfoActivity.this);
			LinearLayout.LayoutParams rowSelectionParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
			rowSelectionParams.rightMargin = Common.dip2px(FriendInfoActivity.this, 5);
			rowSelectionParams.leftMargin = Common.dip2px(FriendInfoActivity.this, 5);
			rowSelectionParams.topMargin = Common.dip2px(FriendInfoActivity.this, 0);
			rowLayout.setLayoutParams(rowSelectionParams);
			int width = Common.dip2px(FriendInfoActivity.this, 10);
			int j;
			for (j = i; width < screenWidth && j < tagList.size(); j++) {
				LinearLayout inflateLayout = (LinearLayout) this.getLayoutInflater().inflate(R.layout.pay_talk_layout, null);
				LabelView leftText = (LabelView) inflateLayout.findViewById(R.id.tag_bubble);
				leftText.setLeftText(tagList.get(j).title);
				leftText.setRightNumber(tagList.get(j).num);
				inflateLayout.setTag(j);
				LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				inflateLayout.setLayoutParams(textViewParams);
				inflateLayout.requestLayout();
				inflateLayout.measure(
						View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
						View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
				width = width + inflateLayout.getMeasuredWidth();
				if (width + Common.dip2px(FriendInfoActivity.this, 5) > screenWidth) {
					// A tag too wide for an empty row gets a row of its own.
					if (j == i) {
						rowLayout.addView(inflateLayout);
					} else {
						j = j - 1;
					}
					break;
				}
				rowLayout.addView(inflateLayout);
			}
			// As in bindTopTags, the next row starts after the last bubble placed in this one.
			i = j;
			outLayout.addView(rowLayout);
		}		
		// Previous rows are removed so that rebinding replaces the panel's content instead of
		// appending to it.
		tagsPanel.removeAllViewsInLayout();
		tagsPanel.addView(outLayout);
	}
	/**
	 * Builds an HTML fragment for Html.fromHtml: the count in one colour, then a space and the
	 * label in another.
	 */
	private String formatCountHtml(String count, String label) {
		return "<font color=\"#fdb558\">" + count
				+ "</font><font color=\"#ffffff\"> " + label;
	}
	/**
	 * Base-class hook that looks up every view the binders use and wires the click listeners.
	 * bindInfo and bindPhotos dereference these fields, so this must run before a response is
	 * bound.
	 */
	@Override
	public void init() {
		nameText = (TextView) findViewById(R.id.name_text);
		navTitle = (TextView) findViewById(R.id.nav_title);
		backButton = (ImageView) findViewById(R.id.left_img);
		contentLayout = (LinearLayout) findViewById(R.id.layout_content);
		// The back arrow and the more icon are made visible and given their images here.
		backButton.setVisibility(View.VISIBLE);
		backButton.setImageResource(R.drawable.icon_back_bg);
		backButton.setOnClickListener(new FriendInfoActionClickListener(FriendInfoActivity.this));
		moreButton = (ImageView) findViewById(R.id.more);
		moreButton.setVisibility(View.VISIBLE);
		moreButton.setImageResource(R.drawable.more_icon);
		moreButton.setOnClickListener(new FriendInfoActionAltClickListener(FriendInfoActivity.this));
		subtitleText = (TextView) findViewById(R.id.subtitle_text);
		genderIcon = (ImageView) findViewById(R.id.gender_icon);
		
		
		photoThumb1 = (ImageView) findViewById(R.id.photo_thumb1);
		photoThumb2 = (ImageView) findViewById(R.id.photo_thumb2);
		photoThumb3 = (ImageView) findViewById(R.id.photo_thumb3);
		photoThumb4 = (ImageView) findViewById(R.id.photo_thumb4);
		
		vipIcon = (ImageView) findViewById(R.id.vip_icon);
		firstValuationVipIcon = (ImageView) findViewById(R.id.vip_icon1);
		talentIcon = (ImageView) findViewById(R.id.talent_icon);
		firstValuationTalentIcon = (ImageView) findViewById(R.id.talent_icon1);
		secondValuationVipIcon = (ImageView) findViewById(R.id.vip_icon2);
		secondValuationTalentIcon = (ImageView) findViewById(R.id.talent_icon2);
		markCountText = (TextView) findViewById(R.id.mark_count);
		fansCountText = (TextView) findViewById(R.id.fans_count);
		topicCountText = (TextView) findViewById(R.id.topic_count);
		headerTitle = (TextView) findViewById(R.id.nav_title2);
		addTagButton = (TextView)findViewById(R.id.add_tag);
		dynamicTab = (TextView)findViewById(R.id.sub_title);
		
		emptyTagText = (TextView)findViewById(R.id.empty_tag);
		tagsTitle = (TextView)findViewById(R.id.tags_title);
		commentTitle = (TextView)findViewById(R.id.comment_title);
		commentAction = (TextView)findViewById(R.id.action_title);
		
		tagsSection = (RelativeLayout)findViewById(R.id.moment_info);
		tagsContainer = (LinearLayout) findViewById(R.id.tags_container);
		tagsPanel = (LinearLayout) findViewById(R.id.tags_show_page);
		moreTagsDivider = findViewById(R.id.more_labels_divider);
		viewAllTagsText = (TextView)findViewById(R.id.view_all_labels_title);
		moreTagsLayout = (RelativeLayout)findViewById(R.id.view_all_labels);
		moreTagsLayout.setOnClickListener(new TabSwitchClickListener(FriendInfoActivity.this));
		
		guideLayout1 = (RelativeLayout) findViewById(R.id.guide_layout1);
		guideLayout2 = (RelativeLayout) findViewById(R.id.guide_layout2);
		guideLayout3 = (RelativeLayout) findViewById(R.id.guide_layout3);
		
		blockButton = (BootstrapButton) findViewById(R.id.button_block);
		followButton = (BootstrapButton) findViewById(R.id.button_follow);
		
		/*************状态栏******************/
		if(Build.VERSION.SDK_INT>= 19){
			// On API 19 and up, a spacer view is shown at the status bar's height, matching the
			// translucent status flag set in loadViewLayout.
			View viewTmp=findViewById(R.id.view);
			viewTmp.setVisibility(View.VISIBLE);
			viewTmp.setLayoutParams(new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight()));
		}
		/*************状态栏******************/
		
		followButton.setOnClickListener(new AttentionClickListener(FriendInfoActivity.this));
		// Both buttons get listeners holding this activity; the follow button's label and style
		// are set later, by bindInfo.
		blockButton.setOnClickListener(new MessageCountClickListener(FriendInfoActivity.this));
		
		msgButton = (ImageView) findViewById(R.id.message_btn);
		settingsButton = (ImageView) findViewById(R.id.more1);
		avatarImage = (ImageView) findViewById(R.id.avatar);
		msgButton.setVisibility(View.VISIBLE);
		msgButton.setOnClickListener(new FinishClickListener(FriendInfoActivity.this));
		settingsButton.setOnClickListener(new BackClickListener2(FriendInfoActivity.this));
		commentAction.setOnClickListener(new AddCommentClickListener(FriendInfoActivity.this));
		// Screen width is captured once here, so it must be in place before a response is bound.
		screenWidth = Utility.getScreenWidth(FriendInfoActivity.this);
		
		firstCommentHint = (TextView)findViewById(R.id.sub_title1);
		firstCommentHint.setOnClickListener(new AddCommentIntentListener(FriendInfoActivity.this));
		
		emptyTagLayout = (RelativeLayout)findViewById(R.id.add_empty_comments);
		valuationDivider = findViewById(R.id.comment_divider);
		valuationSection = (RelativeLayout)findViewById(R.id.comments_section);
		firstValuationItem = (RelativeLayout)findViewById(R.id.comment_item_top);
		secondValuationItem = (RelativeLayout)findViewById(R.id.comment_item_bottom);
		bottomDivider = findViewById(R.id.bottom_divider);
		secondValuationDivider = findViewById(R.id.comment_divider_1);
		
		commentsDivider = findViewById(R.id.comment_view_all_divider);
		viewAllCommentsText = (TextView) findViewById(R.id.comment_view_all_title);
		firstValuationName = (TextView) findViewById(R.id.comment_name_top);
		firstValuationTime = (TextView) findViewById(R.id.comment_time_top);
		firstValuationRelation = (TextView) findViewById(R.id.comment_topic_top);
		firstValuationContent = (TextView) findViewById(R.id.comment_content_top);
		firstValuationAvatar = (ImageView) findViewById(R.id.comment_profile_top);
		
		secondValuationName = (TextView) findViewById(R.id.comment_name_bottom);
		secondValuationTime = (TextView) findViewById(R.id.comment_time_bottom);
		secondValuationRelation = (TextView) findViewById(R.id.comment_topic_bottom);
		secondValuationContent = (TextView) findViewById(R.id.comment_content_bottom);
		secondValuationAvatar = (ImageView) findViewById(R.id.comment_profile_bottom);
		
		viewAllCommentsLayout = (RelativeLayout) findViewById(R.id.comment_view_all);
		viewAllCommentsLayout.setOnClickListener(new CommentListClickListener(FriendInfoActivity.this));
		
		titleBar = (RelativeLayout) findViewById(R.id.my_info_navigator);
		titleBar.setBackgroundColor(getResources().getColor(R.color.black));
		footerLayout = (RelativeLayout) findViewById(R.id.bottom_layout);
		
		coverImage = (ImageView) findViewById(R.id.cover_photo);
		
		navTitle.setText("");
		
		contentScroll = (ScrollView) findViewById(R.id.main_container);
		
		// The title bar starts fully transparent. setAlpha exists from API 11, and this check
		// admits API 12 and up.
		if (Build.VERSION.SDK_INT > 11)
		{
			titleBar.setAlpha(0);	
		}
		
		// Scroll touches go to ScrollTouchListener, which holds this activity and can reach
		// titleBar and navTitle through their accessors.
		contentScroll.setOnTouchListener(new ScrollTouchListener(FriendInfoActivity.this));
	}
	
    /**
     * Looks up the platform dimen "status_bar_height" and returns 0 when it is not found, which
     * leaves the spacer with no height.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    } 

	/**
	 * Sets the window flag before the content view is inflated.
	 */
	@Override
	public void loadViewLayout() {
		// Translucent status is requested only on API 19 and up, the same condition under which
		// init shows the status-bar spacer.
		if(Build.VERSION.SDK_INT>= 19){
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
		setContentView(R.layout.friend_info_fragment);
	}
	
}
