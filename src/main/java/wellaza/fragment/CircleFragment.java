/*
 * Runs a topic-feed screen: it pages topics from the server into a pull-to-refresh list whose
 * header holds an auto-scrolling ad banner, and it also shows a first-run guide overlay, a bonus
 * dialog after a topic is posted and an invite dialog. Each request goes through CommonController
 * together with one of the Handler fields, which receives its result. The static methods at the
 * end expose private fields and steps such as applyTopicList and setupBanners to code outside the
 * class. Paging state (pageNumber, totalPages, isListEnd) is shared between that code and the
 * reset paths in onResume and the post-success event, which set it back to page 1 before
 * refetching.
 */
package wellaza.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.socks.library.KLog;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import wellaza.MainActivity;
import wellaza.R;
import wellaza.bean.AdItem;
import wellaza.bean.ComFriendListResp;
import wellaza.bean.CommenUpdateResp;
import wellaza.bean.TopicListItem;
import wellaza.bean.TopicListResp;
import wellaza.controller.CommonController;
import wellaza.download.AppEvent;
import wellaza.event.CircleListEvent;
import wellaza.util.Common;
import wellaza.util.CurrentBottomState;
import wellaza.util.DrawerArrowDrawable;
import wellaza.util.ScreenInfo;
import wellaza.util.SharedPreferenceUtil;
import wellaza.view.MyBonusDialog;
import wellaza.view.MyLevelUpDialog;
import wellaza.view.MyScroller;
import wellaza.view.SplashMyDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.CircleRefreshHandler;
import unnamed.CircleGuideDismissListener;
import unnamed.CircleViewToggleListener;
import unnamed.CircleGuideCloseListener;
import unnamed.CircleLoadTopicsListener;
import unnamed.CircleRefreshClickListener;
import unnamed.CircleNoopClickListener;
import unnamed.CircleSwipeRefreshListener;
import unnamed.CircleIdleClickListener;
import unnamed.CirclePostTopicListener;
import unnamed.CircleBannerHandler;
import unnamed.CircleDialogDismissListener;
import unnamed.CircleLevelUpDismissListener;
import unnamed.CircleAgreeClickListener;
import unnamed.CircleMyDialogDismissListener;
import unnamed.CircleTopicListHandler2;
import unnamed.CircleDialogKeyListener;
import unnamed.CircleAgreeDismissListener;
import unnamed.CircleTouchListener;
import unnamed.CirclePageChangeListener;
import unnamed.CircleScrollTouchListener;
import unnamed.CircleFriendListHandler;
import unnamed.CircleUpdateHandler;
import unnamed.CircleUpdateIdleHandler;
import unnamed.CircleGoodToggleHandler;
import unnamed.CircleSetStatusHandler;
import unnamed.CircleFragmentToggleListener;
import unnamed.BannerPagerAdapter;
import unnamed.TopicListAdapter4;

public class CircleFragment extends SuperFragment implements PlatformActionListener {

    /**
     * Assigned anew by each showInviteDialog call, so it only ever refers to the most recent
     * invite dialog.
     */
    public SplashMyDialog myDialog;
    private String courseId;
    private List<AdItem> adItems;
    private View headerView_;
    private ViewPager adPager_;
    /**
     * Read and written only through isLoading and setLoading below.
     */
    private boolean isLoading = false;
    /**
     * 当前是第几个广告
     */
    private int currentAdIndex = 0;
    private int maxScrollDistance = 100;
    private int minScrollDistance = 100;
    /**
     * Reset to false on every onResume; otherwise changed only through setSkipRefresh.
     */
    private boolean isSkipRefresh = false;
    private SwipeRefreshLayout refreshLayout;
    /**
     * One-based page id sent as page_id. applyTopicList advances it after merging a page, and each
     * refresh path resets it to 1.
     */
    private int pageNumber = 1;
    public boolean isListEnd = false;
    /**
     * Zero means the page count is not yet known; applyTopicList then fills it from the first
     * response whose pageInfo.num is non-zero.
     */
    private int totalPages = 0;
    /**
     * Both stay at 100 until initViews derives them from the screen width.
     */
    private int itemWidth = 100, smallImageWidth = 100;
    /**
     * Gates both the menu button's visibility in initViews and the manager-list request in
     * onResume; nothing in this class sets it to true.
     */
    private boolean isChangeable = false;
    private List<ImageView> bannerViews = new ArrayList<>();
    private Dialog shareDialog;
    /**
     * Sent as group_id in every topic-list request.
     */
    private int groupId = 0;
    private MyBonusDialog bonusDialog;
    private MyLevelUpDialog levelUpDialog;
    private TextView emptyMessage;
    private BootstrapButton emptyActionButton;
    private DrawerArrowDrawable drawerArrow;
    private DisplayImageOptions roundedImageOptions, defaultImageOptions, plainImageOptions, bannerImageOptions;
    Handler messageHandler = new CircleRefreshHandler(this);
    private TextView emptyText;
    private TextView titleText;
    private TextView publishText;
    private ImageView publishIcon;
    /**
     * Holds the item list of the most recently applied response page only.
     */
    private List<TopicListItem> topicItems;
    private ImageView menuButton;
    private ListView topicListView;
    private TopicListAdapter4 topicAdapter;
    private RelativeLayout emptyLayout;
    private RelativeLayout errorLayout;
    private Button retryButton;
    private TopicListResp lastResponse;
    private RelativeLayout guideLayout1;
    private RelativeLayout guideLayout2;
    private RelativeLayout guideLayout3;
    private View invitePanel;
    private LinearLayout indicatorContainer;
    /**
     * Backing list of the topic adapter: all pages merged so far, plus a trailing placeholder
     * while more pages remain.
     */
    private List<TopicListItem> allTopics;
    /**
     * Static, so every instance of the fragment shares this one flag; it is written only through
     * setAnimating.
     */
    private static boolean animating = false;
    /**
     * Set from outside through setPendingAutoScroll; resumeAutoScroll uses it to schedule one
     * delayed banner advance.
     */
    private boolean pendingAutoScroll;
    /**
     * True between pauseAutoScroll and resumeAutoScroll.
     */
    private boolean isTouching;
    private RelativeLayout adContainer;
    private int lastAdPosition = 0;

    /**
     * Each handler is built around this fragment instance, and each request below names the
     * handler that receives its result.
     */
    private Handler autoScrollHandler = new CircleBannerHandler(this);
    private Handler topicListHandler = new CircleTopicListHandler2(this);
    private Handler managerListHandler = new CircleFriendListHandler(this);
    private Handler agreeHandler = new CircleUpdateHandler(this);
    private Handler inviteFriendHandler = new CircleUpdateIdleHandler(this);
    private Handler bonusHandler = new CircleGoodToggleHandler(this);
    private Handler refreshHandler = new CircleSetStatusHandler(this);
    private String pendingTopicId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root view is inflated before initViews, which looks up every child view from it.
        view = inflater.inflate(R.layout.fragment_circle, container, false);
        initViews();


        // Until the isCircleGuide preference is set, the first two guide layers are shown, the
        // third is hidden, and the host's bottom bar is grayed. The casts require the host
        // activity to be a MainActivity.
        if (!SharedPreferenceUtil.getInfoBoolean(context, "isCircleGuide", false)) {
            guideLayout1.setVisibility(View.VISIBLE);
            guideLayout2.setVisibility(View.VISIBLE);
            guideLayout3.setVisibility(View.GONE);
            ((MainActivity) getActivity()).bottomGray();
            // The listeners here are different classes from those attached to the same layouts in
            // onHiddenChanged.
            guideLayout2.setOnClickListener(new CircleFragmentToggleListener(this));
            guideLayout3.setOnClickListener(new CircleGuideDismissListener(this));
        } else {
            ((MainActivity) getActivity()).bottomWhite();
        }

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Marks bottom tab 1 as the current one before any view exists.
        CurrentBottomState.changeBottomButtonsState(activity, 1);
        ShareSDK.initSDK(activity.getApplicationContext());
        // Registration lasts until onDestroy. EventBus throws if the same subscriber is registered
        // twice without unregistering.
        EventBus.getDefault().register(this);

        // The agree check runs on the first launch, which also stores the current time, and later
        // only when the stored time is older than 48 hours. The stored string must parse as a
        // long, which holds for values written here.
        String timeStr = SharedPreferenceUtil.getInfoString(getActivity(), "agreeConnectTime");
        if (TextUtils.isEmpty(timeStr)) {
            timeStr = System.currentTimeMillis() + "";
            SharedPreferenceUtil.putInfoString(getActivity(), "agreeConnectTime", timeStr);
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            params.put("user_id", SharedPreferenceUtil.getInfoString(context, "userId"));
            CommonController.getInstance().postNoProgressDialog("http://www.storefront.example/UserV2/checkIsAgree", params, context, agreeHandler, CommenUpdateResp.class);
        } else {
            // 距上次检查超过48小时则重新检查
            long sub = System.currentTimeMillis() - Long.valueOf(timeStr);
            // 48 hours is 1000*60*60*48 = 172,800,000 ms, which still fits in an int before it is
            // widened to long for the comparison.
            if (sub > 1000 * 60 * 60 * 48) {
                LinkedHashMap<String, String> params = new LinkedHashMap<>();
                params.put("user_id", SharedPreferenceUtil.getInfoString(context, "userId"));
                CommonController.getInstance().postNoProgressDialog("http://www.storefront.example/UserV2/checkIsAgree", params, context, agreeHandler, CommenUpdateResp.class);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the banner back to the first ad whenever the host activity is created again.
        currentAdIndex = 0;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        //切换fragment时显示底部导航栏
        activity.findViewById(R.id.bottom_tab).setVisibility(View.VISIBLE);

        // Repeats the guide check from onCreateView, so the overlay comes back each time the
        // fragment is shown until the preference is set.
        if (!SharedPreferenceUtil.getInfoBoolean(context, "isCircleGuide", false)) {
            guideLayout1.setVisibility(View.VISIBLE);
            guideLayout2.setVisibility(View.VISIBLE);
            guideLayout3.setVisibility(View.GONE);
            ((MainActivity) getActivity()).bottomGray();
            guideLayout2.setOnClickListener(new CircleViewToggleListener(this));
            guideLayout3.setOnClickListener(new CircleGuideCloseListener(this));
        } else {
            ((MainActivity) getActivity()).bottomWhite();
        }
    }

    private void initViews() {
        //固定的课程号
        courseId = "10015";
        // The four option sets differ only in placeholder image and corner rounding: the rounded
        // set uses a 10 px corner radius, and the default set shows homeicon instead of loading.
        roundedImageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.loading).showImageForEmptyUri(R.drawable.loading)
                .showImageOnFail(R.drawable.loading).displayer(new RoundedBitmapDisplayer(10)).cacheInMemory(true)
                .cacheOnDisc(true).considerExifParams(true).build();
        plainImageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.loading).showImageForEmptyUri(R.drawable.loading)
                .showImageOnFail(R.drawable.loading).cacheInMemory(true).cacheOnDisc(true).considerExifParams(true).build();
        defaultImageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.homeicon).showImageForEmptyUri(R.drawable.homeicon)
                .showImageOnFail(R.drawable.homeicon).cacheInMemory(true).cacheOnDisc(true).considerExifParams(true).build();

        bannerImageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.loading).showImageForEmptyUri(R.drawable.loading)
                .showImageOnFail(R.drawable.loading).cacheInMemory(true).cacheOnDisc(true).considerExifParams(true).build();

        emptyLayout = (RelativeLayout) view.findViewById(R.id.accesserror);

        errorLayout = (RelativeLayout) view.findViewById(R.id.topic_list_retry_layout);

        guideLayout1 = (RelativeLayout) view.findViewById(R.id.guide_layout1);
        guideLayout2 = (RelativeLayout) view.findViewById(R.id.guide_layout2);
        guideLayout3 = (RelativeLayout) view.findViewById(R.id.guide_layout3);
        emptyMessage = (TextView) view.findViewById(R.id.empty_message);
        emptyMessage.setText("暂无信息");
        emptyActionButton = (BootstrapButton) view.findViewById(R.id.empty_action_btn);
        retryButton = (Button) view.findViewById(R.id.retry_btn);
        emptyActionButton.setVisibility(View.GONE);

        retryButton.setOnClickListener(new CircleLoadTopicsListener(this));

        // Items span the screen minus 20 dp; for example, on a 1080 px wide screen at density 3
        // this is about 1080 - 60 = 1020 px.
        itemWidth = ScreenInfo.getScreenInfo(((Activity) context)).widthPixels
                - Common.dip2px(context, 20);
        // The small image width is 23% of the screen width, truncated: 1080 * 0.23 = 248.4 gives
        // 248.
        smallImageWidth = (int) (ScreenInfo.getScreenInfo(((Activity) context)).widthPixels * 0.23);
        invitePanel = view.findViewById(R.id.invite_panel);
        invitePanel.setOnClickListener(new CircleRefreshClickListener(this));

        titleText = (TextView) view.findViewById(R.id.top_title);
        publishText = (TextView) view.findViewById(R.id.top_publish_topic_btn_txt);
        publishIcon = (ImageView) view.findViewById(R.id.top_publish_topic_btn);
        menuButton = (ImageView) view.findViewById(R.id.menu_btn);
        Resources resources = getResources();

        // Because isChangeable is false at this point, the menu button starts hidden.
        if (isChangeable) {
            menuButton.setVisibility(View.VISIBLE);
        } else {
            menuButton.setVisibility(View.GONE);
        }
        drawerArrow = new DrawerArrowDrawable(resources);
        drawerArrow.setStrokeColor(resources.getColor(R.color.white));
        menuButton.setImageDrawable(drawerArrow);
        menuButton.setImageResource(R.drawable.home_drawer_list_bg);
        menuButton.setOnClickListener(new CircleNoopClickListener(this));
        topicListView = (ListView) view.findViewById(R.id.circle_listview);


        // The header is added before any adapter is set; on older platform versions, ListView
        // rejects addHeaderView after setAdapter.
        headerView_ = View.inflate(context, R.layout.fragment_circle_header, null);
        topicListView.addHeaderView(headerView_);


        adPager_ = (ViewPager) headerView_.findViewById(R.id.view_page);
        adContainer = (RelativeLayout) headerView_.findViewById(R.id.ad_pager_container);


        // 替换ViewPager的滚动器以改变翻页动画
        try {
            // Replaces ViewPager's private mScroller through reflection so page changes use
            // MyScroller with an accelerating curve. If the field is missing or inaccessible, the
            // stack trace is printed and the default scroller stays.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            MyScroller myScroller = new MyScroller(
                    activity, new AccelerateInterpolator());
            field.set(adPager_, myScroller);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The banner height is one fifth of the screen width; a 1080 px screen gives a 216 px tall
        // pager.
        int layoutHeight = (int) (ScreenInfo.getScreenInfo(activity).widthPixels * 1.0 / 5.0);
        adPager_.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, layoutHeight));


        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.topic_list_refresh);
        // The four colours cycle in the pull-to-refresh spinner.
        refreshLayout.setColorScheme(R.color.swiperefresh_1, R.color.swiperefresh_2, R.color.swiperefresh_3, R.color.swiperefresh_4);
        refreshLayout.setOnRefreshListener(new CircleSwipeRefreshListener(this));


        titleText.setText("圈圈");
        publishText.setText("发表");
        publishIcon.setImageResource(R.drawable.circlepostte);
        publishText.setVisibility(View.VISIBLE);
        publishIcon.setOnClickListener(new CircleIdleClickListener(this));
        publishText.setOnClickListener(new CirclePostTopicListener(this));
        // Image loading pauses while the list scrolls under touch but not during a fling.
        topicListView.setOnScrollListener(new PauseOnScrollListener(imageLoader, true, false));
        // The request only starts here; its result arrives later through topicListHandler, so the
        // cached list below is shown first.
        loadTopicList();

        // A cached TopicListResp, if present, fills the list immediately, and allTopics becomes
        // that cached list object.
        TopicListResp topicListResp = (TopicListResp) mCache.getAsObject("TopicListResp");
        if (topicListResp != null) {
            allTopics = topicListResp.list;
            topicAdapter = new TopicListAdapter4(this, context, R.layout.topiclist_listitem_2, allTopics);
            topicListView.setAdapter(topicAdapter);
        }
    }

    /**
     * Merges one response page into allTopics and keeps a "view more" placeholder (an item whose
     * topic_id is null) at the end while pages remain. It relies on totalPages and pageNumber
     * already matching the page in resp.
     */
    private void applyTopicList(TopicListResp resp) {
        if (topicItems == null) {
            topicItems = new ArrayList<>();
        }
        if (allTopics == null) {
            allTopics = new ArrayList<>();
        }
        // totalPages is taken only once per reset; later responses cannot change it until a
        // refresh path sets it back to 0.
        if (totalPages == 0 && resp.pageInfo.num != 0) {
            totalPages = resp.pageInfo.pageCount;
        }
        // Clearing empties the previous page's list; its items were already copied into allTopics
        // by addAll, so the adapter is unaffected.
        topicItems.clear();
        topicItems = resp.list;
        // An adapter is built here only if neither initViews nor an earlier page created one.
        if (topicAdapter == null) {
            topicAdapter = new TopicListAdapter4(this, context, R.layout.topiclist_listitem_2, allTopics);
            topicListView.setAdapter(topicAdapter);
        }
        if (totalPages != 0) {
            // On any page after the first, the adapter's last item is removed on the assumption
            // that it is the placeholder appended by the previous page.
            if (pageNumber != 1) {
                TopicListItem topicListItem = topicAdapter.getItem(topicAdapter.getCount() - 1);
                topicAdapter.remove(topicListItem);
            }
            allTopics.addAll(topicItems);
            // pageNumber is compared, then incremented. With totalPages 3, page 1 adds a
            // placeholder and moves to 2, page 2 does the same and moves to 3, and page 3 adds
            // none and moves to 4. When totalPages is 0, nothing is added and pageNumber stays
            // put.
            if (totalPages > pageNumber++) {
                //在最后添加查看更多
                TopicListItem lastTopicListItem = new TopicListItem();
                lastTopicListItem.topic_id = null;
                allTopics.add(lastTopicListItem);
            }
            // The adapter is refreshed only when data was merged; a response with an unknown page
            // count leaves the list untouched.
            topicAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Requests the page named by pageNumber with the same parameters as loadTopicList, but through
     * CommonController.post, which also receives pageNumber.
     */
    public void getData() {
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("course_id", courseId);
        params.put("page_id", "" + pageNumber);
        params.put("review_num", "3");
        params.put("select_type", "new");
        params.put("group_id", groupId + "");
        // Only this request passes pageNumber to CommonController as its own argument.
        CommonController.getInstance().post("http://www.storefront.example/CircleV5/getTopicList", params, context, pageNumber,
                topicListHandler, TopicListResp.class);
    }

    /**
     * Requests the current page through postNoProgressDialog and shows the swipe spinner;
     * refreshLayout must already be set, so initViews calls this only after finding it.
     */
    private void loadTopicList() {
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("course_id", courseId);
        params.put("page_id", "" + pageNumber);
        params.put("review_num", "3");
        params.put("select_type", "new");
        params.put("group_id", groupId + "");
        CommonController.getInstance().postNoProgressDialog("http://www.storefront.example/CircleV5/getTopicList", params, context,
                topicListHandler, TopicListResp.class);
        // The spinner is turned on here; it is left running when this method returns.
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

        // A completed share closes the share dialog only if one has been created.
        if (shareDialog != null) {
            shareDialog.dismiss();
        }

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int i) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Marks the fragment user-visible and always puts one fixed key/value entry into the
        // bundle before the superclass saves its state, so the saved bundle is never empty.
        this.setUserVisibleHint(true);
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY",
                "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

    private void showBonusDialog(String name, String sign_money, String title, String level) {
        // The bonus dialog gets a dismiss listener at construction and a second one, carrying
        // level, on the next lines; level is used only by that second listener.
        bonusDialog = new MyBonusDialog(context, name, sign_money, title, new CircleDialogDismissListener(this));
        bonusDialog.show();
        bonusDialog.setCanceledOnTouchOutside(true);

        // The listener is set after show(), so it applies to this dialog's dismissal.
        bonusDialog.setOnDismissListener(new CircleLevelUpDismissListener(this, level));
    }

    private void showInviteDialog() {
        // The dialog cannot be cancelled by the back key or an outside tap; key events go to
        // CircleDialogKeyListener instead.
        myDialog = new SplashMyDialog(context, "提示",
                "邀请好友加入圈圈？", new CircleAgreeClickListener(this),
                new CircleMyDialogDismissListener(this));
        myDialog.setCancelable(false);
        myDialog.setOnKeyListener(new CircleDialogKeyListener(this));
        myDialog.setOnDismissListener(new CircleAgreeDismissListener(this));
        myDialog.show();
    }

    @Override
    public void onResume() {

        // The manager list is fetched on every resume, but only while isChangeable is true.
        Log.e("aab", "isChangeAble = " + isChangeable);
        if (isChangeable) {
            LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
            params.put("openudid", Common.getDeviceId(context));
            CommonController.getInstance().postNoProgressDialog("http://www.storefront.example/UserV1/getUserManagerList", params, context, managerListHandler, ComFriendListResp.class);
        }

        // Either of two preference flags triggers a full reload from page 1; both are cleared
        // before the request, so one setting leads to one reload.
        if (Boolean.valueOf(SharedPreferenceUtil.getInfoBoolean(context, "isTopicListNeedRefresh", false))
                || SharedPreferenceUtil.getInfoBoolean(context, "is_refresh_topic_list", false)) {
            // Both flags are cleared even when only one of them was set.
            SharedPreferenceUtil.putInfoBoolean(context, "isTopicListNeedRefresh", false);
            SharedPreferenceUtil.putInfoBoolean(context, "is_refresh_topic_list", false);
            refreshLayout.setRefreshing(true);
            isListEnd = false;
            totalPages = 0;
            pageNumber = 1;
            LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
            params.put("course_id", courseId);
            params.put("page_id", "" + pageNumber);
            params.put("review_num", "3");
            params.put("select_type", "new");
            params.put("group_id", groupId + "");
            CommonController.getInstance().postNoProgressDialog("http://www.storefront.example/CircleV5/getTopicList", params, context, topicListHandler, TopicListResp.class);
        }

        // super.onResume and the analytics page start run after the refresh logic, on every
        // resume.
        isSkipRefresh = false;
        super.onResume();
        // Analytics page tracking starts here and ends in onPause under the same page name.
        MobclickAgent.onPageStart("CicleFragment");

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CicleFragment");

    }

    /**
     * EventBus delivers this on the main thread. Status 1 turns swipe-to-refresh off, and no code
     * in this class turns it back on; other statuses are ignored.
     */
    public void onEventMainThread(CircleListEvent circleListEvent) {

        KLog.e("event.resultStatus" + circleListEvent.resultStatus);
        switch (circleListEvent.resultStatus) {
            case 1:
                if (refreshLayout != null) {
                    // refreshLayout is null before initViews, so the check keeps an early event
                    // from throwing.
                    refreshLayout.setEnabled(false);
                }
                break;
            default:
                break;
        }
    }

    public void onEventMainThread(AppEvent.OnTopicPostSuccessEvent postSuccessEvent) {
        Log.e("aab", "AppEvent.OnTopicPostSuccessEvent");

        // The bonus dialog appears only when both line_of_credit and integral are non-empty;
        // line_of_credit is passed as the dialog's name and integral as its sign_money.
        if (TextUtils.isEmpty(postSuccessEvent.getItem().line_of_credit) || TextUtils.isEmpty(postSuccessEvent.getItem().integral)) {
            Log.e("aab", "AppEvent.OnTopicPostSuccessEvent no Bouns");
        } else {
            showBonusDialog(postSuccessEvent.getItem().line_of_credit, postSuccessEvent.getItem().integral, postSuccessEvent.getItem().title, postSuccessEvent.getItem().level);
        }
        // After any successful post, with or without a bonus, paging is reset and page 1 is
        // fetched again.
        refreshLayout.setRefreshing(true);
        isListEnd = false;
        totalPages = 0;
        pageNumber = 1;
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("course_id", courseId);
        params.put("page_id", "" + pageNumber);
        params.put("review_num", "3");
        params.put("select_type", "new");
        params.put("group_id", groupId + "");
        CommonController.getInstance().postNoProgressDialog("http://www.storefront.example/CircleV5/getTopicList", params, context, topicListHandler, TopicListResp.class);
    }

    private void setupBanners() {
        // adItems must already be set and non-null. One full-size image view is built per ad and
        // appended to bannerViews, which is not cleared here.
        for (int i = 0; i < adItems.size(); i++) {
            ImageView imageView = new ImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageLoader.displayImage(adItems.get(i).ad_image, imageView, bannerImageOptions);
            imageView.setOnTouchListener(new CircleTouchListener(this));
            bannerViews.add(imageView);
        }
        // The dots are built or recoloured for the current ad before the pager gets its adapter.
        updateIndicator(currentAdIndex);
        // Schedules the first automatic advance for 3 seconds later.
        autoScrollHandler.sendEmptyMessageDelayed(0, 3000);
        adPager_.setAdapter(new BannerPagerAdapter(this, null));
        adPager_.setOnPageChangeListener(new CirclePageChangeListener(this));
        // Keeps the page that was current when the banner was built, which is 0 after
        // onActivityCreated.
        adPager_.setCurrentItem(currentAdIndex);
        adPager_.setOnTouchListener(new CircleScrollTouchListener(this));
        resumeAutoScroll();

    }

    /**
     * The first call builds one dot per ad inside the dots container. Later calls only recolour
     * the existing dots, so adItems must keep the size it had on the first call.
     */
    private void updateIndicator(int position) {
        if (indicatorContainer == null) {
            indicatorContainer = (LinearLayout) headerView_.findViewById(R.id.dots);
            for (int i = 0; i < adItems.size(); ++i) {
                ImageView iv = new ImageView(activity);
                if (i == position) {
                    iv.setImageResource(R.drawable.dot_focused);
                } else
                    iv.setImageResource(R.drawable.dot_normal);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.leftMargin = Common.dip2px(activity, 2);
                params.rightMargin = Common.dip2px(activity, 2);
                iv.setLayoutParams(params);
                indicatorContainer.addView(iv);
            }
            // With a single ad, the dots are hidden; with zero ads, no dots are added, yet the
            // container is still shown.
            if (adItems.size() == 1)
                indicatorContainer.setVisibility(View.GONE);
            else
                indicatorContainer.setVisibility(View.VISIBLE);
        } else {
            // Exactly one dot is shown as focused: the one at position.
            for (int i = 0; i < adItems.size(); ++i) {
                if (i == position)
                    ((ImageView) indicatorContainer.getChildAt(i)).setImageResource(R.drawable.dot_focused);
                else
                    ((ImageView) indicatorContainer.getChildAt(i)).setImageResource(R.drawable.dot_normal);
            }
        }

    }

    /**
     * Only raises the touching flag; messages that are already scheduled stay in the queue.
     */
    private void pauseAutoScroll() {
        isTouching = true;
    }

    /**
     * Clears the touching flag and, only when an advance was marked pending, schedules one 3
     * second advance and clears the mark, so each pending mark leads to one message.
     */
    private void resumeAutoScroll() {
        isTouching = false;
        if (pendingAutoScroll) {
            pendingAutoScroll = false;
            autoScrollHandler.sendEmptyMessageDelayed(0, 3000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters what onCreate registered, so no events arrive after the fragment is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    // Accessors for the pieces in unnamed/.
    public static DisplayImageOptions getRoundedImageOptions(CircleFragment f) { return f.roundedImageOptions; }
    public static DisplayImageOptions getDefaultImageOptions(CircleFragment f) { return f.defaultImageOptions; }
    public static DisplayImageOptions getPlainImageOptions(CircleFragment f) { return f.plainImageOptions; }
    public static int getSmallImageWidth(CircleFragment f) { return f.smallImageWidth; }
    public static int getItemWidth(CircleFragment f) { return f.itemWidth; }
    public static boolean isSkipRefresh(CircleFragment f) { return f.isSkipRefresh; }
    public static void setSkipRefresh(CircleFragment f, boolean v) { f.isSkipRefresh = v; }
    public static int getGroupId(CircleFragment f) { return f.groupId; }
    public static String getCourseId(CircleFragment f) { return f.courseId; }
    public static Handler getRefreshHandler(CircleFragment f) { return f.refreshHandler; }
    public static Handler getBonusHandler(CircleFragment f) { return f.bonusHandler; }
    public static Handler getInviteFriendHandler(CircleFragment f) { return f.inviteFriendHandler; }
    public static Handler getTopicListHandler(CircleFragment f) { return f.topicListHandler; }
    public static Handler getAutoScrollHandler(CircleFragment f) { return f.autoScrollHandler; }
    public static int getLastAdPosition(CircleFragment f) { return f.lastAdPosition; }
    public static void setLastAdPosition(CircleFragment f, int v) { f.lastAdPosition = v; }
    public static TextView getEmptyText(CircleFragment f) { return f.emptyText; }
    public static void setEmptyText(CircleFragment f, TextView v) { f.emptyText = v; }
    public static List<TopicListItem> getAllTopics(CircleFragment f) { return f.allTopics; }
    public static boolean isLoading(CircleFragment f) { return f.isLoading; }
    public static void setLoading(CircleFragment f, boolean v) { f.isLoading = v; }
    public static ListView getTopicListView(CircleFragment f) { return f.topicListView; }
    public static TopicListAdapter4 getTopicAdapter(CircleFragment f) { return f.topicAdapter; }
    public static SwipeRefreshLayout getRefreshLayout(CircleFragment f) { return f.refreshLayout; }
    public static boolean isListEnd(CircleFragment f) { return f.isListEnd; }
    public static void setListEnd(CircleFragment f, boolean v) { f.isListEnd = v; }
    /**
     * Setting 0 makes applyTopicList take the page count from the next response.
     */
    public static void setTotalPages(CircleFragment f, int v) { f.totalPages = v; }
    public static int getPageNumber(CircleFragment f) { return f.pageNumber; }
    /**
     * applyTopicList uses pageNumber both as the page just fetched and, after incrementing it, as
     * the next page to request.
     */
    public static void setPageNumber(CircleFragment f, int v) { f.pageNumber = v; }
    public static RelativeLayout getGuideLayout1(CircleFragment f) { return f.guideLayout1; }
    public static RelativeLayout getGuideLayout2(CircleFragment f) { return f.guideLayout2; }
    public static RelativeLayout getGuideLayout3(CircleFragment f) { return f.guideLayout3; }
    public static MyBonusDialog getBonusDialog(CircleFragment f) { return f.bonusDialog; }
    public static MyLevelUpDialog getLevelUpDialog(CircleFragment f) { return f.levelUpDialog; }
    public static void setLevelUpDialog(CircleFragment f, MyLevelUpDialog v) { f.levelUpDialog = v; }
    public static boolean isTouching(CircleFragment f) { return f.isTouching; }
    public static void setPendingAutoScroll(CircleFragment f, boolean v) { f.pendingAutoScroll = v; }
    public static int getCurrentAdIndex(CircleFragment f) { return f.currentAdIndex; }
    public static void setCurrentAdIndex(CircleFragment f, int v) { f.currentAdIndex = v; }
    public static List<AdItem> getAdItems(CircleFragment f) { return f.adItems; }
    public static void setAdItems(CircleFragment f, List<AdItem> v) { f.adItems = v; }
    public static ViewPager getAdPager(CircleFragment f) { return f.adPager_; }
    public static RelativeLayout getAdContainer(CircleFragment f) { return f.adContainer; }
    public static List<ImageView> getBannerViews(CircleFragment f) { return f.bannerViews; }
    public static TopicListResp getLastResponse(CircleFragment f) { return f.lastResponse; }
    public static void setLastResponse(CircleFragment f, TopicListResp v) { f.lastResponse = v; }
    public static RelativeLayout getEmptyLayout(CircleFragment f) { return f.emptyLayout; }
    public static RelativeLayout getErrorLayout(CircleFragment f) { return f.errorLayout; }
    public static TextView getPublishText(CircleFragment f) { return f.publishText; }
    public static ImageView getMenuButton(CircleFragment f) { return f.menuButton; }
    /**
     * Static and shared by all instances, so no fragment argument is needed.
     */
    public static void setAnimating(boolean v) { animating = v; }
    /**
     * Calling this more than once appends further banner views and schedules further delayed
     * advances.
     */
    public static void setupBannersFor(CircleFragment f) { f.setupBanners(); }
    public static void updateIndicatorFor(CircleFragment f, int position) { f.updateIndicator(position); }
    public static void pauseAutoScrollFor(CircleFragment f) { f.pauseAutoScroll(); }
    public static void resumeAutoScrollFor(CircleFragment f) { f.resumeAutoScroll(); }
    public static void showInviteDialogFor(CircleFragment f) { f.showInviteDialog(); }
    public static void showBonusDialogFor(CircleFragment f, String name, String money, String title, String level) { f.showBonusDialog(name, money, title, level); }
    /**
     * The response passed in must match the current pageNumber; see applyTopicList for how the
     * placeholder and page count are handled.
     */
    public static void applyTopicListFor(CircleFragment f, TopicListResp resp) { f.applyTopicList(resp); }
}
