package wellaza;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.brivazo.tt.R;

import wellaza.bean.RandomLabelListResp;
import wellaza.bean.SetStatusResp;
import wellaza.controller.CommonController;
import wellaza.util.Common;
import wellaza.util.SharedPreferenceUtil;
import wellaza.util.Utility;
import wellaza.view.LabelViewForAdd;
import wellaza.view.MyBonusDialog;
import wellaza.view.MyLevelUpDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AddLabelLoadHandler;
import unnamed.AddLabelSubmitHandler;
import unnamed.AddLabelTextWatcher;
import unnamed.AddLabelConfirmListener;
import unnamed.AddLabelDismissListener;
import unnamed.AddLabelLevelUpDismissListener;
import unnamed.AddLabelBackListener;
import unnamed.AddLabelItemClickListener;

public class AddLabelActivity extends BaseActivity {

	private TextView defaultTitleView, titleView;
	private EditText labelEdit;
	private BootstrapButton submitButton;
	private TextView hintView;
	private LinearLayout labelContainer;
	private int screenWidth;
	private ArrayList<String> labels;
	private ArrayList<String> newLabels = new ArrayList<String>();
	private int labelCount = 0;
	private MyLevelUpDialog levelUpDialog;
	
	private MyBonusDialog bonusDialog;
	
	public ArrayList<String> getLabels() {
		return labels;
	}

	public void setLabels(ArrayList<String> labels) {
		this.labels = labels;
	}

	private String userId;
	private Handler randomLabelsHandler = new AddLabelLoadHandler(this);
	private Handler submitHandler = new AddLabelSubmitHandler(this);

	public static void callShowLabelViews(AddLabelActivity activity) {
		activity.showLabelViews();
	}

	public static void callShowBonusDialog(AddLabelActivity activity, String title, String content, String time, String story) {
		activity.showBonusDialog(title, content, time, story);
	}

	public static void callSubmitLabels(AddLabelActivity activity) throws JSONException {
		activity.submitLabels();
	}

	public static BootstrapButton getSubmitButton(AddLabelActivity activity) {
		return activity.submitButton;
	}

	public static TextView getHintView(AddLabelActivity activity) {
		return activity.hintView;
	}

	public static EditText getLabelEdit(AddLabelActivity activity) {
		return activity.labelEdit;
	}

	public static ArrayList<String> getNewLabels(AddLabelActivity activity) {
		return activity.newLabels;
	}

	public static MyBonusDialog getBonusDialog(AddLabelActivity activity) {
		return activity.bonusDialog;
	}

	public static MyLevelUpDialog getLevelUpDialog(AddLabelActivity activity) {
		return activity.levelUpDialog;
	}

	public static void setLevelUpDialog(AddLabelActivity activity, MyLevelUpDialog dialog) {
		activity.levelUpDialog = dialog;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		defaultTitleView.setText("添加标签");
		Intent i = getIntent();
		String titleContent = i.getStringExtra("title");
		titleView.setText(titleContent);
		userId = i.getStringExtra("userId");
		labelEdit.addTextChangedListener(new AddLabelTextWatcher(this));
		submitButton.setOnClickListener(new AddLabelConfirmListener(this));
		requestRandomLabels();
	}

	private void requestRandomLabels() {
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		String apiUrl = "http://www.app-backend.example/UserV1/getRandTags";
		params.put("user_id",
				SharedPreferenceUtil.getInfoString(this, "userId"));
		CommonController.getInstance().post(apiUrl, params, this,
				randomLabelsHandler, RandomLabelListResp.class);
	}


	private void showBonusDialog(String title, String content, String time,
			String story) {

		bonusDialog = new MyBonusDialog(AddLabelActivity.this, title, content,
				time, new AddLabelDismissListener(this));

		bonusDialog.show();
		bonusDialog.setCanceledOnTouchOutside(true);
		bonusDialog
				.setOnDismissListener(new AddLabelLevelUpDismissListener(this, story));

	}

	private void submitLabels() throws JSONException {
		JSONObject jsonObject;
		JSONArray jsonArray = new JSONArray();
		String apiUrl = "http://www.app-backend.example/UserV2/addTags";
		submitButton.setEnabled(false);
		for (int i = 0; i < newLabels.size(); i++) {
			jsonObject = new JSONObject();
			jsonObject.put("title", newLabels.get(i));
			jsonArray.put(jsonObject);
		}
		map.put("from_user_id",
				SharedPreferenceUtil.getInfoString(this, "userId"));
		map.put("to_user_id", userId);
		map.put("title", jsonArray.toString());
		CommonController.getInstance().post(apiUrl, map, this,
				submitHandler, SetStatusResp.class);
	}

	@Override
	public void init() {
		defaultTitleView = (TextView) findViewById(R.id.main_title_tv);
		titleView = (TextView) findViewById(R.id.label_add_tv_title);
		labelEdit = (EditText) findViewById(R.id.comment_edt_content);
		submitButton = (BootstrapButton) findViewById(R.id.comment_bt_submit);
		labelContainer = (LinearLayout) findViewById(R.id.label_ll_container);
		hintView = (TextView) findViewById(R.id.label_add_tv_hint);
		findViewById(R.id.back_iv).setVisibility(View.VISIBLE);
		findViewById(R.id.back_iv).setOnClickListener(
				new AddLabelBackListener(this));
		screenWidth = Utility.getScreenWidth(this);
	}

	private void showLabelViews() {
		LinearLayout verticalAlignLayout = (LinearLayout) getLayoutInflater()
				.inflate(R.layout.label_vertical_align, null);
		verticalAlignLayout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		LinearLayout singleLineLayout;
		LinearLayout labelLayout;
		LinearLayout.LayoutParams singleParams;
		int labelTotalLength;
		LabelViewForAdd labelView;
		// a label that does not fit is moved back by one so the next line starts with it
		for (int i = 0; i < labels.size(); i++) {
			singleLineLayout = new LinearLayout(this);
			singleParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			singleParams.rightMargin = Common.dip2px(this, 5);
			singleParams.leftMargin = Common.dip2px(this, 5);
			singleParams.topMargin = Common.dip2px(this, 0);
			singleLineLayout.setLayoutParams(singleParams);
			labelTotalLength = Common.dip2px(this, 10);
			while (labelTotalLength < screenWidth && i < labels.size()) {
				labelLayout = (LinearLayout) getLayoutInflater().inflate(
						R.layout.label_layout_for_add, null);
				
				labelView = (LabelViewForAdd) labelLayout
						.findViewById(R.id.label_layout_tv_content);
				labelView.setLeftText(labels.get(i));
				labelLayout.setTag(i);
				labelLayout.setLayoutParams(new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
				labelLayout.setOnClickListener(new AddLabelItemClickListener(this, i));
				labelLayout.requestLayout();
				labelLayout.measure(View.MeasureSpec.makeMeasureSpec(0,
						View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(
						0, View.MeasureSpec.UNSPECIFIED));
				labelTotalLength += labelLayout.getMeasuredWidth();
				if (labelTotalLength + Common.dip2px(this, 6) > screenWidth) {
					if (singleLineLayout.getChildCount() == 0) {
						singleLineLayout.addView(labelLayout);
					} else {
						i--;
					}
					break;
				}
				singleLineLayout.addView(labelLayout);
				i++;
			}
			verticalAlignLayout.addView(singleLineLayout);
		}
		labelContainer.addView(verticalAlignLayout);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.label);
	}

}
