/*
 * Shows the user's reward messages one page at a time. onCreate registers the activity with
 * ScreenManager, builds rounded avatar options and requests page pageId. The reply goes to
 * RewardMsgHandler, which hands it back through handleMsgListResp to showMessages. showMessages
 * appends each page to adapterList, the list the adapter wraps, and marks that more pages follow
 * with a trailing item whose id is null. pageId advances inside showMessages, so reloadMessages
 * asks for the page after the last one added.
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

import unnamed.MsgInfoAdapter;
import unnamed.RewardMsgBackListener;
import unnamed.RewardMsgHandler;

public class RewardMsgActivity extends BaseActivity {
	
	private TextView titleView;
	private ImageView backButton;
	private ListView messageListView;
	private MsgInfoAdapter messageAdapter;
	private DisplayImageOptions avatarOptions;
	private Handler messageHandler = new RewardMsgHandler(this);
	private ArrayList<MsgInfo> messageList;
	private ArrayList<MsgInfo> adapterList;
	/**
	 * Starts at 1 and is incremented only inside showMessages, after a page has been appended.
	 */
	private int pageId = 1;
	/**
	 * Taken from the first reply whose num is non-zero; once non-zero it is not reassigned.
	 */
	private int totalPages = 0;
	private RelativeLayout emptyLayout;
	private LinearLayout contentLayout;

	// Accessors used by the handler and listener classes.
	public static RelativeLayout getEmptyLayout(RewardMsgActivity activity) {
		return activity.emptyLayout;
	}

	public static void handleMsgListResp(RewardMsgActivity activity, MsgInfoResp resp) {
		activity.showMessages(resp);
	}

	public static LinearLayout getContentLayout(RewardMsgActivity activity) {
		return activity.contentLayout;
	}

	public static void reloadMessages(RewardMsgActivity activity) {
		activity.requestMessages();
	}

	public static DisplayImageOptions getAvatarOptions(RewardMsgActivity activity) {
		return activity.avatarOptions;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		ScreenManager.getScreenManager().pushActivity(this);
		
		avatarOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.default_avatar)
		.showImageForEmptyUri(R.drawable.default_avatar)
		.showImageOnFail(R.drawable.default_avatar)
		.cacheInMemory(true)
		.considerExifParams(true)
		.displayer(new RoundedBitmapDisplayer(10))
		.cacheOnDisc(true)
		.build();
		
		requestMessages();
	}
	
	private void requestMessages() {
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("page_id", ""+pageId);
		params.put("user_id", SharedPreferenceUtil.getInfoString(this, "userId"));
		// pageId is sent both as the page_id parameter and as an extra argument to post.
		CommonController.getInstance().post("http://www.app.example/Message/getDashangMsgList", params, this, pageId, messageHandler, MsgInfoResp.class);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_reward_msg);
	}

	@Override
	public void init() {
		titleView = (TextView) findViewById(R.id.tv_title);
		titleView.setText("打赏消息");
		backButton = (ImageView) findViewById(R.id.iv_left);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new RewardMsgBackListener(this));
		contentLayout = (LinearLayout) findViewById(R.id.ll_content);
		emptyLayout = (RelativeLayout) findViewById(R.id.fl_empty);
		TextView emptyTextView = (TextView) findViewById(R.id.tv_empty);
		emptyTextView.setText("暂无消息");
		findViewById(R.id.iv_search).setVisibility(View.GONE);
		messageListView = (ListView) findViewById(R.id.lv_msg);
	}
	
	private void showMessages(MsgInfoResp resp) {
		if (messageList == null) 
			messageList = new ArrayList<MsgInfo>();
		if (adapterList == null)
			adapterList = new ArrayList<MsgInfo>();
		// While totalPages is 0 the block below is skipped, so a reply with num 0 adds nothing and
		// leaves pageId unchanged.
		if (totalPages == 0 && resp.pageInfo.num != 0)
			totalPages = resp.pageInfo.pageCount;

		messageList.clear();
		
		// Only adapterList accumulates across pages; messageList holds just the current reply's
		// list.
		messageList = (ArrayList<MsgInfo>) resp.list;
		
		// The adapter is created once and wraps adapterList, so later pages appear after
		// notifyDataSetChanged.
		if (messageAdapter == null) {
			messageAdapter = new MsgInfoAdapter(this, this, R.layout.reward_msg_list_item, adapterList);
			messageListView.setAdapter(messageAdapter);
		}
		
		if (totalPages != 0) {
			// drop the previous page's "more" placeholder
			if (pageId != 1) {
				MsgInfo infoEntity = messageAdapter.getItem(messageAdapter.getCount() - 1);
				messageAdapter.remove(infoEntity);
			}
			
			// The test below compares pageId before incrementing it. With 3 pages, page 1 appends
			// and adds a placeholder, leaving pageId at 2. Page 2 removes that placeholder,
			// appends and adds another, leaving 3. Page 3 removes the placeholder and appends, and
			// since 3 > 3 is false it adds none.
			adapterList.addAll(messageList);
			
			// an item with a null id marks that more pages follow
			if (totalPages > pageId++) {
				MsgInfo info = new MsgInfo();
				info.id = null;
				adapterList.add(info);
			}

			messageAdapter.notifyDataSetChanged();
		}
	}
}
