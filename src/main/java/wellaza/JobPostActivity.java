/*
 * Lists the jobs the logged-in user has applied to, page by page. init binds the views, sets the
 * empty-state text and requests the first page with the user id kept in shared preferences. The
 * response is delivered through the handler and the static bridge methods to applyApplyListResult.
 * That method appends each page to jobItems behind one adapter and keeps a blank item at the end
 * while more pages remain. pageNo and pageCount are shared by the request and result methods.
 */
package wellaza;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import wellaza.bean.JobListItem;
import wellaza.bean.SendListResp;
import wellaza.controller.CommonController;
import wellaza.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.JobPostHandler;
import unnamed.JobPostCloseListener;
import unnamed.JobListAdapter3;

/**
 * 我申请的工作列表
 *
 */
public class JobPostActivity extends BaseActivity {
	
	private ListView listView;
	private ImageView backView;
	private JobListAdapter3 adapter;
	// 下拉列表为空时，显示的UI样式
	private RelativeLayout emptyLayout;
	private TextView emptyText;
	private BootstrapButton actionButton;
	// 第几页
	private int pageNo = 1;
	// 总共有几页
	private int pageCount = 0;
	private List<JobListItem> jobItems;
	private List<JobListItem> pageItems;
	
	private DisplayImageOptions options;
	
	//request handler
	private Handler handler = new JobPostHandler(this);

	// 供unnamed包中的回调类访问
	public static ListView getListView(JobPostActivity activity) {
		return activity.listView;
	}

	public static void showSendList(JobPostActivity activity, SendListResp result) {
		activity.applyApplyListResult(result);
	}

	public static RelativeLayout getEmptyLayout(JobPostActivity activity) {
		return activity.emptyLayout;
	}

	/**
	 * Requests the page currently held in pageNo; paging is not reset.
	 */
	public static void onResumeMissing(JobPostActivity activity) {
		activity.requestApplyList();
	}

	public static DisplayImageOptions getImageOptions(JobPostActivity activity) {
		return activity.options;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Uses the default head image while loading, for an empty URI and on failure;
		// considerExifParams makes the loader apply the photo's EXIF orientation.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.common_head_default)
				.showImageForEmptyUri(R.drawable.common_head_default)
				.showImageOnFail(R.drawable.common_head_default)
				.cacheInMemory(true).cacheOnDisc(true).considerExifParams(true)
				.build();
	}
	
	/**
	 * 从服务端获取申请的工作列表
	 */
	private void requestApplyList() {

		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("pageId", pageNo + "");
		// The user id is read from shared preferences under this key, not from the intent.
		params.put("user_id", SharedPreferenceUtil.getInfoString(this,
				"xmei_userId"));

		// 发起请求
		CommonController.getInstance().post(
				"http://www.diandianv.com/MyWorkV1/getApplyList", params, this,
				pageNo, handler, SendListResp.class);
	}


	private void applyApplyListResult(SendListResp result) {

		if (pageItems == null)
			pageItems = new ArrayList<JobListItem>();
		if (jobItems == null)
			jobItems = new ArrayList<JobListItem>();
		// As in the job list, the page count is taken once, from the first response with a
		// non-zero num; a zero count leaves the list untouched.
		if (pageCount == 0 && result.pageInfo.num != 0) {
			// 只能在第一次请求时才有效
			pageCount = result.pageInfo.pageCount;
		}
		pageItems.clear();
		pageItems = result.list;

		// 只能在第一页的时候设置才有效
		if (adapter == null) {
			adapter = new JobListAdapter3(this, this,
					R.layout.send_list_item, jobItems);
			listView.setAdapter(adapter);
		}
		// 上拉加载
		if (pageCount != 0) {
			// The previous page's trailing placeholder is dropped before the new items are
			// appended.
			if (pageNo != 1) {
				// 不是第一页
				adapter.remove(adapter.getItem(adapter.getCount() - 1));
			}
			jobItems.addAll(pageItems);
			// 下面小于表示还有下一页
			if (pageCount > pageNo++) {
				JobListItem job = new JobListItem();
				// 作为下一页的标识
				job.resume_id = null;
				jobItems.add(job);
			}
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void init() {
		listView = (ListView) findViewById(R.id.mylist);
		emptyLayout = (RelativeLayout) findViewById(R.id.empty_list_layout);
		emptyText = (TextView) findViewById(R.id.empty_textview);
		emptyText.setText("尚未投递简历");
		actionButton = (BootstrapButton) findViewById(R.id.action_button);
		actionButton.setVisibility(View.GONE);
		backView = (ImageView) findViewById(R.id.back_button);
		backView.setVisibility(View.VISIBLE);
		backView.setOnClickListener(new JobPostCloseListener(this));
		// Because the request is sent from init, listView is already bound when the response sets
		// the adapter.
		requestApplyList();
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.send_list);
		
	}
}
