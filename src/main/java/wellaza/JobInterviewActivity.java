/*
 * Shows the user's interview notices as a paged list. init binds the views and requests page 1,
 * and InterviewListHandler receives the reply. showSubscribeList passes each reply to appendPage,
 * which adds the page's rows to the adapter's list and a placeholder row while more pages remain.
 * pageId always names the next page to fetch and advances inside appendPage, so
 * refreshInterviewList requests the following page.
 */
package wellaza;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import wellaza.bean.JobListItem;
import wellaza.bean.SubscribeListResp;
import wellaza.controller.CommonController;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.InterviewListAdapter;
import unnamed.InterviewListHandler;

public class JobInterviewActivity extends BaseActivity {

	private ListView listView;
	private RelativeLayout emptyLayout;
	private TextView emptyText;
	private BootstrapButton emptyButton;
	/**
	 * Next page number, sent as pageId. It starts at 1 and is advanced only by appendPage.
	 */
	private int pageId = 1;
	private Handler responseHandler = new InterviewListHandler(this);
	private SubscribeListResp subscribeListResp;
	private List<JobListItem> items;
	private List<JobListItem> pageItems;
	/**
	 * Total page count, taken once from the first reply whose pageInfo.num is non-zero; 0 means it
	 * is not known yet.
	 */
	private int pageCount = 0;
	private InterviewListAdapter interviewAdapter;
	private DisplayImageOptions displayOptions;

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		
		this.displayOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.icon_logo_min) // 设置图片在下载期间显示的图片
		.showImageForEmptyUri(R.drawable.icon_logo_min)// 设置图片Uri为空或是错误的时候显示的图片
		.showImageOnFail(R.drawable.icon_logo_min) // 设置图片加载/解码过程中错误时候显示的图片
		.cacheInMemory(true) // 设置下载的图片是否缓存在内存中
		.cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
		.considerExifParams(true) // 是否考虑JPEG图像EXIF参数（旋转，翻转）
		.build();
	}

	private void requestInterviewList() {
		
		// The request body holds only pageId; the same page number is also passed to post together
		// with the handler.
		LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
		map.put("pageId", pageId + "");
		CommonController.getInstance().post(
				"http://www.job-service.example/User/getUserInterviewList", map, JobInterviewActivity.this, pageId,
				responseHandler, SubscribeListResp.class);
	}

	@Override
	public void init() {
		this.listView = (ListView) findViewById(R.id.subscribe_list);
		this.emptyLayout = (RelativeLayout) findViewById(R.id.emptyJobLayout);
		this.emptyText = (TextView) findViewById(R.id.emptyText);
		this.emptyText.setText("暂无面试通知");
		this.emptyButton = (BootstrapButton) findViewById(R.id.btnReload);
		this.emptyButton.setVisibility(View.GONE);
		requestInterviewList();
	}

	/**
	 * Worked example with pageCount 3. Page 1 appends its rows plus a placeholder and moves pageId
	 * to 2. Page 2 removes the placeholder, appends, adds a new placeholder and moves to 3. Page 3
	 * removes it and appends, but adds none because 3 > 3 is false. While pageCount stays 0,
	 * nothing is appended.
	 */
	private void appendPage(SubscribeListResp paramSubscribeListResp) {
		if (this.items == null)
			this.items = new ArrayList<JobListItem>();
		if (this.pageItems == null)
			this.pageItems = new ArrayList<JobListItem>();
		if ((this.pageCount == 0) && (paramSubscribeListResp.pageInfo.num != 0))
			this.pageCount = paramSubscribeListResp.pageInfo.pageCount;
		// The previous reply's list is emptied before being replaced; rows already copied into
		// pageItems remain. A null list in the reply makes addAll below throw.
		this.items.clear();
		this.items = paramSubscribeListResp.list;
		if (this.interviewAdapter == null) {
			this.interviewAdapter = new InterviewListAdapter(this, this,
					R.layout.interview_notification_item, this.pageItems);
			this.listView.setAdapter(this.interviewAdapter);
		}
		if (this.pageCount != 0) {
			// On later pages the last row is the placeholder left by the previous call, so it is
			// removed before the new rows are appended.
			if (this.pageId != 1)
				this.interviewAdapter.remove(this.interviewAdapter.getItem(this.interviewAdapter.getCount() - 1));
			this.pageItems.addAll(this.items);
			if (this.pageCount > this.pageId++) {
				// placeholder row for the next page
				JobListItem item = new JobListItem();
				// A null resume_id marks the placeholder row that stands for the next page.
				item.resume_id = null;
				this.pageItems.add(item);
			}
			this.interviewAdapter.notifyDataSetChanged();
		}
	}
	
	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_subscriebe_job_list);
	}

	// Accessors for the pieces in unnamed/.
	public static ListView getListView(JobInterviewActivity a) { return a.listView; }
	public static RelativeLayout getEmptyLayout(JobInterviewActivity a) { return a.emptyLayout; }
	public static DisplayImageOptions getImageOptions(JobInterviewActivity a) { return a.displayOptions; }
	public static SubscribeListResp getSubscribeListResp(JobInterviewActivity a) { return a.subscribeListResp; }
	public static void setSubscribeListResp(JobInterviewActivity a, SubscribeListResp v) { a.subscribeListResp = v; }
	public static void refreshInterviewList(JobInterviewActivity a) { a.requestInterviewList(); }
	public static void showSubscribeList(JobInterviewActivity a, SubscribeListResp v) { a.appendPage(v); }
}
