/*
 * Shows the user's system messages as a paged list. onCreate builds the avatar display options and
 * requests page one. Each response reaches applyMsgResponse through the handler, and that method
 * appends the page to displayList. While more pages remain, it also appends an id-less
 * placeholder. requestMsgPage lets other classes ask for the next page, and currentPage advances
 * only when a page is applied with a known page count.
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

import unnamed.SystemMsgHandler;
import unnamed.SystemMsgBackClickListener;
import unnamed.MsgInfoAdapter2;

public class SystemMsgActivity extends BaseActivity{
	
	private TextView titleText;
	private ImageView backButton;
	private LinearLayout listContainer;
	private RelativeLayout emptyPanel;
	private ListView msgListView;
	private ArrayList<MsgInfo> msgList;
	private ArrayList<MsgInfo> displayList;
	private MsgInfoAdapter2 msgAdapter;	
	/**
	 * The next page to request, starting at 1; it advances inside applyMsgResponse, not when a
	 * request is sent.
	 */
	private int currentPage=1;
	/**
	 * 0 means the page count is not known yet; the first response with a non-zero num sets it.
	 */
	private int totalPages=0;
	private Handler loadHandler=new SystemMsgHandler(SystemMsgActivity.this);
	private DisplayImageOptions imageOptions;

	// Accessors used by the handler and adapter classes.
	public static void handleMsgResponse(SystemMsgActivity activity, MsgInfoResp resp) {
		activity.applyMsgResponse(resp);
	}

	public static RelativeLayout getEmptyPanel(SystemMsgActivity activity) {
		return activity.emptyPanel;
	}

	public static LinearLayout getListContainer(SystemMsgActivity activity) {
		return activity.listContainer;
	}

	public static void requestMsgPage(SystemMsgActivity activity) {
		activity.loadMsgPage();
	}

	public static DisplayImageOptions getImageOptions(SystemMsgActivity activity) {
		return activity.imageOptions;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ScreenManager.getScreenManager().pushActivity(this);
		// The default avatar is shown while loading, for an empty address and on failure. Images
		// are drawn with a corner radius of 10 and cached in memory and on disc. The adapter gets
		// these options through getImageOptions.
		imageOptions=new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default_avatar)
				.showImageForEmptyUri(R.drawable.default_avatar)
				.displayer(new RoundedBitmapDisplayer(10))
				.showImageOnFail(R.drawable.default_avatar)
				.cacheInMemory(true)
				.cacheOnDisc(true)
				.build();
		loadMsgPage();
	}
	
	
	private void loadMsgPage(){
		LinkedHashMap<String,String> map=new LinkedHashMap<String, String>();
		map.put("page_id",""+currentPage);
		// The user id is read from shared preferences under "userId", and currentPage is also
		// passed to post alongside the map.
		map.put("user_id",SharedPreferenceUtil.getInfoString(SystemMsgActivity.this,"userId"));
		CommonController.getInstance().post("http://www.service.example/Message/getSystemMsgList", map, SystemMsgActivity.this,currentPage, loadHandler, MsgInfoResp.class);
	}
	
	/**
	 * init must have bound msgListView before the first response arrives, because the adapter is
	 * attached to it here on first use.
	 */
	private void applyMsgResponse(MsgInfoResp resp){
		if(msgList==null){
			msgList=new ArrayList<MsgInfo>();
		}
		if(displayList==null){
			displayList=new ArrayList<MsgInfo>();
		}
		// The page count is taken only once. A first response with num 0 leaves it at 0, so the
		// next response is checked again.
		if(totalPages==0&&resp.pageInfo.num!=0){
			totalPages=resp.pageInfo.pageCount;
		}
		msgList.clear();
		// resp.list must be an ArrayList at runtime, or this cast throws ClassCastException. The
		// clear above empties the previous page's list, whose entries were already copied into
		// displayList.
		msgList=(ArrayList<MsgInfo>)resp.list;
		if(msgAdapter==null){
			msgAdapter=new MsgInfoAdapter2(SystemMsgActivity.this, SystemMsgActivity.this, R.layout.system_msg_item, displayList);
			msgListView.setAdapter(msgAdapter);
		}
		// With no known page count, nothing is added, currentPage stays the same and the list is
		// not refreshed.
		if(totalPages!=0){
			if(currentPage!=1){
				// From page 2 on, the last entry is the placeholder added by the previous page, so
				// it is removed through the adapter before the new rows are added.
				msgAdapter.remove(msgAdapter.getItem(msgAdapter.getCount()-1));
			}
			displayList.addAll(msgList);
			// a trailing item without id marks that more pages can be loaded
			if(totalPages>currentPage++){
				MsgInfo msgItem=new MsgInfo();
				msgItem.id=null;
				displayList.add(msgItem);
			}
			msgAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.system_msg_layout);				
	}

	@Override
	public void init() {
		titleText=(TextView)findViewById(R.id.header_title_textView);
		titleText.setText("系统消息");
		backButton=(ImageView)findViewById(R.id.header_back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new SystemMsgBackClickListener(SystemMsgActivity.this));
		listContainer=(LinearLayout)findViewById(R.id.jobTabLayout);
		emptyPanel=(RelativeLayout)findViewById(R.id.empty_result_panel);
		TextView emptyText=(TextView)findViewById(R.id.empty_panel_text);
		emptyText.setText("暂无消息");
		View emptyBtn=findViewById(R.id.empty_panel_button);
		emptyBtn.setVisibility(View.GONE);
		msgListView=(ListView)findViewById(R.id.system_listView);
	}

}
