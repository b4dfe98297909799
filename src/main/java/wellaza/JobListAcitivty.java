/*
 * Shows a paged list of jobs for one position. onCreate reads the user and position ids from the
 * launching intent, builds the image options and posts the first page request, and the response
 * comes back through the handler and the static bridge methods to applyJobListResult. Each page is
 * appended to jobItems behind a single adapter, and while more pages remain a blank item is kept
 * at the end as a next-page row. pageNo and pageCount are shared by the request and result
 * methods.
 */
package wellaza;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.litesuits.http.log.HttpLog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import wellaza.bean.GetNearJobResp;
import wellaza.bean.JobListItem;
import wellaza.controller.CommonController;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.JobListHandler;
import unnamed.CloseClickListener2;
import unnamed.JobListAdapter2;

/**
 * 查看某个岗位的工作列表
 * 
 */
public class JobListAcitivty extends BaseActivity {
	// 第几页
	private int pageNo = 1;
	// 总共有几页
	private int pageCount = 0;
	private ListView listView;
	private ImageView backView;
	private TextView titleView;
	/**
	 * Backs the adapter across all pages; it grows with each result and ends with at most one
	 * placeholder.
	 */
	private ArrayList<JobListItem> jobItems;
	/**
	 * Holds only the latest result page; each call replaces it with the response list.
	 */
	private ArrayList<JobListItem> pageItems;
	private JobListAdapter2 adapter;
	private String positionId;
	private String userId;
	private DisplayImageOptions options;
	
	//request handler
	private Handler handler = new JobListHandler(this);
	
	// 供unnamed包中的回调类访问
	public static void refreshJobList(JobListAcitivty activity) {
		activity.requestJobList();
	}

	public static void showJobList(JobListAcitivty activity, GetNearJobResp result) {
		activity.applyJobListResult(result);
	}

	public static DisplayImageOptions getImageOptions(JobListAcitivty activity) {
		return activity.options;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 接收传递过来的数据
		Intent intent = this.getIntent();
		userId = intent.getStringExtra("userId");
		positionId = intent.getStringExtra("positionid");
		HttpLog.e("aab",userId);

		// Universal Image Loader
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.common_logo_default).showImageForEmptyUri(R.drawable.common_logo_default)
				.showImageOnFail(R.drawable.common_logo_default)
				.cacheInMemory(true).displayer(new RoundedBitmapDisplayer(10))
				.cacheOnDisc(true).build();
		requestJobList();
	}

	@Override
	public void init() {
		initViews();
	}

	private void initViews() {
		listView = (ListView) findViewById(R.id.work_list);
		titleView = (TextView) findViewById(R.id.titleText);
		backView = (ImageView) findViewById(R.id.back_button);
		backView.setVisibility(View.VISIBLE);
		String str = getIntent().getStringExtra("title");
		if (TextUtils.isEmpty(str))
			titleView.setText("工作列表");
		else
			titleView.setText(str);
		backView.setOnClickListener(new CloseClickListener2(this));

	}

	private void requestJobList() {

		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		// pageId is the next page to fetch; it starts at 1 and advances only in
		// applyJobListResult.
		params.put("pageId", pageNo + "");
		params.put("user_id", userId);
		params.put("position_id", positionId);

		// 发起请求
		CommonController.getInstance().post(
				"http://www.diandianv.com/Circle/getJobList", params, this,
				pageNo, handler, GetNearJobResp.class);
	}


	private void applyJobListResult(GetNearJobResp result) {

		if (pageItems == null)
			pageItems = new ArrayList<JobListItem>();
		if (jobItems == null)
			jobItems = new ArrayList<JobListItem>();
		JobListItem job = null;
		HttpLog.e("aab", "result.pageInfo.num = " + result.pageInfo.num);
		// pageCount is read once, from the first response with a non-zero num; if num is zero it
		// stays 0, and the block below then leaves the list unchanged.
		if (pageCount == 0 && result.pageInfo.num != 0) {
			// 只能在第一次请求时才有效
			pageCount = result.pageInfo.pageCount;
		}
		pageItems.clear();
		pageItems = (ArrayList) result.list;

		// 只能在第一页的时候设置才有效
		if (adapter == null) {
			// Built on the first result only, around jobItems, so later pages just change that
			// list and notify.
			adapter = new JobListAdapter2(this, this,
					R.layout.workdetail_list_item, jobItems);
			listView.setAdapter(adapter);
		}
		HttpLog.e("aab", "pageSumNew = " + pageCount);
		// 上拉加载
		if (pageCount != 0) {
			// From page 2 on, the last row is the placeholder appended for the previous page, so
			// it is removed before the new items go in.
			if (pageNo != 1) {
				// 不是第一页
				adapter.remove(adapter.getItem(adapter.getCount() - 1));
			}
			jobItems.addAll(pageItems);
			// 下面小于表示还有下一页
			if (pageCount > pageNo++) {
				job = new JobListItem();
				// The placeholder is the item whose job_id is null.
				job.job_id = null;
				jobItems.add(job);
			}
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.work_list);
	}
}
