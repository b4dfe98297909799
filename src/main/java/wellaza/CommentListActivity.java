/*
 * Lists the evaluations left for the user whose id arrives in the "userId" intent extra. Each
 * request sends the current page number. Each response goes through updateComments, which appends
 * it to a single comments list that backs the adapter and keeps a placeholder item at the end
 * while more pages remain. The static methods give other classes access to the private request and
 * update steps and to the image options.
 */
package wellaza;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.litesuits.http.log.HttpLog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import wellaza.bean.CommentFriendInfo;
import wellaza.bean.CommentFriendListResp;
import wellaza.controller.CommonController;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.CommentListAdapter;
import unnamed.CommentListCloseListener;
import unnamed.CommentListHandler;

public class CommentListActivity extends BaseActivity {
	private TextView titleView;
	private ImageView actionButton;
	private ListView listView;

	private CommentListAdapter adapter;

	private String userId;

	// page_id
	private int pageNum = 1;

	// 总页数
	private int pageCount = 0;

	private ArrayList<CommentFriendInfo> newComments, comments;

	private DisplayImageOptions displayOptions;

	// Handler控制中控
	private Handler handler = new CommentListHandler(this);

	public static void requestComments(CommentListActivity activity) {
		activity.loadComments();
	}

	public static void showComments(CommentListActivity activity, CommentFriendListResp result) {
		activity.updateComments(result);
	}

	public static DisplayImageOptions getDisplayOptions(CommentListActivity activity) {
		return activity.displayOptions;
	}

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);

		// Null when the extra is absent; the value is sent as user_id unchanged.
		userId = getIntent().getStringExtra("userId");

		HttpLog.e("aab", userId);

		// Avatars use the same drawable while loading, for an empty URI and on failure, are cached
		// in memory and on disc, and are drawn with corners rounded by 10.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.qz_details_userlogo)
				.showImageForEmptyUri(R.drawable.qz_details_userlogo)
				.showImageOnFail(R.drawable.qz_details_userlogo).cacheInMemory(true)
				.displayer(new RoundedBitmapDisplayer(10))
				.cacheOnDisc(true).build();

		loadComments();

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
		setContentView(R.layout.activity_common_comment_list);
	}

	private void initViews() {
		listView = (ListView) findViewById(R.id.listview);
		titleView = (TextView) findViewById(R.id.common_title_text);
		actionButton = (ImageView) findViewById(R.id.btn_close);

		actionButton.setVisibility(View.VISIBLE);

		titleView.setText("好友评价");

		actionButton.setOnClickListener(new CommentListCloseListener(this));

	}

	private void loadComments() {

		LinkedHashMap<String, String> commentParams = new LinkedHashMap<String, String>();

		// page_id starts at 1 and grows only inside updateComments, so a later request asks for
		// the page after the last one shown.
		commentParams.put("page_id", "" + pageNum);
		commentParams.put("user_id", userId);

		CommonController.getInstance().post("http://www.appserver.example/UserV1/getValuationList",
				commentParams, CommentListActivity.this, pageNum, handler,
				CommentFriendListResp.class);

	}

	private void updateComments(CommentFriendListResp result) {

		// 显示新数据
		if (newComments == null)
			newComments = new ArrayList<CommentFriendInfo>();
		if (comments == null)
			comments = new ArrayList<CommentFriendInfo>();

		HttpLog.e("aab", "result.pageInfo.num = " + result.pageInfo.num);

		// pageCount is set once, from the first response whose pageInfo.num is non-zero.
		if (pageCount == 0 && result.pageInfo.num != 0) {
			pageCount = result.pageInfo.pageCount;
		}

		newComments.clear();
		// Clears the previous response's list before the field takes the new result.list.
		newComments = (ArrayList) result.list;

		// The adapter is created once over comments; later pages only change that list.
		if (adapter == null) {
			adapter = new CommentListAdapter(CommentListActivity.this,
					CommentListActivity.this, R.layout.item_comment_list,
					comments);
			listView.setAdapter(adapter);
		}

		HttpLog.e("aab", "pageSumNew = " + pageCount);

		// While pageCount stays 0, nothing is added to comments, so the list stays empty.
		if (pageCount != 0) {

			// On pages after the first, the last entry is the placeholder from the previous call,
			// and it is removed before the new items go in.
			if (pageNum != 1) {
				adapter.remove(adapter.getItem(adapter.getCount() - 1));
			}

			comments.addAll(newComments);

			// Example with pageCount 2: page 1 adds a placeholder whose id is null and pageNum
			// becomes 2; page 2 removes it and, since 2 > 2 is false, adds none.
			if (pageCount > pageNum++) {
				CommentFriendInfo mCfi = new CommentFriendInfo();
				mCfi.id = null;
				comments.add(mCfi);
			}

			adapter.notifyDataSetChanged();
		}

	}

}
