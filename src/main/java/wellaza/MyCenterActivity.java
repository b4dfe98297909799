/*
 * Shows the signed-in user's own profile page: avatar, name, counts, level and credit progress,
 * cover, badges, industries, tags, recent visitors and the first reviews. onCreate builds the
 * image display options and binds a cached MyInfoResp if one is found; otherwise it posts the user
 * id to the getMyInfo endpoint and hands the reply to the handler. onResume repeats that request
 * whenever a shared-preferences flag asks for it. Every bind goes through bindMyInfo, which reads
 * the myInfo field and the views that initViews looked up. The static accessors let the handler
 * and listener objects, each built with this activity, read and change private state from outside
 * the class.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.litesuits.http.log.HttpLog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import wellaza.bean.MyInfoResp;
import wellaza.bean.TagsListTitem;
import wellaza.bean.UserHomeItem;
import wellaza.controller.CommonController;
import wellaza.util.Common;
import wellaza.util.Constants;
import wellaza.util.ScreenInfo;
import wellaza.util.SharedPreferenceUtil;
import wellaza.util.Utility;
import wellaza.view.LabelView;
import wellaza.view.NumberProgressBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.MyCenterInfoHandler;
import unnamed.MyCenterAccountClickListener;
import unnamed.MyCenterBackClickListener;
import unnamed.MyCenterCloseClickListener;
import unnamed.MyCenterFriendClickListener;
import unnamed.MyCenterVisitorClickListener;
import unnamed.MyCenterFeedbackClickListener;
import unnamed.MyCenterMarkClickListener;
import unnamed.MyCenterMomentClickListener;
import unnamed.MyCenterStoreClickListener;
import unnamed.MyCenterOrderClickListener;
import unnamed.LevelClickListener;
import unnamed.MyCenterPendingClickListener;
import unnamed.MyCenterOrdersClickListener;
import unnamed.MyCenterNotToEvaluateClickListener;
import unnamed.MyCenterRefundClickListener;
import unnamed.MyCenterAddAddressClickListener;
import unnamed.ValuationMoreClickListener;
import unnamed.TitleBarScrollTouchListener;
import unnamed.ValuationAvatarClickListener;
import unnamed.ValuationAvatar2ClickListener;
import unnamed.MyCenterTitleClickListener;
import unnamed.TagsMoreClickListener;
import unnamed.EditClickListener;
import unnamed.SettingsClickListener;

public class MyCenterActivity extends BaseActivity implements  PlatformActionListener {

	public List<UserHomeItem> list;
    /**
     * Holds every tag row; bindMyInfo hides it while limitedTagsLayout, which shows at most three
     * rows, is visible.
     */
    private LinearLayout allTagsLayout;//全部标签

	// 供监听器和 Handler 访问的方法
	public static MyInfoResp getMyInfoResp(MyCenterActivity activity) {
		return activity.myInfo;
	}

	/**
	 * Stores the response and returns it, so a caller can assign and use it in one expression;
	 * setMyInfoResp below does the same.
	 */
	public static MyInfoResp setMyInfo(MyCenterActivity activity, MyInfoResp myInfo) {
		activity.myInfo = myInfo;
		return myInfo;
	}

	/**
	 * Re-binds every view from the stored response; myInfo must already be set, because bindMyInfo
	 * dereferences it without a null check.
	 */
	public static void refreshViews(MyCenterActivity activity) {
		activity.bindMyInfo();
	}

	/**
	 * Tag-section views are exposed so code outside the class can switch between the limited and
	 * the full tag lists.
	 */
	public static View getTagsMoreLine(MyCenterActivity activity) {
		return activity.tagsMoreLine;
	}

	public static RelativeLayout getTagsMoreLayout(MyCenterActivity activity) {
		return activity.tagsMoreLayout;
	}

	public static LinearLayout getLimitedTagsLayout(MyCenterActivity activity) {
		return activity.limitedTagsLayout;
	}

	public static LinearLayout getAllTagsLayout(MyCenterActivity activity) {
		return activity.allTagsLayout;
	}

	/**
	 * The title bar, its text and the scroll view are exposed for objects given this activity,
	 * such as the scroll touch listener attached in initViews.
	 */
	public static RelativeLayout getTitleBar(MyCenterActivity activity) {
		return activity.titleBar;
	}

	public static TextView getTitleText(MyCenterActivity activity) {
		return activity.titleText;
	}

	public static MyInfoResp setMyInfoResp(MyCenterActivity activity, MyInfoResp myInfo) {
		return activity.myInfo = myInfo;
	}

	public static ScrollView getScrollView(MyCenterActivity activity) {
		return activity.scrollView;
	}
    
	@Override
	public void loadViewLayout() {
		// Every findViewById in initViews looks up ids in this mycenter layout, so this must be
		// set before any view lookup.
		setContentView(R.layout.mycenter);
	}

	@Override
	public void init() {
		// Finds the views and attaches listeners; bindMyInfo relies on these fields, so it can run
		// only after this.
		initViews();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The corner radius is converted from dp to pixels once and shared by the avatar and
		// visitor displayers, so both get the same rounding.
		int roundCorner = Common.dip2px(this, Constants.ROUNDERCORNERSIZE.doubleValue());
		avatarOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.default_user) // 設置圖片在下載期間顯示的圖片
		.showImageForEmptyUri(R.drawable.default_user)// 設置圖片Uri為空或是錯誤的時候顯示的圖片
		.showImageOnFail(R.drawable.default_user) // 設置圖片加載/解碼過程中錯誤時候顯示的圖片
		.considerExifParams(true)
		.cacheInMemory(true)// 設置下載的圖片是否緩存在內存中
		.cacheOnDisk(true)
		.displayer(new RoundedBitmapDisplayer(roundCorner))
		.build();// 构建完成
		
		// Visitor thumbnails use their own placeholder drawable but the same caching and rounding
		// as the avatar.
		visitorOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.default_sketch_nor) // 設置圖片在下載期間顯示的圖片
		.showImageForEmptyUri(R.drawable.default_sketch_nor)// 設置圖片Uri為空或是錯誤的時候顯示的圖片
		.showImageOnFail(R.drawable.default_sketch_nor) // 設置圖片加載/解碼過程中錯誤時候顯示的圖片
		.considerExifParams(true)
		.cacheInMemory(true)// 設置下載的圖片是否緩存在內存中
		.cacheOnDisk(true)
		.displayer(new RoundedBitmapDisplayer(roundCorner))
		.build();// 构建完成
		
		// The cover uses no rounded displayer, so it is drawn with square corners.
		coverOptions = new DisplayImageOptions.Builder()
	    .showImageOnLoading(R.drawable.photo_default) // 設置圖片在下載期間顯示的圖片
	    .showImageForEmptyUri(R.drawable.photo_default)// 設置圖片Uri為空或是錯誤的時候顯示的圖片
	    .showImageOnFail(R.drawable.photo_default) // 設置圖片加載/解碼過程中錯誤時候顯示的圖片
	    .cacheInMemory(true)// 設置下載的圖片是否緩存在內存中
	    .cacheOnDisc(true)// 設置下載的圖片是否緩存在SD卡中
	    .considerExifParams(true)
	    .build();// 构建完成
		mCache.remove("mycenterresp");//删除缓存
		myInfo = (MyInfoResp)mCache.getAsObject("mycenterresp");//获取缓存
		if(myInfo != null) {//从缓存中拿到账号信息
        	// The silence flag is copied into shared preferences under is_silence before binding.
        	SharedPreferenceUtil.putInfoString(this, "is_silence",myInfo.list.is_silence);
			bindMyInfo();//绑定我的信息
		} else {
			// The user id comes from shared preferences; the inherited map keeps user_id and is
			// sent again by onResume.
			String userId = SharedPreferenceUtil.getInfoString(this, "userId");//从SharedPreferenceUtil中拿到USER_ID
			map.put("user_id", userId);//设置map
			// The reply is parsed as MyInfoResp and delivered to the handler rather than returned
			// here.
			CommonController.getInstance().post("http://www.app.example/UserV2/getMyInfo", map, this, handler,
					MyInfoResp.class);//获取我的账号信息
		}
	}
	
	/**
	 * The page's scroll view; the touch listener on it and the getScrollView accessor both depend
	 * on this field.
	 */
	private ScrollView scrollView;
	/**
	 * Title bar whose alpha starts at zero on API levels above 11.
	 */
	private RelativeLayout titleBar;
	
	/**
	 * Looks up every view in the mycenter layout, sets the first texts and visibilities, and
	 * attaches click listeners that are each built with this activity.
	 */
	private void initViews() {
		titleText = (TextView) findViewById(R.id.titlebar_text);//标题
		settingsText = (TextView) findViewById(R.id.titlebar_store);//设置
		titleText.setText("我的");
		settingsText.setText("设置");
		// The settings entry stays hidden, though its click listener is still attached below.
		settingsText.setVisibility(View.GONE);
		titleText.setOnClickListener(new MyCenterTitleClickListener(this));//事件
		avatarImage = (ImageView) findViewById(R.id.mycenter_avatar);
		userName = (TextView) findViewById(R.id.mycenter_name);
		subtitle = (TextView) findViewById(R.id.mycenter_subtitle);
		friendCount = (TextView) findViewById(R.id.mycenter_friend_count);
		visitorTopicText = (TextView) findViewById(R.id.mycenter_admirer);
		topicCount = (TextView) findViewById(R.id.mycenter_topic_count);
		verifyText = (TextView) findViewById(R.id.mycenter_verify);
		extraText = (TextView) findViewById(R.id.mycenter_extra);
		markCount = (TextView) findViewById(R.id.mycenter_mark);
		fansCount = (TextView) findViewById(R.id.mycenter_fans);
		industryText = (TextView) findViewById(R.id.mycenter_industry);
		allTagsLayout = (LinearLayout) findViewById(R.id.ll_mycenter_tags_all);
		limitedTagsLayout = (LinearLayout) findViewById(R.id.ll_mycenter_tags_part);
		tagsMoreLine = findViewById(R.id.iv_mycenter_tags_more_line);
		tagsMoreText = (TextView) findViewById(R.id.tv_mycenter_tags_more_text);
		tagsMoreLayout = (RelativeLayout) findViewById(R.id.rl_mycenter_tags_more);
		tagsMoreLayout.setOnClickListener(new TagsMoreClickListener(this));
		visitorsLayout = (LinearLayout) findViewById(R.id.ll_mycenter_visitor);//访客 
		editIcon = (ImageView) findViewById(R.id.mycenter_edit);
		genderIcon = (ImageView) findViewById(R.id.mycenter_gender);
		coverImage = (ImageView) findViewById(R.id.mycenter_cover);
		vipIcon = (ImageView) findViewById(R.id.mycenter_vip);
		talentIcon = (ImageView) findViewById(R.id.mycenter_talent);
		valuation1VipIcon = (ImageView) findViewById(R.id.iv_mycenter_valuation_item1_vip_icon);
		valuation1TalentIcon = (ImageView) findViewById(R.id.iv_mycenter_valuation_item1_talent_icon);
		valuation2VipIcon = (ImageView) findViewById(R.id.iv_mycenter_valuation_item2_vip_icon);
		valuation2TalentIcon = (ImageView) findViewById(R.id.iv_mycenter_valuation_item2_talent_icon);
		visitorImage1 = (ImageView) findViewById(R.id.iv_mycenter_visitor_1);
		visitorImage2 = (ImageView) findViewById(R.id.iv_mycenter_visitor_2);
		visitorImage3 = (ImageView) findViewById(R.id.iv_mycenter_visitor_3);
		visitorImage4 = (ImageView) findViewById(R.id.iv_mycenter_visitor_4);
		valuationSection = (RelativeLayout) findViewById(R.id.rl_mycenter_valuation);
		valuationDivider = findViewById(R.id.iv_mycenter_divider);
		valuationContent = (RelativeLayout) findViewById(R.id.rl_mycenter_valuation_content);
		valuationItem1 = (RelativeLayout) findViewById(R.id.rl_mycenter_valuation_item1);
		valuationItem2 = (RelativeLayout) findViewById(R.id.rl_mycenter_valuation_item2);
		emptyTagsLayout = (RelativeLayout) findViewById(R.id.rl_mycenter_tags_empty);
		valuationMoreDivider = findViewById(R.id.iv_mycenter_valuation_divider);
		valuationItem1Divider = findViewById(R.id.iv_mycenter_valuation_item1_divider);
		valuationItem2Divider = findViewById(R.id.iv_mycenter_valuation_item2_divider);
		valuationMoreLayout = (RelativeLayout) findViewById(R.id.rl_mycenter_valuation_more);
		valuationMoreText = (TextView) findViewById(R.id.tv_mycenter_valuation_more);
		valuation1Name = (TextView) findViewById(R.id.tv_mycenter_valuation_item1_name);
		valuation1Time = (TextView) findViewById(R.id.tv_mycenter_valuation_item1_time);
		valuation1Relation = (TextView) findViewById(R.id.tv_mycenter_valuation_item1_relation);
		valuation1Content = (TextView) findViewById(R.id.tv_mycenter_valuation_item1_content);
		valuationAvatar1 = (ImageView) findViewById(R.id.iv_mycenter_valuation_item1_avatar);
		valuation2Name = (TextView) findViewById(R.id.tv_mycenter_valuation_item2_name);
		valuation2Time = (TextView) findViewById(R.id.tv_mycenter_valuation_item2_time);
		valuation2Relation = (TextView) findViewById(R.id.tv_mycenter_valuation_item2_relation);
		valuation2Content = (TextView) findViewById(R.id.tv_mycenter_valuation_item2_content);
		pointsText = (TextView) findViewById(R.id.mycenter_admirer_text);
		valuationAvatar2 = (ImageView) findViewById(R.id.iv_mycenter_valuation_item2_avatar);
		noValuationText = (TextView) findViewById(R.id.tv_mycenter_valuation_no);
		// The edit icon is hidden but still gets its image and click listener, so making it
		// visible is enough to enable it.
		editIcon.setVisibility(View.GONE);
		editIcon.setImageResource(R.drawable.edit_button);
		editIcon.setOnClickListener(new EditClickListener(this));
		settingsText.setOnClickListener(new SettingsClickListener(this));
		levelLogo = (ImageView) findViewById(R.id.mylevel_logo);
		creditProgress = (NumberProgressBar) findViewById(R.id.mylevel_credit_progress);
		levelTitle = (TextView) findViewById(R.id.mylevel_title);
		currentLevelText = (TextView) findViewById(R.id.mylevel_current_level);
		nextLevelText = (TextView) findViewById(R.id.mylevel_next_level);
		//访客
		visitorsLayout.setOnClickListener(new MyCenterVisitorClickListener(this));
		this.findViewById(R.id.mycenter_account_icor).setOnClickListener(new MyCenterAccountClickListener(this));
		View backButton = findViewById(R.id.titlebar_back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new MyCenterBackClickListener(this));
		this.findViewById(R.id.mycenter_close_icon).setOnClickListener(new MyCenterCloseClickListener(this));
		this.findViewById(R.id.mycenter_friend).setOnClickListener(new MyCenterFriendClickListener(this));
		this.findViewById(R.id.mycenter_visitor).setOnClickListener(new MyCenterVisitorClickListener(this));
		this.findViewById(R.id.mycenter_topic_feedback).setOnClickListener(new MyCenterFeedbackClickListener(this));
		this.findViewById(R.id.mycenter_mark_layout).setOnClickListener(new MyCenterMarkClickListener(this));
		this.findViewById(R.id.mycenter_topic).setOnClickListener(new MyCenterMomentClickListener(this));
		this.findViewById(R.id.mycenter_store).setOnClickListener(new MyCenterStoreClickListener(this));
		this.findViewById(R.id.mycenter_order).setOnClickListener(new MyCenterOrderClickListener(this));
		this.findViewById(R.id.mycenter_not_to_zaw).setOnClickListener(new MyCenterPendingClickListener(this));
		this.findViewById(R.id.mycenter_orders).setOnClickListener(new MyCenterOrdersClickListener(this));
		this.findViewById(R.id.mycenter_not_to_evaluate).setOnClickListener(new MyCenterNotToEvaluateClickListener(this));
		this.findViewById(R.id.mycenter_refund).setOnClickListener(new MyCenterRefundClickListener(this));
		this.findViewById(R.id.mycenter_add_address).setOnClickListener(new MyCenterAddAddressClickListener(this));
		// Screen width in pixels is stored for the tag layout methods, which use it as the row
		// limit; they must run after this line.
		screenWidth = Utility.getScreenWidth(this);
		valuationMoreLayout.setOnClickListener(new ValuationMoreClickListener(this));
		titleBar = (RelativeLayout) findViewById(R.id.titlebar_rl);//标题栏
		// The bar gets the page background colour, while the alpha set below controls how much of
		// it shows.
		titleBar.setBackgroundColor(getResources().getColor(R.color.bg_color));
		titleText.setText("");
		scrollView = (ScrollView) findViewById(R.id.scrollview);
		// View.setAlpha exists only from API 11, so the bar is made fully transparent only on
		// later versions; older devices show it opaque.
		if (Build.VERSION.SDK_INT > 11) {
			titleBar.setAlpha(0);
		}
		// The touch listener gets this activity and can reach the title bar and scroll view
		// through the static accessors.
		scrollView.setOnTouchListener(new TitleBarScrollTouchListener(this));
	}

	private TextView titleText;
	private TextView settingsText;
	private ImageView avatarImage;
	private ImageView editIcon;
	private TextView userName;
	private TextView subtitle;
	private TextView friendCount;
	private TextView visitorTopicText;
	private TextView topicCount;
	private ImageView genderIcon;
	private ImageView coverImage;
	private TextView verifyText;
	private TextView extraText;
	private TextView markCount;
	private TextView fansCount;
	private TextView industryText;
	private ImageView vipIcon;
	private ImageView talentIcon;
	/** 
	 * 等级部分
	 */
	private ImageView levelLogo;
	private TextView levelTitle;
	/**
	 * Progress bar whose maximum and progress come from the level's credit line values.
	 */
	private NumberProgressBar creditProgress;//进度
	private TextView currentLevelText;
	private TextView nextLevelText;
	/**
	 * Shows the level's integral value followed by 分.
	 */
	private TextView pointsText;
	/**
	 * 访客部分
	 */
	private LinearLayout visitorsLayout;
	private ImageView visitorImage1;
	private ImageView visitorImage2;
	private ImageView visitorImage3;
	private ImageView visitorImage4;
	/**
	 * 标签部分
	 */
	private View tagsMoreLine;
	private RelativeLayout tagsMoreLayout;
	private TextView tagsMoreText;
	/**
	 * 点评部分
	 */
	private RelativeLayout valuationSection;
	private View valuationDivider;
	private View valuationItem1Divider;
	private View valuationItem2Divider;
	private View valuationMoreDivider;
	private RelativeLayout emptyTagsLayout;
	private RelativeLayout valuationContent;
	private RelativeLayout valuationItem1;
	private RelativeLayout valuationItem2;
	private ImageView valuationAvatar1;
	private ImageView valuationAvatar2;
	private TextView valuation1Name;
	private TextView valuation1Time;
	private TextView valuation1Relation;
	private TextView valuation1Content;
	private TextView valuation2Name;
	private TextView valuation2Time;
	private TextView valuation2Relation;
	private TextView valuation2Content;
	private ImageView valuation1VipIcon;
	private ImageView valuation1TalentIcon;
	private ImageView valuation2VipIcon;
	private ImageView valuation2TalentIcon;
	private TextView noValuationText;
	private RelativeLayout valuationMoreLayout;
	private TextView valuationMoreText;
	
	/**
	 * Latest profile response; everything bindMyInfo draws is read from it.
	 */
	private MyInfoResp myInfo;
	/**
	 * Screen width in pixels, the limit each tag row is filled against.
	 */
	private int screenWidth;
	/**
	 * Avatar options: default_user placeholder for loading, empty URI and failure, cached in
	 * memory and on disk, drawn with rounded corners.
	 */
	private DisplayImageOptions avatarOptions;
	private DisplayImageOptions visitorOptions;
	private DisplayImageOptions coverOptions;

	private Dialog progressDialog;
	
	// 捕获回调消息的 Handler
	private Handler handler = new MyCenterInfoHandler(this);
	
	/**
	 * Tags with a non-empty title, cleared and refilled on each bind, then passed to both tag
	 * layout methods.
	 */
	private ArrayList<TagsListTitem> tagList = new ArrayList<TagsListTitem>();
	/**
	 * Receives the rows built by addLimitedTags, at most three.
	 */
	private LinearLayout limitedTagsLayout;

	/**
	 * Row counter used only by addLimitedTags, reset to zero at the start of each call.
	 */
	private int number = 0;

	@Override
	public void onResume() {
		// A missing flag reads as true, so the first resume after the flag is absent fetches the
		// profile; the flag is then cleared, and a later fetch happens only once something sets it
		// back to true.
		boolean isMyInfoNeedRefresh = SharedPreferenceUtil.getInfoBoolean(this, "isMyInfoNeedRefresh", true);
		if (isMyInfoNeedRefresh) {
			SharedPreferenceUtil.putInfoBoolean(this, "isMyInfoNeedRefresh", false);
			// This variant posts without a progress dialog and reuses the map built earlier, with
			// the same handler and response class as onCreate.
			CommonController.getInstance().postNoProgressDialog("http://www.app.example/UserV2/getMyInfo", map, this, handler,
					MyInfoResp.class);
		}
		// The fetch is queued before the superclass resume runs; the reply still arrives later
		// through the handler.
		super.onResume();
	}
	
	/**
	 * Pushes every field of myInfo into the views: text values, images through the shared image
	 * loader, visibility of badges, the level bar, industries, tags, visitors and reviews. It also
	 * saves the user name to shared preferences and re-attaches the level and review-avatar click
	 * listeners on each call.
	 */
	private void bindMyInfo() {
		imageLoader.displayImage(myInfo.list.logo, avatarImage, avatarOptions);
		userName.setText(myInfo.list.user_name);//用戶名
		subtitle.setText(myInfo.list.subtitle);//心情
		SharedPreferenceUtil.putInfoString(this, "user_name", myInfo.list.user_name);//SharedPreferenceUtil 存入名字
		// formatCount wraps the number in an orange font tag and the label in a white one; for
		// mark_count "12" Html.fromHtml shows 12 in orange followed by " 关注" in white.
		markCount.setText(Html.fromHtml(formatCount(myInfo.list.mark_count, "关注")));
		fansCount.setText(Html.fromHtml(formatCount(myInfo.list.fans_count, "粉丝")));//置入 fansCount 粉丝
		// Friend and topic counts are shown as the raw value plus 个, with no formatting.
		friendCount.setText(myInfo.list.friend_count + "个");// 朋友
		showVisitors(myInfo);
		topicCount.setText(myInfo.list.topic_count + "个");//帖子
		levelTitle.setText(myInfo.list.level.title);
		// Levels below 7 show the current level and the next one, so level 3 gives Lv.3 and Lv.4;
		// level 7 or more always shows Lv.6 and Lv.7.
		int level = myInfo.list.level.level;

		if (level < 7) {
			currentLevelText.setText("Lv." + level);
			nextLevelText.setText("Lv." + (level + 1));
		} else {
			currentLevelText.setText("Lv.6");
			nextLevelText.setText("Lv.7");
		}
		this.findViewById(R.id.mylevel_layout).setOnClickListener(new LevelClickListener(this));
		// The maximum is set before the progress so the progress is measured against the new
		// maximum; with 350 of 500 credit the bar is at 70% and its prefix reads "350 / 500".
		creditProgress.setMax(myInfo.list.level.level_line_of_credit);
		creditProgress.setProgress(myInfo.list.level.line_of_credit);
		creditProgress.setPrefix(myInfo.list.level.line_of_credit + " / " + myInfo.list.level.level_line_of_credit);
		// The level logo is loaded with the loader's default options, not with any of the three
		// option sets built in onCreate.
		imageLoader.displayImage(myInfo.list.level.logo, levelLogo);
		pointsText.setText(myInfo.list.level.integral + "分");
		/**
		 * cover image
		 */
		imageLoader.displayImage(myInfo.list.bg_url.url, coverImage, coverOptions);
		/**
		 * vip
		 */
		if ("1".equals(myInfo.list.is_vip)) {
			// Only the exact string "1" counts as VIP; null or any other value hides the badge.
			vipIcon.setVisibility(View.VISIBLE);
		} else {
			vipIcon.setVisibility(View.GONE);
		}
		/**
		 * industry_info
		 */
		String industryInfo="";
		int industryNumber=0;

		// Collects only industries whose status is "1", each followed by 、, and counts them; with
		// titles A and B active the text becomes "A、B、" before trimming.
		for (int k=0;k<myInfo.list.industry_info.size();k++)
		{
			if(TextUtils.equals(myInfo.list.industry_info.get(k).status,"1"))
			{
				industryInfo=industryInfo+myInfo.list.industry_info.get(k).title+"、";
				industryNumber++;
			}
		}

		// 去掉末尾的分隔符
		if (industryInfo.length() > 0) {
			// Drops the final 、; the length check keeps substring from failing when no industry
			// was active.
			industryInfo=industryInfo.substring(0, industryInfo.length()-1);
		}
		if (industryNumber >=3) {
			industryText.setText(industryInfo.substring(0, 2)+"等");
		} else {
			industryText.setText(industryInfo);
		}
		/**
		 * talent
		 */
		if ("1".equals(myInfo.list.is_talent)) {
			// Like VIP, the talent badge shows only for the exact string "1".
			talentIcon.setVisibility(View.VISIBLE);
		} else {
			talentIcon.setVisibility(View.GONE);
		}
		/**
		 * gender
		 */
		if ("男".equals(myInfo.list.gender)) {
			// Any gender value other than 男, including null, gets the female icon.
			genderIcon.setImageResource(R.drawable.male);
		} else {
			genderIcon.setImageResource(R.drawable.female);
		}
		/**
		 * realname status
		 */
		if(TextUtils.equals("-1", myInfo.list.is_verify)) {
			// Maps is_verify -1, 0, 1 and 2 to four labels; -1 and 2 use the cancel colour, 0 and
			// 1 the dark text colour. Any other value leaves the previous text and colour in
			// place.
			verifyText.setText("未认证");
			verifyText.setTextColor(this.getResources().getColor(R.color.cancel_text_color));
		} else if(TextUtils.equals("0", myInfo.list.is_verify)) {
			verifyText.setText("审核中");
			verifyText.setTextColor(this.getResources().getColor(R.color.text_dark_darker));
		} else if(TextUtils.equals("1", myInfo.list.is_verify)) {
			verifyText.setText("已认证");
			verifyText.setTextColor(this.getResources().getColor(R.color.text_dark_darker));
		} else if(TextUtils.equals("2", myInfo.list.is_verify)) {
			verifyText.setText("未通过");
			verifyText.setTextColor(this.getResources().getColor(R.color.cancel_text_color));
		}
		/**
		 * tags
		 */
		if (myInfo.list.tagsList!=null&&myInfo.list.tagsList.size()>0) {
			// Clearing first keeps tags from a previous bind out of this one; tags with an empty
			// or null title are skipped.
			tagList.clear();
			for(int i = 0; i < myInfo.list.tagsList.size(); i++) {
				if(!TextUtils.isEmpty(myInfo.list.tagsList.get(i).title)) {
					tagList.add(myInfo.list.tagsList.get(i));
				}
			}
			HttpLog.e("aab", "mTags.size() = " + tagList.size());
			// Both layouts are rebuilt from the same filtered list; only visibility decides which
			// one is shown.
			addLimitedTags(tagList);//限制标签
			addAllTags(tagList);//所有标签
		}
		// 设置标签标题  标签数据
		if(myInfo.list.tagsList!=null&&myInfo.list.tagsList.size()>0){
			// A non-empty list shows the limited rows and a "view all" label with the count; an
			// empty or null list shows the empty-tags view and hides both tag layouts.
			emptyTagsLayout.setVisibility(View.GONE);
			allTagsLayout.setVisibility(View.GONE);
			limitedTagsLayout.setVisibility(View.VISIBLE);
			// The count in this label is the size of the server list, including tags filtered out
			// above for having no title.
			tagsMoreText.setText("查看全部标签"+"("+myInfo.list.tagsList.size()+")");
		}else{
			emptyTagsLayout.setVisibility(View.VISIBLE);
			allTagsLayout.setVisibility(View.GONE);
			limitedTagsLayout.setVisibility(View.GONE);
		}
		/**
		 * 点评
		 */
		valuationAvatar1.setOnClickListener(new ValuationAvatarClickListener(this));
		// Avatar listeners are attached on every bind, replacing the ones from the previous bind.
		valuationAvatar2.setOnClickListener(new ValuationAvatar2ClickListener(this));
		// Only the first two reviews are rendered.
		if(myInfo.list.valuationList != null && myInfo.list.valuationList.size() > 0) {
			// Any review at all makes the section, divider and content visible and hides the
			// no-review text.
			valuationSection.setVisibility(View.VISIBLE);
			valuationDivider.setVisibility(View.VISIBLE);
			noValuationText.setVisibility(View.GONE);
			valuationContent.setVisibility(View.VISIBLE);
			HttpLog.e("aab", "myInfoResp.list.valuationList.size() = " + myInfo.list.valuationList.size());
			if(myInfo.list.valuationList.size() == 1) {//一个点评
				valuationItem1.setVisibility(View.VISIBLE);
				valuationItem1Divider.setVisibility(View.VISIBLE);
				imageLoader.displayImage(myInfo.list.valuationList.get(0).logo, valuationAvatar1);
				valuation1Name.setText(myInfo.list.valuationList.get(0).user_name);
				valuation1Time.setText(myInfo.list.valuationList.get(0).add_time);
				valuation1Relation.setText(myInfo.list.valuationList.get(0).relation);
				valuation1Content.setText(myInfo.list.valuationList.get(0).content);
				if("1".equals(myInfo.list.valuationList.get(0).is_vip)) {
					valuation1VipIcon.setVisibility(View.VISIBLE);
				} else {
					valuation1VipIcon.setVisibility(View.GONE);
				}
				if("1".equals(myInfo.list.valuationList.get(0).is_talent)) {
					valuation1TalentIcon.setVisibility(View.VISIBLE);
				} else {
					valuation1TalentIcon.setVisibility(View.GONE);
				}
			} else if(myInfo.list.valuationList.size() >= 2) {//两个点评
				valuationItem1.setVisibility(View.VISIBLE);
				valuationItem1Divider.setVisibility(View.VISIBLE);
				imageLoader.displayImage(myInfo.list.valuationList.get(0).logo, valuationAvatar1);
				valuation1Name.setText(myInfo.list.valuationList.get(0).user_name);
				valuation1Time.setText(myInfo.list.valuationList.get(0).add_time);
				valuation1Relation.setText(myInfo.list.valuationList.get(0).relation);
				valuation1Content.setText(myInfo.list.valuationList.get(0).content);
				if("1".equals(myInfo.list.valuationList.get(0).is_vip)) {
					valuation1VipIcon.setVisibility(View.VISIBLE);
				} else {
					valuation1VipIcon.setVisibility(View.GONE);
				}
				if("1".equals(myInfo.list.valuationList.get(0).is_talent)) {
					valuation1TalentIcon.setVisibility(View.VISIBLE);
				} else {
					valuation1TalentIcon.setVisibility(View.GONE);
				}
				valuationItem2.setVisibility(View.VISIBLE);
				valuationItem2Divider.setVisibility(View.VISIBLE);
				imageLoader.displayImage(myInfo.list.valuationList.get(1).logo, valuationAvatar2);
				valuation2Name.setText(myInfo.list.valuationList.get(1).user_name);
				valuation2Time.setText(myInfo.list.valuationList.get(1).add_time);
				valuation2Relation.setText(myInfo.list.valuationList.get(1).relation);
				valuation2Content.setText(myInfo.list.valuationList.get(1).content);
				if("1".equals(myInfo.list.valuationList.get(1).is_vip)) {
					valuation2VipIcon.setVisibility(View.VISIBLE);
				} else {
					valuation2VipIcon.setVisibility(View.GONE);
				}
				if("1".equals(myInfo.list.valuationList.get(1).is_talent)) {
					valuation2TalentIcon.setVisibility(View.VISIBLE);
				} else {
					valuation2TalentIcon.setVisibility(View.GONE);
				}
			}
			HttpLog.e("aab", "myInfoResp.list.valuation_count = " + myInfo.list.valuation_count);
			// valuation_count is a string and must parse as a decimal integer here; more than two
			// reviews reveals the "view all" row with the total, so a count of 5 reads 查看全部5条点评.
			if(Integer.valueOf(myInfo.list.valuation_count) > 2) {//查看更多点评
				valuationMoreLayout.setVisibility(View.VISIBLE);
				valuationMoreText.setText("查看全部" + myInfo.list.valuation_count + "条点评");
				valuationMoreDivider.setVisibility(View.VISIBLE);
			}
		} else {
			HttpLog.e("aab", "myInfoResp.list.valuationList = null");
			// With no reviews only the no-review text and the divider are switched on; the rest of
			// the section keeps its current visibility.
			noValuationText.setVisibility(View.VISIBLE);
			valuationMoreDivider.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * 创造限制标签
	 * @param tags
	 */
	private void addLimitedTags(ArrayList<TagsListTitem> tags) {
		// Outer container for the rows, inflated fresh on each call and swapped in at the end.
		LinearLayout tagsLayout = (LinearLayout) this.getLayoutInflater().inflate(R.layout.tag_wrap, null);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		tagsLayout.setLayoutParams(params);
		// number counts rows started in this call; when the fourth row would begin, the more
		// divider and more row are shown and no more tags are laid out.
		number = 0;
		for (int i = 0; i < tags.size(); i++) {
			number++;
			Log.e("aab", "number = " + number);
			// With three full rows of tags and one left over, number reaches 4 on that leftover
			// tag, so only three rows are built.
			if(number > 3) {
				this.tagsMoreLine.setVisibility(View.VISIBLE);
				this.tagsMoreLayout.setVisibility(View.VISIBLE);
				break;
			}
			
			// Each row is a horizontal LinearLayout with 5dp side margins.
			LinearLayout tagLayout = new LinearLayout(this);
			LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			p.setMargins(Common.dip2px(this, 5), Common.dip2px(this, 0), Common.dip2px(this, 5), 0);
			tagLayout.setLayoutParams(p);
			// Each row starts its running width at 10dp, covering the two 5dp margins, before any
			// tag is added.
			int width = Common.dip2px(this, 10);
			// 一行放满屏幕宽度为止，放不下的标签留给下一行
			for(; width < screenWidth && i < tags.size(); i++) {
	        	LinearLayout tagView = (LinearLayout) this.getLayoutInflater().inflate(R.layout.tag_cell, null);
				LabelView tag_tview = (LabelView) tagView.findViewById(R.id.hcl_tag);
	        	tag_tview.setLeftText(tags.get(i).title);
	        	tag_tview.setRightNumber(tags.get(i).num);
	        	
	        	// The tag's index in the list is stored on the view, so it can be found from the
	        	// view later.
	        	tagView.setTag(i);
	        	tagView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
	        	
				tagView.requestLayout();
				// Measuring with UNSPECIFIED specs gives the tag's natural width before it is
				// attached, which the running width needs.
				tagView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
						View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
				width += tagView.getMeasuredWidth();
				if(width + Common.dip2px(this, 5) > screenWidth) {
					// When the row already holds a tag, the tag that overflowed is not added to this
					// row. Stepping i back one lets the outer loop's i++ return to the same tag,
					// which then starts the next row. For example, on a 720px screen with a 20px
					// start and tags 300px, 300px and 150px wide, the running width reaches 770px.
					// 770 + 5dp is more than 720, so the third tag moves to the next row. A tag too
					// wide for an empty row gets a row of its own.
					if(tagLayout.getChildCount() > 0) {
						i--;
					} else {
						tagLayout.addView(tagView);
					}
					break;
				}
				tagLayout.addView(tagView);
			}
			tagsLayout.addView(tagLayout);
		}
		
		// Old rows from a previous bind are dropped before the new container is added.
		limitedTagsLayout.removeAllViewsInLayout();
		limitedTagsLayout.addView(tagsLayout);
	}
	 /**
	 * 创造所有标签
	 * @param tags
	 */
	private void addAllTags(ArrayList<TagsListTitem> tags) {
		 // Builds rows with the same wrapping rule as addLimitedTags but with no row limit, so
		 // every tag is placed.
		 LinearLayout tagsLayout = (LinearLayout) this.getLayoutInflater().inflate(R.layout.tag_wrap, null);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			tagsLayout.setLayoutParams(params);
			// A new row starts at the tag the previous row could not hold; the inner loop and the
			// step-back below keep i on that tag.
			for (int i = 0; i < tags.size(); i++) {
				LinearLayout tagLayout = new LinearLayout(this);
				LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				p.setMargins(Common.dip2px(this, 5), Common.dip2px(this, 0), Common.dip2px(this, 5), 0);
				tagLayout.setLayoutParams(p);
				// The 10dp start width matches the limited layout, so shared rows wrap at the same
				// tags.
				int width = Common.dip2px(this, 10);
				// 一行放满屏幕宽度为止，放不下的标签留给下一行
				for(; width < screenWidth && i < tags.size(); i++) {
		        	LinearLayout tagView = (LinearLayout) this.getLayoutInflater().inflate(R.layout.tag_cell, null);
		        	LabelView tag_tview = (LabelView) tagView.findViewById(R.id.hcl_tag);
		        	tag_tview.setLeftText(tags.get(i).title);
		        	tag_tview.setRightNumber(tags.get(i).num);
		        	
		        	tagView.setTag(i);
		        	tagView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		        	
					tagView.requestLayout();
					tagView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
							View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
					width += tagView.getMeasuredWidth();
					if(width + Common.dip2px(this, 5) > screenWidth) {
						// The overflowing tag is pushed back so the next row starts with it,
						// unless the row is empty, in which case it gets a row of its own.
						if(tagLayout.getChildCount() > 0) {
							i--;
						} else {
							tagLayout.addView(tagView);
						}
						break;
					}
					tagLayout.addView(tagView);
				}
				tagsLayout.addView(tagLayout);
			}
			// Replaces any rows from the previous bind with the freshly built container.
			allTagsLayout.removeAllViewsInLayout();
			allTagsLayout.addView(tagsLayout);
	}
	private String formatCount(String count, String text) {
		// The count is written into the markup as given, so a null count prints as the text null.
		return "<font color=\"#fdb558\">" + count + "" + "</font><font color=\"#ffffff\">" + " " + text;
	}
	/**
	 * Lays out visitor thumbnails filling from the right: with n visitors from 1 to 4, the last n
	 * of the four image slots are shown in order, so two visitors use slots 3 and 4. An empty or
	 * null list shows the topic count text instead.
	 */
	private void showVisitors(MyInfoResp myInfoResp) {
		if(myInfoResp.list.visitor_info != null && myInfoResp.list.visitor_info.size() > 0) {

			visitorTopicText.setVisibility(View.GONE);
			// Thumbnails are square at one tenth of the screen width, so a 1080px screen gives
			// 108px images with 3dp side margins.
			int length = (int) ((double)ScreenInfo.getScreenInfo(this).widthPixels * 0.1);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(length, length);
			params.setMargins(Common.dip2px(this, 3), 0, Common.dip2px(this, 3), 0);
			// One LayoutParams object is shared by all four images, since they all need the same
			// size and margins.
			visitorImage1.setLayoutParams(params);
			visitorImage2.setLayoutParams(params);
			visitorImage3.setLayoutParams(params);
			visitorImage4.setLayoutParams(params);
			// Each case sets all four slot visibilities, so slots left over from a previous bind
			// with more visitors are hidden.
			switch(myInfoResp.list.visitor_info.size()) {
				case 1:
					visitorImage1.setVisibility(View.GONE);
					visitorImage2.setVisibility(View.GONE);
					visitorImage3.setVisibility(View.GONE);
					visitorImage4.setVisibility(View.VISIBLE);
					imageLoader.displayImage(myInfoResp.list.visitor_info.get(0).logo, visitorImage4, visitorOptions);
					break;
				case 2:
					visitorImage1.setVisibility(View.GONE);
					visitorImage2.setVisibility(View.GONE);
					visitorImage3.setVisibility(View.VISIBLE);
					visitorImage4.setVisibility(View.VISIBLE);
					imageLoader.displayImage(myInfoResp.list.visitor_info.get(0).logo, visitorImage3, visitorOptions);
					imageLoader.displayImage(myInfoResp.list.visitor_info.get(1).logo, visitorImage4, visitorOptions);
					break;
				case 3:
					visitorImage1.setVisibility(View.GONE);
					visitorImage2.setVisibility(View.VISIBLE);
					visitorImage3.setVisibility(View.VISIBLE);
					visitorImage4.setVisibility(View.VISIBLE);
					imageLoader.displayImage(myInfoResp.list.visitor_info.get(0).logo, visitorImage2, visitorOptions);
					imageLoader.displayImage(myInfoResp.list.visitor_info.get(1).logo, visitorImage3, visitorOptions);
					imageLoader.displayImage(myInfoResp.list.visitor_info.get(2).logo, visitorImage4, visitorOptions);
					break;
				case 4:
					visitorImage1.setVisibility(View.VISIBLE);
					visitorImage2.setVisibility(View.VISIBLE);
					visitorImage3.setVisibility(View.VISIBLE);
					visitorImage4.setVisibility(View.VISIBLE);
					imageLoader.displayImage(myInfoResp.list.visitor_info.get(0).logo, visitorImage1, visitorOptions);
					imageLoader.displayImage(myInfoResp.list.visitor_info.get(1).logo, visitorImage2, visitorOptions);
					imageLoader.displayImage(myInfoResp.list.visitor_info.get(2).logo, visitorImage3, visitorOptions);
					imageLoader.displayImage(myInfoResp.list.visitor_info.get(3).logo, visitorImage4, visitorOptions);
					break;
				// More than four visitors falls back to the text, as no visitors does.
				default:
					visitorTopicText.setText(myInfoResp.list.topic_count+"个");
					visitorTopicText.setVisibility(View.VISIBLE);
					break;
			}
		} else {
			// With no visitor list the text shows the topic count followed by 个.
			visitorTopicText.setText(myInfoResp.list.topic_count+"个");
			visitorTopicText.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * ShareSDK callback for a cancelled platform action; nothing happens here.
	 */
	@Override
	public void onCancel(Platform plat, int action) {
		
	}

	/**
	 * ShareSDK callback after a platform action completes; it only closes the progress dialog if
	 * one is set.
	 */
	@Override
	public void onComplete(Platform plat, int action,
			HashMap<String, Object> res) {
		if(progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	/**
	 * ShareSDK callback for a failed platform action; the error is not handled here.
	 */
	@Override
	public void onError(Platform plat, int action, Throwable t) {
		
	}
}
