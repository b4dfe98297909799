/*
 * Displays one job's details. onCreate posts the job id, the merchant id and, when one is stored,
 * the user id to the getJobInfo endpoint, and passes jobDetailHandler to receive a JobDetailResp.
 * initJobData then fills the header, apply button, description rows and the near and other job
 * lists from the response stored by setJobDetail. It also starts an image banner when the response
 * holds usable logo URLs. The banner shares currentPage, paused and the ImageView list with
 * CarouselHandler and the pager listeners through the static accessors at the end, and updateByAd
 * keeps a row of dots in step with the page shown.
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

import unnamed.CarouselHandler;
import unnamed.FinishClickListener4;
import unnamed.ApplyResumeClickListener;
import unnamed.ImageUploadResultHandler;
import unnamed.GoHomeClickListener;
import unnamed.ApplyResultHandler;
import unnamed.FristJobDetailHandler;
import unnamed.ApplyResumeHandler;
import unnamed.AutoScrollTouchListener;
import unnamed.BannerPageChangeListener;
import unnamed.MerchantClickListener2;
import unnamed.JobListAdapter;
import unnamed.JobListAdapterAlt;
import unnamed.AdPagerAdapter;

/**
 * Uses the fields map, myDialog, imageLoader and mCache, which it does not declare and so inherits
 * from BaseActivity; the handler and listener classes reach its private state only through the
 * static accessors at the bottom.
 */
public class JobDetailActivityNewFrist extends BaseActivity
{
    /**
     * Index of the banner page shown. The carousel handler and pager listener read and write it
     * through getCarouselIndex, setCarouselIndex and setCurrentIndex, and createAd opens the pager
     * on it.
     */
    private int currentPage = 0;
    /**
     * Banner entries, rebuilt from logo1 to logo3 by initJobData. Its size decides whether the
     * banner shows at all (zero hides it) and whether dots are drawn (more than one).
     */
    private List<AdimageListItem> mADList = new ArrayList<AdimageListItem>();
    /**
     * One ImageView per banner entry, appended by createAd and handed out through getImageList.
     */
    private List<ImageView> views = new ArrayList<ImageView>();
    private ViewPager vp;
    /**
     * Written only through setTouching.
     */
    private boolean mIsTouchAd = false;
    /**
     * createAd and resumeAutoPlay post message 0 to this handler with a delay to drive the banner
     * rotation.
     */
    private Handler handler1 = new CarouselHandler(this);
    private Handler handler2 = new ImageUploadResultHandler(this);
    private Handler handler = new ApplyResultHandler(this);
    /**
     * Receives the getJobInfo response requested in onCreate.
     */
    private Handler jobDetailHandler = new FristJobDetailHandler(this);
    private Handler mHandler = new ApplyResumeHandler(this);
    private TextView tvJobTitle, tvJobSalary, tvJobHeadCount, tvNearTitle, tvSameTitle, tvMname,
            tvCompanyName, tvExtraWages, tvWelfareBenefit, tvJobDescribed, tvJobRequire, tvHTitle, tvHAddress;
    private ListView lvNearJob, lvSameJob;
    private RelativeLayout rlSameHeader, rlMerchant;
    private ImageView ivCompanyImage;
    private ScrollView scrollView;
    private LinearLayout llContent;
    private String jobId, merchantTitle,merchantId, applyId, collectId;
    private RelativeLayout llApply, rlLayout;
    /**
     * listItems and listItemss back the near and other job lists; myCollect is reloaded from the
     * cache on every onResume.
     */
    private List<JobListItem> listItems, listItemss, myCollect;
    /**
     * Carousel pause flag, read elsewhere through isCarouselPaused; pauseAutoPlay sets it and
     * resumeAutoPlay clears it.
     */
    private boolean paused;
    private LinearLayout vgg_group_focus;
    private JobListAdapterAlt fAdapter;
    private JobListAdapter sAdapter;
    private DisplayImageOptions options;
    private JobDetailResp jobDetailResp;
    private ImageView ivApplyResume;
    private TextView tvApplyResume, tvMerchantCount;
    private ImageView ivClose;
    /**
     * When true, resumeAutoPlay clears it and posts one extra carousel message after 1000 ms.
     */
    private boolean restart;
    private BootstrapButton bbReRelease;
    private LinearLayout lvDescribeContainer;
    private LinearLayout lvAddressContainer;

    /**
     * Stores a MyDialog in the inherited myDialog field and shows it, with a fixed title and a
     * prompt asking the user to complete the resume; GoHomeClickListener handles its clicks.
     */
    private void showResumeDialog()
    {
        final TextView textView = new TextView(this);
        textView.setText("您的简历尚未完善，是否完善简历？");
        textView.setTextColor(this.getResources().getColor(R.color.liwu_color));
        this.myDialog = new MyDialog(this, "提示", "您的简历尚未完善，是否完善简历？", new GoHomeClickListener(this));
        this.myDialog.show();
    }

    // 创建图片轮播
    private void createAd()
    {

        // Each entry gets its own ImageView, loaded through the inherited imageLoader with
        // options. That means options must already have been built in onCreate before this runs.
        for (int i = 0; i < mADList.size(); i++)
        {
            ImageView iv = new ImageView(this);
            // FIT_XY stretches each image to fill the page without keeping its aspect ratio.
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            imageLoader.displayImage(mADList.get(i).ad_image, iv, options);
            iv.setOnTouchListener(new AutoScrollTouchListener(this));
            views.add(iv);
        }
        // 依据广告图片创建点点
        updateByAd(currentPage);
        // 开启轮播
        handler1.sendEmptyMessageDelayed(0, 3000);
        // 创建适配器
        vp.setAdapter(new AdPagerAdapter(this, null));
        // 监听页面改变事件
        vp.setOnPageChangeListener(new BannerPageChangeListener(this));
        // 加载第一个广告
        vp.setCurrentItem(currentPage);
        // Clears paused, which the carousel reads through isCarouselPaused; if restart is set, a
        // second message follows the 3000 ms one after 1000 ms.
        resumeAutoPlay();
    }

    /**
     * Draws one dot per banner entry, with the dot at currentPosition focused, and only when there
     * are two or more entries. The first call finds the dot container and adds the dots with 2 dp
     * margins on either side. Later calls only swap the images of existing children, so the
     * container must still hold one child per entry. Example: three entries and position 1 give
     * normal, focused, normal.
     */
    private void updateByAd(int currentPosition)
    {
        // 数据至少得有2条数据
        if (mADList.size() > 1)
        {
            // 动态创建点点视图
            if (null == vgg_group_focus)
            {
                vgg_group_focus = (LinearLayout) findViewById(R.id.vgg_group_focuss);

                for (int i = 0; i < mADList.size(); i++)
                {
                    ImageView iv = new ImageView(JobDetailActivityNewFrist.this);
                    if (i == currentPosition)
                    {
                        iv.setImageResource(R.drawable.ad_dot_focused);
                    } else
                    {
                        iv.setImageResource(R.drawable.ad_dot_normal);
                    }
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.leftMargin = Common.dip2px(this, 2);
                    params.rightMargin = Common.dip2px(this, 2);
                    iv.setLayoutParams(params);
                    vgg_group_focus.addView(iv);
                }
            } else
            {
                for (int i = 0; i < mADList.size(); i++)
                {
                    if (i == currentPosition)
                    {
                        ((ImageView) vgg_group_focus.getChildAt(i)).setImageResource(R.drawable.ad_dot_focused);
                    } else
                    {
                        ((ImageView) vgg_group_focus.getChildAt(i)).setImageResource(R.drawable.ad_dot_normal);
                    }
                }
            }
        }
    }

    /**
     * Registers this activity with ScreenManager and builds the shared image options. The options
     * use one placeholder for loading, an empty URI and failure, and cache in both memory and
     * disc. The request sends whatever jobId and merchantId hold at this point; init is where both
     * are read from the intent.
     */
    @Override
    protected void onCreate(Bundle arg0)
    {
        super.onCreate(arg0);
        ScreenManager.getScreenManager().pushActivity(this);
        options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.image_loadng_default)// 设置图片在下载期间显示的图片
                .showImageForEmptyUri(R.drawable.image_loadng_default)// 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.image_loadng_default)// 设置图片加载/解码过程中错误时候显示的图片
                .cacheInMemory(true)// 设置下载的图片是否缓存在内存中
                .cacheOnDisc(true)// 设置下载的图片是否缓存在SD卡中
                .build();// 创建配置过得DisplayImageOption对象
        // user_id is added only when a non-empty value is stored under xmei_userId, while job_id
        // and merchant_id are put on every call, even when null.
        String user_id =SharedPreferenceUtil.getInfoString(JobDetailActivityNewFrist.this, "xmei_userId");
        if (!TextUtils.isEmpty(user_id))
        {
            map.put("user_id", user_id);
        }
        map.put("job_id", jobId);
        map.put("merchant_id", merchantId);
        // The reply is parsed as JobDetailResp and delivered to jobDetailHandler.
        CommonController.getInstance().post("http://api.jobboard.example/Discover/getJobInfo", map,
                JobDetailActivityNewFrist.this, jobDetailHandler, JobDetailResp.class);

    }

    /**
     * Renders jobDetailResp onto the views that init looked up. jobDetailResp and its list must be
     * non-null, or the first access throws a NullPointerException. mADList is cleared first, each
     * call appends description rows to lvDescribeContainer, and the two job list adapters are made
     * only on the first call.
     */
    public void initJobData()
    {
        mADList.clear();
        // A logo counts only if its string is non-empty and longer than 10 characters, so at most
        // three entries result, in logo1, logo2, logo3 order.
        if (!TextUtils.isEmpty(jobDetailResp.list.logo1) && jobDetailResp.list.logo1.length() > 10)
        {
            AdimageListItem bean = new AdimageListItem();
            bean.ad_image = jobDetailResp.list.logo1;
            mADList.add(bean);
        }
        if (!TextUtils.isEmpty(jobDetailResp.list.logo2) && jobDetailResp.list.logo2.length() > 10)
        {
            AdimageListItem bean = new AdimageListItem();
            bean.ad_image = jobDetailResp.list.logo2;
            mADList.add(bean);
        }


        if (!TextUtils.isEmpty(jobDetailResp.list.logo3) && jobDetailResp.list.logo3.length() > 10)
        {
            AdimageListItem bean = new AdimageListItem();
            bean.ad_image = jobDetailResp.list.logo3;
            mADList.add(bean);
        }

        // With no usable logo, the header image and the whole ad area are hidden and no carousel
        // starts.
        if (mADList.size() > 0)
        {
            createAd();
        } else
        {
            findViewById(R.id.iv_header).setVisibility(View.GONE);
            findViewById(R.id.ll_ad).setVisibility(View.GONE);
        }
        // The merchant row shows only when merchantcount parses to more than 1. For example, "3"
        // shows it with merchantcount_title and "1" hides it. Integer.valueOf throws
        // NumberFormatException on a non-numeric string, and nothing here catches it.
        if (!TextUtils.isEmpty(jobDetailResp.list.merchantcount))
        {
            if (Integer.valueOf(jobDetailResp.list.merchantcount) > 1)
            {
                rlMerchant.setVisibility(View.VISIBLE);
                tvMerchantCount.setText(jobDetailResp.list.merchantcount_title);
            } else
            {
                rlMerchant.setVisibility(View.GONE);
            }
        } else
        {
            rlMerchant.setVisibility(View.GONE);
        }
        // merchantTitle is read back through getMerchantTitle and getCompanyTitleSuffix.
        merchantTitle = jobDetailResp.list.merchant_title;
        tvCompanyName.setText(jobDetailResp.list.company_title);
        tvJobTitle.setText(jobDetailResp.list.job_title);
        // The head count gets a fixed suffix, and the salary shows as min~max: 3000 and 5000
        // become 3000~5000.
        tvJobHeadCount.setText(jobDetailResp.list.head_count + "名");
        tvJobSalary.setText(jobDetailResp.list.base_treatment_min + "~" + jobDetailResp.list.base_treatment_max);
        tvWelfareBenefit.setText(jobDetailResp.list.welfareBenefit);
        tvJobRequire.setText(jobDetailResp.list.require);
        tvJobDescribed.setText(jobDetailResp.list.aword);
        tvHTitle.setText(jobDetailResp.list.title);
        tvHAddress.setText(jobDetailResp.list.address);
        collectId = jobDetailResp.list.collect_id;
        Log.e("aab","jobDetailResp.list.is_apply = " + jobDetailResp.list.is_apply);
        Log.e("aab","jobDetailResp.list.all_action = " + jobDetailResp.list.all_action);
        Log.e("aab","jobDetailResp.list.action = " + jobDetailResp.list.action);
        // For a job already applied to (is_apply above 0), all_action or the item's action equal
        // to 1 makes the button a clickable phone-contact button. Otherwise it shows as already
        // submitted, hides the icon and stops taking clicks. Any exception in this branch is
        // swallowed and leaves the button as it was. A job not yet applied to shows the apply
        // label and stays clickable.
        if (jobDetailResp.list.is_apply > 0)
        {
            try
            {
                if (jobDetailResp.all_action == 1)
                {// 有联系方式
                    tvApplyResume.setText(" 电话联系 ");
                    ivApplyResume.setImageResource(R.drawable.ht);
                    ivApplyResume.setVisibility(View.VISIBLE);
                    llApply.setClickable(true);
                } else if (jobDetailResp.list.action == 1)
                {// 有联系方式
                    tvApplyResume.setText(" 电话联系 ");
                    ivApplyResume.setImageResource(R.drawable.ht);
                    ivApplyResume.setVisibility(View.VISIBLE);
                    llApply.setClickable(true);
                } else
                {// 不可点击
                    tvApplyResume.setText(" 已投递  ");
                    ivApplyResume.setImageResource(R.drawable.ht);
                    ivApplyResume.setVisibility(View.GONE);
                    llApply.setClickable(false);
                }
            } catch (Exception e)
            {

            }
        } else
        {
            tvApplyResume.setText("申请职位");
            ivApplyResume.setVisibility(View.VISIBLE);
            llApply.setClickable(true);
        }
        // 10 dp converted to pixels once and used as the padding on all four sides of every
        // description row.
        int text_padding = Utility.dip2px(this, 10);
        // The value "0" is treated the same as empty. The text is split on "/" into one row per
        // segment, and a 1 px divider goes between rows but not after the last one. The rows are
        // added to lvDescribeContainer, the same container whose visibility is switched.
        if (!TextUtils.isEmpty(jobDetailResp.list.responsibility_text) &&!"0".equals(jobDetailResp.list.responsibility_text))
        {
            lvDescribeContainer.setVisibility(View.VISIBLE);
            // String.split drops trailing empty strings, so "a/b/" gives two rows, while "a//b"
            // still gives an empty middle row.
            String[] texts = jobDetailResp.list.responsibility_text.split("/");
            for (int i = 0; i < texts.length; i++)
            {
                LinearLayout layout = new LinearLayout(JobDetailActivityNewFrist.this);
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
                TextView view = new TextView(JobDetailActivityNewFrist.this);
                view.setText(texts[i]);
                view.setPadding(text_padding, text_padding, text_padding, text_padding);
                view.setTextColor(getResources().getColor(R.color.text_black));
                view.setTextSize(16);
                layout.addView(view);
                if (i != texts.length - 1)
                {
                    View view2 = new View(JobDetailActivityNewFrist.this);
                    view2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
                    view2.setBackgroundColor(getResources().getColor(R.color.divider_color));
                    layout.addView(view2);
                }

                lvDescribeContainer.addView(layout);
            }
        } else
        {
            lvDescribeContainer.setVisibility(View.GONE);
            findViewById(R.id.ll_alldescribe).setVisibility(View.GONE);
        }
        // As above, "0" counts as empty. A real value fills ll_require; otherwise both surrounding
        // sections are hidden.
        if (!TextUtils.isEmpty(jobDetailResp.list.responsibility) &&!"0".equals(jobDetailResp.list.responsibility))
        {
            TextView ll_require = (TextView) findViewById(R.id.ll_require);
            ll_require.setText(jobDetailResp.list.responsibility);
        } else
        {
            findViewById(R.id.ll_requerealldescribee).setVisibility(View.GONE);
            findViewById(R.id.ll_requerealldescribe).setVisibility(View.GONE);
        }


        // Each list field is set to an empty list when null, and is replaced by the response list
        // only when that list is non-empty.
        if (listItems == null)
            listItems = new ArrayList<JobListItem>();
        if (jobDetailResp.NearJobList != null && jobDetailResp.NearJobList.size() > 0)
        {
            listItems = jobDetailResp.NearJobList;
            // The adapter is built once, over the list held at that moment. The list view is then
            // sized by the Utility helper from its children and disabled.
            if (fAdapter == null)
            {
                fAdapter = new JobListAdapterAlt(JobDetailActivityNewFrist.this, JobDetailActivityNewFrist.this,
                        R.layout.item_listview_jobalt, listItems);
                lvNearJob.setAdapter(fAdapter);
                Utility.setListViewHeightBasedOnChildren(lvNearJob);
                lvNearJob.setEnabled(false);
            }
            tvNearTitle.setVisibility(View.VISIBLE);
            // The section title comes from title2 here and from title1 for the other job list.
            tvNearTitle.setText(jobDetailResp.title2);
            lvNearJob.setVisibility(View.VISIBLE);
        } else
        {
            tvNearTitle.setVisibility(View.GONE);
            lvNearJob.setVisibility(View.GONE);
        }

        if (listItemss == null)
            listItemss = new ArrayList<JobListItem>();
        if (jobDetailResp.OtherJobList != null && jobDetailResp.OtherJobList.size() > 0)
        {
            listItemss = jobDetailResp.OtherJobList;
            if (sAdapter == null)
            {
                sAdapter = new JobListAdapter(JobDetailActivityNewFrist.this, JobDetailActivityNewFrist.this,
                        R.layout.item_listview_joblast, listItemss);
                lvSameJob.setAdapter(sAdapter);
                Utility.setListViewHeightBasedOnChildren(lvSameJob);
                lvSameJob.setEnabled(false);

            }
            tvSameTitle.setVisibility(View.VISIBLE);
            tvSameTitle.setText(jobDetailResp.title1);
            lvSameJob.setVisibility(View.VISIBLE);
        } else
        {
            // With no other jobs, its header row rlSameHeader is hidden as well, which the near
            // list has no counterpart for.
            tvSameTitle.setVisibility(View.GONE);
            lvSameJob.setVisibility(View.GONE);
            rlSameHeader.setVisibility(View.GONE);
        }
    }

    /**
     * Reads jobId and merchant_id from the intent, looks up every view used later, wires the
     * merchant, back and apply click listeners and sets fixed texts. It must run before
     * initJobData, which uses these views without null checks.
     */
    @Override
    public void init()
    {
        jobId = getIntent().getStringExtra("jobId");
        merchantId = getIntent().getStringExtra("merchant_id");

        tvJobTitle = (TextView) findViewById(R.id.job_title);
        tvJobSalary = (TextView) findViewById(R.id.job_salary);
        tvJobHeadCount = (TextView) findViewById(R.id.job_headcount);
        lvNearJob = (ListView) findViewById(R.id.lv_near_job);
        lvSameJob = (ListView) findViewById(R.id.lv_last_job);
        rlSameHeader = (RelativeLayout) findViewById(R.id.rl_same_header);
        tvNearTitle = (TextView) findViewById(R.id.tv_near_title);
        tvSameTitle = (TextView) findViewById(R.id.tv_same_title);
        rlMerchant = (RelativeLayout) findViewById(R.id.rl_merchant);
        tvMerchantCount = (TextView) findViewById(R.id.tv_merchant_count);
        rlMerchant.setOnClickListener(new MerchantClickListener2(this));
        ivCompanyImage = (ImageView) findViewById(R.id.company_image);

        tvCompanyName = (TextView) findViewById(R.id.tv_CompanyName);
        tvCompanyName.setText("");
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        llContent = (LinearLayout) findViewById(R.id.ll_content);
        tvExtraWages = (TextView) findViewById(R.id.tv_extra_wages);
        tvWelfareBenefit = (TextView) findViewById(R.id.tv_welfarebenefit);
        tvJobRequire = (TextView) findViewById(R.id.tv_job_require);
        tvJobDescribed = (TextView) findViewById(R.id.tv_payment);
        tvHAddress = (TextView) findViewById(R.id.tv_h_address);
        tvHTitle = (TextView) findViewById(R.id.tv_h_title);
        lvDescribeContainer = (LinearLayout) findViewById(R.id.ll_describeContainer);
        lvAddressContainer = (LinearLayout) findViewById(R.id.ll_address_Container);

        ivClose = (ImageView) findViewById(R.id.iv_job_back);
        ivClose.setVisibility(View.VISIBLE);

        ivClose.setOnClickListener(new FinishClickListener4(this));

        llApply = (RelativeLayout) findViewById(R.id.ll_apply);
        tvApplyResume = (TextView) findViewById(R.id.tv_apply_resume);
        ivApplyResume = (ImageView) findViewById(R.id.iv_apply_resume);
        llApply.setOnClickListener(new ApplyResumeClickListener(this));
        vp = (ViewPager) this.findViewById(R.id.vp_access);
        try
        {
            // Swaps the ViewPager's private field named "mScroller" for a MyScroller with an
            // accelerating interpolator, so page changes use that scroller. If the field is not found
            // or cannot be set, the exception is only printed and the pager keeps its default scrolling.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            MyScroller scroller = new MyScroller(this, new AccelerateInterpolator());
            mScroller.set(vp, scroller);
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        int hs = ScreenInfo.getScreenInfo(this).widthPixels;
        // The banner is two thirds as tall as the screen is wide; 1080 px wide gives (int) 720.0 =
        // 720.
        int ha = (int) (hs * 2.0 / 3.0);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ha);
        vp.setLayoutParams(layoutParams);
        rlLayout = (RelativeLayout) findViewById(R.id.rl_layout);
        bbReRelease=(BootstrapButton) findViewById(R.id.bb_re_release);
        tvMname=(TextView) findViewById(R.id.tv_mname);
        // tvMname gets a fixed taken-down message, and the re-release button starts hidden.
        tvMname.setText("招聘已下架");
        bbReRelease.setVisibility(View.GONE);
    }

    @Override
    public void loadViewLayout()
    {
        // Sets the layout whose ids init looks up.
        setContentView(R.layout.activity_detailnew);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // Removes this activity from the ScreenManager stack it was pushed onto in onCreate, after
        // the default back handling.
        ScreenManager.getScreenManager().popActivity(this);
    }

    private void pauseAutoPlay()
    {
        // Only sets the flag; messages already queued on handler1 stay queued.
        paused = true;
    }

    private void resumeAutoPlay()
    {
        paused = false;
        if (restart)
        {
            restart = false;
            handler1.sendEmptyMessageDelayed(0, 1000);
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Reloads the cached jobListItems entry on every resume through an unchecked cast. A
        // missing entry gives an empty list, so getJobListItems returns non-null after this runs
        // unless setJobListItems later stores null.
        myCollect = (List<JobListItem>) mCache.getAsObject("jobListItems");
        if (myCollect == null)
            myCollect = new ArrayList<JobListItem>();
    }

    public static void initImageLoader(Context context)
    {
        // Configures the global ImageLoader singleton. Worker threads run just below normal
        // priority and only one size per image is kept in memory. Disc file names are MD5-based,
        // the newest tasks run first (LIFO), and the disc cache holds 15 * 1024 * 1024 =
        // 15,728,640 bytes.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).threadPriority(Thread.NORM_PRIORITY - 1)
                .denyCacheImageMultipleSizesInMemory().discCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO).discCacheSize(15 * 1024 * 1024)
                .build();
        // Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(config);
    }

    // Accessors for the pieces in unnamed/.
    public static Handler getApplyHandler(JobDetailActivityNewFrist a) { return a.handler; }
    /**
     * Returns the same ApplyResultHandler as getApplyHandler.
     */
    public static Handler getPageHandler(JobDetailActivityNewFrist a) { return a.handler; }
    /**
     * Returns mHandler, the ApplyResumeHandler.
     */
    public static Handler getRefreshHandler(JobDetailActivityNewFrist a) { return a.mHandler; }
    public static Handler getCarouselHandler(JobDetailActivityNewFrist a) { return a.handler1; }
    public static ImageView getApplyIcon(JobDetailActivityNewFrist a) { return a.ivApplyResume; }
    public static TextView getApplyText(JobDetailActivityNewFrist a) { return a.tvApplyResume; }
    public static RelativeLayout getApplyLayout(JobDetailActivityNewFrist a) { return a.llApply; }
    public static LinearLayout getContentLayout(JobDetailActivityNewFrist a) { return a.llContent; }
    public static RelativeLayout getEmptyLayout(JobDetailActivityNewFrist a) { return a.rlLayout; }
    /**
     * getApplyId, getCompanyId and setCompanyId all share the applyId field, so setCompanyId
     * changes what both getters return.
     */
    public static String getApplyId(JobDetailActivityNewFrist a) { return a.applyId; }
    public static String getCompanyId(JobDetailActivityNewFrist a) { return a.applyId; }
    public static void setCompanyId(JobDetailActivityNewFrist a, String v) { a.applyId = v; }
    public static String getCompanyTitleSuffix(JobDetailActivityNewFrist a) { return a.merchantTitle; }
    public static String getMerchantTitle(JobDetailActivityNewFrist a) { return a.merchantTitle; }
    public static String getMerchantId(JobDetailActivityNewFrist a) { return a.merchantId; }
    public static String getJobId(JobDetailActivityNewFrist a) { return a.jobId; }
    public static List<AdimageListItem> getBannerList(JobDetailActivityNewFrist a) { return a.mADList; }
    public static List<ImageView> getImageList(JobDetailActivityNewFrist a) { return a.views; }
    public static ViewPager getBannerPager(JobDetailActivityNewFrist a) { return a.vp; }
    public static int getCarouselIndex(JobDetailActivityNewFrist a) { return a.currentPage; }
    /**
     * setCarouselIndex and setCurrentIndex both write currentPage without redrawing the dots;
     * setIndicatorPosition redraws them through updateByAd.
     */
    public static void setCarouselIndex(JobDetailActivityNewFrist a, int v) { a.currentPage = v; }
    public static void setCurrentIndex(JobDetailActivityNewFrist a, int v) { a.currentPage = v; }
    public static void setIndicatorPosition(JobDetailActivityNewFrist a, int v) { a.updateByAd(v); }
    public static boolean isCarouselPaused(JobDetailActivityNewFrist a) { return a.paused; }
    /**
     * Writes the flag directly and, unlike startImageTimerTask, never posts a restart message.
     */
    public static void setCarouselPaused(JobDetailActivityNewFrist a, boolean v) { a.paused = v; }
    public static void setTouching(JobDetailActivityNewFrist a, boolean v) { a.mIsTouchAd = v; }
    /**
     * Goes through resumeAutoPlay, so starting clears paused and can also post the restart
     * message; stopping only sets paused.
     */
    public static void startImageTimerTask(JobDetailActivityNewFrist a) { a.resumeAutoPlay(); }
    public static void stopImageTimerTask(JobDetailActivityNewFrist a) { a.pauseAutoPlay(); }
    public static DisplayImageOptions getImageOptions(JobDetailActivityNewFrist a) { return a.options; }
    public static JobDetailResp getJobDetail(JobDetailActivityNewFrist a) { return a.jobDetailResp; }
    /**
     * Must be called before initJobData, which reads the stored response.
     */
    public static void setJobDetail(JobDetailActivityNewFrist a, JobDetailResp v) { a.jobDetailResp = v; }
    public static List<JobListItem> getJobListItems(JobDetailActivityNewFrist a) { return a.myCollect; }
    /**
     * Replaces the list that onResume loaded from the cache.
     */
    public static void setJobListItems(JobDetailActivityNewFrist a, List<JobListItem> v) { a.myCollect = v; }
    /**
     * Shows the resume-completion prompt from showResumeDialog.
     */
    public static void showResumeDialogOf(JobDetailActivityNewFrist a) { a.showResumeDialog(); }
}
