/*
 * Shows the user's resume. Each time the activity resumes, it posts the stored user id to the
 * resume endpoint together with a handler created with the activity. applyResume later renders a
 * response into text fields, the avatar, a photo grid four per row, and rows for education and
 * work. Rendering reads previewInfo for the photo check and its argument for everything else, so
 * setPreviewInfo must run before bindPreviewInfo. Static accessors expose that private state to
 * other classes, and every add or edit control gets a listener built with only the activity.
 */
package wellaza;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import wellaza.bean.MyResumePreviewInfoResp;
import wellaza.bean.PreviewResumeInfo;
import wellaza.controller.CommonController;
import wellaza.util.SharedPreferenceUtil;
import wellaza.util.Utility;

import unnamed.PreviewResumeBackListener;
import unnamed.PreviewResumeCloseListener;
import unnamed.PreviewResumeEditInfoListener;
import unnamed.PreviewResumeEducationListener;
import unnamed.PreviewResumeExperienceListener;
import unnamed.PreviewResumeHandler;
import unnamed.PreviewResumeIntentionListener;
import unnamed.PreviewResumeIntroListener;
import unnamed.PreviewResumeUploadListener;

public class PreviewResumeActivity extends BaseActivity {
	/**
	 * Response last stored through setPreviewInfo. applyResume dereferences it for the photo
	 * section, so it must be set before bindPreviewInfo runs, or that check throws a
	 * NullPointerException.
	 */
	private MyResumePreviewInfoResp previewInfo;
	private TextView titleText;
    private ImageView backView;
    private TextView nameText;
    private TextView ageText;
    private TextView heightText;
    private TextView weightText;
    private ImageView avatarView;
    private TextView awordText;
    private TextView profileText;
    private TextView expectedText;
    private TextView baseInfoText;
    private LinearLayout workLayout;
    private LinearLayout educationLayout;
    private LinearLayout photoLayout;
    private DisplayImageOptions avatarOptions;
    private DisplayImageOptions photoOptions;
    
    private ScrollView scrollView;
    /**
     * Shown in place of photoLayout when the response has no photo list; both branches of
     * applyResume toggle the two together.
     */
    private TextView photoEmptyText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here, before onResume sends the request, so both option sets exist before any
        // displayImage call; the avatar and photo-grid options differ only in their placeholder
        // drawable.
        avatarOptions = new DisplayImageOptions.Builder()
        .showImageOnLoading(R.drawable.mine_avatarbg)			// 设置图片下载期间显示的图片
        .showImageForEmptyUri(R.drawable.mine_avatarbg)			// 设置图片Uri为空或是错误的时候显示的图片
        .showImageOnFail(R.drawable.mine_avatarbg)				// 设置图片加载/解码过程中错误时候显示的图片
        .cacheInMemory(true)									// 设置下载的图片是否缓存在内存中
        .cacheOnDisc(true)										// 设置下载的图片是否缓存在SD卡中
        .build();
        photoOptions = new DisplayImageOptions.Builder()
        .showImageOnLoading(R.drawable.mine_photobg)			// 设置图片下载期间显示的图片
        .showImageForEmptyUri(R.drawable.mine_photobg)			// 设置图片Uri为空或是错误的时候显示的图片
        .showImageOnFail(R.drawable.mine_photobg)				// 设置图片加载/解码过程中错误时候显示的图片
        .cacheInMemory(true)									// 设置下载的图片是否缓存在内存中
        .cacheOnDisc(true)										// 设置下载的图片是否缓存在SD卡中
        .build();
    }
    
	@Override
	protected void onResume() {
		super.onResume();
		// map is the inherited request map, reused across resumes; put replaces any earlier
		// user_id instead of adding a second one, and the id is reread from shared preferences
		// under xmei_userId each time.
		map.put("user_id", SharedPreferenceUtil.getInfoString(PreviewResumeActivity.this,"xmei_userId"));
		// Runs on every resume, not only after creation, so the preview is fetched again whenever
		// the activity returns to the foreground; the response is parsed into
		// MyResumePreviewInfoResp, and the handler from field initialization is passed along with
		// the activity.
		CommonController.getInstance().post("https://www.resume.example/MyWorkV1/Resume", map, this,handler, MyResumePreviewInfoResp.class);
	}

	@Override
	@SuppressLint("NewApi")
	public void init() {

		// findViewById only finds these ids once resume_preview from loadViewLayout is the content
		// view, so that layout must be set before init runs.
		educationLayout = (LinearLayout) findViewById(R.id.resume_eductation_wrapper);
		workLayout = (LinearLayout) findViewById(R.id.resume_work_wrapper);
		photoLayout = (LinearLayout) findViewById(R.id.resume_photo_wrapper);
		nameText = (TextView) findViewById(R.id.username);
		ageText = (TextView) findViewById(R.id.age);
		heightText = (TextView) findViewById(R.id.height);
		weightText = (TextView) findViewById(R.id.weight);
		awordText = (TextView) findViewById(R.id.aword);
		expectedText = (TextView) findViewById(R.id.expectation);
		profileText = (TextView) findViewById(R.id.profile);
		baseInfoText = (TextView) findViewById(R.id.baseInfo);
		photoEmptyText = (TextView) findViewById(R.id.resume_photo_empty);
		scrollView = (ScrollView) findViewById(R.id.resume_scroller);
		titleText = (TextView) findViewById(R.id.nav_top_title);
        titleText.setText("简历详情");
		avatarView = (ImageView) findViewById(R.id.avatar);
		backView = (ImageView) findViewById(R.id.nav_top_back);
		backView.setVisibility(View.VISIBLE);
		// Each listener below is constructed with this activity as its only argument; the back
		// arrow gets PreviewResumeCloseListener, while the skip control gets
		// PreviewResumeBackListener.
		backView.setOnClickListener(new PreviewResumeCloseListener(this));
		findViewById(R.id.profileEdit).setOnClickListener(new PreviewResumeEditInfoListener(this));
		findViewById(R.id.resume_work_add).setOnClickListener(new PreviewResumeExperienceListener(this));
		findViewById(R.id.resume_eductation_add).setOnClickListener(new PreviewResumeEducationListener(this));
		findViewById(R.id.resume_photo_add).setOnClickListener(new PreviewResumeUploadListener(this));
		findViewById(R.id.resume_expectation_add).setOnClickListener(new PreviewResumeIntentionListener(PreviewResumeActivity.this));
		findViewById(R.id.resume_intro_add).setOnClickListener(new PreviewResumeIntroListener(this));
		findViewById(R.id.skip).setOnClickListener(new PreviewResumeBackListener(this));
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.resume_preview);
	}
	
	@Override
	public void onBackPressed() {
		finish();
	}
    
	/**
	 * Renders a response into the views. resp.list.resumeInfo must be non-null, because its fields
	 * are read without checks after the photo branch.
	 */
	private void applyResume(MyResumePreviewInfoResp resp) {
    	int padding_40 = Utility.dip2px(this, 10f);
        int padding_30 = Utility.dip2px(this, 10f);
        int padding_20 = Utility.dip2px(this, 10f);
    	// An empty but non-null photoList still takes this branch: photoLayout becomes visible
    	// with no rows, and the empty hint stays hidden.
    	if (this.previewInfo.list.resumeInfo != null && this.previewInfo.list.resumeInfo.photoList != null) {
            photoLayout.setVisibility(View.VISIBLE);
            addPhotos(this.previewInfo.list.resumeInfo);
            photoEmptyText.setVisibility(View.GONE);
        } else {
            photoEmptyText.setVisibility(View.VISIBLE);
            photoLayout.setVisibility(View.GONE);
        }
        awordText.setText(resp.list.resumeInfo.aword);
        baseInfoText.setText(resp.list.resumeInfo.baseInfo);
        nameText.setText(resp.list.resumeInfo.full_name);
        ageText.setText(resp.list.resumeInfo.age);
        expectedText.setText(resp.list.resumeInfo.expectedInfo);
        // A null or empty profile shows the grey prompt in text_818080 instead; a filled one uses
        // the dark text_2e2e2e.
        if (!TextUtils.isEmpty(resp.list.resumeInfo.profile)) {
        	profileText.setText(resp.list.resumeInfo.profile);
			profileText.setTextColor(getResources().getColor(R.color.text_2e2e2e));
        } else {
			profileText.setText("请添加简单的自我介绍");
			profileText.setTextColor(getResources().getColor(R.color.text_818080));
        }
        
        // A null or empty logo_1 falls back to mine_avatarbg through showImageForEmptyUri.
        imageLoader.displayImage(resp.list.resumeInfo.logo_1, avatarView,avatarOptions);
        float height = 0.00f;
        if (!TextUtils.isEmpty(resp.list.resumeInfo.height)) {
        	// The text value is divided by 100 before display: "175" parses to 175.0 and is shown
        	// as "1.75". An empty value leaves "0.0", and a non-numeric one throws
        	// NumberFormatException.
        	height = Float.parseFloat(resp.list.resumeInfo.height)/100;
        }
        heightText.setText(height+"");
        weightText.setText(resp.list.resumeInfo.weight);
        
        // Only the exact string "女" selects the girl icon, and any other value gets the boy icon;
        // gender is dereferenced here, so a null gender throws.
        if (resp.list.resumeInfo.gender.equals("女")) {
			nameText.setCompoundDrawablesWithIntrinsicBounds(
					null,
					null,
					getResources()
							.getDrawable(
									R.drawable.icon_gender_girl),
					null);
        } else {
			nameText.setCompoundDrawablesWithIntrinsicBounds(
					null,
					null,
					getResources()
							.getDrawable(
									R.drawable.icon_gender_boy),
					null);
        }
        
        // Every rendered response overwrites the stored gender and full name under user_gender and
        // user_name.
        SharedPreferenceUtil.putInfoString(PreviewResumeActivity.this, "user_gender", resp.list.resumeInfo.gender);
        SharedPreferenceUtil.putInfoString(PreviewResumeActivity.this, "user_name", resp.list.resumeInfo.full_name);
        // Cleared first, so a repeated response (one per resume) replaces the rows instead of
        // appending duplicates.
        educationLayout.removeAllViews();
        if (resp.list.educationList != null && resp.list.educationList.size() > 0) {
        	for (int i = 0; i < resp.list.educationList.size(); i++) {
        		TextView text = new TextView(PreviewResumeActivity.this);
        		// Each entry adds two rows: the school name with its title in parentheses, e.g.
        		// "School(Degree)", then start_time with in_school_date in parentheses.
        		text.setText(resp.list.educationList.get(i).school_name + "(" + resp.list.educationList.get(i).title + ")");
        		text.setPadding(padding_20, padding_20, padding_40, 0);
        		text.setTextColor(getResources().getColor(R.color.text_2e2e2e));
        		text.setTextSize(16f);
        		educationLayout.addView(text);
        		TextView text1 = new TextView(PreviewResumeActivity.this);
        		text1.setText(resp.list.educationList.get(i).start_time + "(" + resp.list.educationList.get(i).in_school_date + ")");
        		// The first row has top padding and no bottom, the second has bottom padding and
        		// no top, so each entry's pair reads as one block.
        		text1.setPadding(padding_20, 0, 0, padding_20);
        		text1.setTextColor(getResources().getColor(R.color.text_2e2e2e));
        		text1.setTextSize(16f);
        		educationLayout.addView(text1);
        	}
        } else {
        	TextView text = new TextView(PreviewResumeActivity.this);
        	text.setText("添加教育经历");
        	text.setTextColor(getResources().getColor(R.color.text_818080));
        	text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        	// The vertical padding here is 10 raw pixels, not converted from dp.
        	text.setPadding(padding_20, 10, 0, 10);
        	educationLayout.addView(text);
        }
        
        // Work rows follow the education pattern: the layout is cleared, then either two rows per
        // entry or one grey prompt when the list is null or empty.
        workLayout.removeAllViews();
        if (resp.list.workList != null && resp.list.workList.size() > 0) {
        	for (int i = 0; i < resp.list.workList.size(); i++) {
        		TextView text = new TextView(PreviewResumeActivity.this);
        		text.setText(resp.list.workList.get(i).company_name + "(" + resp.list.workList.get(i).title + ")");
        		text.setPadding(padding_20, padding_20, padding_40, 0);
        		text.setTextColor(getResources().getColor(R.color.text_2e2e2e));
        		text.setTextSize(16f);
        		workLayout.addView(text);
        		TextView text1 = new TextView(PreviewResumeActivity.this);
        		text1.setText(resp.list.workList.get(i).start_time + "(" + resp.list.workList.get(i).in_company_date + ")");
        		text1.setPadding(padding_20, 0, 0, padding_20);
        		text1.setTextColor(getResources().getColor(R.color.text_2e2e2e));
        		text1.setTextSize(16f);
        		workLayout.addView(text1);
        	}
        } else {
        	TextView text = new TextView(PreviewResumeActivity.this);
        	text.setText("请添加工作经历");
        	text.setTextColor(getResources().getColor(R.color.text_818080));
        	text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        	text.setPadding(padding_20, 10, 0, 10);
        	workLayout.addView(text);
        }
	}
	
	/**
	 * Lays photoList out in rows of four inside photoLayout. photoList must be non-null, which
	 * applyResume, the only caller, checks; an empty list leaves photoLayout with no rows.
	 */
	private void addPhotos(PreviewResumeInfo resume) {
        this.photoLayout.removeAllViews();
        for (int i = 0; i < resume.photoList.size(); i++) {
            // start a new row every four photos
            if (i % 4 == 0) {
                // Index 0 always starts a row, so the lookup of the last child below never meets
                // an empty photoLayout.
                LinearLayout wrapper = new LinearLayout(PreviewResumeActivity.this);
                wrapper.setOrientation(LinearLayout.HORIZONTAL);
                wrapper.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
                this.photoLayout.addView(wrapper);
            }
            ImageView photo = new ImageView(PreviewResumeActivity.this);
            // Each photo is a 60 dp square with 5 dp margins on the left, right and top, cropped
            // to fill.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
            		Utility.dip2px(this, 60),
                    Utility.dip2px(this, 60));
            layoutParams.rightMargin = Utility.dip2px(this, 5);
            layoutParams.leftMargin = Utility.dip2px(this, 5);
            layoutParams.topMargin = Utility.dip2px(this, 5);
            photo.setScaleType(ImageView.ScaleType.CENTER_CROP); 
            photo.setLayoutParams(layoutParams);
            // The image loads asynchronously with mine_photobg as its placeholder; the view is
            // then appended to the newest row, the one created at the latest multiple of four.
            imageLoader.displayImage(resume.photoList.get(i).content, photo, photoOptions);
            ((LinearLayout) this.photoLayout.getChildAt(this.photoLayout.getChildCount() - 1))
                    .addView(photo);
            if ((resume.photoList.size() == i + 1)) {
                // pad the last row with invisible placeholders
                int left = resume.photoList.size() % 4;
                // Example: 5 photos give left 1, so the second row holds one photo plus two
                // invisible views; 6 photos give left 2 and one invisible view; 7 or 8 need none.
                // A short last row thus fills three slots.
                if (left == 1) {
                    TextView t_up = new TextView(PreviewResumeActivity.this);
                    // The placeholders reuse the last photo's LayoutParams object, so they take
                    // the same 60 dp square and margins while staying invisible.
                    t_up.setLayoutParams(layoutParams);
                    t_up.setTag("more");
                    t_up.setVisibility(View.INVISIBLE);

                    TextView t_down = new TextView(PreviewResumeActivity.this);
                    t_down.setLayoutParams(layoutParams);
                    t_down.setTag("more");
                    t_down.setVisibility(View.INVISIBLE);
                    ((LinearLayout) this.photoLayout.getChildAt(this.photoLayout.getChildCount() - 1))
                            .addView(t_up);
                    ((LinearLayout) this.photoLayout.getChildAt(this.photoLayout.getChildCount() - 1))
                            .addView(t_down);
                }
                if (left == 2) {
                    TextView t_up = new TextView(PreviewResumeActivity.this);
                    t_up.setLayoutParams(layoutParams);
                    t_up.setTag("more");
                    t_up.setVisibility(View.INVISIBLE);
                    ((LinearLayout) this.photoLayout.getChildAt(this.photoLayout.getChildCount() - 1))
                            .addView(t_up);
                }
            }
        }
    }
	
	public static MyResumePreviewInfoResp getPreviewInfo(PreviewResumeActivity mac){
		return mac.previewInfo;
	}
	
	/**
	 * Stores info and returns it; bindPreviewInfo relies on this field, so this must be called
	 * first.
	 */
	public static MyResumePreviewInfoResp setPreviewInfo(PreviewResumeActivity mac,MyResumePreviewInfoResp info){
		mac.previewInfo=info;
		return mac.previewInfo;
	}
	
	public static ScrollView getContentLayout(PreviewResumeActivity mac){
		return mac.scrollView;
	}
	
	/**
	 * Renders resp through applyResume; previewInfo must already hold a response with a non-null
	 * list.
	 */
	public static void bindPreviewInfo(PreviewResumeActivity mac,MyResumePreviewInfoResp resp){
		mac.applyResume(resp);
	}

	/**
	 * Created during field initialization with this activity, so it exists before onResume passes
	 * it to the post call.
	 */
	private Handler handler = new PreviewResumeHandler(this);
	
}
