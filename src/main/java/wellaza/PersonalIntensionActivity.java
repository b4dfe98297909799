/*
 * Shows and edits a resume's expectations: salary range, duty time, workplace, work area and job
 * category. init takes a PreviewResumeInfo from the intent and binds the rows. onCreate fills the
 * rows from it, requests the province address list into addressHandler, and schedules
 * WaitingWorkRequest. Row taps and network replies go to separate listener and handler classes
 * that receive this activity; they read and write its fields through the static accessors, which
 * also open the full-screen dialogs built here. Both address pickers share primaryListView,
 * secondaryListView and secondLevelShown, which dealSecond uses to step back from the second list
 * to the first.
 */
package wellaza;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import wellaza.adapter.AddressAdapter;
import wellaza.adapter.CategoryAdapter;
import wellaza.bean.AddressItemBean;
import wellaza.bean.AddressResp;
import wellaza.bean.CategoryItemBean;
import wellaza.bean.PreviewResumeInfo;
import wellaza.bean.WaittingWorkResp;
import wellaza.controller.CommonController;
import wellaza.util.AnimationController;

import java.util.LinkedHashMap;
import java.util.List;

import unnamed.AddressHandler;
import unnamed.AddressItemPickedListener;
import unnamed.AreaListHandler;
import unnamed.CategoryPickedListener;
import unnamed.CategorySelectConfirmListener;
import unnamed.CityListHandler;
import unnamed.DialogBackKeyListener;
import unnamed.DialogCancelClickListener4;
import unnamed.DialogCancelClickListener5;
import unnamed.DialogCloseClickListener;
import unnamed.DialogDismissClickListener2;
import unnamed.DialogDismissClickListener3;
import unnamed.DistrictItemClickListener;
import unnamed.DistrictListHandler;
import unnamed.ExpectedPositionClickListener;
import unnamed.FinishClickListener5;
import unnamed.ImageRetryClickListener;
import unnamed.IntentionOptionClickListener;
import unnamed.JobCityRequiredClickListener;
import unnamed.RetrySecondClickListener;
import unnamed.SalaryRangeClickListener;
import unnamed.SaveResumeClickListener;
import unnamed.SelectableItemAdapter;
import unnamed.SlideBackKeyListener;
import unnamed.UpdateResultHandler2;
import unnamed.WaitingWorkHandler;
import unnamed.WaitingWorkRequest;
import unnamed.ArrivalTimeClickListener;

public class PersonalIntensionActivity extends BaseActivity {

	/**
	 * The salary bounds start as the strings "3000" and "5000". The other fields are filled
	 * through the accessors below, so check each accessor's body for the field it actually reads
	 * or writes.
	 */
	private String minSalary = "3000", maxSalary = "5000", jobCity, jobArea,
			jobCategory, jobSubcategory, selectedProvince, selectedCity,
			jobDistrict, salaryText, resumeId;
	/**
	 * Each show method replaces its field with a new dialog, so these always hold the most
	 * recently opened province or city picker.
	 */
	private Dialog provinceDialog, cityDialog;
	private TextView salaryView, categoryView, dutyTimeView, titleView,
			jobPlaceView, jobAreaView;
	private ImageView backButton;
	private AnimationController animController = new AnimationController(this);
	/**
	 * provinceItems feeds the province picker's first list and cityItems feeds the city picker's.
	 * The two AddressResp fields hold whatever objects the setters store.
	 */
	private List<AddressItemBean> provinceItems, cityItems;
	private AddressResp provinceResp, cityResp;
	/**
	 * Both address pickers share these fields. Each show method points them at its own newly
	 * inflated lists, so they refer to whichever picker opened last.
	 */
	private ListView primaryListView, secondaryListView;
	/**
	 * True while a picker's second list is showing. Opening either picker resets it to false, and
	 * dealSecond reads it to decide whether to step back or close.
	 */
	private boolean secondLevelShown;
	/**
	 * Loaded in onCreate and played by showSalaryText. It stays null when onCreate returns early.
	 */
	private Animation slideAnim;
	/**
	 * Every handler is given this activity. addressHandler receives the province address reply
	 * posted in onCreate.
	 */
	private Handler addressHandler = new AddressHandler(this),
			provinceHandler = new AreaListHandler(this),
			cityHandler = new CityListHandler(this),
			categoryHandler = new DistrictListHandler(this),
			waitingHandler = new UpdateResultHandler2(this),
			resumeHandler = new WaitingWorkHandler(this);
	/**
	 * Built by showSubCategoryDialog over the list it was given, and replaced each time that
	 * dialog opens.
	 */
	private SelectableItemAdapter categoryAdapter;
	private PreviewResumeInfo resumeInfo;
	private WaittingWorkResp waitingWorkResp;

	// Accessors used by the listener and handler classes.
	public static String getMinSalary(PersonalIntensionActivity activity) {
		return activity.minSalary;
	}

	/**
	 * These setters store the value and return it, so a caller can assign and use it in one
	 * expression.
	 */
	public static String setMinSalary(PersonalIntensionActivity activity, String value) {
		activity.minSalary = value;
		return value;
	}

	public static String getMaxSalary(PersonalIntensionActivity activity) {
		return activity.maxSalary;
	}

	public static String setMaxSalary(PersonalIntensionActivity activity, String value) {
		activity.maxSalary = value;
		return value;
	}

	public static String getJobArea(PersonalIntensionActivity activity) {
		return activity.jobArea;
	}

	public static String setJobArea(PersonalIntensionActivity activity, String value) {
		activity.jobArea = value;
		return value;
	}

	public static String setJobCategory(PersonalIntensionActivity activity, String value) {
		activity.jobCategory = value;
		return value;
	}

	/**
	 * Returns jobCategory, the field that setJobCategory writes.
	 */
	public static String getCityTextPrefix(PersonalIntensionActivity activity) {
		return activity.jobCategory;
	}

	/**
	 * Writes selectedProvince. getCityId and getSelectedProvince both read this same field.
	 */
	public static String setCityId(PersonalIntensionActivity activity, String value) {
		activity.selectedProvince = value;
		return value;
	}

	public static String getCityId(PersonalIntensionActivity activity) {
		return activity.selectedProvince;
	}

	public static String getSelectedProvince(PersonalIntensionActivity activity) {
		return activity.selectedProvince;
	}

	/**
	 * Writes jobCity, which getJobCity returns.
	 */
	public static String setDistrictId(PersonalIntensionActivity activity, String value) {
		activity.jobCity = value;
		return value;
	}

	public static String getJobCity(PersonalIntensionActivity activity) {
		return activity.jobCity;
	}

	/**
	 * Writes selectedCity, which getSelectedCity reads back.
	 */
	public static String setAreaId(PersonalIntensionActivity activity, String value) {
		activity.selectedCity = value;
		return value;
	}

	public static String getSelectedCity(PersonalIntensionActivity activity) {
		return activity.selectedCity;
	}

	/**
	 * Writes jobDistrict, which getAreaTextPrefix reads back.
	 */
	public static String setDistrictName(PersonalIntensionActivity activity, String value) {
		activity.jobDistrict = value;
		return value;
	}

	public static String getAreaTextPrefix(PersonalIntensionActivity activity) {
		return activity.jobDistrict;
	}

	/**
	 * Writes jobSubcategory, which getPositionNames returns.
	 */
	public static String setPositionNames(PersonalIntensionActivity activity, String value) {
		activity.jobSubcategory = value;
		return value;
	}

	public static String getPositionNames(PersonalIntensionActivity activity) {
		return activity.jobSubcategory;
	}

	/**
	 * Writes salaryText. getCategoryIds and getSalaryText both return it, so the two names share
	 * one value.
	 */
	public static String setCategoryIds(PersonalIntensionActivity activity, String value) {
		activity.salaryText = value;
		return value;
	}

	public static String getCategoryIds(PersonalIntensionActivity activity) {
		return activity.salaryText;
	}

	public static String getSalaryText(PersonalIntensionActivity activity) {
		return activity.salaryText;
	}

	public static String getResumeId(PersonalIntensionActivity activity) {
		return activity.resumeId;
	}

	public static TextView getSalaryView(PersonalIntensionActivity activity) {
		return activity.salaryView;
	}

	/**
	 * getCategoryView and getPositionText return the same categoryView.
	 */
	public static TextView getCategoryView(PersonalIntensionActivity activity) {
		return activity.categoryView;
	}

	public static TextView getPositionText(PersonalIntensionActivity activity) {
		return activity.categoryView;
	}

	public static TextView getDutyTimeView(PersonalIntensionActivity activity) {
		return activity.dutyTimeView;
	}

	/**
	 * getPlaceView and getCityText both return jobPlaceView. getJobAreaView and getAreaText both
	 * return jobAreaView.
	 */
	public static TextView getPlaceView(PersonalIntensionActivity activity) {
		return activity.jobPlaceView;
	}

	public static TextView getCityText(PersonalIntensionActivity activity) {
		return activity.jobPlaceView;
	}

	public static TextView getJobAreaView(PersonalIntensionActivity activity) {
		return activity.jobAreaView;
	}

	public static TextView getAreaText(PersonalIntensionActivity activity) {
		return activity.jobAreaView;
	}

	public static Dialog getProvinceDialog(PersonalIntensionActivity activity) {
		return activity.provinceDialog;
	}

	/**
	 * Returns provinceDialog, the same dialog as getProvinceDialog. The dialog built by
	 * showCityPicker is returned by getAreaDialog.
	 */
	public static Dialog getCityDialog(PersonalIntensionActivity activity) {
		return activity.provinceDialog;
	}

	public static Dialog getAreaDialog(PersonalIntensionActivity activity) {
		return activity.cityDialog;
	}

	/**
	 * getFirstPage and getPrimaryListView share primaryListView. getSecondListView and
	 * getSecondaryListView share secondaryListView.
	 */
	public static ListView getFirstPage(PersonalIntensionActivity activity) {
		return activity.primaryListView;
	}

	public static ListView getPrimaryListView(PersonalIntensionActivity activity) {
		return activity.primaryListView;
	}

	public static ListView getSecondListView(PersonalIntensionActivity activity) {
		return activity.secondaryListView;
	}

	public static ListView getSecondaryListView(PersonalIntensionActivity activity) {
		return activity.secondaryListView;
	}

	/**
	 * getSlideAnimator and getAnimController both return the one animController.
	 */
	public static AnimationController getSlideAnimator(PersonalIntensionActivity activity) {
		return activity.animController;
	}

	public static AnimationController getAnimController(PersonalIntensionActivity activity) {
		return activity.animController;
	}

	public static boolean isSecondPageShown(PersonalIntensionActivity activity) {
		return activity.secondLevelShown;
	}

	public static boolean setSecondPageShown(PersonalIntensionActivity activity, boolean value) {
		activity.secondLevelShown = value;
		return value;
	}

	public static AddressResp getProvinceResp(PersonalIntensionActivity activity) {
		return activity.provinceResp;
	}

	public static AddressResp setProvinceResp(PersonalIntensionActivity activity, AddressResp value) {
		activity.provinceResp = value;
		return value;
	}

	/**
	 * getAreaResp and setAreaResp work on cityResp. getAreaList and setAreaList work on cityItems,
	 * the city picker's data.
	 */
	public static AddressResp getAreaResp(PersonalIntensionActivity activity) {
		return activity.cityResp;
	}

	public static AddressResp setAreaResp(PersonalIntensionActivity activity, AddressResp value) {
		activity.cityResp = value;
		return value;
	}

	public static List<AddressItemBean> getProvinceItems(PersonalIntensionActivity activity) {
		return activity.provinceItems;
	}

	public static List<AddressItemBean> setProvinceItems(PersonalIntensionActivity activity, List<AddressItemBean> value) {
		activity.provinceItems = value;
		return value;
	}

	public static List<AddressItemBean> getAreaList(PersonalIntensionActivity activity) {
		return activity.cityItems;
	}

	public static List<AddressItemBean> setAreaList(PersonalIntensionActivity activity, List<AddressItemBean> value) {
		activity.cityItems = value;
		return value;
	}

	public static Handler getCityHandler(PersonalIntensionActivity activity) {
		return activity.cityHandler;
	}

	/**
	 * Returns provinceHandler, the AreaListHandler.
	 */
	public static Handler getDistrictHandler(PersonalIntensionActivity activity) {
		return activity.provinceHandler;
	}

	/**
	 * Returns categoryHandler, the DistrictListHandler.
	 */
	public static Handler getAreaHandler(PersonalIntensionActivity activity) {
		return activity.categoryHandler;
	}

	public static Handler getWaitingHandler(PersonalIntensionActivity activity) {
		return activity.waitingHandler;
	}

	/**
	 * getWaitingWorkHandler and getResumeHandler both return resumeHandler, the
	 * WaitingWorkHandler. waitingHandler, the UpdateResultHandler2, is returned by
	 * getWaitingHandler.
	 */
	public static Handler getWaitingWorkHandler(PersonalIntensionActivity activity) {
		return activity.resumeHandler;
	}

	public static Handler getResumeHandler(PersonalIntensionActivity activity) {
		return activity.resumeHandler;
	}

	public static WaittingWorkResp getWaitingWorkResp(PersonalIntensionActivity activity) {
		return activity.waitingWorkResp;
	}

	public static WaittingWorkResp setWaitingWorkResp(PersonalIntensionActivity activity, WaittingWorkResp value) {
		activity.waitingWorkResp = value;
		return value;
	}

	/**
	 * These static wrappers let outside classes open the private dialogs and the salary update.
	 */
	public static void showCategoryDialog(PersonalIntensionActivity activity, List<CategoryItemBean> items, String title) {
		activity.showCategoryDialog(items, title);
	}

	public static void showSubCategoryDialog(PersonalIntensionActivity activity, List<CategoryItemBean> items, String title) {
		activity.showSubCategoryDialog(items, title);
	}

	public static void showProvincePicker(PersonalIntensionActivity activity) {
		activity.showProvincePicker();
	}

	public static void showCityPicker(PersonalIntensionActivity activity) {
		activity.showCityPicker();
	}

	public static void showSalaryText(PersonalIntensionActivity activity, TextView view, String text, int color) {
		activity.showSalaryText(view, text, color);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// init sets resumeInfo and calls finish() when the intent lacks it. The views used below
		// are bound only when resumeInfo exists, so all setup is skipped in that case.
		if (resumeInfo == null) {
			return;
		}
		// The animation must be loaded before any salary change reaches showSalaryText.
		slideAnim = AnimationUtils
				.loadAnimation(this, R.anim.wellaza_select_anim);
		if (TextUtils.isEmpty(resumeInfo.expected_treatment_max)) {
			salaryView.setText("选择工资");
		} else {
			salaryView.setText(resumeInfo.expected_treatment_min
					+ "~"
					+ resumeInfo.expected_treatment_max
					+ "元/"
					+ "\u6708"
					);
		}
		// When a resume field is empty, its row keeps the layout's own text.
		if(!TextUtils.isEmpty(resumeInfo.the_duty_time)){
			dutyTimeView.setText(resumeInfo.the_duty_time);
		}
		if(!TextUtils.isEmpty(resumeInfo.expected_job_place)){
			jobPlaceView.setText(resumeInfo.expected_job_place);
		}
		if(!TextUtils.isEmpty(resumeInfo.expected_job_area)){
			jobAreaView.setText(resumeInfo.expected_job_area);
		}
		// Requests the province level of the address data. The reply goes to addressHandler.
		LinkedHashMap<String, String> addressParams = new LinkedHashMap<String, String>();
		addressParams.put("type", "province");
		CommonController.getInstance().post(
				"http://www.jobapp.example/Discover/getAddress", addressParams,
				this, addressHandler, AddressResp.class);
		// A Handler created here uses the current thread's looper, so WaitingWorkRequest runs 50
		// ms later on that thread, after onCreate has returned.
		new Handler().postDelayed(new WaitingWorkRequest(this), 50);
	}

	@Override
	public void init() {
		// onCreate depends on this: it reads resumeInfo and the views bound below.
		resumeInfo = (PreviewResumeInfo) getIntent().getSerializableExtra(
				"resumeInfo");
		// Without resumeInfo the screen closes, and no views or listeners are bound.
		if (resumeInfo == null) {
			finish();
		} else {
			resumeId = resumeInfo.resume_id;
			titleView = (TextView) findViewById(R.id.tv_title);
			titleView.setText("求职意向");
			backButton = (ImageView) findViewById(R.id.imgBtnback);
			backButton.setVisibility(View.VISIBLE);
			backButton.setOnClickListener(new FinishClickListener5(this));
			jobPlaceView = (TextView) findViewById(R.id.tx_intension_workplace);
			jobAreaView = (TextView) findViewById(R.id.tx_intension_workarea);
			dutyTimeView = (TextView) findViewById(R.id.tx_intension_pubtime);
			categoryView = (TextView) findViewById(R.id.tx_jobTypes);
			salaryView = (TextView) findViewById(R.id.tx_intension_income);
			// Each row's behaviour lives in its own listener object holding this activity. Those
			// listeners reach the fields through the static accessors.
			findViewById(R.id.include_income).setOnClickListener(
					new SalaryRangeClickListener(this));
			findViewById(R.id.include_pubService).setOnClickListener(
					new ArrivalTimeClickListener(this));
			findViewById(R.id.include_workInOccupation).setOnClickListener(
					new IntentionOptionClickListener(this));
			findViewById(R.id.include_tradeType).setOnClickListener(
					new JobCityRequiredClickListener(this));
			findViewById(R.id.include_intensionSex).setOnClickListener(
					new ExpectedPositionClickListener(this));
			// The tv_right header button is wired to SaveResumeClickListener.
			findViewById(R.id.tv_right).setOnClickListener(
					new SaveResumeClickListener(this));
		}
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.wellaza_personal_intension);
	}

	/** 选择职位类别 */
	private void showCategoryDialog(List<CategoryItemBean> items, String title) {
		// Inflated with no parent, so the root's size comes from the layout params passed to
		// setContentView below.
		View categoryLayout = getLayoutInflater().inflate(
				R.layout.wellaza_category_dialog, null);
		// The dialog is a local variable, so only the listeners created here hold it and can close
		// it.
		Dialog categoryDialog = new Dialog(this, R.style.categoryDialog);
		ListView categoryList = (ListView) categoryLayout
				.findViewById(R.id.lv_wellaza_province);
		ImageView backButton = (ImageView) categoryLayout
				.findViewById(R.id.iv_header_back);
		RelativeLayout title_bar = (RelativeLayout) categoryLayout
				.findViewById(R.id.rl_title_bar);
		backButton.setVisibility(View.VISIBLE);
		TextView title_text = (TextView) categoryLayout
				.findViewById(R.id.tv_title);
		title_text.setText(title);
		// Tapping the header bar goes to DialogCancelClickListener4, which is given this dialog.
		title_bar.setOnClickListener(new DialogCancelClickListener4(this,
				categoryDialog));
		// The item listener is handed the dialog as well as the activity.
		CategoryAdapter adapter = new CategoryAdapter(this, items,new CategoryPickedListener(this, categoryDialog));
		categoryList.setAdapter(adapter);
		// requestWindowFeature must come before setContentView, because Android throws if a
		// feature is requested after content is added.
		categoryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		categoryDialog.setContentView(categoryLayout, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// Width and height are set to MATCH_PARENT and pushed through onWindowAttributesChanged
		// before show, so the dialog fills the screen.
		Window window = categoryDialog.getWindow();
		window.setWindowAnimations(R.style.animation_dialog);
		WindowManager.LayoutParams attributes = window.getAttributes();
		attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
		attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
		categoryLayout.findViewById(R.id.commit)
				.setOnClickListener(
						new DialogDismissClickListener2(this, categoryDialog));
		categoryDialog.onWindowAttributesChanged(attributes);
		// A touch outside the dialog's window cancels it.
		categoryDialog.setCanceledOnTouchOutside(true);
		categoryDialog.show();
	}

	/** 显示工资栏目 */
	private void showSalaryText(TextView textView, String text, int color) {
		textView.setText(text + "元/" + "\u6708");
		textView.setTextColor(color);
		textView.startAnimation(slideAnim);
	}

	/** 意向城市选择 */
	private void showProvincePicker() {
		View provinceLayout = getLayoutInflater().inflate(R.layout.area_dialog,
				null);
		// Each call replaces provinceDialog, which getProvinceDialog and getCityDialog both
		// return.
		provinceDialog = new Dialog(this, R.style.categoryDialog);
		// Points the shared list fields at this dialog's lists. dealSecond and the listeners reach
		// them through the accessors.
		primaryListView = (ListView) provinceLayout.findViewById(R.id.lv_wellaza_province);
		secondaryListView = (ListView) provinceLayout.findViewById(R.id.list2);
		ImageView backButton = (ImageView) provinceLayout
				.findViewById(R.id.imgBtnback);
		RelativeLayout title_bar = (RelativeLayout) provinceLayout
				.findViewById(R.id.rl_picker_header);
		backButton.setVisibility(View.VISIBLE);
		backButton.setImageResource(R.drawable.w_h_back);
		TextView title_text = (TextView) provinceLayout
				.findViewById(R.id.tv_title);
		title_text.setText("城市");
		// Every picker opens at its first level.
		secondLevelShown = false;
		// The header bar gets RetrySecondClickListener together with this dialog's back arrow.
		title_bar.setOnClickListener(new RetrySecondClickListener(this,
				backButton));
		// If no province items have loaded yet, the first list gets no adapter and the picker
		// opens empty.
		if (provinceItems != null && provinceItems.size() > 0) {
			AddressAdapter adapter = new AddressAdapter(this, provinceItems,
					new AddressItemPickedListener(this));
			primaryListView.setAdapter(adapter);
		}
		// Key presses on this dialog go to SlideBackKeyListener.
		provinceDialog.setOnKeyListener(new SlideBackKeyListener(this));
		provinceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		provinceDialog.setContentView(provinceLayout, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		Window window = provinceDialog.getWindow();
		window.setWindowAnimations(R.style.animation_dialog);
		WindowManager.LayoutParams attributes = window.getAttributes();
		attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
		attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
		// The commit button's DialogCancelClickListener5 receives only the activity, not this
		// dialog.
		provinceLayout.findViewById(R.id.commit).setOnClickListener(
				new DialogCancelClickListener5(this));
		provinceDialog.onWindowAttributesChanged(attributes);
		provinceDialog.setCanceledOnTouchOutside(true);
		provinceDialog.show();
	}

	private void showCityPicker() {
		View cityLayout = getLayoutInflater().inflate(R.layout.area_dialog,
				null);
		// Stored in cityDialog, which getAreaDialog exposes.
		cityDialog = new Dialog(this, R.style.categoryDialog);
		primaryListView = (ListView) cityLayout.findViewById(R.id.lv_wellaza_province);
		secondaryListView = (ListView) cityLayout.findViewById(R.id.list2);
		ImageView backButton = (ImageView) cityLayout
				.findViewById(R.id.imgBtnback);
		RelativeLayout title_bar = (RelativeLayout) cityLayout
				.findViewById(R.id.rl_picker_header);
		backButton.setVisibility(View.VISIBLE);
		backButton.setImageResource(R.drawable.w_h_back);
		TextView title_text = (TextView) cityLayout
				.findViewById(R.id.tv_title);
		title_text.setText("城市");
		secondLevelShown = false;
		title_bar.setOnClickListener(new ImageRetryClickListener(this,
				backButton));
		// The adapter is set without the size check used in the province picker. Picks go to
		// DistrictItemClickListener.
		AddressAdapter adapter = new AddressAdapter(this, cityItems,
				new DistrictItemClickListener(this));
		primaryListView.setAdapter(adapter);
		// Key presses go to DialogBackKeyListener. No commit listener is attached in this picker.
		cityDialog.setOnKeyListener(new DialogBackKeyListener(this));
		cityDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		cityDialog.setContentView(cityLayout, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		Window window = cityDialog.getWindow();
		window.setWindowAnimations(R.style.animation_dialog);
		WindowManager.LayoutParams attributes = window.getAttributes();
		attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
		attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
		cityDialog.onWindowAttributesChanged(attributes);
		cityDialog.setCanceledOnTouchOutside(true);
		cityDialog.show();
	}

	/**
	 * Steps back one level in an address picker. If secondLevelShown is true, it animates
	 * secondList out to the right and firstList in from the left, passing 500 and 0 to each call,
	 * and clears the flag while leaving the dialog open. Otherwise it cancels the dialog. So from
	 * the second list, two calls in a row first return to the first list and then close.
	 */
	public void dealSecond(Dialog dialog, AnimationController animController,
			ListView firstList, ListView secondList) {
		if (secondLevelShown) {// 显示了二级列表
			animController.slideRightOut(secondList, 500, 0);
			animController.slideLeftIn(firstList, 500, 0);
			secondLevelShown = false;
		} else {
			dialog.cancel();
		}
	}

	/** 选择子类别 */
	private void showSubCategoryDialog(List<CategoryItemBean> subcates,
			String title) {
		// Builds a full-screen sub-category list in the same way as the category dialog, but with
		// a confirm button.
		View cateLayout = getLayoutInflater().inflate(
				R.layout.category_first_item, null);
		// Local like the category dialog, so it can only be closed by the listeners handed it
		// here.
		Dialog subcateDialog = new Dialog(this, R.style.categoryDialog);
		ListView cateList = (ListView) cateLayout
				.findViewById(R.id.lv_wellaza_province);
		ImageView backButton = (ImageView) cateLayout
				.findViewById(R.id.iv_header_back);
		RelativeLayout title_bar = (RelativeLayout) cateLayout
				.findViewById(R.id.rl_title_bar);
		backButton.setVisibility(View.VISIBLE);
		TextView title_text = (TextView) cateLayout
				.findViewById(R.id.tv_title);
		title_text.setText(title);
		title_bar.setOnClickListener(new DialogDismissClickListener3(this,
				subcateDialog));
		// The confirm listener receives the same subcates list the adapter displays, plus this
		// dialog.
		cateLayout.findViewById(R.id.tv_right).setOnClickListener(
				new CategorySelectConfirmListener(this, subcates,
						subcateDialog));
		// Kept in categoryAdapter and replaced on each open, so it always refers to the latest
		// sub-category dialog.
		categoryAdapter = new SelectableItemAdapter(this, this,
				R.layout.wellaza_category_item, subcates);
		cateList.setAdapter(categoryAdapter);
		subcateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		subcateDialog.setContentView(cateLayout, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		Window window = subcateDialog.getWindow();
		window.setWindowAnimations(R.style.animation_dialog);
		WindowManager.LayoutParams attributes = window.getAttributes();
		attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
		attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
		// The commit button closes through DialogCloseClickListener, which is given this dialog.
		cateLayout.findViewById(R.id.commit).setOnClickListener(
				new DialogCloseClickListener(this, subcateDialog));
		subcateDialog.onWindowAttributesChanged(attributes);
		subcateDialog.setCanceledOnTouchOutside(true);
		subcateDialog.show();
	}
}
