/*
 * Shows one job's details and reacts to the user's apply state. onCreate posts the user, job and
 * merchant ids to the job-info endpoint, and jobInfoHandler receives the JobDetailResp reply.
 * initJobData then renders whatever response was stored through setJobDetail: text fields, an
 * image banner, a split responsibilities list, the apply button's state and two related-job lists.
 * init reads the ids from the Intent and binds the views and click listeners. The banner's index
 * and its auto-scroll flags, paused and needsRefresh, are shared with the handler and listener
 * classes through the static accessors at the end of the class.
 */
package wellaza;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import wellaza.bean.AdimageListItem;
import wellaza.bean.JobDetailResp;
import wellaza.bean.JobListItem;
import wellaza.controller.CommonController;
import wellaza.util.Common;
import wellaza.util.ScreenInfo;
import wellaza.util.ScreenManager;
import wellaza.util.SharedPreferenceUtil;
import wellaza.util.Utility;
import wellaza.view.MyDialog;
import wellaza.view.MyScroller;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import unnamed.AdPagerAdapter2;
import unnamed.ApplyClickListener;
import unnamed.ApplyResultHandler2;
import unnamed.ApplyResumeHandler2;
import unnamed.AutoSlideHandler;
import unnamed.BannerPageChangeListener2;
import unnamed.CloseClickListener;
import unnamed.JobDetailAltListAdapter;
import unnamed.JobDetailListAdapter;
import unnamed.MerchantListClickListener;
import unnamed.OpenInputInfoClickListener;
import unnamed.ScrollTouchListener2;
import unnamed.SecondJobDetailHandler;
import unnamed.UploadResultHandler;

public class JobDetailActivityNewSecond extends BaseActivity {

	/**
	 * Banner page views built by setupAdPager, one per entry of adImages and in the same order;
	 * outside classes reach them through getImageList.
	 */
	private List<ImageView> adViews = new ArrayList<ImageView>();
	private TextView jobTitleText;
	private TextView headCountText;
	private TextView salaryText;
	private TextView extraText;
	private TextView welfareText;
	private TextView requireText;
	private TextView awardText;
	private TextView titleText;
	private TextView addressText;
	private TextView companyText;

	private TextView applyText;
	private ImageView callIcon;
	private TextView offlineText;
	private BootstrapButton offlineButton;

	private ImageView tipImage;
	/**
	 * Set while banner auto-scroll is held, either by pauseAutoScroll or by setAutoScrollStopped;
	 * outside classes read it through isAutoScrollStopped.
	 */
	private boolean paused;
	/**
	 * When true, the next resumeAutoScroll queues a fresh tick one second later and clears the
	 * flag; it is set from outside through setNeedRefreshList.
	 */
	private boolean needsRefresh;
	private RelativeLayout emptyLayout;

	private LinearLayout contentLayout;
	private ScrollView scrollView;
	private String jobId;

	private ListView otherJobListView;
	private ListView nearJobListView;
	private List<JobListItem> otherJobs;
	private List<JobListItem> nearJobs;
	private JobDetailListAdapter otherAdapter;
	private JobDetailAltListAdapter nearAdapter;

	private TextView nearTitleText;

	private ImageView backButton;
	private List<JobListItem> jobListItems;

	private LinearLayout responsibilityList;
	private LinearLayout responsibilityLayout;
	private RelativeLayout otherLayout;
	/**
	 * Read and written only through getCompanyId and setCompanyId.
	 */
	private String selectedJobId;

	/**
	 * Banner page currently shown; setupAdPager starts both the pager and the dots at this index,
	 * and setCurrentIndex and setBannerIndex both overwrite it.
	 */
	private int currentIndex = 0;
	private DisplayImageOptions displayOptions;// 广告条
	/**
	 * Banner images taken from logo1 to logo3 of the response, so it holds at most three entries;
	 * initJobData clears and rebuilds it on each call.
	 */
	private List<AdimageListItem> adImages = new ArrayList<AdimageListItem>();
	private LinearLayout indicatorLayout;
	private RelativeLayout applyLayout;

	private TextView otherTitleText;
	private TextView merchantCountText;
	private RelativeLayout merchantLayout;
	private JobDetailResp jobDetailResp;
	private String merchantId;

	private boolean dataLoaded = false;

	/**
	 * Receives the what=0 banner ticks queued by setupAdPager and resumeAutoScroll; returned by
	 * getAutoScrollHandler.
	 */
	private Handler autoScrollHandler = new AutoSlideHandler(this);
	private Handler pageTickHandler = new UploadResultHandler(this);
	/**
	 * Returned by getApplyHandler.
	 */
	private Handler reloadHandler = new ApplyResultHandler2(this);
	private String merchantTitle;
	private String collectId;
	/**
	 * Receives the getJobInfo reply posted from onCreate, typed as JobDetailResp.
	 */
	private Handler jobInfoHandler = new SecondJobDetailHandler(
			this);
	/**
	 * Returned by getAuthorizeHandler.
	 */
	private Handler actionHandler = new ApplyResumeHandler2(this);

	private ViewPager adViewPager;

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);

		// Registered with ScreenManager here and removed again in onBackPressed.
		ScreenManager.getScreenManager().pushActivity(this);

		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.icon_logo_min) // 设置图片在下载期间显示的图片
				.showImageForEmptyUri(R.drawable.icon_logo_min)// 设置图片Uri为空或是错误的时候显示的图片
				.showImageOnFail(R.drawable.icon_logo_min) // 设置图片加载/解码过程中错误时候显示的图片
				.cacheInMemory(true) // 设置下载的图片是否缓存在内存中
				.cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
				.build();

		// A stored user id is sent only when it is non-empty; otherwise the request carries just
		// job_id and merchant_id in the inherited map.
		String userId = SharedPreferenceUtil.getInfoString(
				JobDetailActivityNewSecond.this, "xmei_userId");
		if (!TextUtils.isEmpty(userId)) {
			this.map.put("user_id", userId);
		}
		// jobId and merchantId are read from the Intent in init; if init has not run by this
		// point, both are null here.
		this.map.put("job_id", jobId);
		this.map.put("merchant_id", merchantId);
		// The post is asynchronous, so nothing on screen is filled until jobInfoHandler handles
		// the JobDetailResp reply.
		CommonController.getInstance().post(
				"http://www.job-service.example/Discover/getJobInfo", this.map, this,
				jobInfoHandler, JobDetailResp.class);

	}

	/**
	 * Precondition: jobDetailResp and its list must already be set, through setJobDetail, and init
	 * must have bound the views; otherwise the first dereference throws NullPointerException.
	 */
	public void initJobData() {
		this.adImages.clear();
		// A logo counts only when it is non-empty and longer than 10 characters. For example, a
		// response with valid logo1 and logo3 but a short logo2 gives a two-page banner.
		if (!TextUtils.isEmpty(this.jobDetailResp.list.logo1)
				&& this.jobDetailResp.list.logo1.length() > 10) {
			AdimageListItem item1 = new AdimageListItem();
			item1.ad_image = this.jobDetailResp.list.logo1;
			this.adImages.add(item1);
		}

		if (!TextUtils.isEmpty(this.jobDetailResp.list.logo2)
				&& this.jobDetailResp.list.logo2.length() > 10) {
			AdimageListItem item2 = new AdimageListItem();
			item2.ad_image = this.jobDetailResp.list.logo2;
			this.adImages.add(item2);
		}

		if (!TextUtils.isEmpty(this.jobDetailResp.list.logo3)
				&& this.jobDetailResp.list.logo3.length() > 10) {
			AdimageListItem item3 = new AdimageListItem();
			item3.ad_image = this.jobDetailResp.list.logo3;
			this.adImages.add(item3);
		}

		// With no usable logo, both banner containers are hidden and setupAdPager never runs, so
		// no auto-scroll tick is queued.
		if (this.adImages.size() > 0) {
			setupAdPager();
		} else {
			findViewById(R.id.linearLayout3).setVisibility(View.GONE);
			findViewById(R.id.linearLayout2).setVisibility(View.GONE);
		}

		if (!TextUtils.isEmpty(this.jobDetailResp.list.merchantcount)) {
			// The count is parsed with Integer.valueOf and nothing catches a failure, so a
			// non-numeric count throws NumberFormatException. The merchant row shows only for two
			// or more: "1" hides it, while "3" shows it with merchantcount_title.
			if (Integer.valueOf(this.jobDetailResp.list.merchantcount) > 1) {
				this.merchantLayout.setVisibility(View.VISIBLE);
				this.merchantCountText
						.setText(this.jobDetailResp.list.merchantcount_title);
			} else
				this.merchantLayout.setVisibility(View.GONE);
		} else {
			this.merchantLayout.setVisibility(View.GONE);
		}

		this.merchantTitle = this.jobDetailResp.list.merchant_title;
		this.companyText.setText(this.jobDetailResp.list.company_title);
		this.jobTitleText.setText(this.jobDetailResp.list.job_title);

		// Head count gets the suffix 名. Salary joins min and max with ~, so 3000 and 5000 give
		// "3000~5000".
		this.headCountText
				.setText(this.jobDetailResp.list.head_count + "名");
		this.salaryText
				.setText(this.jobDetailResp.list.base_treatment_min
						+ "~" + this.jobDetailResp.list.base_treatment_max);

		this.welfareText.setText(this.jobDetailResp.list.welfareBenefit);
		this.requireText.setText(this.jobDetailResp.list.require);
		this.awardText.setText(this.jobDetailResp.list.aword);
		this.titleText.setText(this.jobDetailResp.list.title);
		this.addressText.setText(this.jobDetailResp.list.address);
		this.collectId = this.jobDetailResp.list.collect_id;
			Log.e("aab", "jobDetailResp.list.is_apply = "
					+ this.jobDetailResp.list.is_apply);
			Log.e("aab", "jobDetailResp.list.all_action = "
					+ this.jobDetailResp.list.all_action);
			Log.e("aab", "jobDetailResp.list.action = "
					+ this.jobDetailResp.list.action);
		// Not applied (is_apply of 0 or less) shows 申请职位 with the icon visible. Applied with a
		// top-level all_action of 1, or a per-job action of 1, shows 电话联系 with the tel icon. Any
		// other applied state shows 已投递, hides the icon and makes the layout unclickable.
		if (this.jobDetailResp.list.is_apply > 0) {
			// An exception in this block is swallowed, and the button keeps whatever state it had
			// reached when the exception was thrown.
			try {
				if (this.jobDetailResp.all_action == 1) {
					this.applyText.setText(" 电话联系 ");
					this.callIcon.setImageResource(R.drawable.tel);
					this.callIcon.setVisibility(View.VISIBLE);
					this.applyLayout.setClickable(true);
				} else if (this.jobDetailResp.list.action == 1) {
					this.applyText.setText(" 电话联系 ");
					this.callIcon.setImageResource(R.drawable.tel);
					this.callIcon.setVisibility(View.VISIBLE);
					this.applyLayout.setClickable(true);

				} else {
					this.applyText.setText(" 已投递  ");
					this.callIcon
							.setImageResource(R.drawable.tel);
					this.callIcon.setVisibility(View.GONE);
					this.applyLayout.setClickable(false);
				}
			} catch (Exception localException) {
			}
		} else {
			this.applyText.setText("申请职位");
			this.callIcon.setVisibility(View.VISIBLE);
			this.applyLayout.setClickable(true);
		}

		// 10dp is converted to pixels once and used as padding on all four sides of every
		// responsibility row.
		int padding = Utility.dip2px(this, 10.0F);
		// The value "0" is treated like an empty value: the section and linear_divider_3 are both
		// hidden.
		if (!TextUtils.isEmpty(this.jobDetailResp.list.responsibility_text)
				&& !"0".equals(this.jobDetailResp.list.responsibility_text)) {
			this.responsibilityLayout.setVisibility(View.VISIBLE);
			// Each "/"-separated piece becomes one vertical row. For example, "A/B/C" gives three
			// 16sp black text rows, with a 1px xmei_diver_line divider after the first two and
			// none after the last.
			String[] responsibilities = this.jobDetailResp.list.responsibility_text
					.split("/");
			for (int j = 0; j < responsibilities.length; j++) {

				LinearLayout localLinearLayout = new LinearLayout(this);
				localLinearLayout.setOrientation(LinearLayout.VERTICAL);
				LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				localLinearLayout.setLayoutParams(params1);

				TextView textView = new TextView(this);
				textView.setText(responsibilities[j]);
				textView.setPadding(padding, padding, padding, padding);
				textView.setTextColor(getResources().getColor(R.color.black));
				textView.setTextSize(16);
				localLinearLayout.addView(textView);
				if (j != responsibilities.length - 1) {
					View View2 = new View(this);
					LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT, 1);
					View2.setLayoutParams(params2);
					View2.setBackgroundColor(getResources().getColor(
							R.color.xmei_diver_line));
					localLinearLayout.addView(View2);
				}
				// Rows are appended to responsibilityList, and any children it already holds are
				// kept.
				this.responsibilityList.addView(localLinearLayout);
			}
		} else {
			this.responsibilityLayout.setVisibility(View.GONE);
			findViewById(R.id.linear_divider_3).setVisibility(View.GONE);

		}
		/**
		 * 工作职责
		 */
		if (!TextUtils.isEmpty(this.jobDetailResp.list.responsibility)
				&& !"0".equals(this.jobDetailResp.list.responsibility)) {
			((TextView) findViewById(R.id.workblity))
					.setText(this.jobDetailResp.list.responsibility);
		} else {
			// The duty text follows the same rule, with "0" or empty treated alike: the workblity
			// root view and divider3 are both hidden.
			findViewById(R.id.workblity_root_view).setVisibility(View.GONE);
			findViewById(R.id.divider3).setVisibility(View.GONE);
			
		}
		// nearJobs is replaced by the response's near-job list only when that list is non-empty.
		if (this.nearJobs == null) {
			this.nearJobs = new ArrayList<JobListItem>();
		}
		if (this.jobDetailResp.NearJobList != null
				&& this.jobDetailResp.NearJobList.size() > 0) {
			this.nearJobs = this.jobDetailResp.NearJobList;
			// The adapter is created and bound only on the first non-empty response.
			// setListViewHeightBasedOnChildren runs at that point, and setEnabled(false) then
			// disables the ListView.
			if (this.nearAdapter == null) {
				this.nearAdapter = new JobDetailAltListAdapter(this, this,
						R.layout.list_item_joblistview2, this.nearJobs);
				this.nearJobListView.setAdapter(this.nearAdapter);
				Utility.setListViewHeightBasedOnChildren(this.nearJobListView);
				this.nearJobListView.setEnabled(false);
			}
			this.nearTitleText.setVisibility(View.VISIBLE);
			this.nearTitleText.setText(this.jobDetailResp.title2);
			this.nearJobListView.setVisibility(View.VISIBLE);
		} else {
			this.nearTitleText.setVisibility(View.GONE);
			this.nearJobListView.setVisibility(View.GONE);
		}
		if (this.otherJobs == null) {
			this.otherJobs = new ArrayList<JobListItem>();
		}
		// The other-job list is handled the same way, except that an empty or missing list also
		// hides otherLayout.
		if (this.jobDetailResp.OtherJobList != null
				&& this.jobDetailResp.OtherJobList.size() > 0) {
			this.otherJobs = this.jobDetailResp.OtherJobList;
			if (this.otherAdapter == null) {
				this.otherAdapter = new JobDetailListAdapter(this, this,
						R.layout.list_item_joblistview1, this.otherJobs);
				this.otherJobListView.setAdapter(this.otherAdapter);
				Utility.setListViewHeightBasedOnChildren(this.otherJobListView);
				this.otherJobListView.setEnabled(false);
			}
			this.otherTitleText.setVisibility(View.VISIBLE);
			this.otherTitleText.setText(this.jobDetailResp.title1);
			this.otherJobListView.setVisibility(View.VISIBLE);
		} else {
			this.otherTitleText.setVisibility(View.GONE);
			this.otherJobListView.setVisibility(View.GONE);
			this.otherLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void init() {
		// Both ids arrive as Intent string extras and are null when the extra is missing; onCreate
		// sends them as job_id and merchant_id.
		this.jobId = getIntent().getStringExtra("jobId");
		this.merchantId = getIntent().getStringExtra("merchant_id");

		this.jobTitleText = ((TextView) findViewById(R.id.text_jobTitle));

		this.salaryText = ((TextView) findViewById(R.id.jobDetail_text_salary));
		this.headCountText = ((TextView) findViewById(R.id.jobDetail_text_require));
		this.nearJobListView = ((ListView) findViewById(R.id.list_sameCityJobs));
		this.otherJobListView = ((ListView) findViewById(R.id.list_Jobslist));

		this.otherLayout = ((RelativeLayout) findViewById(R.id.otherLayout));
		this.nearTitleText = ((TextView) findViewById(R.id.text_sameCityJob));
		this.otherTitleText = ((TextView) findViewById(R.id.text_sameCompanyJobs));

		this.merchantLayout = ((RelativeLayout) findViewById(R.id.merchant_layout));
		this.merchantCountText = ((TextView) findViewById(R.id.text_merchant_count));
		// The merchant row's listener is attached here, but initJobData decides whether the row is
		// visible.
		this.merchantLayout.setOnClickListener(new MerchantListClickListener(this));

		this.tipImage = ((ImageView) findViewById(R.id.im_tip_detail));

		this.companyText = ((TextView) findViewById(R.id.tv_cmName_jobdetail));
		this.companyText.setText("");

		this.scrollView = ((ScrollView) findViewById(R.id.Sv_jobInDetailPage));
		this.contentLayout = ((LinearLayout) findViewById(R.id.layout_jobDetail_top));

		this.extraText = ((TextView) findViewById(R.id.job_title_name));
		this.welfareText = ((TextView) findViewById(R.id.workblity_pians_welbene));
		this.requireText = ((TextView) findViewById(R.id.workblity_pians_job_editionQUE));
		this.awardText = ((TextView) findViewById(R.id.text_welaward));
		this.addressText = ((TextView) findViewById(R.id.texaddress));
		this.titleText = ((TextView) findViewById(R.id.jobDetail_tittle_jobdesc));
		this.responsibilityLayout = ((LinearLayout) findViewById(R.id.resright));
		this.responsibilityList = ((LinearLayout) findViewById(R.id.layout_jobDetail_list));

		this.backButton = ((ImageView) findViewById(R.id.iv_back));
		this.backButton.setVisibility(View.VISIBLE);
		this.backButton.setOnClickListener(new CloseClickListener(this));

		this.applyLayout = ((RelativeLayout) findViewById(R.id.applyLayout));
		this.applyText = ((TextView) findViewById(R.id.text_apply));
		this.callIcon = ((ImageView) findViewById(R.id.icon_call));
		// Clickability of this layout is switched later by initJobData according to the apply
		// state.
		this.applyLayout.setOnClickListener(new ApplyClickListener(this));

		this.adViewPager = ((ViewPager) findViewById(R.id.viewPager4));

		try {
			
			// Swaps ViewPager's private scroller field, looked up by the name "mScroller", for a
			// MyScroller with an accelerating curve. If the field is missing or the lookup fails,
			// the exception is only printed and the pager keeps its default scroll speed.
			Field localField = ViewPager.class.getDeclaredField("mScroller");
			localField.setAccessible(true);
			MyScroller localMyScroller = new MyScroller(this,
					new AccelerateInterpolator());
					localField.set(this.adViewPager, localMyScroller);
		
		} catch (Exception localNoSuchFieldException) {
			localNoSuchFieldException.printStackTrace();
		}

		// The banner height is two thirds of the screen width; for example, a width of 1080 px
		// gives 720 px. The -1 in the layout params is MATCH_PARENT.
		int height = (int) (ScreenInfo.getScreenInfo(this).widthPixels * 2.0D / 3.0D);
		this.adViewPager.setLayoutParams(new RelativeLayout.LayoutParams(-1,
				height));

		// The empty layout is preset with the 招聘已下架 text and no reload button; outside classes
		// reach it through getEmptyLayout.
		this.emptyLayout = ((RelativeLayout) findViewById(R.id.emptyJobLayout));
		this.offlineText = ((TextView) findViewById(R.id.emptyText));
		this.offlineButton = ((BootstrapButton) findViewById(R.id.btnReload));
		this.offlineText.setText("招聘已下架");
		this.offlineButton.setVisibility(View.GONE);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_job_in_detail_new_second);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		ScreenManager.getScreenManager().popActivity(this);
	}

	/**
	 * Highlights dot paramInt, and draws nothing when there are fewer than two images. The first
	 * call finds viewGroup2 and adds one dot per image with 2dp side margins. Later calls only
	 * swap the drawables on existing children by position; for example, three images at index 1
	 * give dot, dot2, dot.
	 */
	private void updateIndicator(int paramInt) {
		if (this.adImages.size() > 1) {
			if (this.indicatorLayout == null) {
				this.indicatorLayout = ((LinearLayout) findViewById(R.id.viewGroup2));
				for (int i = 0; i < this.adImages.size(); i++) {
					ImageView localImageView = new ImageView(this);
					if (i == paramInt)
						localImageView.setImageResource(R.drawable.dot2);
					else
						localImageView.setImageResource(R.drawable.dot);
					LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(
							-2, -2);
					localLayoutParams.leftMargin = Common.dip2px(this, 2.0F);
					localLayoutParams.rightMargin = Common.dip2px(this, 2.0F);
					localImageView.setLayoutParams(localLayoutParams);
					indicatorLayout.addView(localImageView);
				}
			} else {
				for (int j = 0; j < this.adImages.size(); j++)
					if (j == paramInt)
						((ImageView) this.indicatorLayout.getChildAt(j))
								.setImageResource(R.drawable.dot2);
					else
						((ImageView) this.indicatorLayout.getChildAt(j))
								.setImageResource(R.drawable.dot);
			}
		}
	}

	/**
	 * Builds one FIT_XY ImageView per banner image, loaded by the inherited imageLoader with
	 * displayOptions. It then draws the dots, queues the first tick three seconds ahead, attaches
	 * the adapter and page listener, and moves the pager to currentIndex.
	 */
	private void setupAdPager() {
		for (int i = 0; i < this.adImages.size(); i++) {
			ImageView localImageView = new ImageView(this);
			localImageView.setScaleType(ImageView.ScaleType.FIT_XY);
			imageLoader.displayImage(
					adImages.get(i).ad_image,
					localImageView, this.displayOptions);
			// Each banner page carries its own ScrollTouchListener2 bound to this activity.
			localImageView.setOnTouchListener(new ScrollTouchListener2(this));
			adViews.add(localImageView);
		}

		updateIndicator(currentIndex);
		// The tick is queued before the adapter is attached; the 3000 ms delay gives the setup
		// steps below time to finish first.
		autoScrollHandler.sendEmptyMessageDelayed(0, 3000);
		this.adViewPager.setAdapter(new AdPagerAdapter2(this));
		this.adViewPager
				.setOnPageChangeListener(new BannerPageChangeListener2(this));
		this.adViewPager.setCurrentItem(currentIndex);
		// Clears paused; a second tick is queued only if needsRefresh was already set.
		resumeAutoScroll();
	}

	/**
	 * 展示申请简历弹窗
	 */
	private void showResumeDialog() {
		TextView tv = new TextView(this);
		tv.setText("您的简历尚未完善，是否完善简历？");
		tv.setTextColor(this.getResources().getColor(R.color.common_text));
		// The dialog shows 提示 with the resume-incomplete prompt, and confirming goes to
		// OpenInputInfoClickListener. It is stored in the inherited myDialog field and opened from
		// outside through showInputInfoDialog.
		myDialog = new MyDialog(this, "提示", "您的简历尚未完善，是否完善简历？",
				new OpenInputInfoClickListener(this));
		myDialog.show();
	}

	private void pauseAutoScroll() {
		// Only the flag changes; ticks already queued on autoScrollHandler stay queued.
		this.paused = true;
	}

	private void resumeAutoScroll() {
		this.paused = false;
		if (this.needsRefresh) {
			// The flag is cleared before the send, so a repeated call does not queue a second
			// message.
			this.needsRefresh = false;
			this.autoScrollHandler.sendEmptyMessageDelayed(0, 1000L);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads the cached job list on every resume through an unchecked cast. A missing cache
		// entry gives an empty list, so getJobListItems returns a non-null list after onResume.
		this.jobListItems = (List<JobListItem>) this.mCache
				.getAsObject("jobListItems");
		if (this.jobListItems == null)
			this.jobListItems = new ArrayList<JobListItem>();
	}

	/**
	 * Static, and it does not touch this activity's state. It configures the global ImageLoader
	 * with thread priority 4, one cached size per image in memory, MD5 disc file names, LIFO task
	 * order and a 15728640-byte (15 MiB) disc cache.
	 */
	public static void initImageLoader(Context paramContext) {
		ImageLoaderConfiguration localImageLoaderConfiguration = new ImageLoaderConfiguration.Builder(
				paramContext).threadPriority(4).denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.discCacheSize(15728640).build();
		ImageLoader.getInstance().init(localImageLoaderConfiguration);
	}

	// Accessors for the pieces in unnamed/.
	public static Handler getApplyHandler(JobDetailActivityNewSecond a) { return a.reloadHandler; }
	public static Handler getAuthorizeHandler(JobDetailActivityNewSecond a) { return a.actionHandler; }
	public static Handler getAutoScrollHandler(JobDetailActivityNewSecond a) { return a.autoScrollHandler; }
	/**
	 * getApplyButton and getApplyLayout both return the same applyLayout.
	 */
	public static RelativeLayout getApplyButton(JobDetailActivityNewSecond a) { return a.applyLayout; }
	public static RelativeLayout getApplyLayout(JobDetailActivityNewSecond a) { return a.applyLayout; }
	public static ImageView getApplyIcon(JobDetailActivityNewSecond a) { return a.callIcon; }
	public static TextView getApplyText(JobDetailActivityNewSecond a) { return a.applyText; }
	public static LinearLayout getContentLayout(JobDetailActivityNewSecond a) { return a.contentLayout; }
	public static RelativeLayout getEmptyLayout(JobDetailActivityNewSecond a) { return a.emptyLayout; }
	/**
	 * getCompanyId and setCompanyId read and write selectedJobId.
	 */
	public static String getCompanyId(JobDetailActivityNewSecond a) { return a.selectedJobId; }
	public static void setCompanyId(JobDetailActivityNewSecond a, String v) { a.selectedJobId = v; }
	public static String getCompanyTitleSuffix(JobDetailActivityNewSecond a) { return a.merchantTitle; }
	public static String getMerchantId(JobDetailActivityNewSecond a) { return a.merchantId; }
	public static String getJobId(JobDetailActivityNewSecond a) { return a.jobId; }
	public static List<AdimageListItem> getBannerList(JobDetailActivityNewSecond a) { return a.adImages; }
	public static List<ImageView> getImageList(JobDetailActivityNewSecond a) { return a.adViews; }
	public static ViewPager getViewPager(JobDetailActivityNewSecond a) { return a.adViewPager; }
	public static int getCurrentIndex(JobDetailActivityNewSecond a) { return a.currentIndex; }
	/**
	 * setCurrentIndex and setBannerIndex both store into currentIndex, while setBannerPage only
	 * redraws the dots and leaves currentIndex unchanged.
	 */
	public static void setCurrentIndex(JobDetailActivityNewSecond a, int v) { a.currentIndex = v; }
	public static void setBannerIndex(JobDetailActivityNewSecond a, int v) { a.currentIndex = v; }
	public static void setBannerPage(JobDetailActivityNewSecond a, int v) { a.updateIndicator(v); }
	public static boolean isAutoScrollStopped(JobDetailActivityNewSecond a) { return a.paused; }
	/**
	 * setAutoScrollStopped writes the flag directly. startAutoScroll and stopAutoScroll go through
	 * resumeAutoScroll and pauseAutoScroll, and startAutoScroll is the only one of the three that
	 * can queue a tick.
	 */
	public static void setAutoScrollStopped(JobDetailActivityNewSecond a, boolean v) { a.paused = v; }
	public static void setNeedRefreshList(JobDetailActivityNewSecond a, boolean v) { a.needsRefresh = v; }
	public static void startAutoScroll(JobDetailActivityNewSecond a) { a.resumeAutoScroll(); }
	public static void stopAutoScroll(JobDetailActivityNewSecond a) { a.pauseAutoScroll(); }
	public static DisplayImageOptions getImageOptions(JobDetailActivityNewSecond a) { return a.displayOptions; }
	public static JobDetailResp getJobDetail(JobDetailActivityNewSecond a) { return a.jobDetailResp; }
	/**
	 * setJobDetail only stores the response; nothing appears on screen until initJobData is
	 * called.
	 */
	public static void setJobDetail(JobDetailActivityNewSecond a, JobDetailResp v) { a.jobDetailResp = v; }
	public static List<JobListItem> getJobListItems(JobDetailActivityNewSecond a) { return a.jobListItems; }
	public static void setJobListItems(JobDetailActivityNewSecond a, List<JobListItem> v) { a.jobListItems = v; }
	public static void showInputInfoDialog(JobDetailActivityNewSecond a) { a.showResumeDialog(); }
}
