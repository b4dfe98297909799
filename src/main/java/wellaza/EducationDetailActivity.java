/*
 * Edits one education entry of a resume: school, title, start and end month, the computed study
 * length and free text. init fills the form from a serialized EducationlistItem when one is
 * passed; without one, the form is left empty for a new entry. Click listener classes open a
 * full-screen category dialog or a year-and-month wheel dialog. Static getters and setters give
 * those classes access to the private fields, views and dialogs. updateDateView recomputes the
 * study length from the four date fields. The resume id goes into the inherited request map in
 * onCreate.
 */
package wellaza;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import wellaza.adapter.CategoryAdapter;
import wellaza.bean.CategoryItemBean;
import wellaza.bean.EducationlistItem;
import wellaza.util.Common;
import wellaza.util.MentionUtil;

import java.util.List;

import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.NumericWheelAdapter;

import unnamed.EducationCloseListener;
import unnamed.EducationDateConfirmListener;
import unnamed.EducationDegreeClickListener;
import unnamed.EducationDetailHandler;
import unnamed.EducationDialogCancelListener;
import unnamed.EducationDialogCancelListener2;
import unnamed.EducationDialogDismissListener;
import unnamed.EducationDialogDismissListener2;
import unnamed.EducationEndTimeClickListener;
import unnamed.EducationLevelSelectListener;
import unnamed.EducationSaveClickListener;
import unnamed.EducationStartTimeClickListener;
import unnamed.EducationWheelChangedListener;
import unnamed.EducationWheelClickListener;
import unnamed.EducationWheelNoopListener;
import unnamed.EducationWheelScrollListener;

/**
 * 教育经历详细信息
 * 
 */
public class EducationDetailActivity extends BaseActivity {
	private TextView titleView;
	private ImageView actionButton;

	private BootstrapButton saveButton;

	private EditText contentEdit;

	private String resumeId;

	private EditText schoolEdit;
	/**
	 * titleText is the entry's title field in the form; titleView is the screen heading.
	 */
	private TextView titleText, startTimeView, endTimeView, inSchoolDateView;

	/**
	 * Fade-out animation played on a date view each time it gets a new value; the start and end
	 * dates below default to 2008 and month 5 until an edited entry replaces them.
	 */
	private Animation animation;

	// 开始时间
	private int startYear = 2008, startMonth = 5;

	// 结束时间
	private int endYear = 2008, endMonth = 5;

	// 开始时间默认值
	private boolean startTimeDefault = true;

	// 结束时间默认值
	private boolean endTimeDefault = false;

	/**
	 * Handed to other classes through getHandler.
	 */
	private Handler handler = new EducationDetailHandler(this);

	/**
	 * Null when the screen adds a new entry; set in init from the "bundle" extra when editing.
	 */
	private EducationlistItem educationItem;

	/**
	 * Set only through setStartTimeEdited and setEndTimeEdited and read back through the matching
	 * is...Edited methods.
	 */
	private boolean startTimeEdited = false;
	private boolean endTimeEdited = false;

	/**
	 * Each static setter stores the value and returns it, so a caller can use it like an
	 * assignment expression.
	 */
	public static int setStartYear(EducationDetailActivity activity, int value) {
		activity.startYear = value;
		return value;
	}

	public static BootstrapButton getSaveButton(EducationDetailActivity activity) {
		return activity.saveButton;
	}

	/**
	 * Forwards to showTimePickerDialog, where startYear and endYear are the wheel's range, not the
	 * fields of the same names.
	 */
	public static void openTimePicker(EducationDetailActivity activity, int dateType, int startYear,
			int endYear, int defaultYear, int defaultMonth, String timeTitle) {
		activity.showTimePickerDialog(dateType, startYear, endYear, defaultYear, defaultMonth, timeTitle);
	}

	/**
	 * Forwards to updateDateView, which also recomputes the study length.
	 */
	public static void setDateText(EducationDetailActivity activity, TextView dateTextView,
			String currentValue, int color) {
		activity.updateDateView(dateTextView, currentValue, color);
	}

	/**
	 * The raw List is passed on where a List<CategoryItemBean> is expected.
	 */
	public static void openCategoryDialog(EducationDetailActivity activity, List categoryBeans,
			String categoryName) {
		activity.showCategoryDialog(categoryBeans, categoryName);
	}

	public static boolean setStartTimeDefault(EducationDetailActivity activity, boolean value) {
		activity.startTimeDefault = value;
		return value;
	}

	public static int getStartYear(EducationDetailActivity activity) {
		return activity.startYear;
	}

	public static int setStartMonth(EducationDetailActivity activity, int value) {
		activity.startMonth = value;
		return value;
	}

	public static boolean setEndTimeDefault(EducationDetailActivity activity, boolean value) {
		activity.endTimeDefault = value;
		return value;
	}

	public static int getStartMonth(EducationDetailActivity activity) {
		return activity.startMonth;
	}

	public static int setEndYear(EducationDetailActivity activity, int value) {
		activity.endYear = value;
		return value;
	}

	public static boolean setStartTimeEdited(EducationDetailActivity activity, boolean value) {
		activity.startTimeEdited = value;
		return value;
	}

	public static int getEndYear(EducationDetailActivity activity) {
		return activity.endYear;
	}

	public static int setEndMonth(EducationDetailActivity activity, int value) {
		activity.endMonth = value;
		return value;
	}

	public static boolean setEndTimeEdited(EducationDetailActivity activity, boolean value) {
		activity.endTimeEdited = value;
		return value;
	}

	public static int getEndMonth(EducationDetailActivity activity) {
		return activity.endMonth;
	}

	public static boolean isStartTimeDefault(EducationDetailActivity activity) {
		return activity.startTimeDefault;
	}

	public static boolean isEndTimeDefault(EducationDetailActivity activity) {
		return activity.endTimeDefault;
	}

	public static EditText getSchoolEdit(EducationDetailActivity activity) {
		return activity.schoolEdit;
	}

	public static TextView getTitleView(EducationDetailActivity activity) {
		return activity.titleText;
	}

	public static TextView getInSchoolDateView(EducationDetailActivity activity) {
		return activity.inSchoolDateView;
	}

	public static EditText getContentEdit(EducationDetailActivity activity) {
		return activity.contentEdit;
	}

	public static TextView getStartTimeView(EducationDetailActivity activity) {
		return activity.startTimeView;
	}

	public static TextView getEndTimeView(EducationDetailActivity activity) {
		return activity.endTimeView;
	}

	public static EducationlistItem getEducationItem(EducationDetailActivity activity) {
		return activity.educationItem;
	}

	public static Handler getHandler(EducationDetailActivity activity) {
		return activity.handler;
	}

	public static boolean isEndTimeEdited(EducationDetailActivity activity) {
		return activity.endTimeEdited;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		animation = AnimationUtils.loadAnimation(this, R.anim.abc_fade_out);
		resumeId = getIntent().getStringExtra("resumeid");

		// map is inherited from BaseActivity; resume_id comes from the "resumeid" extra and may be
		// null.
		map.put("resume_id", resumeId);
	}

	@Override
	public void init() {
		
		// The entry arrives as a Serializable under "educationlistItem" inside the "bundle" extra;
		// if either is missing, educationItem stays null and the screen stays in add mode.
		Bundle mBundle = getIntent().getBundleExtra("bundle");
		if (mBundle != null) {
			if (mBundle.containsKey("educationlistItem")) {
				educationItem = (EducationlistItem) mBundle
						.getSerializable("educationlistItem");
			}
		}
		
		titleView = (TextView) findViewById(R.id.common_title_text);
		titleView.setText("教育经历");

		actionButton = (ImageView) findViewById(R.id.btn_close);

		actionButton.setVisibility(View.VISIBLE);

		actionButton.setOnClickListener(new EducationCloseListener(this));

		saveButton = (BootstrapButton) findViewById(R.id.bt_ok);

		contentEdit = (EditText) findViewById(R.id.edit_content);

		schoolEdit = (EditText) findViewById(R.id.school);
		titleText = (TextView) findViewById(R.id.title);
		startTimeView = (TextView) findViewById(R.id.start_time);
		endTimeView = (TextView) findViewById(R.id.end_time);
		inSchoolDateView = (TextView) findViewById(R.id.in_school_date);
		contentEdit = (EditText) findViewById(R.id.edit_content);

		
		// In edit mode the form fields and the four date fields are filled from the saved entry.
		if (educationItem != null) {
			// 内容
			contentEdit.setText(educationItem.content);

			schoolEdit.setText(educationItem.school_name);
			titleText.setText(educationItem.title);
			startTimeView.setText(educationItem.start_time);
			endTimeView.setText(educationItem.end_time);
			// The length and the pickers start from the saved dates, e.g. "2009年9月".
			String[] start = educationItem.start_time.split("[年月]");
			String[] end = educationItem.end_time.split("[年月]");
			// split drops trailing empty strings, so "2009年9月" gives ["2009", "9"]: startYear
			// 2009, startMonth 9. A string without both parts makes the index or parseInt throw.
			startYear = Integer.parseInt(start[0]);
			startMonth = Integer.parseInt(start[1]);
			endYear = Integer.parseInt(end[0]);
			endMonth = Integer.parseInt(end[1]);
			inSchoolDateView.setText(educationItem.in_school_date);
			// Replaces the heading set earlier in init.
			titleView.setText("编辑教育信息");
			
		} else {
			titleView.setText("添加教育信息");
		}
		

		// 设置选择界面
		findViewById(R.id.choose_degree).setOnClickListener(
				new EducationDegreeClickListener(this));

		// 选择开始时间
		findViewById(R.id.rl_edu_start_time).setOnClickListener(
				new EducationStartTimeClickListener(this));
		// 选择结束时间
		findViewById(R.id.rl_edu_end_time).setOnClickListener(
				new EducationEndTimeClickListener(this));

		saveButton.setOnClickListener(new EducationSaveClickListener(this));

	}

	/**
	 * 加载界面视图
	 */
	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_education);
	}

	/**
	 * Full-screen dialog listing categoryBeans under categoryName. The back icon and the title
	 * each get a listener holding the dialog, and the adapter gets an EducationLevelSelectListener
	 * that also holds it.
	 */
	private void showCategoryDialog(List<CategoryItemBean> categoryBeans,
			String categoryName) {
		LayoutInflater inflater = getLayoutInflater();
		View contentView = inflater.inflate(R.layout.select_category_layout,
				null);

		final Dialog dialog = new Dialog(EducationDetailActivity.this,
				R.style.dialog_base);

		ListView listView = (ListView) contentView
				.findViewById(R.id.category_list);

		ImageView mImageBack = (ImageView) contentView
				.findViewById(R.id.iv_header_back);
		mImageBack.setVisibility(View.VISIBLE);
		mImageBack.setOnClickListener(new EducationDialogDismissListener2(this,dialog));
		
		TextView mTextTitle = (TextView) contentView
				.findViewById(R.id.common_title_text);
		mTextTitle.setText(categoryName);

		mTextTitle.setOnClickListener(new EducationDialogCancelListener2(this,dialog));

		CategoryAdapter adapter = new CategoryAdapter(EducationDetailActivity.this,
				categoryBeans, new EducationLevelSelectListener(this,dialog));

		listView.setAdapter(adapter);
		// Must come before setContentView, because Android rejects window feature requests after
		// content has been added.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		dialog.setContentView(contentView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		Window window = dialog.getWindow();
		window.setWindowAnimations(R.style.DialogAnimRightLeft);
		WindowManager.LayoutParams lp = window.getAttributes();
		// The window is stretched to fill the screen in both directions and animates with
		// DialogAnimRightLeft; touching outside cancels it.
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		dialog.onWindowAttributesChanged(lp);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();

	}

	/**
	 * Shows a year wheel from startYear to endYear and a month wheel from 1 to 12, both formatted
	 * %02d and opened at defaultYear and defaultMonth. The two text views show the current choice
	 * and go to EducationDateConfirmListener together with dateType.
	 */
	private void showTimePickerDialog(final int dateType, final int startYear,
			final int endYear, int defaultYear, int defaultMonth,
			String timeTitle) {
		LayoutInflater inflater = getLayoutInflater();
		View contentView = inflater.inflate(R.layout.dialog_date, null);

		final Dialog dialog = new Dialog(EducationDetailActivity.this,
				R.style.dialog_base);
		ImageView actionButton = (ImageView) contentView
				.findViewById(R.id.btn_close);
		actionButton.setVisibility(View.VISIBLE);

		actionButton.setOnClickListener(new EducationDialogDismissListener(this,dialog));

		TextView titleView = (TextView) contentView
				.findViewById(R.id.common_title_text);
		titleView.setText(timeTitle);
		titleView.setOnClickListener(new EducationDialogCancelListener(this,dialog));

		final TextView selectedYearText = (TextView) contentView
				.findViewById(R.id.year_choose);
		final TextView selectedMonthText = (TextView) contentView
				.findViewById(R.id.month_choose);

		titleView.setText(timeTitle);

		Typeface tf = Common.getTypeFace(EducationDetailActivity.this);

		// 自定义字体
		selectedYearText.setTypeface(tf);
		selectedMonthText.setTypeface(tf);

		// The text views start at the defaults, so they show a value before any wheel moves.
		selectedYearText.setText(defaultYear + "");
		selectedMonthText.setText(defaultMonth + "");

		contentView.findViewById(R.id.dialog_date_done).setOnClickListener(
				new EducationDateConfirmListener(this,selectedYearText, selectedMonthText,
						dateType,dialog));

		// 年份
		final WheelView yearWheel = (WheelView) contentView
				.findViewById(R.id.year);

		// 月份
		final WheelView monthWheel = (WheelView) contentView
				.findViewById(R.id.month);

		NumericWheelAdapter yearAdapter = new NumericWheelAdapter(this,
				startYear, endYear, "%02d");

		yearWheel.setViewAdapter(yearAdapter);

		NumericWheelAdapter monthAdapter = new NumericWheelAdapter(this, 1, 12,
				"%02d");

		monthWheel.setViewAdapter(monthAdapter);

		// Wheel positions are zero-based indexes: with startYear 1990 and defaultYear 2008 the
		// year wheel sits at item 18, and month 5 is item 4.
		yearWheel.setCurrentItem(defaultYear - startYear);
		monthWheel.setCurrentItem(defaultMonth - 1);

		// Each call adds an EducationWheelNoopListener; the label argument is not passed on.
		addWheelChangeListener(monthWheel, "min");
		addWheelChangeListener(yearWheel, "hour");

		EducationWheelChangedListener wheelListener = new EducationWheelChangedListener(this,yearWheel,
				startYear, monthWheel, selectedYearText, selectedMonthText);

		// One listener instance is shared by both wheels, so it sees changes to either; the click
		// and scroll listeners below are shared in the same way.
		yearWheel.addChangingListener(wheelListener);
		monthWheel.addChangingListener(wheelListener);

		// 声明OnWheelClickedListener
		EducationWheelClickListener wheelClickListener = new EducationWheelClickListener(this);

		yearWheel.addClickingListener(wheelClickListener);
		monthWheel.addClickingListener(wheelClickListener);

		EducationWheelScrollListener scrolledListener = new EducationWheelScrollListener(this,yearWheel,
				startYear, monthWheel, selectedYearText, selectedMonthText);

		yearWheel.addScrollingListener(scrolledListener);
		monthWheel.addScrollingListener(scrolledListener);

		// Same order rule as in the category dialog: the feature request comes before
		// setContentView.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		dialog.setContentView(contentView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		Window window = dialog.getWindow();
		window.setWindowAnimations(R.style.DialogAnimRightLeft);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		dialog.onWindowAttributesChanged(lp);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();

	}

	/**
	 * 日期周期变化时回调的接口
	 * 
	 */
	private void addWheelChangeListener(final WheelView wheel,
			final String label) {
		// Adds a change listener alongside the ones attached in showTimePickerDialog.
		wheel.addChangingListener(new EducationWheelNoopListener(this));
	}

	/**
	 * Shows the new value in the given view and plays the fade-out. It then recomputes the study
	 * length from the startYear to endMonth fields, not from the displayed text.
	 */
	private void updateDateView(TextView dateTextView, String currentValue,
			int color) {
		dateTextView.setText(currentValue);
		dateTextView.setTextColor(color);

		dateTextView.startAnimation(animation);

		// Returns early while either view still shows its prompt string, so no length appears
		// until both dates are chosen.
		if (startTimeView.getText().equals(
				getResources().getString(R.string.choose_start_time))
				|| endTimeView.getText().equals(
						getResources().getString(R.string.choose_end_time))) {
			return;
		}
		// 时间校验
		int yearOffset = endYear - startYear;
		int monthOffset = endMonth - startMonth;

		// Borrows a year when the end month is earlier: 2008-09 to 2012-06 gives 4 and -3, which
		// becomes 3 years and 9 months.
		if (endMonth - startMonth < 0) {
			yearOffset--;
			monthOffset += 12;
		}

		String currentTimeValue = "";

		// Months only: 2008-05 to 2008-11 gives "6个月".
		if (yearOffset == 0) {
			currentTimeValue = monthOffset + "个月";
		} else {
			currentTimeValue = "";
		}

		// Whole years: 2008-05 to 2012-05 gives "4年", and equal dates give "0年".
		if (monthOffset == 0) {
			currentTimeValue = yearOffset + "年";
		} else {
			currentTimeValue = currentTimeValue;
		}

		// Both parts: the borrow example gives "3年9个月".
		if (yearOffset != 0 && monthOffset != 0) {
			currentTimeValue = yearOffset + "年" + monthOffset + "个月";
		}

		// A negative year offset means the end falls before the start, for example 2008-09 to
		// 2008-06; the toast is shown and the length view keeps its old text.
		if (yearOffset < 0) {
			MentionUtil.showToast(EducationDetailActivity.this, "开始时间必须大于等于当前时间");
		} else {
			inSchoolDateView.setText(currentTimeValue);
		}
	}
}
