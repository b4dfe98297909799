/*
 * Shows one floor of a topic thread: the floor's main post as a list header, and its replies in a
 * list that grows page by page. onCreate reads the userId extra and calls loadReviews. That sends
 * topic_id, page_id, floor and the stored user id, and the response reaches reviewHandler.
 * bindDetail then fills the header and appends that page's review_list to allReviewItems, which
 * the single adapter reads. Listener and handler classes in unnamed/ drive the popup, emoji
 * keyboard, sending and liking through the static accessors at the end, sharing fields such as
 * replyToUserId, pageId and the loading flag.
 */
package wellaza;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.litesuits.http.log.HttpLog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import wellaza.bean.TopicDetailReviewItemFeedback;
import wellaza.bean.TopicDetailReviewResp;
import wellaza.controller.CommonController;
import wellaza.emoji.EmojiKeyboardFragment;
import wellaza.util.Common;
import wellaza.util.KeyBoardUtil;
import wellaza.util.SharedPreferenceUtil;
import wellaza.view.TweetTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.TopicFeedbackHandler;
import unnamed.TopicEmojiClickListener;
import unnamed.TopicUserClickListener2;
import unnamed.TopicGoodClickListener;
import unnamed.TopicReplyClickListener;
import unnamed.TopicGoodResultHandler;
import unnamed.TopicReviewResultHandler;
import unnamed.TopicBackClickListener;
import unnamed.TopicEmojiToggleClickListener;
import unnamed.FeedbackTouchListener;
import unnamed.PopupToggleClickListener;
import unnamed.SendCommentClickListener;
import unnamed.EmojiToggleClickListener;
import unnamed.ReviewListAdapter;

/**
 * 全部回复
 */
public class TopicAllFeedbackActivity extends BaseActivity {

	private View headerView;
	private TextView sendButton;
	private ImageView sendImageView;
	private ListView listView;
	private ReviewListAdapter adapter;

	private TextView titleView;
	private EditText commentInput;
    private TextView likeCountView,timeView,subtitleView;//点赞，时间，子标题
	private ImageView avatarView,vipView,talentView;//头像,会员，达人
	private TweetTextView contentView;

	private PopupWindow popupWindow;
	private TextView nameView;
	private List<TopicDetailReviewItemFeedback> reviewList; //回复的列表
	private List<TopicDetailReviewItemFeedback> allReviewItems; //全部回复的列表
	private TopicDetailReviewResp detailResp;
	private boolean loading = false;
	/**
	 * Page number sent as page_id by loadReviews; it starts at 1 and loadMore advances it.
	 */
	private int pageId = 1;
	private int pageCount = 0;

	private DisplayImageOptions imageOptions;
	private FrameLayout emojiContainer;
	/**
	 * Created with the activity, so the instance init places in emojiContainer is the same one
	 * onResume and the accessors reach.
	 */
	private final EmojiKeyboardFragment emojiFragment = new EmojiKeyboardFragment();
	private TextView toggleView;
	private String topicId;
	private String floor;
	private String replyToUserId;
	private String userId;

	private String replyName;
	/**
	 * Each handler is built with this activity; reviewHandler receives the loadReviews responses,
	 * while refreshHandler and sendHandler are handed out only through getRefreshHandler and
	 * getCommentHandler.
	 */
	private Handler reviewHandler = new TopicFeedbackHandler(this);
	private Handler refreshHandler = new TopicGoodResultHandler(this);
	private Handler sendHandler = new TopicReviewResultHandler(this);

	@Override
	public void init() {
		titleView = (TextView) findViewById(R.id.title);//标题
		toggleView = (TextView) findViewById(R.id.toggleButton);
		emojiContainer = (FrameLayout) findViewById(R.id.emojiContainer);//表情容器
		titleView.setText("全部回复");//设置头部的text

		// The post header is inflated with no parent, so its child views are looked up on
		// headerView rather than on the activity layout.
		headerView = getLayoutInflater().inflate(
				R.layout.item_topic_detail_post, null);

		avatarView = (ImageView) headerView.findViewById(R.id.avatar);//头像
		nameView = (TextView) headerView.findViewById(R.id.name);//名字
		subtitleView = (TextView) headerView.findViewById(R.id.subtitle);//子标题
		timeView = (TextView) headerView.findViewById(R.id.time);//时间
		contentView = (TweetTextView) headerView.findViewById(R.id.content);//内容，是自定义的textview
		likeCountView = (TextView) headerView.findViewById(R.id.itemLikeCount);//点赞
		sendImageView = (ImageView) headerView.findViewById(R.id.send);
		vipView = (ImageView) headerView.findViewById(R.id.vip);//会员
		talentView = (ImageView) headerView.findViewById(R.id.talent);//是否是达人
		
		// The header is added to this list in init, before bindDetail first sets an adapter; older
		// platform versions throw if addHeaderView comes after setAdapter.
		listView = (ListView) findViewById(R.id.list);
		sendButton = (TextView) findViewById(R.id.rightText);//发送
		commentInput = (EditText) findViewById(R.id.comment);//输入框

		findViewById(R.id.backLayout).setVisibility(View.VISIBLE);
		
		findViewById(R.id.backLayout).setOnClickListener(new TopicBackClickListener(this));

		commentInput.setOnClickListener(new TopicEmojiToggleClickListener(this));

		//加入头部
		listView.addHeaderView(headerView);
		listView.setOnTouchListener(new FeedbackTouchListener(this));

		sendImageView.setOnClickListener(new PopupToggleClickListener(this));

		sendButton.setOnClickListener(new SendCommentClickListener(this));   //发送评论

		// Builds the popup once per activity; getPopupWindow returns this same instance.
		initPopupWindow();

		toggleView.setOnClickListener(new EmojiToggleClickListener(this));
		// commit only schedules the transaction, so the fragment's own views may not exist yet
		// when its emoji listener is set below.
		getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.emojiContainer,emojiFragment)
				.commit();
		emojiFragment.setOnEmojiClickListener(new TopicEmojiClickListener(this));

	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_topic_feedback);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Built after super.onCreate; bindDetail passes these options when loading the avatar,
		// showing the pic drawable while loading, for an empty URI and on failure.
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.pic)
				.showImageForEmptyUri(R.drawable.pic)
				.showImageOnFail(R.drawable.pic).considerExifParams(true)
				.cacheInMemory(true).cacheOnDisc(true).build();

		// replyToUserId starts as the userId extra; bindDetail later replaces it with either the
		// touserId extra or the floor author's from_user_id.
		userId = getIntent().getStringExtra("userId");
		replyToUserId = userId;

		loadReviews();
	}

	/**
	 * Runs once per response, filling the header from detailResp.list.master and appending one
	 * page of replies, so each loadMore adds rows below the earlier ones.
	 */
	private void bindDetail(TopicDetailReviewResp detailResp) {
		nameView.setText(detailResp.list.master.from_user_name);
		timeView.setText(detailResp.list.master.add_time);
		subtitleView.setText(detailResp.list.master.subtitle);
		String str=detailResp.list.master.content;
		// Newlines become spaces, e.g. "a\nb" reaches Common.setConTent as "a b".
		str=str.replace("\n", " ");
		Common.setConTent(contentView, str);
		
		
		// A non-empty touserId extra points the reply at that user and sets the hint to 回复 plus
		// the user_name extra; otherwise the reply goes to the floor's author. This runs on every
		// response, so it overrides any target set meanwhile through setReplyToUserId.
		if(!TextUtils.isEmpty(getIntent().getStringExtra("touserId"))){
			commentInput.setHint("回复"+getIntent().getStringExtra("user_name"));
			replyToUserId = getIntent().getStringExtra("touserId");
		}else{
			replyToUserId = detailResp.list.master.from_user_id;
		}
		// count_good must be an integer string or Integer.valueOf throws NumberFormatException;
		// "3" shows "3赞", while "0" or less leaves the view's text as it was.
		if(Integer.valueOf(detailResp.list.master.count_good)>0){
			likeCountView.setText(detailResp.list.master.count_good + "赞");
		}
		
		imageLoader.displayImage(
				detailResp.list.master.from_user_logo,
				avatarView, imageOptions);
		// Only the exact string "1" shows each badge; any other value, or null, hides it.
		if("1".equals(detailResp.list.master.is_vip)){
			 vipView.setVisibility(View.VISIBLE);
		 }else vipView.setVisibility(View.GONE);
		
		 if("1".equals(detailResp.list.master.is_talent)){
			 talentView.setVisibility(View.VISIBLE);
		 }else talentView.setVisibility(View.GONE);
		 
		 //点击楼主头像
		avatarView.setOnClickListener(new TopicUserClickListener2(this,detailResp));
		// Both lists are created lazily on the first response.
		if(reviewList == null) reviewList = new ArrayList<TopicDetailReviewItemFeedback>();
		if(allReviewItems == null) allReviewItems = new ArrayList<TopicDetailReviewItemFeedback>();
		// clear empties the previous page's list object, whose rows were already copied into
		// allReviewItems, so they stay shown; the new review_list must be non-null for addAll.
		reviewList.clear();
		reviewList = detailResp.list.review_list;
		allReviewItems.addAll(reviewList);//加入到全部回复的列表中
		
		HttpLog.e("aab", "allTopicDetailReviewItems.size() = " + allReviewItems.size());
		// The adapter is created once over allReviewItems; later pages reach it through that
		// shared list.
		if(adapter == null){
			adapter = new ReviewListAdapter(this,this,R.layout.item_topic_review,allReviewItems);
			listView.setAdapter(adapter);
		}
		adapter.notifyDataSetChanged();
		
		// TextUtils.equals treats a missing extra as not equal; since this is checked on every
		// response, each loaded page reopens the keyboard while the extra is "open".
		if(TextUtils.equals("open", getIntent().getStringExtra("is_pan_open"))){//需要时打开键盘
			KeyBoardUtil.showKeyBoard(this);
			commentInput.requestFocus();
		}
	}

	/**
	 * Requests page pageId of this floor's replies, e.g. after two loadMore calls page_id is "3".
	 * The map field is reused, so each call overwrites the same four keys; the reply arrives on
	 * reviewHandler as a TopicDetailReviewResp.
	 */
	private void loadReviews() {
		floor = getIntent().getStringExtra("floor");
		topicId = getIntent().getStringExtra("topicId");
		map.put("topic_id",topicId);
		map.put("page_id", "" + pageId);
		map.put("floor",floor);
		map.put("user_id",SharedPreferenceUtil.getInfoString(this, "userId"));
		CommonController.getInstance().post("http://api.example/Circle/getFloorReviewList", map, this, reviewHandler, TopicDetailReviewResp.class);
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Any exception from checking or hiding the emoji keyboard is printed and dropped, so
		// onResume always completes.
		try {
			if (emojiFragment.isShow()) {
				emojiFragment.hideEmojiKeyBoard();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void initPopupWindow() {

		View popupView = getLayoutInflater().inflate(
				R.layout.popup_topic_feedback, null);
		// Passing false makes the popup non-focusable, so the comment input keeps focus while it
		// is open.
		popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, false);
		// A fully transparent background is set; on older platform versions a PopupWindow
		// dismisses on an outside touch or back press only when it has a background.
		ColorDrawable dw = new ColorDrawable(0);
		popupWindow.setBackgroundDrawable(dw);

		RelativeLayout itemLike = (RelativeLayout) popupView
				.findViewById(R.id.itemLikeCount);
		// The like row shares the id itemLikeCount with the header's like count, but it is looked
		// up in popupView, so the two lookups do not clash.
		itemLike.setOnClickListener(new TopicGoodClickListener(this));

		RelativeLayout itemReply = (RelativeLayout) popupView
				.findViewById(R.id.popup_item_user_name);
		itemReply.setOnClickListener(new TopicReplyClickListener(this));
	}

	// The comment being sent, and accessors for the pieces in unnamed/.
	private String commentContent;

	/**
	 * Static accessors let the listener and handler classes in unnamed/ read and change this
	 * activity's private state.
	 */
	public static String getCommentContent(TopicAllFeedbackActivity a) { return a.commentContent; }
	public static void setCommentContent(TopicAllFeedbackActivity a, String v) { a.commentContent = v; }
	public static EditText getCommentInput(TopicAllFeedbackActivity a) { return a.commentInput; }
	public static TextView getSendButton(TopicAllFeedbackActivity a) { return a.sendButton; }
	/**
	 * isPopupShowing, setPopupShowing and setLoading all use the single loading field.
	 */
	public static boolean isPopupShowing(TopicAllFeedbackActivity a) { return a.loading; }
	public static void setPopupShowing(TopicAllFeedbackActivity a, boolean v) { a.loading = v; }
	public static void setLoading(TopicAllFeedbackActivity a, boolean v) { a.loading = v; }
	public static PopupWindow getPopupWindow(TopicAllFeedbackActivity a) { return a.popupWindow; }
	public static ImageView getPopupAnchor(TopicAllFeedbackActivity a) { return a.sendImageView; }
	public static EmojiKeyboardFragment getEmojiFragment(TopicAllFeedbackActivity a) { return a.emojiFragment; }
	public static EmojiKeyboardFragment getEmojiKeyboard(TopicAllFeedbackActivity a) { return a.emojiFragment; }
	public static FrameLayout getEmojiLayout(TopicAllFeedbackActivity a) { return a.emojiContainer; }
	public static TextView getToggleView(TopicAllFeedbackActivity a) { return a.toggleView; }
	public static TextView getEmojiToggleButton(TopicAllFeedbackActivity a) { return a.toggleView; }
	public static TopicDetailReviewResp getDetailResp(TopicAllFeedbackActivity a) { return a.detailResp; }
	public static void setDetailResp(TopicAllFeedbackActivity a, TopicDetailReviewResp v) { a.detailResp = v; }
	public static TopicDetailReviewResp getFeedbackData(TopicAllFeedbackActivity a) { return a.detailResp; }
	/**
	 * Gives handlers access to the private bindDetail; it touches views, so it must be called on
	 * the main thread.
	 */
	public static void bindDetail(TopicAllFeedbackActivity a, TopicDetailReviewResp v) { a.bindDetail(v); }
	public static List getReviewList(TopicAllFeedbackActivity a) { return a.reviewList; }
	public static void setReviewList(TopicAllFeedbackActivity a, List v) { a.reviewList = v; }
	public static List getAllReviewItems(TopicAllFeedbackActivity a) { return a.allReviewItems; }
	public static void setAllReviewItems(TopicAllFeedbackActivity a, List v) { a.allReviewItems = v; }
	/**
	 * Resends the current pageId unchanged; whatever comes back is appended by bindDetail like any
	 * other page.
	 */
	public static void reloadReviews(TopicAllFeedbackActivity a) { a.loadReviews(); }
	/**
	 * Advances pageId before sending, so from page 1 the next request asks for page_id "2".
	 */
	public static void loadMore(TopicAllFeedbackActivity a) { a.pageId++; a.loadReviews(); }
	public static String getTopicId(TopicAllFeedbackActivity a) { return a.topicId; }
	public static String getFloor(TopicAllFeedbackActivity a) { return a.floor; }
	public static String getUserId(TopicAllFeedbackActivity a) { return a.userId; }
	public static String getToUserId(TopicAllFeedbackActivity a) { return a.replyToUserId; }
	public static void setToUserId(TopicAllFeedbackActivity a, String v) { a.replyToUserId = v; }
	public static void setReplyToUserId(TopicAllFeedbackActivity a, String v) { a.replyToUserId = v; }
	public static Handler getCommentHandler(TopicAllFeedbackActivity a) { return a.sendHandler; }
	public static Handler getRefreshHandler(TopicAllFeedbackActivity a) { return a.refreshHandler; }
	public static DisplayImageOptions getDisplayOptions(TopicAllFeedbackActivity a) { return a.imageOptions; }
}
