/*
 * Drives a paged sign-in ranking list whose header row has a click listener. getView inflates the
 * root layout and has to come before initData. initData keeps its arguments, looks up the list and
 * header views, prepares the avatar options and sends the first request. Each request is posted
 * through CommonController with a RankSignInHandler. The static handleResponse forwards the parsed
 * response to the private method of the same name, which appends the page and moves the page
 * counter on. The other static accessors hand views and state to the handler, adapter and header
 * listener, and reload posts a request for the page counter's current value.
 */
package wellaza.view;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import wellaza.bean.ComFriendListResp;
import wellaza.bean.FriendInfo;
import wellaza.controller.CommonController;
import wellaza.util.ACache;
import wellaza.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.RankSignInHandler;
import unnamed.RankSignInAdapter;
import unnamed.RankSignInHeaderClickListener;

public class RankSignInViewItem {
	private LayoutInflater inflater;
	private View rootView;
	private Context context;
	private View headerView;
	private CircleImageView avatarView;
	private TextView nameText,scoreText,rankText;
	private ImageView firstBadge,secondBadge;
	private ListView listView;
	private RankSignInAdapter adapter;
	private LinkedHashMap<String, String> params;
	private ACache cache;
	private ImageLoader imageLoader;
	private DisplayImageOptions imageOptions;// 头像图片显示设置
	private int dataState = 0;
	private boolean isInit = false;// 是否已经完成初始化

	private RelativeLayout emptyLayout;
	private TextView emptyText;
	private BootstrapButton emptyButton;
	/**
	 * Page to request next; only handleResponse moves it forward, once a page has been added.
	 */
	private int page = 1;
	/**
	 * Server-reported page total; it stays 0 until a response with a nonzero pageInfo.num arrives.
	 */
	private int pageCount=0;
	private String type;
	
	/**
	 * Built with the instance and handed to every post, so responses return through it.
	 */
	private Handler handler = new RankSignInHandler(this);

	/**
	 * items is the adapter's list and accumulates all pages; friendList is replaced by each new
	 * page.
	 */
	private ArrayList<FriendInfo> friendList,items;

	// 供Handler和列表适配器访问
	public static int getPage(RankSignInViewItem item) {
		return item.page;
	}

	public static String formatHighlight(RankSignInViewItem item, String prefix, String value, String suffix) {
		return item.buildColoredText(prefix, value, suffix);
	}

	/**
	 * Static two-argument overload that lets other classes reach the private one-argument
	 * handleResponse.
	 */
	public static void handleResponse(RankSignInViewItem item, ComFriendListResp resp) {
		item.handleResponse(resp);
	}

	public static CircleImageView getAvatarView(RankSignInViewItem item) {
		return item.avatarView;
	}

	public static DisplayImageOptions getImageOptions(RankSignInViewItem item) {
		return item.imageOptions;
	}

	public static ImageLoader getImageLoader(RankSignInViewItem item) {
		return item.imageLoader;
	}

	public static TextView getNameText(RankSignInViewItem item) {
		return item.nameText;
	}

	public static TextView getScoreText(RankSignInViewItem item) {
		return item.scoreText;
	}

	public static String getType(RankSignInViewItem item) {
		return item.type;
	}

	public static TextView getRankText(RankSignInViewItem item) {
		return item.rankText;
	}

	public static ImageView getFirstBadge(RankSignInViewItem item) {
		return item.firstBadge;
	}

	public static ImageView getSecondBadge(RankSignInViewItem item) {
		return item.secondBadge;
	}

	public static ListView getListView(RankSignInViewItem item) {
		return item.listView;
	}

	public static RelativeLayout getEmptyLayout(RankSignInViewItem item) {
		return item.emptyLayout;
	}

	public static LayoutInflater getInflater(RankSignInViewItem item) {
		return item.inflater;
	}

	/**
	 * Posts for the current page value; after a handled response that is the page following the
	 * last one shown, so calling it before any response repeats page 1.
	 */
	public static void reload(RankSignInViewItem item) {
		item.requestData();
	}

	public static Context getContext(RankSignInViewItem item) {
		return item.context;
	}

	public View getView(LayoutInflater inflater) {
		this.inflater = inflater;
		rootView = inflater.inflate(R.layout.rank_list_view, null);
		return rootView;
	}

	/**
	 * rootView must already exist from getView; isInit becomes true only once initViews has sent
	 * the first request.
	 */
	public void initData(Context context,
			LinkedHashMap<String, String> params, ImageLoader imageLoader,
			ACache cache,String type) {
		this.context = context;
		this.params = params;
		this.imageLoader = imageLoader;
		this.cache = cache;
		this.type=type;
		dataState = 0;
		initViews();
		isInit = true;
	}

	public boolean isInit() {
		return isInit;
	}

	private void initViews() {
		listView = (ListView) rootView.findViewById(R.id.rank_lv);
		//add header view
	    headerView=View.inflate(context, R.layout.rank_header_view,null);
	    // The header goes in before any adapter is set, so it stays as the first row above the
	    // ranking entries.
	    listView.addHeaderView(headerView);
	    // the viewer's own row opens the sign-in calendar
	    headerView.setOnClickListener(new RankSignInHeaderClickListener(this));
		nameText=(TextView) headerView.findViewById(R.id.rank_name_tv);
		scoreText=(TextView) headerView.findViewById(R.id.gold_score_tv);
		rankText=(TextView) headerView.findViewById(R.id.gold_rank_tv);
		avatarView=(CircleImageView) headerView.findViewById(R.id.head_icon_rank);
		firstBadge=(ImageView) headerView.findViewById(R.id.gold_first_iv);
		secondBadge=(ImageView) headerView.findViewById(R.id.gold_other_iv);
		//add end
		
		emptyLayout=(RelativeLayout) rootView.findViewById(R.id.rl_empty_gold_list);
		emptyText=(TextView) rootView.findViewById(R.id.empty_gold_list);
		emptyText.setText("暂无信息");
		emptyButton=(BootstrapButton) rootView.findViewById(R.id.btn_empty_gold_list);
		// Only the empty-state text is used; its button is kept hidden.
		emptyButton.setVisibility(View.GONE);

		// One portrait placeholder covers loading, an empty URL and failure; loaded avatars are
		// cached in memory and on disk.
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.portrait_failed)
				.showImageForEmptyUri(R.drawable.portrait_failed)
				.showImageOnFail(R.drawable.portrait_failed).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true).build();
		requestData();
	}

	private void requestData(){
		LinkedHashMap<String, String> map=new LinkedHashMap<String, String>();
		// Sends the stored user id, the page counter as a string and the type given to initData.
		map.put("user_id", SharedPreferenceUtil.getInfoString(context, "userId"));
		map.put("pageId", page+"");
		map.put("type", type);
		CommonController.getInstance().post("http://api.example/Discover/showCheckTopList", map, context, page, handler, ComFriendListResp.class);
	}
	
	/**
	 * Appends one page. With pageCount 2, page 1 adds its entries plus a marker row with a null
	 * user_id, since 2 > 1, and page becomes 2. Page 2 removes that marker, adds its entries, adds
	 * no marker because 2 > 2 is false, and page becomes 3.
	 */
	private void handleResponse(ComFriendListResp resp) {
	    if (friendList == null) {
	      friendList = new ArrayList<FriendInfo>();
	    }
	    if (items == null) {
	      items = new ArrayList<FriendInfo>();
	    }
	    // Only the first response with a nonzero pageInfo.num sets pageCount; earlier responses
	    // create the adapter but add no rows.
	    if (pageCount == 0) {
		      if (resp.pageInfo.num != 0) {
		        pageCount = resp.pageInfo.pageCount;
		      }
		    }
	    
	    friendList.clear();
	    friendList = (ArrayList<FriendInfo>) resp.list;
	    if(adapter==null){
	    	adapter=new RankSignInAdapter(this, context, R.layout.rank_list_item, items);
	    	listView.setAdapter(adapter);
	    }
	      if(pageCount!=0){
		      if (page!=1) {
					// Past page 1, the last row is always the marker left by the previous page, so
					// it is dropped before appending.
					adapter.remove(adapter.getItem(adapter.getCount()-1));
				}
				items.addAll(friendList);
				if (pageCount> page) {
					FriendInfo info = new FriendInfo();
					info.user_id = null;
					items.add(info);
				}
				++page;
				adapter.notifyDataSetChanged();
	      }


		}

	/**
	 * Produces font-tagged HTML with the value in orange between grey prefix and suffix, e.g.
	 * ("Day ", "7", "") gives a grey "Day " and an orange "7".
	 */
	private String buildColoredText(String prefix, String value, String suffix) {
		return "<font color=\"#a9a9a9\">" + prefix + "</font><font color=\"#ff6c00\">" + value
				+ "</font><font color=\"#a9a9a9\">" + suffix;
	}
    
}
