/*
 * Shows a list of topics from the getTopicList service with pull-to-refresh. It appends one page
 * per response and keeps a placeholder row at the end while more pages remain. init wires the
 * views and starts a request without a progress dialog. If the cache holds a TopicListResp, init
 * also shows that list at once. The handler classes reach this activity's state through the static
 * accessors at the bottom and pass each page into appendTopics. pageId, totalPages and the
 * listItems list behind the adapter are shared state that appendTopics and getData read and
 * advance together.
 */
package wellaza;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import wellaza.bean.TopicListItem;
import wellaza.bean.TopicListResp;
import wellaza.controller.CommonController;
import wellaza.util.Common;
import wellaza.util.CurrentBottomState;
import wellaza.util.ScreenInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.RefreshDoneHandler;
import unnamed.TopicListHandler2;
import unnamed.LikeResultHandler;
import unnamed.ScrollTopClickListener;
import unnamed.FinishClickListener8;
import unnamed.RefreshListener;
import unnamed.TopicListAdapter3;

public class UserDynamicInfoActivity extends BaseActivity {
    private TextView countText;
    private TextView titleText;
    private BootstrapButton emptyButton;
    private TextView emptyText;
    private RelativeLayout emptyLayout;
    private ImageView backImage;
    private View headerView;
    private SwipeRefreshLayout refreshLayout;
    private TopicListAdapter3 adapter;
    private List<TopicListItem> listItems;
    /**
     * Holds only the latest page's items; appendTopics replaces it with each response's list
     * before copying those items into listItems.
     */
    private List<TopicListItem> pendingItems;
    private ListView listView;
    private boolean loading = false;
    private TopicListResp response;
    /**
     * Static, so one value is shared by every instance of this activity; in this class only
     * setRequestPending writes it.
     */
    private static boolean requestPending = false;
    private int groupId = 0;
    private String courseId;
    private int selectedIndex = 0;
    private DisplayImageOptions userImageOptions;
    private DisplayImageOptions photoImageOptions;
    private DisplayImageOptions cardImageOptions;
    private int cardWidth = 100;
    private int cardHeight = 100;
    private boolean skipRefresh = false;
    /**
     * Page number for the next request; starts at 1, and appendTopics increments it once for each
     * page it appends while totalPages is non-zero.
     */
    private int pageId = 1;
    private boolean hasMore = false;
    /**
     * Stays zero until a response with a non-zero pageInfo.num arrives; while it is zero,
     * appendTopics adds no rows at all.
     */
    private int totalPages = 0;
    private int contentWidth = 100;
    private int itemWidth = 100;

    Handler loadHandler = new RefreshDoneHandler(this);
    private Handler topicHandler = new TopicListHandler2(this);
    private Handler errorHandler = new LikeResultHandler(this);

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_user_dynamic);
    }

    @Override
    public void init() {
        courseId = "10015";
        userImageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.personal).showImageForEmptyUri(R.drawable.personal).showImageOnFail(R.drawable.personal)
                .cacheInMemory(true).cacheOnDisc(true).considerExifParams(true)
                .build();
        photoImageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.personal).showImageForEmptyUri(R.drawable.personal).showImageOnFail(R.drawable.personal)
                .cacheInMemory(true).cacheOnDisc(true).considerExifParams(true)
                .build();
        cardImageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_image).showImageForEmptyUri(R.drawable.default_image).showImageOnFail(R.drawable.default_image)
                .cacheInMemory(true).cacheOnDisc(true).considerExifParams(true)
                .build();
        emptyLayout = (RelativeLayout) findViewById(R.id.failLayout);
        emptyText = (TextView) findViewById(R.id.emptyText);
        emptyText.setText("暂无信息");
        emptyButton = (BootstrapButton) findViewById(R.id.emptyReloadButton);
        emptyButton.setVisibility(View.VISIBLE);


        // contentWidth is the screen width in pixels minus dip2px(20), taken from the same screen
        // metrics as itemWidth below.
        contentWidth = ScreenInfo.getScreenInfo(this).widthPixels - Common.dip2px(this, 20);
        // Splits the width left after dip2px(90) into three parts and truncates: with a 1080 px
        // screen and 270 px for 90, itemWidth is (1080 - 270) / 3 = 270.
        itemWidth = (int) ((ScreenInfo.getScreenInfo(this).widthPixels - Common.dip2px(this, 90)) * 1.0 / 3);

        headerView = findViewById(R.id.mainLayout);
        headerView.setOnClickListener(new ScrollTopClickListener(this));
        titleText = (TextView) findViewById(R.id.title_text);
        backImage = (ImageView) findViewById(R.id.back_image);
        getResources();
        backImage.setVisibility(View.VISIBLE);
        backImage.setOnClickListener(new FinishClickListener8(this));
        listView = (ListView) findViewById(R.id.problemListView);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe);
        refreshLayout.setColorScheme(R.color.base, R.color.base_deep, R.color.base_bright, R.color.base_more);
        refreshLayout.setOnRefreshListener(new RefreshListener(this));

        titleText.setText("他的动态");
        // Universal Image Loader's PauseOnScrollListener with (true, false) pauses image loading
        // while the list is scrolled by touch but not during a fling.
        listView.setOnScrollListener(new PauseOnScrollListener(imageLoader, true, false));
        // The request goes out before the cached list is shown; refreshLayout must already be
        // bound here, because loadTopicsSilently turns its indicator on.
        loadTopicsSilently();
        // On a cache hit the cached list becomes listItems and the adapter is made here, so
        // appendTopics adds later pages after these cached items instead of creating an adapter.
        TopicListResp t = (TopicListResp) mCache.getAsObject("TopicListResp");
        if (t != null) {
            listItems = t.list;
            adapter = new TopicListAdapter3(this, this, R.layout.topic_list_item, listItems);

            listView.setAdapter(adapter);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CurrentBottomState.changeBottomButtonsState(this, 1);
    }

    /**
     * Example with pageCount 3. First call, pageId 1: nothing is removed, items are added, 3 > 1
     * adds a placeholder and pageId becomes 2. Second call: the placeholder is removed, items are
     * added, 3 > 2 adds a new one and pageId becomes 3. Third call: the placeholder is removed,
     * items are added, 3 > 3 is false so none is added, and pageId becomes 4.
     */
    private void appendTopics(TopicListResp response) {
        if (pendingItems == null) {
            pendingItems = new ArrayList<TopicListItem>();
        }
        if (listItems == null) {
            listItems = new ArrayList<TopicListItem>();
        }
        // totalPages is taken once, from the first response whose pageInfo.num is non-zero; later
        // responses leave it alone unless setTotalPages resets it.
        if (totalPages == 0) {
            if (response.pageInfo.num != 0) {
                totalPages = response.pageInfo.pageCount;
            }
        }
        pendingItems.clear();
        pendingItems = response.list;
        // Created only once; every later call reuses it and refreshes it through
        // notifyDataSetChanged.
        if (adapter == null) {
            adapter = new TopicListAdapter3(this, this, R.layout.topic_list_item, listItems);
            listView.setAdapter(adapter);
        }
        if (totalPages != 0) {
            // 如果不是第一页，去掉最后一个显示“更多”的按钮
            if (pageId != 1) {
                adapter.remove(adapter.getItem(adapter.getCount() - 1));
            }

            listItems.addAll(pendingItems);

            // 只有多页才需要显示“更多”按钮
            if (totalPages > pageId++) {
                TopicListItem topicListItem = new TopicListItem();
                // A null topic_id is what marks this row as the placeholder rather than a real
                // topic.
                topicListItem.topic_id = null;
                listItems.add(topicListItem);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Requests page pageId with the same parameters as loadTopicsSilently, but through post, which
     * is also given pageId; this method does not touch refreshLayout.
     */
    public void getData() {
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("course_id", courseId);
        params.put("page_id", pageId + "");
        // review_num 3, select_type new and group_id 0 stay fixed; only page_id changes between
        // requests.
        params.put("review_num", 3 + "");
        params.put("select_type", "new");
        params.put("group_id", groupId + "");
        String url = "http://www.studyapp.example/CircleV5/getTopicList";
        CommonController.getInstance()
                .post(url, params, this, pageId, topicHandler, TopicListResp.class);
    }

    private void loadTopicsSilently() {
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("course_id", courseId);
        params.put("page_id", pageId + "");
        params.put("review_num", 3 + "");
        params.put("select_type", "new");
        params.put("group_id", groupId + "");
        String url = "http://www.studyapp.example/CircleV5/getTopicList";
        CommonController.getInstance()
                .postNoProgressDialog(url, params, this,
                        topicHandler, TopicListResp.class);
        // Set after the post is queued; nothing in this class turns it off, and getRefreshLayout
        // exposes the view for that.
        refreshLayout.setRefreshing(true);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every resume clears skipRefresh, so a value set while the activity was in the background
        // lasts only until it returns.
        skipRefresh = false;
    }

    // Accessors for the pieces in unnamed/.
    public static boolean j(UserDynamicInfoActivity a) { return a.hasMore; }
    /**
     * Writes the same hasMore field as setHasMore; j and isHasMore both read it.
     */
    public static void a(UserDynamicInfoActivity a, boolean v) { a.hasMore = v; }
    public static DisplayImageOptions p(UserDynamicInfoActivity a) { return a.userImageOptions; }
    public static DisplayImageOptions q(UserDynamicInfoActivity a) { return a.cardImageOptions; }
    public static DisplayImageOptions t(UserDynamicInfoActivity a) { return a.photoImageOptions; }
    public static int s(UserDynamicInfoActivity a) { return a.itemWidth; }
    public static boolean isHasMore(UserDynamicInfoActivity a) { return a.hasMore; }
    public static void setHasMore(UserDynamicInfoActivity a, boolean v) { a.hasMore = v; }
    public static boolean isSkipRefresh(UserDynamicInfoActivity a) { return a.skipRefresh; }
    public static void setSkipRefresh(UserDynamicInfoActivity a, boolean v) { a.skipRefresh = v; }
    public static boolean isLoading(UserDynamicInfoActivity a) { return a.loading; }
    public static void setLoading(UserDynamicInfoActivity a, boolean v) { a.loading = v; }
    /**
     * Writes the static requestPending, so the change applies to every instance at once.
     */
    public static void setRequestPending(boolean v) { requestPending = v; }
    public static int getContentWidth(UserDynamicInfoActivity a) { return a.contentWidth; }
    public static TextView getCountText(UserDynamicInfoActivity a) { return a.countText; }
    public static void setCountText(UserDynamicInfoActivity a, TextView v) { a.countText = v; }
    public static List<TopicListItem> getListItems(UserDynamicInfoActivity a) { return a.listItems; }
    public static int getSelectedIndex(UserDynamicInfoActivity a) { return a.selectedIndex; }
    public static void setSelectedIndex(UserDynamicInfoActivity a, int v) { a.selectedIndex = v; }
    public static TopicListResp getResponse(UserDynamicInfoActivity a) { return a.response; }
    public static void setResponse(UserDynamicInfoActivity a, TopicListResp v) { a.response = v; }
    /**
     * The only way for outside classes to reach the private appendTopics, which advances pageId
     * and may set totalPages.
     */
    public static void handleResponse(UserDynamicInfoActivity a, TopicListResp v) { a.appendTopics(v); }
    public static SwipeRefreshLayout getRefreshLayout(UserDynamicInfoActivity a) { return a.refreshLayout; }
    public static ListView getListView(UserDynamicInfoActivity a) { return a.listView; }
    public static RelativeLayout getEmptyLayout(UserDynamicInfoActivity a) { return a.emptyLayout; }
    public static int getPageId(UserDynamicInfoActivity a) { return a.pageId; }
    public static void setPageId(UserDynamicInfoActivity a, int v) { a.pageId = v; }
    /**
     * Setting 0 makes the next appendTopics take pageCount again from a response with a non-zero
     * num.
     */
    public static void setTotalPages(UserDynamicInfoActivity a, int v) { a.totalPages = v; }
    public static String getCourseId(UserDynamicInfoActivity a) { return a.courseId; }
    public static int getGroupId(UserDynamicInfoActivity a) { return a.groupId; }
    public static Handler getTopicHandler(UserDynamicInfoActivity a) { return a.topicHandler; }
    public static Handler getErrorHandler(UserDynamicInfoActivity a) { return a.errorHandler; }
}
