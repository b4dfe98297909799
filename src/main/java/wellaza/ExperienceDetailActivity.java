/*
 * Form for adding or editing one work-experience entry of a resume. An existing entry arrives as a
 * serialized WorkExperienceListItem, and its strings fill the views and its two dates fill four
 * year and month fields. Taps on the treatment, start-time and end-time rows go to listener
 * classes. Those classes open the category dialog or the wheel date dialog through the static
 * bridges and write the chosen values back through the static setters. updateDuration then
 * recomputes the span between the two dates from those fields. Saving starts in
 * WorkExperienceSubmitListener, and replies go to handler.
 */
package wellaza;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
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
import wellaza.bean.WorkExperienceListItem;
import wellaza.util.Common;
import wellaza.util.MentionUtil;

import java.util.List;

import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.NumericWheelAdapter;

import unnamed.ExperienceDateConfirmListener;
import unnamed.ExperienceDateDismissListener;
import unnamed.ExperienceDialogCancelListener;
import unnamed.ExperienceEndTimeClickListener;
import unnamed.ExperienceFinishClickListener;
import unnamed.ExperienceSalaryClickListener;
import unnamed.ExperienceSalaryDismissListener;
import unnamed.ExperienceSalaryItemClickListener;
import unnamed.ExperienceSaveResultHandler;
import unnamed.ExperienceStartTimeClickListener;
import unnamed.ExperienceTimeDismissListener;
import unnamed.ExperienceWheelChangedListener;
import unnamed.ExperienceWheelClickListener;
import unnamed.ExperienceWheelEmptyChangedListener;
import unnamed.ExperienceWheelScrollListener;
import unnamed.WorkExperienceSubmitListener;

public class ExperienceDetailActivity extends BaseActivity {

	public BootstrapButton saveButton;
	private ImageView backView;
	private TextView titleView;
	public EditText contentEdit;
	private EditText companyEdit;
	private TextView jobTitleView, treatmentView, startTimeView, endTimeView,
			durationView;
	private Animation animation;
	private String resumeId;
	private WorkExperienceListItem item;
	/**
	 * Nothing in this class changes these two flags; they are read and written only through the
	 * static accessors.
	 */
	private boolean startFlag = true, endFlag = false;
	/**
	 * Both dates default to May 2008 until init parses an item or a picker sets them. With equal
	 * dates the duration comes out as "0年".
	 */
	private int startYear = 2008, startMonth = 5, endYear = 2008, endMonth = 5;
	private Handler handler = new ExperienceSaveResultHandler(this);
	/**
	 * Both are written only through the static setters; only endPicked can be read back, through
	 * isEndPicked.
	 */
	private boolean datePicked = false, endPicked = false;

	/**
	 * Like the other static setters here, it returns the value it stores.
	 */
	public static int setStartYear(ExperienceDetailActivity activity, int year) {
		activity.startYear = year;
		return year;
	}

	/**
	 * Static bridges like this one let listener classes in another package call this activity's
	 * private dialog and duration methods.
	 */
	public static void showDatePicker(ExperienceDetailActivity activity, int type, int syear,
			int eyear, int initYear, int initMonth, String title) {
		activity.showDatePickerDialog(type, syear, eyear, initYear, initMonth, title);
	}

	public static void updateDuration(ExperienceDetailActivity activity, TextView dateView,
			String dateString, int textColor) {
		activity.updateDuration(dateView, dateString, textColor);
	}

	public static void showCategoryDialog(ExperienceDetailActivity activity, List data,
			String title) {
		activity.showCategoryDialog(data, title);
	}

	public static boolean getStartFlag(ExperienceDetailActivity activity) {
		return activity.startFlag;
	}

	public static boolean setStartFlag(ExperienceDetailActivity activity, boolean startFlag) {
		activity.startFlag = startFlag;
		return startFlag;
	}

	public static int setStartMonth(ExperienceDetailActivity activity, int month) {
		activity.startMonth = month;
		return month;
	}

	public static boolean getEndFlag(ExperienceDetailActivity activity) {
		return activity.endFlag;
	}

	public static boolean setEndFlag(ExperienceDetailActivity activity, boolean endFlag) {
		activity.endFlag = endFlag;
		return endFlag;
	}

	public static int setEndYear(ExperienceDetailActivity activity, int year) {
		activity.endYear = year;
		return year;
	}

	public static EditText getCompanyEdit(ExperienceDetailActivity activity) {
		return activity.companyEdit;
	}

	public static boolean setDatePicked(ExperienceDetailActivity activity, boolean picked) {
		activity.datePicked = picked;
		return picked;
	}

	public static int setEndMonth(ExperienceDetailActivity activity, int month) {
		activity.endMonth = month;
		return month;
	}

	public static TextView getJobTitleView(ExperienceDetailActivity activity) {
		return activity.jobTitleView;
	}

	public static boolean setEndPicked(ExperienceDetailActivity activity, boolean picked) {
		activity.endPicked = picked;
		return picked;
	}

	public static TextView getTreatmentView(ExperienceDetailActivity activity) {
		return activity.treatmentView;
	}

	public static TextView getDurationView(ExperienceDetailActivity activity) {
		return activity.durationView;
	}

	public static TextView getStartTimeView(ExperienceDetailActivity activity) {
		return activity.startTimeView;
	}

	public static TextView getEndTimeView(ExperienceDetailActivity activity) {
		return activity.endTimeView;
	}

	public static WorkExperienceListItem getItem(ExperienceDetailActivity activity) {
		return activity.item;
	}

	public static Handler getHandler(ExperienceDetailActivity activity) {
		return activity.handler;
	}

	public static int getStartYear(ExperienceDetailActivity activity) {
		return activity.startYear;
	}

	public static int getStartMonth(ExperienceDetailActivity activity) {
		return activity.startMonth;
	}

	public static int getEndYear(ExperienceDetailActivity activity) {
		return activity.endYear;
	}

	public static int getEndMonth(ExperienceDetailActivity activity) {
		return activity.endMonth;
	}

	public static boolean isEndPicked(ExperienceDetailActivity activity) {
		return activity.endPicked;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		animation = AnimationUtils.loadAnimation(this, R.anim.wheel_select_text);
		resumeId = getIntent().getStringExtra("resumeid");
		// The resume id goes into the inherited request map before any request built from map.
		map.put("resume_id", resumeId);
	}

	@Override
	public void init() {
		// Only an existing entry arrives under "bundle"/"workExperienceListItem". Without it item
		// stays null and the form opens in add mode.
		Bundle bundle = getIntent().getBundleExtra("bundle");
		if (bundle != null && bundle.containsKey("workExperienceListItem")) {
			item = (WorkExperienceListItem) bundle
					.getSerializable("workExperienceListItem");
		}

		titleView = (TextView) findViewById(R.id.title_text);
		titleView.setText("工作经历");
		backView = (ImageView) findViewById(R.id.img_back);
		backView.setVisibility(View.VISIBLE);
		backView.setOnClickListener(new ExperienceFinishClickListener(this));

		contentEdit = (EditText) findViewById(R.id.experiences_edit_content_text);
		companyEdit = (EditText) findViewById(R.id.experiences_edit_company_text);
		jobTitleView = (TextView) findViewById(R.id.experiences_edit_job_title_text);
		treatmentView = (TextView) findViewById(R.id.experiences_edit_treatment_text);
		startTimeView = (TextView) findViewById(R.id.experiences_edit_start_time_text);
		endTimeView = (TextView) findViewById(R.id.experiences_edit_end_time_text);
		durationView = (TextView) findViewById(R.id.experiences_edit_duration_text);

		// The views are filled from the stored strings, the year and month fields from the two
		// dates (e.g. "2009年9月").
		if (item != null) {
			contentEdit.setText(item.content);
			companyEdit.setText(item.company_name);
			jobTitleView.setText(item.title);
			treatmentView.setText(item.treatment);
			startTimeView.setText(item.start_time);
			endTimeView.setText(item.end_time);
			// The split is on either character. "2009年9月" gives ["2009", "9"], because
			// String.split drops the trailing empty string. A date without both parts throws
			// ArrayIndexOutOfBoundsException, and non-digit parts throw NumberFormatException.
			String[] start = item.start_time.split("[年月]");
			String[] end = item.end_time.split("[年月]");
			startYear = Integer.parseInt(start[0]);
			startMonth = Integer.parseInt(start[1]);
			endYear = Integer.parseInt(end[0]);
			endMonth = Integer.parseInt(end[1]);
			// The stored duration text is shown as is, not recomputed from the parsed dates.
			durationView.setText(item.in_company_date);
			titleView.setText("编辑工作信息");
		} else {
			titleView.setText("添加工作信息");
		}

		saveButton = (BootstrapButton) findViewById(R.id.experiences_edit_save_button);
		saveButton.setOnClickListener(new WorkExperienceSubmitListener(this));
		// The click listeners go on the row containers, so a tap anywhere on a row opens its
		// dialog.
		findViewById(R.id.experiences_edit_treatment)
				.setOnClickListener(new ExperienceSalaryClickListener(this));
		findViewById(R.id.experiences_edit_start_time)
				.setOnClickListener(new ExperienceStartTimeClickListener(this));
		findViewById(R.id.experiences_edit_end_time)
				.setOnClickListener(new ExperienceEndTimeClickListener(this));

	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.experiences_edit_layout);
	}

	/**
	 * Builds a full-screen dialog listing data. Each row tap goes to
	 * ExperienceSalaryItemClickListener, and the close icon and the title each get a listener too.
	 * All three receive the dialog along with the activity. A tap outside the dialog cancels it.
	 */
	private void showCategoryDialog(List<CategoryItemBean> data, String title) {
		View dialog_view = getLayoutInflater().inflate(
				R.layout.school_platform_checked_layout, null);
		final Dialog dialog = new Dialog(this, R.style.simple_dialog);
		ListView listview = (ListView) dialog_view
				.findViewById(R.id.school_platform_listview);
		ImageView close = (ImageView) dialog_view
				.findViewById(R.id.iv_header_back);
		close.setVisibility(View.VISIBLE);
		close.setOnClickListener(new ExperienceTimeDismissListener(this,
				dialog));
		TextView titleView = (TextView) dialog_view
				.findViewById(R.id.title_text);
		titleView.setText(title);
		titleView.setOnClickListener(new ExperienceDialogCancelListener(
				this, dialog));
		CategoryAdapter adapter = new CategoryAdapter(this, data,
				new ExperienceSalaryItemClickListener(this, dialog));
		listview.setAdapter(adapter);
		// Android requires requestWindowFeature before setContentView; calling it after content is
		// added throws.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(dialog_view, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		Window window = dialog.getWindow();
		window.setWindowAnimations(R.style.dialog_pop_up);
		WindowManager.LayoutParams params = window.getAttributes();
		// -1 is MATCH_PARENT, so the window fills the screen. onWindowAttributesChanged applies
		// the edited attributes.
		params.width = -1;
		params.height = -1;
		dialog.onWindowAttributesChanged(params);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	
	/**
	 * The year wheel spans syear to eyear inclusive. initYear must fall in that range for
	 * setCurrentItem to pick the right row. For example, syear 1990 and initYear 2008 select row
	 * 18, and initMonth 5 selects month row 4. type is not read here; it is passed only to
	 * ExperienceDateConfirmListener.
	 */
	private void showDatePickerDialog(final int type, int syear, int eyear,
			int initYear, int initMonth, String title) {
		View layout = getLayoutInflater().inflate(
				R.layout.signup_start_time_layout, null);
		final Dialog dialog = new Dialog(this, R.style.simple_dialog);
		ImageView back = (ImageView) layout
				.findViewById(R.id.img_back);
		back.setVisibility(View.VISIBLE);
		back.setOnClickListener(new ExperienceSalaryDismissListener(
				this, dialog));
		TextView titleView = (TextView) layout
				.findViewById(R.id.title_text);
		titleView.setText(title);
		titleView.setOnClickListener(new ExperienceDateDismissListener(
				this, dialog));
		TextView yearText = (TextView) layout
				.findViewById(R.id.wheel_start_time_year);
		TextView monthText = (TextView) layout
				.findViewById(R.id.wheel_start_time_month);
		titleView.setText(title);
		Typeface mTypeface = Common.getTypeFace(ExperienceDetailActivity.this);
		yearText.setTypeface(mTypeface);
		monthText.setTypeface(mTypeface);
		yearText.setText(initYear + "");
		monthText.setText(initMonth + "");
		View ok = layout.findViewById(R.id.wheel_ok);
		ok.setOnClickListener(new ExperienceDateConfirmListener(this,
				yearText, monthText, type, dialog));
		WheelView c = (WheelView) layout.findViewById(R.id.wheel_wv_birth_year);
		NumericWheelAdapter numericWheelAdapter1 = new NumericWheelAdapter(
				ExperienceDetailActivity.this, syear, eyear, "%02d");
		c.setViewAdapter(numericWheelAdapter1);
		WheelView c2 = (WheelView) layout.findViewById(R.id.wheel_wv_birth_month);
		NumericWheelAdapter numericWheelAdapter2 = new NumericWheelAdapter(
				ExperienceDetailActivity.this, 1, 12, "%02d");
		c2.setViewAdapter(numericWheelAdapter2);
		// The wheel index counts from the first value, so the offsets are initYear - syear and
		// initMonth - 1.
		c.setCurrentItem(initYear - syear);
		c2.setCurrentItem(initMonth - 1);
		// bindWheel adds a second changing listener to each wheel, on top of the shared one added
		// below.
		bindWheel(c2, "min");
		bindWheel(c, "hour");
		// Each wheel gets the same listener instance, built with both wheels, syear and the two
		// text views.
		ExperienceWheelChangedListener wheelListener_birth = new ExperienceWheelChangedListener(
				this, c, syear, c2, yearText, monthText);
		c.addChangingListener(wheelListener_birth);
		c2.addChangingListener(wheelListener_birth);
		ExperienceWheelClickListener wheellistener = new ExperienceWheelClickListener(
				this);
		c.addClickingListener(wheellistener);
		c2.addClickingListener(wheellistener);
		ExperienceWheelScrollListener scroll = new ExperienceWheelScrollListener(
				this, c, syear, c2, yearText, monthText);
		c.addScrollingListener(scroll);
		c2.addScrollingListener(scroll);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(layout, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		Window window = dialog.getWindow();
		window.setWindowAnimations(R.style.dialog_pop_up);
		WindowManager.LayoutParams params = window.getAttributes();
		params.width = -1;
		params.height = -1;
		dialog.onWindowAttributesChanged(params);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();

	}

	private void bindWheel(WheelView z, String type) {
		ExperienceWheelEmptyChangedListener wheelListener_birth = new ExperienceWheelEmptyChangedListener(
				this);
		z.addChangingListener(wheelListener_birth);
	}

	/**
	 * Shows dateString in dateView with the given colour and the animation. It then recomputes the
	 * duration only when neither date view still shows its placeholder string. The duration comes
	 * from the four int fields, not from dateString, so callers must update those fields before
	 * calling.
	 */
	private void updateDuration(TextView dateView, String dateString,
			int textColor) {
		dateView.setText(dateString);
		dateView.setTextColor(textColor);
		dateView.startAnimation(animation);
		if (startTimeView.getText().equals(
				getResources().getString(R.string.start_time))
				|| endTimeView.getText().equals(
						getResources().getString(R.string.end_time)))
			return;
		int yearsInterval = endYear - startYear;
		int monthsInterval = endMonth - startMonth;
		// Borrows a year when the end month is earlier. Start 2009-09 and end 2011-03 give 2 years
		// and -6 months, which becomes 1 year and 6 months, shown as "1年6个月".
		if (endMonth - startMonth < 0) {
			yearsInterval--;
			monthsInterval += 12;
		}
		String duration = "";
		// The three checks overwrite one another. 0 years and 7 months gives "7个月", 3 years and 0
		// months gives "3年", and 0 years and 0 months ends as "0年" because the second check
		// replaces the first.
		if (yearsInterval == 0)
			duration = duration + monthsInterval + "个月";
		if (monthsInterval == 0)
			duration = yearsInterval + "年";
		if (yearsInterval != 0 && monthsInterval != 0)
			duration = yearsInterval + "年" + monthsInterval + "个月";
		// A negative year count means the end is before the start. For example, start 2010-05 and
		// end 2010-03 give -1 year and 10 months. In that case a toast is shown and the previous
		// duration stays, though dateView already shows the new date.
		if (yearsInterval < 0) {
			MentionUtil.showToast(ExperienceDetailActivity.this, "开始时间必须大于等于当前时间");
		} else {
			durationView.setText(duration);
		}
	}

}
