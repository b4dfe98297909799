/*
 * Shows the signed-in user's common friends in a list. onCreate posts one request through
 * CommonController with this activity's handler. updateFriends appends each response to a single
 * friends list that backs the adapter. When the server reports a page count, it keeps a
 * placeholder item at the end of the list until the last page has arrived. The static methods give
 * other classes access to the private load and update steps and to the image options.
 */
package wellaza;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import wellaza.bean.ComFriendListResp;
import wellaza.bean.FriendInfo;
import wellaza.controller.CommonController;
import wellaza.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.ComFriendListAdapter;
import unnamed.ComFriendListCloseListener;
import unnamed.ComFriendListHandler;

public class ComFriendListActivity extends BaseActivity {
	// 界面控件
	private TextView titleView;
	private ImageView actionButton;
	private ListView listView;
	
	// 适配器
	private ComFriendListAdapter adapter;
	
	// page_id
	private int pageNum = 1;
	
	// 总页数
	private int pageCount = 0;
	
	/**
	 * newFriends holds the latest response's items; friends accumulates every page and is the list
	 * handed to the adapter.
	 */
	private ArrayList<FriendInfo> newFriends,friends;
	
	private DisplayImageOptions displayOptions;
	
	// Handler控制中控
	private Handler handler = new ComFriendListHandler(this);

	public static void accessLoadFriends(ComFriendListActivity activity) {
		activity.loadFriends();
	}

	public static void accessUpdateFriends(ComFriendListActivity activity, ComFriendListResp result) {
		activity.updateFriends(result);
	}

	public static DisplayImageOptions getDisplayOptions(ComFriendListActivity activity) {
		return activity.displayOptions;
	}

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		// Avatars use the same drawable while loading, for an empty URI and on failure, and are
		// cached in memory and on disc.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.qz_details_userlogo)
				.showImageForEmptyUri(R.drawable.qz_details_userlogo)
				.showImageOnFail(R.drawable.qz_details_userlogo)
				.cacheInMemory(true)
				.cacheOnDisc(true)
				.build();
		
		loadFriends();
	}

	@Override
	public void init() {
		initViews();
	}

	/**
	 * 加载界面视图
	 */
	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_common_friend_list);
	}
	
	private void initViews(){
		listView = (ListView) findViewById(R.id.listview);
		titleView = (TextView) findViewById(R.id.common_title_text);
		actionButton = (ImageView) findViewById(R.id.btn_close);

		actionButton.setVisibility(View.VISIBLE);
		
		titleView.setText("共同好友");

		
		actionButton.setOnClickListener(new ComFriendListCloseListener(this));

	}
	
	
	private void loadFriends(){
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		// Only the stored "userId" is sent; no page number goes with this request, although
		// updateFriends keeps a page counter.
		params.put("user_id", SharedPreferenceUtil.getInfoString(ComFriendListActivity.this, "userId"));
		CommonController.getInstance().post("http://www.appserver.example/Circle/getTopicReviewList", params, ComFriendListActivity.this,handler, ComFriendListResp.class);
	}
	
	
	
	private void updateFriends(ComFriendListResp result){
		//显示新数据
		if(newFriends==null) newFriends=new ArrayList<FriendInfo>();
		if(friends==null) friends=new ArrayList<FriendInfo>();
		
		// pageCount is taken once, from the first response whose pageInfo.num is non-zero; later
		// responses never change it.
		if (pageCount == 0 && result.pageInfo.num != 0) {
			pageCount = result.pageInfo.pageCount;
		}
		
		// Clears the list object from the previous response before the field is pointed at the new
		// result.list.
		newFriends.clear();
		newFriends = (ArrayList) result.list; 
		
		// With no page count known, items are appended here, before the adapter is built, and the
		// paging branch below is skipped.
		if (pageCount == 0) {
			friends.addAll(newFriends);
		}
		
		// The adapter is built once over friends, so later pages only change that list and call
		// notifyDataSetChanged.
		if (adapter == null) {
			adapter = new ComFriendListAdapter(ComFriendListActivity.this,
					ComFriendListActivity.this, R.layout.item_com_friend_list,
					friends);
			
			listView.setAdapter(adapter);
		}
		
		if (pageCount != 0) {

			if (pageNum != 1) {
				// From the second page on, the last entry is the placeholder added by the previous
				// call, so it is dropped before the new items go in.
				adapter.remove(adapter.getItem(adapter.getCount() - 1));
			}

			friends.addAll(newFriends);
			// Example with pageCount 3: call one adds a placeholder and pageNum becomes 2; call
			// two removes it, adds another and pageNum becomes 3; call three removes it and adds
			// none, since 3 > 3 is false.
			if (pageCount > pageNum++) {
				// The placeholder is a FriendInfo whose true_name is null and sits after the
				// loaded items.
				FriendInfo mCfi = new FriendInfo();
				mCfi.true_name = null;
				friends.add(mCfi);
			}

			adapter.notifyDataSetChanged();
		}
	}
	
	
	
}
