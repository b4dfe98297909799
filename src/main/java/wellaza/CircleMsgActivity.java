/*
 * Shows the user's circle messages as a paged list. onCreate registers the activity with
 * ScreenManager, builds rounded avatar options and requests the first page. msgHandler receives
 * the reply and calls loadMsgs, which appends it to allMsgs and adds a placeholder while pages
 * remain. Later requests go through refreshMsgList, which sends the current pageId.
 */
package wellaza;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import wellaza.bean.MsgInfo;
import wellaza.bean.MsgInfoResp;
import wellaza.controller.CommonController;
import wellaza.util.ScreenManager;
import wellaza.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.CircleMsgHandler;
import unnamed.CircleMsgCloseListener;
import unnamed.CircleMsgAdapter;

public class CircleMsgActivity extends BaseActivity {
    private ArrayList<MsgInfo> latestMsgs;
    /**
     * Backing list of the adapter; while pages remain it ends with a placeholder whose id is null.
     */
    private ArrayList<MsgInfo> allMsgs;
    private int pageId = 1;
    /**
     * Stays 0 until a reply with a non-zero pageInfo.num; while it is 0, loadMsgs appends nothing.
     */
    private int pageCount = 0;
    private CircleMsgAdapter adapter;
    private DisplayImageOptions avatarOptions;
    private ListView listView;
    private TextView titleView;
    private ImageView backButton;
    private RelativeLayout contentLayout;
    private LinearLayout emptyLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pushes this activity onto the ScreenManager stack before any request is posted.
        ScreenManager.getScreenManager().pushActivity(this);
        // Avatars fall back to avatar_small and are drawn with 10-pixel rounded corners.
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
        .showImageOnLoading(R.drawable.avatar_small)
        .showImageForEmptyUri(R.drawable.avatar_small)
        .showImageOnFail(R.drawable.avatar_small)
        .cacheInMemory(true).considerExifParams(true)
        .displayer(new RoundedBitmapDisplayer(10))
        .cacheOnDisc(true);
        avatarOptions = builder.build();
        requestMsgList();
    }

    /**
     * Sends the current pageId and passes it to post as well; refreshMsgList calls this, and after
     * loadMsgs has advanced pageId it fetches the next page rather than page 1.
     */
    private void requestMsgList() {
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("page_id", pageId + "");
        String userId = SharedPreferenceUtil.getInfoString(CircleMsgActivity.this,
                        "userId");
        params.put("user_id", userId);
        CommonController.getInstance().post("http://www.app.example/Message/getCircleMsgList", params,
                                            this, pageId, msgHandler, MsgInfoResp.class);
    }

    private Handler msgHandler = new CircleMsgHandler(this);

    /**
     * Same paging as the other lists: with pageCount 2, page 1 adds messages and a placeholder
     * with pageId moving to 2; page 2 removes the placeholder, adds its messages, adds none since
     * 2 > 2 is false, and pageId becomes 3.
     */
    private void loadMsgs(MsgInfoResp msgInfoResp) {
        if (latestMsgs == null) {
            latestMsgs = new ArrayList<MsgInfo>();
        }

        if (allMsgs == null) {
            allMsgs = new ArrayList<MsgInfo>();
        }

        if ((pageCount == 0) && (msgInfoResp.pageInfo.num != 0)) {
            pageCount = msgInfoResp.pageInfo.pageCount;
        }

        latestMsgs.clear();
        // The reply's list must be an ArrayList at run time, or this cast throws
        // ClassCastException.
        latestMsgs = (ArrayList<MsgInfo>) msgInfoResp.list;

        if (adapter == null) {
            adapter = new CircleMsgAdapter(this, this,
                                           R.layout.item_circle_msg, allMsgs);
            listView.setAdapter(adapter);
        }

        // Returns before notifyDataSetChanged, so an empty result leaves the list empty.
        if (pageCount == 0) {
            return;
        }

        if (pageId != 1) {
            adapter.remove(adapter.getItem(adapter.getCount() - 1));
        }

        allMsgs.addAll(latestMsgs);

        if (pageCount > pageId++) {
            MsgInfo item = new MsgInfo();
            item.id = null;
            allMsgs.add(item);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_circle_msg);
    }

    @Override
    public void init() {
        titleView = (TextView) findViewById(R.id.bar_title);
        titleView.setText("圈子消息");
        backButton = (ImageView) findViewById(R.id.header_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new CircleMsgCloseListener(this));
        // emptyLayout is stored here for the handlers, which reach it through getEmptyLayout.
        emptyLayout = (LinearLayout) findViewById(R.id.ll_msg_empty);
        contentLayout = (RelativeLayout) findViewById(R.id.content_layout);
        ((TextView) findViewById(R.id.load_fail_tip_tv)).setText("暂无消息");
        // The reload button in the shared empty-data view is hidden on this screen.
        findViewById(R.id.reload_btn).setVisibility(View.GONE);
        listView = (ListView) findViewById(R.id.listView);
    }

    // Accessors for the pieces in unnamed/.
    public static void refreshMsgList(CircleMsgActivity a) { a.requestMsgList(); }
    public static void loadMsgs(CircleMsgActivity a, MsgInfoResp resp) { a.loadMsgs(resp); }
    public static DisplayImageOptions getAvatarOptions(CircleMsgActivity a) { return a.avatarOptions; }
    public static RelativeLayout getContentLayout(CircleMsgActivity a) { return a.contentLayout; }
    public static LinearLayout getEmptyLayout(CircleMsgActivity a) { return a.emptyLayout; }
}
