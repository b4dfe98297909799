/*
 * Lists circle groups page by page and lets the user join one. onCreate reads the group id and
 * title from the intent, builds the image options and posts the first list request. listHandler
 * receives replies and feeds them back through loadGroups, which appends each page to allItems
 * behind CircleGroupAdapter2 and keeps one trailing placeholder while pages remain.
 * refreshGroupList repeats the request without a progress dialog, and joinCircle posts a join
 * request answered by joinHandler. An exit-confirmation dialog with confirm and cancel listeners
 * is built in init.
 */
package wellaza;

import android.content.Intent;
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

import unnamed.CircleListHandler;
import unnamed.JoinCircleHandler;
import unnamed.ListBackClickListener;
import unnamed.ExitConfirmListener;
import unnamed.ExitCancelListener;
import unnamed.ListBonusDialogCallback;
import unnamed.CircleGroupAdapter2;

public class CircleListActivity extends BaseActivity {
    private MyBonusDialog bonusDialog;

    /**
     * Built once in init with ExitConfirmListener and ExitCancelListener; it is not shown in this
     * class.
     */
    public SplashMyDialog myDialog;
    private String groupId;
    private ArrayList<CircleGroupItem> groupItems;
    /**
     * Backing list of the adapter; while more pages remain it ends with a placeholder whose
     * group_title is null.
     */
    private ArrayList<CircleGroupItem> allItems;

    private int pageId = 1;
    /**
     * Stays 0 until a reply with a non-zero pageInfo.num arrives; while it is 0, loadGroups
     * appends nothing.
     */
    private int pageCount = 0;
    private CircleGroupAdapter2 adapter;
    private DisplayImageOptions options;
    private ListView listView;
    private TextView titleView;
    private ImageView backButton;
    private RelativeLayout contentLayout;
    private TextView emptyText;
    private BootstrapButton emptyButton;
    /**
     * Set and read only through the accessors.
     */
    private int selectedPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        this.groupId = intent.getStringExtra("id");
        String title = intent.getStringExtra("group_title");
        // titleView is assigned in init, so init must have run before this line or it throws
        // NullPointerException.
        titleView.setText(title);
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
        .showImageOnLoading(R.drawable.headicon_default)
        .showImageForEmptyUri(R.drawable.headicon_default)
        .showImageOnFail(R.drawable.headicon_default)
        .cacheInMemory(true)
        .cacheOnDisk(true)
        .considerExifParams(true);
        options = builder.build();
        // The first request goes out with pageId still at 1.
        requestGroupList();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void init() {
        listView = (ListView) findViewById(R.id.listView);
        titleView = (TextView) findViewById(R.id.bar_title);
        backButton = (ImageView) findViewById(R.id.header_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new ListBackClickListener(this));
        myDialog = new SplashMyDialog(this, "提示", "确定要退出该圈子？",
                                      new ExitConfirmListener(this),
                                      new ExitCancelListener(this));
        contentLayout = (RelativeLayout) findViewById(R.id.content_layout);
        emptyText = (TextView) findViewById(R.id.load_fail_tip_tv);
        emptyText.setText("暂无信息");
        emptyButton = (BootstrapButton) findViewById(R.id.reload_btn);
        emptyButton.setVisibility(View.GONE);
    }

    /**
     * Shows a new bonus dialog each call, replacing the field, and lets a touch outside close it;
     * there is no level-up step here.
     */
    private void showBonusDialog(String bouns, String curLevelExp, String reason) {

        bonusDialog = new MyBonusDialog(this, bouns, curLevelExp, reason,
                                        new ListBonusDialogCallback(this));
        bonusDialog.show();
        bonusDialog.setCanceledOnTouchOutside(true);
    }

    private Handler listHandler = new CircleListHandler(this);

    /**
     * Same paging scheme as the topic list: with pageCount 2, page 1 adds items and a placeholder
     * and pageId becomes 2; page 2 removes the placeholder, adds items, adds none because 2 > 2 is
     * false, and pageId becomes 3.
     */
    private void loadGroups(CircleGroupListResp groupListResp) {

        if (groupItems == null) {
            groupItems = new ArrayList<CircleGroupItem>();
        }

        if (allItems == null) {
            allItems = new ArrayList<CircleGroupItem>();
        }

        if ((pageCount == 0) && (groupListResp.pageInfo.num != 0)) {
            pageCount = groupListResp.pageInfo.pageCount;
        }

        groupItems.clear();
        // The reply's list must be an ArrayList at run time, or this cast throws
        // ClassCastException.
        groupItems = (ArrayList<CircleGroupItem>) groupListResp.list;

        if (adapter == null) {
            adapter = new CircleGroupAdapter2(this, this,
                                              R.layout.circle_item, allItems);
            listView.setAdapter(adapter);
        }

        if (pageCount == 0) {
            return;
        }

        // Drops the placeholder that the previous page appended.
        if (pageId != 1) {
            adapter.remove(adapter.getItem(adapter.getCount() - 1));
        }

        allItems.addAll(groupItems);

        // Post-increment compares against the page just appended, then advances pageId.
        if (pageCount > pageId++) {
            CircleGroupItem item = new CircleGroupItem();
            item.group_title = null;
            allItems.add(item);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * 请求圈子列表
     */
    private void requestGroupList() {
        // Sends the current pageId; only onCreate calls it, so it asks for page 1.
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("group_id", groupId);
        String userId = SharedPreferenceUtil.getInfoString(CircleListActivity.this, "userId");
        params.put("user_id", userId);
        params.put("page_id", pageId + "");
        CommonController.getInstance().post("http://www.app.example/Circle/getCircleGroupList", params,
                                            this, listHandler, CircleGroupListResp.class);
    }

    /**
     * 请求圈子列表，不显示进度框
     */
    private void refreshGroupList() {
        // Same request without a progress dialog; because loadGroups has already advanced pageId,
        // it asks for the following page.
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("group_id", groupId);
        String userId = SharedPreferenceUtil.getInfoString(CircleListActivity.this, "userId");
        params.put("user_id", userId);
        params.put("page_id", pageId + "");
        CommonController.getInstance().postNoProgressDialog("http://www.app.example/Circle/getCircleGroupList",
                params, this, listHandler, CircleGroupListResp.class);
    }

    private Handler joinHandler = new JoinCircleHandler(this);

    private void joinCircle(String groupId) {
        // Posts group_id and the stored userId; joinHandler receives the SetStatusResp reply.
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("group_id", groupId);
        String userId = SharedPreferenceUtil.getInfoString(CircleListActivity.this, "userId");
        params.put("user_id", userId);
        CommonController.getInstance().post("http://www.app.example/CircleV2/joinCircleGroup", params,
                                            this, joinHandler, SetStatusResp.class);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_group_list);
    }

    // Accessors for the pieces in unnamed/.
    public static ListView getListView(CircleListActivity a) { return a.listView; }
    /**
     * Static bridges for the listeners, handlers and adapter; each reads or writes one field or
     * calls the matching private method.
     */
    public static RelativeLayout getContentLayout(CircleListActivity a) { return a.contentLayout; }
    public static void loadGroups(CircleListActivity a, CircleGroupListResp resp) { a.loadGroups(resp); }
    public static void refreshGroupList(CircleListActivity a) { a.refreshGroupList(); }
    public static ArrayList<CircleGroupItem> getAllItems(CircleListActivity a) { return a.allItems; }
    public static CircleGroupAdapter2 getAdapter(CircleListActivity a) { return a.adapter; }
    public static DisplayImageOptions getOptions(CircleListActivity a) { return a.options; }
    public static int getSelectedPosition(CircleListActivity a) { return a.selectedPosition; }
    public static void setSelectedPosition(CircleListActivity a, int v) { a.selectedPosition = v; }
    public static void joinCircle(CircleListActivity a, String groupId) { a.joinCircle(groupId); }
    public static MyBonusDialog getBonusDialog(CircleListActivity a) { return a.bonusDialog; }
    public static void showBonusDialog(CircleListActivity a, String bonus, String exp, String reason) { a.showBonusDialog(bonus, exp, reason); }
}
