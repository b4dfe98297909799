package wellaza.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import wellaza.R;
import wellaza.bean.MyInfoResp;
import wellaza.controller.CommonController;
import wellaza.util.SharedPreferenceUtil;
import wellaza.util.XiaoMeiApi;

import unnamed.AccountClickListener;
import unnamed.CertificateClickListener;
import unnamed.CommentClickListener;
import unnamed.FansClickListener;
import unnamed.FavoriteClickListener;
import unnamed.FeedbackClickListener2;
import unnamed.FriendListClickListener;
import unnamed.LevelClickListener2;
import unnamed.LoginCheckClickListener2;
import unnamed.MarkClickListener;
import unnamed.MomentClickListener;
import unnamed.MyCenterHandler;
import unnamed.MyJobClickListener;
import unnamed.RewardClickListener;
import unnamed.ScrollAlphaTouchListener;
import unnamed.SettingClickListener;
import unnamed.StoreClickListener;
import unnamed.VisitorClickListener;

/**
 * 个人中心: the main screen's "my" tab. Shows the user's profile (UserV2/getMyInfo, cached as
 * "mycenterresp") and leads to the user's lists and settings.
 */
public class MyCenterFragment extends SuperFragment {

	private MyInfoResp myInfo;
	/**
	 * Receives the GETMYINFO reply of the request sent in loadIfNeeded.
	 */
	private Handler handler = new MyCenterHandler(this);
	private RelativeLayout topBar;
	private TextView titleText;
	private ImageView avatarImage;
	private TextView nameText;
	private TextView subtitleText;
	private TextView markText;
	private TextView fansText;
	private TextView visitorText;
	private TextView levelText;
	private TextView friendText;
	private TextView momentText;
	private TextView commentText;
	private DisplayImageOptions avatarOptions;

	/**
	 * Static accessors for the handler and the listeners, which live in another package.
	 */
	public static MyInfoResp getMyInfo(MyCenterFragment fragment) {
		return fragment.myInfo;
	}

	public static void setMyInfo(MyCenterFragment fragment, MyInfoResp myInfo) {
		fragment.myInfo = myInfo;
	}

	public static RelativeLayout getTopBar(MyCenterFragment fragment) {
		return fragment.topBar;
	}

	public static TextView getTitleText(MyCenterFragment fragment) {
		return fragment.titleText;
	}

	public static void refreshProfile(MyCenterFragment fragment) {
		fragment.refreshProfile();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_mycenter, container, false);
		// Falls back to default_user while loading, for an empty logo and on failure. Corners are
		// rounded by 10, and images are cached in memory and on disk.
		avatarOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.default_user)
				.showImageForEmptyUri(R.drawable.default_user).showImageOnFail(R.drawable.default_user)
				.displayer(new RoundedBitmapDisplayer(10)).cacheInMemory(true).cacheOnDisk(true).build();
		topBar = (RelativeLayout) view.findViewById(R.id.mycenter_top_bar);
		titleText = (TextView) view.findViewById(R.id.mycenter_title);
		avatarImage = (ImageView) view.findViewById(R.id.mycenter_avatar);
		nameText = (TextView) view.findViewById(R.id.mycenter_name);
		subtitleText = (TextView) view.findViewById(R.id.mycenter_subtitle);
		markText = (TextView) view.findViewById(R.id.mycenter_mark);
		fansText = (TextView) view.findViewById(R.id.mycenter_fans);
		visitorText = (TextView) view.findViewById(R.id.mycenter_visitor);
		levelText = (TextView) view.findViewById(R.id.mycenter_level);
		friendText = (TextView) view.findViewById(R.id.mycenter_friend);
		momentText = (TextView) view.findViewById(R.id.mycenter_moment);
		commentText = (TextView) view.findViewById(R.id.mycenter_comment);
		// The bar fades in as the page scrolls (ScrollAlphaTouchListener).
		topBar.setAlpha(0);
		view.findViewById(R.id.mycenter_scroll).setOnTouchListener(new ScrollAlphaTouchListener(this));
		view.findViewById(R.id.mycenter_setting).setOnClickListener(new SettingClickListener(this));
		view.findViewById(R.id.mycenter_header).setOnClickListener(new LoginCheckClickListener2(this));
		view.findViewById(R.id.mycenter_account).setOnClickListener(new AccountClickListener(this));
		markText.setOnClickListener(new MarkClickListener(this));
		fansText.setOnClickListener(new FansClickListener(this));
		visitorText.setOnClickListener(new VisitorClickListener(this));
		levelText.setOnClickListener(new LevelClickListener2(this));
		friendText.setOnClickListener(new FriendListClickListener(this));
		momentText.setOnClickListener(new MomentClickListener(this));
		commentText.setOnClickListener(new CommentClickListener(this));
		view.findViewById(R.id.mycenter_job).setOnClickListener(new MyJobClickListener(this));
		view.findViewById(R.id.mycenter_favorite).setOnClickListener(new FavoriteClickListener(this));
		view.findViewById(R.id.mycenter_certificate).setOnClickListener(new CertificateClickListener(this));
		view.findViewById(R.id.mycenter_reward).setOnClickListener(new RewardClickListener(this));
		view.findViewById(R.id.mycenter_store).setOnClickListener(new StoreClickListener(this));
		view.findViewById(R.id.mycenter_feedback).setOnClickListener(new FeedbackClickListener2(this));
		// The cached profile shows at once, before any request. The key must match the one the
		// profile is cached under.
		myInfo = (MyInfoResp) mCache.getAsObject("mycenterresp");
		// refreshProfile needs both myInfo and its list, so it is skipped when either is missing.
		if (myInfo != null && myInfo.list != null) {
			refreshProfile();
		}
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Checked both here and in onHiddenChanged, because a tab switched by hide and show does
		// not get onResume.
		loadIfNeeded();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {
			loadIfNeeded();
		}
	}

	/** Asks for the profile when there is none yet or another screen marked it changed. */
	private void loadIfNeeded() {
		// The flag defaults to true, so a profile is requested when no value is stored yet. It is
		// cleared before the request, so a failed request is retried only while myInfo is still
		// null or once something sets the flag again.
		if (myInfo == null || SharedPreferenceUtil.getInfoBoolean(context, "isMyInfoNeedRefresh", true)) {
			SharedPreferenceUtil.putInfoBoolean(context, "isMyInfoNeedRefresh", false);
			// user_id is put into map again before each request.
			map.put("user_id", SharedPreferenceUtil.getInfoString(context, "userId"));
			CommonController.getInstance().postNoProgressDialog(XiaoMeiApi.GETMYINFO, map, context, handler, MyInfoResp.class);
		}
	}

	/** Shows myInfo; myInfo and its list must be set. */
	private void refreshProfile() {
		// Called from the handler after a reply as well as from onCreateView; the views must
		// already be inflated.
		imageLoader.displayImage(myInfo.list.logo, avatarImage, avatarOptions);
		nameText.setText(myInfo.list.user_name);
		subtitleText.setText(myInfo.list.subtitle);
		markText.setText("关注 " + myInfo.list.mark_count);
		fansText.setText("粉丝 " + myInfo.list.fans_count);
		visitorText.setText("访客 " + myInfo.list.visitor_count);
		// level is optional. Without it, levelText keeps what it showed before.
		if (myInfo.list.level != null) {
			levelText.setText("等级 " + myInfo.list.level.title + "  积分 " + myInfo.list.level.integral);
		}
		friendText.setText("我的好友  " + myInfo.list.friend_count + "个");
		momentText.setText("我的动态  " + myInfo.list.topic_count + "个");
		commentText.setText("我的点评  " + myInfo.list.valuation_count + "条");
		// Keeps the stored user_name in step with the profile just shown.
		SharedPreferenceUtil.putInfoString(context, "user_name", myInfo.list.user_name);
	}
}
