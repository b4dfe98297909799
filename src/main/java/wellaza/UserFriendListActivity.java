/*
 * Shows the mutual friends of the user named by the "userId" intent extra and the user stored
 * under "userId" in shared preferences. onCreate builds the avatar options and sends one POST to
 * getMutualFriend with requestHandler. handleResponse is the entry that passes a response to
 * handleFriendList. handleFriendList appends the list to friendList and binds the adapter the
 * first time. The other static accessors expose views, lists, the adapter, the image options and
 * responseHandler to the helper classes.
 */
package wellaza;

import android.content.Intent;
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

import wellaza.bean.ComFriendListResp;
import wellaza.bean.FriendInfo;
import wellaza.controller.CommonController;
import wellaza.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.FriendListHandler;
import unnamed.InviteResultHandler;
import unnamed.BackClickListener4;
import unnamed.FriendListAdapter2;

public class UserFriendListActivity extends BaseActivity{
    private DisplayImageOptions avatarOptions;
    private ListView listView;
    private TextView titleText;
    private ImageView backImage;
    private LinearLayout contentLayout;
    private int pageId = 1;
    private String targetUserId;
    private int mutualCount;
    private RelativeLayout emptyLayout;

    /**
     * Grows by each response's list and backs the adapter, so it keeps every friend received so
     * far.
     */
    private ArrayList<FriendInfo> friendList;
    /**
     * Holds only the latest response's list; each call replaces it.
     */
    private ArrayList<FriendInfo> mutualFriends;
    private FriendListAdapter2 adapter;
    private int offset = 0;

    private Handler requestHandler = new FriendListHandler(this);
    private Handler responseHandler= new InviteResultHandler(this);

    public static DisplayImageOptions getAvatarOptions(UserFriendListActivity activity) {
        return activity.avatarOptions;
    }

    public static String formatStyledText(UserFriendListActivity activity, String value1, String value2) {
        return activity.buildStyledText(value1, value2);
    }

    public static void handleResponse(UserFriendListActivity activity, ComFriendListResp resp) {
        activity.handleFriendList(resp);
    }

    public static RelativeLayout getEmptyLayout(UserFriendListActivity activity) {
        return activity.emptyLayout;
    }

    public static LinearLayout getContentLayout(UserFriendListActivity activity) {
        return activity.contentLayout;
    }

    public static ArrayList<FriendInfo> getFriendList(UserFriendListActivity activity) {
        return activity.friendList;
    }

    public static int getMutualCount(UserFriendListActivity activity) {
        return activity.mutualCount;
    }

    public static void setMutualCount(UserFriendListActivity activity, int position) {
        activity.mutualCount = position;
    }

    public static FriendListAdapter2 getAdapter(UserFriendListActivity activity) {
        return activity.adapter;
    }

    public static Handler getResponseHandler(UserFriendListActivity activity) {
        return activity.responseHandler;
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_common_friend);
    }

    @Override
    public void init() {
        bindViews();
    }

    private void bindViews(){
        listView = (ListView) findViewById(R.id.listView);

        titleText = (TextView) findViewById(R.id.title_text);
        backImage = (ImageView) findViewById(R.id.back_image);
        backImage.setVisibility(View.VISIBLE);
        titleText.setText("共同好友");
        contentLayout = (LinearLayout)findViewById(R.id.contentlayout);
        emptyLayout = (RelativeLayout) findViewById(R.id.failLayout);
        ((TextView)findViewById(R.id.emptyText)).setText("暂无共同好友");
        findViewById(R.id.emptyReloadButton).setVisibility(View.GONE);
        backImage.setOnClickListener(new BackClickListener4(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Null when the extra is absent, and then sent as the user_id value.
        targetUserId = intent.getStringExtra("userId");
        // Corners are rounded with radius 10, and the head_black drawable covers loading, an empty
        // URI and failure alike.
        avatarOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.head_black).showImageForEmptyUri(R.drawable.head_black).showImageOnFail(R.drawable.head_black)
                .cacheInMemory(true).displayer(new RoundedBitmapDisplayer(10)).cacheOnDisc(true)
                .build();
        // Runs after super.onCreate; handleFriendList later uses listView, which must already be
        // set by bindViews.
        loadMutualFriends();
    }

    private void loadMutualFriends(){
        LinkedHashMap<String , String> map = new LinkedHashMap<String , String>();
        map.put("user_id" , targetUserId);
        // from_user_id is the stored "userId" preference, so the query pairs the viewed user with
        // that stored one.
        map.put("from_user_id" , SharedPreferenceUtil.getInfoString(this,"userId"));
        String url = "http://www.studyapp.example/UserV1/getMutualFriend";

        CommonController.getInstance().post(url, map , this, requestHandler , ComFriendListResp.class);

    }

    /**
     * Puts value1 in a #555555 font tag, then opens a #0092d3 font tag and appends value2 after
     * it, returning HTML text.
     */
    private String buildStyledText(String value1, String value2) {
        StringBuilder builder = new StringBuilder();
        builder.append("<font color=\"#555555\">");
        builder.append(value1);
        builder.append("</font>");
        builder.append("<font color=\"#0092d3\">");
        builder.append(value2);
        return builder.toString();
    }

    private void handleFriendList(ComFriendListResp resp){
        // 保存共同好友
        if(friendList == null){
            friendList = new ArrayList<FriendInfo>();
        }
        if(mutualFriends == null){
            mutualFriends = new ArrayList<FriendInfo>();
        }
        mutualFriends.clear();
        // The cast needs resp.list to be an ArrayList at runtime; any other list type throws
        // ClassCastException.
        mutualFriends = (ArrayList<FriendInfo>)resp.list;
        friendList.addAll(mutualFriends);
        // The adapter is bound to friendList once; later responses add to that same list, and no
        // new adapter is made.
        if(adapter == null){
            adapter = new FriendListAdapter2(this , this ,R.layout.contacts_list_item , friendList);
            listView.setAdapter(adapter);
        }
    }

}
