package wellaza;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import wellaza.bean.JobListItem;
import wellaza.bean.JobListResp;
import wellaza.controller.CommonController;
import wellaza.util.XiaoMeiApi;

import java.util.ArrayList;

import unnamed.MoreMerchantBackClickListener;
import unnamed.MoreMerchantListAdapter;
import unnamed.MoreMerchantListHandler;
import unnamed.MoreMerchantRefreshListener;

/**
 * The same position at the company's other merchants (extras merchant_id and positionid), a page
 * at a time; pulling down reloads from the first page.
 */
public class MoreMechantListActtivity extends BaseActivity {

	/** The job list; changeText marks it as loading the next page. */
	public static class MerchantJobListView extends ListView {

		public MerchantJobListView(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

		public void changeText() {
			setContentDescription("正在加载更多");
		}
	}

	/**
	 * The list's last row is a placeholder (a JobListItem with a null job_id) while more pages
	 * remain; applyJobPage swaps it for the next page's rows.
	 */
	private MerchantJobListView listView;
	private View emptyLayout;
	private SwipeRefreshLayout refreshLayout;
	private MoreMerchantListAdapter adapter;
	private ArrayList<JobListItem> displayJobs = new ArrayList<JobListItem>();
	private JobListResp jobResp;
	private boolean loading;
	private int pageNo = 1;
	private int pageCount = 0;
	private DisplayImageOptions imageOptions;
	private Handler handler = new MoreMerchantListHandler(this);

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.more_merchant_list);
	}

	@Override
	public void init() {
		((TextView) findViewById(R.id.titleText)).setText("更多门店");
		ImageView backView = (ImageView) findViewById(R.id.back_button);
		backView.setVisibility(View.VISIBLE);
		backView.setOnClickListener(new MoreMerchantBackClickListener(this));
		listView = (MerchantJobListView) findViewById(R.id.work_list);
		emptyLayout = findViewById(R.id.rl_empty);
		refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
		refreshLayout.setOnRefreshListener(new MoreMerchantRefreshListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.common_logo_default).showImageForEmptyUri(R.drawable.common_logo_default)
				.showImageOnFail(R.drawable.common_logo_default).cacheInMemory(true).cacheOnDisc(true).build();
		// The intent extra is "positionid" but the request key is "position_id"; both names must
		// stay as they are.
		map.put("merchant_id", getIntent().getStringExtra("merchant_id"));
		map.put("position_id", getIntent().getStringExtra("positionid"));
		requestJobPage();
	}

	/** Asks for page pageNo; only applyJobPage advances it. */
	private void requestJobPage() {
		// The shared map keeps merchant_id and position_id, so only the page number changes
		// between requests.
		map.put("pageId", pageNo + "");
		CommonController.getInstance().post(XiaoMeiApi.GETOTHERMERCHANTJOBLIST, map, this, pageNo, handler, JobListResp.class);
	}

	/** Appends a page; while more pages remain, a row with a null job_id asks for the next one. */
	private void applyJobPage(JobListResp resp) {
		// pageCount is read only from the first response that has rows; later pages keep it until
		// resetPaging sets it back to 0.
		if (pageCount == 0 && resp.pageInfo.num != 0) {
			pageCount = resp.pageInfo.pageCount;
		}
		if (adapter == null) {
			adapter = new MoreMerchantListAdapter(this, this, R.layout.more_merchant_list_item, displayJobs);
			listView.setAdapter(adapter);
		}
		// The list is shown and the empty view hidden on every response, even one with no rows.
		listView.setVisibility(View.VISIBLE);
		emptyLayout.setVisibility(View.GONE);
		// While pageCount is 0, the rows are not added and pageNo does not advance, so the next
		// request asks for page 1 again.
		if (pageCount != 0) {
			// On the first page there is no placeholder to remove; on later pages the previous
			// page's trailing placeholder is dropped first.
			if (pageNo != 1 && !displayJobs.isEmpty()) {
				adapter.remove(adapter.getItem(adapter.getCount() - 1));
			}
			displayJobs.addAll(resp.list);
			// The post-increment compares before advancing. With pageCount 3: page 1 gives 3 > 1,
			// a placeholder, then pageNo 2; page 3 gives 3 > 3, false, then pageNo 4, with no
			// placeholder.
			if (pageCount > pageNo++) {
				displayJobs.add(new JobListItem());
			}
		}
		adapter.notifyDataSetChanged();
	}

	/** Starts again from the first page. */
	private void resetPaging() {
		// pageCount goes back to 0 so that the next response sets it again.
		pageNo = 1;
		pageCount = 0;
		requestJobPage();
	}

	// Accessors for the pieces in unnamed/.
	public static MerchantJobListView getListView(MoreMechantListActtivity a) { return a.listView; }
	public static View getEmptyLayout(MoreMechantListActtivity a) { return a.emptyLayout; }
	public static SwipeRefreshLayout getRefreshLayout(MoreMechantListActtivity a) { return a.refreshLayout; }
	public static ArrayList<JobListItem> getDisplayJobs(MoreMechantListActtivity a) { return a.displayJobs; }
	public static JobListResp getJobResp(MoreMechantListActtivity a) { return a.jobResp; }
	public static void setJobResp(MoreMechantListActtivity a, JobListResp v) { a.jobResp = v; }
	public static boolean isLoading(MoreMechantListActtivity a) { return a.loading; }
	public static void setLoading(MoreMechantListActtivity a, boolean v) { a.loading = v; }
	public static DisplayImageOptions getImageOptions(MoreMechantListActtivity a) { return a.imageOptions; }
	public static void requestJobPage(MoreMechantListActtivity a) { a.requestJobPage(); }
	public static void applyJobPage(MoreMechantListActtivity a, JobListResp v) { a.applyJobPage(v); }
	public static void resetPaging(MoreMechantListActtivity a) { a.resetPaging(); }
}
