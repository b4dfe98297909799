/*
 * Shows one circle: a header with the circle's details and a join control, above a paged list of
 * its topics. onCreate reads the group id from the intent and posts two requests, one for a page
 * of topics and one for the circle info. The Handler fields receive the replies and call back
 * through the static accessors at the bottom, for example loadTopics to append a page. pageId,
 * totalPages and allItems are the paging state shared by getData, loadTopics and those handlers. A
 * post-success event from EventBus resets the paging and fetches page one again, and onResume
 * updates the join label from a stored flag.
 */
package wellaza;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.litesuits.http.log.HttpLog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import de.greenrobot.event.EventBus;

import wellaza.bean.CircleGroupInfoResp;
import wellaza.bean.SetStatusResp;
import wellaza.bean.TopicListItem;
import wellaza.bean.TopicListResp;
import wellaza.controller.CommonController;
import wellaza.download.AppEvent;
import wellaza.util.Common;
import wellaza.util.ScreenInfo;
import wellaza.util.SharedPreferenceUtil;
import wellaza.view.MyBonusDialog;
import wellaza.view.MyLevelUpDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.CircleTopicListHandler;
import unnamed.CircleRefreshListener;
import unnamed.CircleReloadClickListener;
import unnamed.CircleCloseListener;
import unnamed.CircleJoinStatusHandler;
import unnamed.CircleGroupInfoHandler;
import unnamed.CircleFollowHandler;
import unnamed.CircleLikeHandler;
import unnamed.CircleDismissListener;
import unnamed.LevelUpDismissListener;
import unnamed.CirclePostClickListener;
import unnamed.CircleGroupClickListener;
import unnamed.TopicListAdapter;

public class CircleActivity extends BaseActivity implements PlatformActionListener{
    /**
     * Fixed to "10015" in init and sent as course_id with every topic-list request.
     */
    private String courseId;
    private String groupId;
    /**
     * Written only through setJoinStatus; onResume compares it with "0" to decide whether to
     * switch joinView to the joined look.
     */
    private String joinStatus;
    private TextView joinView;
    private TextView nameView;
    private TextView memberCountView;
    private TextView todayCountView;
    private ImageView circleIcon;
    /**
     * Once a reply has been loaded, this is the list object from that reply, not a copy.
     */
    private List<TopicListItem> pageItems; //用于接收每一页的返回数据
    /**
     * Backing list of topicAdapter; it grows page by page and, while more pages remain, ends with
     * one placeholder item whose topic_id is null.
     */
    private List<TopicListItem> allItems; //用于接收所有页的总数据

    private TextView topicCountView;
    private Dialog progressDialog;
    private TopicListAdapter topicAdapter;

    private View headerView;
    /**
     * Three image option sets built in init: defaultOptions falls back to the course placeholder,
     * roundedOptions and plainOptions to the default head icon, and only roundedOptions draws
     * rounded corners.
     */
    private DisplayImageOptions defaultOptions;
    private DisplayImageOptions roundedOptions;
    private DisplayImageOptions plainOptions;

    private RelativeLayout contentLayout;
    private RelativeLayout emptyLayout;
    private TextView emptyText;
    private BootstrapButton emptyButton;
    private TextView tipView;

    private boolean loading = false;
    /**
     * Next page to request, starting at 1; loadTopics advances it after each page it appends, and
     * onEventMainThread sets it back to 1.
     */
    private int pageId = 1;
    private TopicListResp topicResp;
    /**
     * Read and written through both the isLoadMoreNeeded and isNeedRefresh accessor pairs, so the
     * two pairs always see the same value.
     */
    private boolean needRefresh = false;
    /**
     * Stays 0 until a reply with a non-zero pageInfo.num arrives; while it is 0, loadTopics
     * appends nothing.
     */
    private int totalPages = 0;//热门圈子总共有的页数
    /**
     * Both defaults of 100 are replaced in init with sizes taken from the screen width.
     */
    private int itemWidth = 100;
    private int avatarSize = 100;
    private SwipeRefreshLayout refreshLayout;
    private ListView listView;
    private int scrollPosition = 0;
    private Button joinButton;

    private MyBonusDialog bonusDialog;
    private MyLevelUpDialog levelUpDialog;
    private String pendingTopicId;

    private TextView titleView;
    private TextView publishButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // getData sends courseId, which is assigned only in init, so init must already have run
        // when getData is called below.
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        this.groupId = intent.getStringExtra("id");
        getData();
        getCircleInfo();
        // Stays registered until onDestroy; while registered, onEventMainThread receives topic
        // post-success events on the main thread.
        EventBus.getDefault().register(this);
    }

    /**
     * Builds a new bonus dialog on each call, replacing the field, shows it, lets a touch outside
     * close it, and on dismissal hands targetLevel to LevelUpDismissListener.
     */
    private void showBonusDialog(String bouns, String curLevelExp, String reason,
                                 String targetLevel) {
        bonusDialog = new MyBonusDialog(this, bouns, curLevelExp, reason,
                                        new CircleDismissListener(this));
        bonusDialog.show();
        bonusDialog.setCanceledOnTouchOutside(true);
        bonusDialog.setOnDismissListener(new LevelUpDismissListener(this, targetLevel));
    }

    @Override
    public void init() {
        // RoundedBitmapDisplayer(10) rounds corners with a 10-pixel radius; all three option sets
        // cache in memory and on disc and honour EXIF orientation.
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
        .showImageOnLoading(R.drawable.headicon_default)
        .showImageForEmptyUri(R.drawable.headicon_default)
        .showImageOnFail(R.drawable.headicon_default)
        .displayer(new RoundedBitmapDisplayer(10))
        .cacheInMemory(true)
        .cacheOnDisc(true)
        .considerExifParams(true);
        roundedOptions = builder.build();
        DisplayImageOptions.Builder builder2 = new DisplayImageOptions.Builder()
        .showImageOnLoading(R.drawable.headicon_default)
        .showImageForEmptyUri(R.drawable.headicon_default)
        .showImageOnFail(R.drawable.headicon_default)
        .cacheInMemory(true)
        .cacheOnDisc(true)
        .considerExifParams(true);
        plainOptions = builder2.build();
        DisplayImageOptions.Builder builder3 = new DisplayImageOptions.Builder()
        .showImageOnLoading(R.drawable.course_default)
        .showImageForEmptyUri(R.drawable.course_default)
        .showImageOnFail(R.drawable.course_default)
        .cacheInMemory(true)
        .cacheOnDisc(true)
        .considerExifParams(true);
        defaultOptions = builder3.build();
        titleView = (TextView) findViewById(R.id.bar_title);
        titleView.setText("热门圈子");
        publishButton = (TextView) findViewById(R.id.title_add_tv);
        publishButton.setVisibility(View.VISIBLE);
        publishButton.setText("发表");
        publishButton.setOnClickListener(new CirclePostClickListener(this));
        headerView = getLayoutInflater().inflate(R.layout.header_circle, null);
        circleIcon = (ImageView) headerView.findViewById(R.id.icon_iv);
        nameView = (TextView) headerView.findViewById(R.id.name_tv);
        memberCountView = (TextView) headerView.findViewById(R.id.member_count_tv);
        topicCountView = (TextView) headerView.findViewById(R.id.topic_count_tv);
        todayCountView = (TextView) headerView.findViewById(R.id.today_count_tv);
        joinView = (TextView) headerView.findViewById(R.id.join_tv);
        joinView.setOnClickListener(new CircleGroupClickListener(this));
        listView = (ListView) findViewById(R.id.lv_circle);
        // Added before loadTopics first sets the adapter; the header takes list position 0, so
        // topic rows start at position 1.
        listView.addHeaderView(headerView);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        refreshLayout.setColorScheme(R.color.blue_end_color, R.color.blue_color,
                                     R.color.blue_begin_color, R.color.white);
        refreshLayout.setOnRefreshListener(new CircleRefreshListener(this));
        contentLayout = (RelativeLayout) findViewById(R.id.content_layout);
        emptyLayout = (RelativeLayout) findViewById(R.id.empty_data_layout);
        emptyText = (TextView) findViewById(R.id.load_fail_tip_tv);
        emptyText.setText("暂无帖子");
        emptyButton = (BootstrapButton) findViewById(R.id.reload_btn);
        emptyButton.setVisibility(View.GONE);
        joinButton = (Button) findViewById(R.id.join_btn);
        // For example, on a 1080-pixel-wide screen avatarSize is (int)(1080 * 0.23) = 248, and
        // itemWidth is 1080 less 20 dp converted to pixels by Common.dip2px.
        itemWidth = ScreenInfo.getScreenInfo(this).widthPixels - Common.dip2px(this, 20.0F);
        avatarSize = (int)(ScreenInfo.getScreenInfo(this).widthPixels * 0.23);
        this.courseId = "10015";
        // The bottom joinButton goes to CircleReloadClickListener, while the header joinView uses
        // CircleGroupClickListener.
        joinButton.setOnClickListener(new CircleReloadClickListener(this));
        this.findViewById(R.id.header_back).setVisibility(View.VISIBLE);
        this.findViewById(R.id.header_back).setOnClickListener(new CircleCloseListener(this));
    }

    /**
     * Receives the replies to both getData and onEventMainThread, so both paths end in the same
     * reply handling.
     */
    private Handler topicListHandler = new CircleTopicListHandler(this);

    /**
     * Worked example with pageCount 3: page 1 adds its items plus a placeholder and pageId becomes
     * 2; page 2 removes that placeholder, adds its items and a new placeholder, pageId 3; page 3
     * removes the placeholder, adds its items, and since 3 > 3 is false adds none, pageId 4.
     */
    private void loadTopics(TopicListResp topicListResp) {
        if (pageItems == null) {
            pageItems = new ArrayList<TopicListItem>();
        }

        if (allItems == null) {
            allItems = new ArrayList<TopicListItem>();
        }

        // Read only once, from the first reply with a non-zero pageInfo.num; later replies cannot
        // change it until totalPages is set back to 0.
        if ((totalPages == 0) && (topicListResp.pageInfo.num != 0)) {
            totalPages = topicListResp.pageInfo.pageCount;
        }

        // Empties the previous reply's list, whose items were already copied into allItems, before
        // pageItems is pointed at the new reply's list.
        pageItems.clear();
        pageItems = topicListResp.list;

        // Created once around allItems, so later additions reach the screen through
        // notifyDataSetChanged.
        if (topicAdapter == null) {
            topicAdapter = new TopicListAdapter(this, this, R.layout.item_topic,
                                                allItems);
            listView.setAdapter(topicAdapter);
        }

        // Returns before notifyDataSetChanged, so an empty result leaves the list showing only the
        // header.
        if (totalPages == 0) {//totalPages=0代表没有数据
            return;
        }

        // Assumes the previous page left the placeholder as the last item, which happens whenever
        // pages remained after it.
        if (pageId != 1) {//去掉上一页末尾的加载更多项
            topicAdapter.remove(topicAdapter.getItem(topicAdapter.getCount() - 1));
        }

        allItems.addAll(pageItems);//将每次加载更多页面的每页回传的数据加入到列表数据里

        // Post-increment: compares against the page just appended, then advances pageId to the
        // next page to request.
        if (totalPages > pageId++) {//totalPages指共有多少页;
            //pageId指点击加载更多后加载的页面数
            TopicListItem item = new TopicListItem();
            item.topic_id = null;
            allItems.add(item);
        }

        topicAdapter.notifyDataSetChanged();//通知系统更新页面
    }

    private Handler joinHandler = new CircleJoinStatusHandler(this);
    /**
     * Disables joinView before posting, so further taps on it have no effect until it is enabled
     * again; joinHandler receives the SetStatusResp reply.
     */
    private void joinCircle(String groupId) {
        joinView.setEnabled(false);
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("group_id", groupId);
        // The user id is read from shared preferences under "userId" and sent with group_id.
        String userId = SharedPreferenceUtil.getInfoString(CircleActivity.this, "userId");
        params.put("user_id", userId);
        CommonController.getInstance().post("http://www.app.example/CircleV2/joinCircleGroup", params,
                                            this, joinHandler, SetStatusResp.class);
    }

    /**
     * Receives the CircleGroupInfoResp reply from getCircleInfo.
     */
    private Handler circleInfoHandler = new CircleGroupInfoHandler(this);

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_circle);
    }

    /**
     * 获取热门圈子话题列表
     */
    public void getData() {
        // Sends the current pageId; after loadTopics has advanced it, a further call fetches the
        // next page. review_num and select_type are fixed values.
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("course_id", courseId);
        params.put("page_id", pageId + "");
        params.put("review_num", "3");
        params.put("select_type", "new");
        params.put("group_id", groupId);
        CommonController.getInstance().post("http://www.app.example/CircleV5/getTopicList", params,
                                            this, pageId, topicListHandler, TopicListResp.class);
    }

    /**
     * 获取热门圈子信息
     */
    public void getCircleInfo() {
        // Sends only group_id, but passes pageId as the extra argument to post just as getData
        // does.
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("group_id", groupId);
        CommonController.getInstance().post("http://www.app.example/Discover/getCircleGroup", params,
                                            this, pageId,
                                            circleInfoHandler, CircleGroupInfoResp.class);

    }
    /**
     * Neither handler is used by a request in this class; both are handed out only through the
     * accessors below.
     */
    private Handler refreshHandler = new CircleFollowHandler(this);
    private Handler errorHandler = new CircleLikeHandler(this);

    /**
     * 更新热门圈子数据
     */
    public void onEventMainThread(AppEvent.OnActivityTopicPostSuccessEvent event) {
        HttpLog.e("aab", "AppEvent.OnTopicPostSuccessEvent");

        // The bonus dialog is shown only when both line_of_credit and integral are non-empty; they
        // go in as bonus and level experience, with title as reason and level as the target level.
        if (!TextUtils.isEmpty(event.getItem().line_of_credit)
            && !TextUtils.isEmpty(event.getItem().integral)) {
            showBonusDialog(event.getItem().line_of_credit, event.getItem()
                            .integral, event.getItem().title, event.getItem().level);
        } else {
            HttpLog.e("aab", "AppEvent.OnTopicPostSuccessEvent no Bouns");
        }

        // Resetting totalPages and pageId makes loadTopics treat the reply as page one: it reads
        // the page count again and removes no placeholder. allItems itself is not emptied in this
        // method.
        needRefresh = false;
        totalPages = 0;
        pageId = 1;
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("course_id", courseId);
        params.put("page_id", pageId + "");
        params.put("review_num", "3");
        params.put("select_type", "new");
        params.put("group_id", groupId);
        // Same parameters as getData, but posted without a progress dialog and without the pageId
        // argument.
        CommonController.getInstance().postNoProgressDialog("http://www.app.example/CircleV5/getTopicList",
                params,  this, topicListHandler, TopicListResp.class);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> stringObjectHashMap) {
        // Dismisses the progress dialog only when one exists, so a completion without a dialog
        // does nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
    }

    @Override
    public void onCancel(Platform platform, int i) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Defaults to true when the flag was never stored, so the first resume takes this branch.
        boolean isJionRefresh = SharedPreferenceUtil.getInfoBoolean(CircleActivity.this, "isJionRefresh", true);

        if (isJionRefresh) {
            // Cleared before the status check, so the branch runs once each time the flag is
            // stored as true again.
            SharedPreferenceUtil.putInfoBoolean(CircleActivity.this, "isJionRefresh", false);
            if ("0".equals(joinStatus)) {
                joinView.setText("已加入");
                joinView.setTextColor(getResources().getColor(R.color.text_gray));
                joinView.setBackgroundResource(R.drawable.cancel_join_button_shape);
                // Stores isFindNeedRefresh as true together with the joined look.
                SharedPreferenceUtil.putInfoBoolean(this, "isFindNeedRefresh", true);
            }
        }
        // 定义进入时状态
        loading = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);

    }

    // Accessors for the pieces in unnamed/.
    public static boolean isLoading(CircleActivity a) { return a.loading; }
    /**
     * Static bridges used by the listeners, handlers and adapter; each one only reads or writes
     * the named field or calls the matching private method.
     */
    public static void setLoading(CircleActivity a, boolean v) { a.loading = v; }
    public static boolean isLoadMoreNeeded(CircleActivity a) { return a.needRefresh; }
    public static void setLoadMoreNeeded(CircleActivity a, boolean v) { a.needRefresh = v; }
    public static boolean isNeedRefresh(CircleActivity a) { return a.needRefresh; }
    public static void setNeedRefresh(CircleActivity a, boolean v) { a.needRefresh = v; }
    /**
     * getAvatarOptions and getRoundedOptions return the same roundedOptions object.
     */
    public static DisplayImageOptions getAvatarOptions(CircleActivity a) { return a.roundedOptions; }
    public static DisplayImageOptions getRoundedOptions(CircleActivity a) { return a.roundedOptions; }
    public static DisplayImageOptions getSingleImageOptions(CircleActivity a) { return a.defaultOptions; }
    public static DisplayImageOptions getGridImageOptions(CircleActivity a) { return a.plainOptions; }
    /**
     * Returns avatarSize, 23 percent of the screen width.
     */
    public static int getGridImageSize(CircleActivity a) { return a.avatarSize; }
    public static int getItemWidth(CircleActivity a) { return a.itemWidth; }
    public static TextView getJoinView(CircleActivity a) { return a.joinView; }
    public static TextView getNameView(CircleActivity a) { return a.nameView; }
    public static TextView getMemberCountView(CircleActivity a) { return a.memberCountView; }
    public static TextView getTopicCountView(CircleActivity a) { return a.topicCountView; }
    public static TextView getTodayCountView(CircleActivity a) { return a.todayCountView; }
    public static ImageView getCircleIcon(CircleActivity a) { return a.circleIcon; }
    public static TextView getTipView(CircleActivity a) { return a.tipView; }
    public static void setTipView(CircleActivity a, TextView v) { a.tipView = v; }
    public static TextView getPublishButton(CircleActivity a) { return a.publishButton; }
    public static MyBonusDialog getBonusDialog(CircleActivity a) { return a.bonusDialog; }
    public static MyLevelUpDialog getLevelUpDialog(CircleActivity a) { return a.levelUpDialog; }
    public static void setLevelUpDialog(CircleActivity a, MyLevelUpDialog v) { a.levelUpDialog = v; }
    public static void showBonusDialog(CircleActivity a, String bonus, String exp, String reason, String level) { a.showBonusDialog(bonus, exp, reason, level); }
    public static void setTotalPages(CircleActivity a, int v) { a.totalPages = v; }
    public static int getPageId(CircleActivity a) { return a.pageId; }
    public static void setPageId(CircleActivity a, int v) { a.pageId = v; }
    public static String getCourseId(CircleActivity a) { return a.courseId; }
    public static String getGroupId(CircleActivity a) { return a.groupId; }
    public static void setJoinStatus(CircleActivity a, String v) { a.joinStatus = v; }
    public static String getPendingTopicId(CircleActivity a) { return a.pendingTopicId; }
    public static void setPendingTopicId(CircleActivity a, String v) { a.pendingTopicId = v; }
    public static Handler getTopicListHandler(CircleActivity a) { return a.topicListHandler; }
    public static Handler getRefreshHandler(CircleActivity a) { return a.refreshHandler; }
    public static Handler getErrorHandler(CircleActivity a) { return a.errorHandler; }
    public static TopicListResp getTopicResp(CircleActivity a) { return a.topicResp; }
    public static void setTopicResp(CircleActivity a, TopicListResp v) { a.topicResp = v; }
    public static void loadTopics(CircleActivity a, TopicListResp v) { a.loadTopics(v); }
    public static void joinCircle(CircleActivity a, String groupId) { a.joinCircle(groupId); }
    public static List<TopicListItem> getAllItems(CircleActivity a) { return a.allItems; }
    public static TopicListAdapter getAdapter(CircleActivity a) { return a.topicAdapter; }
    public static int getScrollPosition(CircleActivity a) { return a.scrollPosition; }
    public static void setScrollPosition(CircleActivity a, int v) { a.scrollPosition = v; }
    public static SwipeRefreshLayout getRefreshLayout(CircleActivity a) { return a.refreshLayout; }
    public static ListView getListView(CircleActivity a) { return a.listView; }
    public static RelativeLayout getContentLayout(CircleActivity a) { return a.contentLayout; }
    public static RelativeLayout getEmptyLayout(CircleActivity a) { return a.emptyLayout; }
}
