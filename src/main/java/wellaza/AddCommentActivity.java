package wellaza;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.brivazo.tt.R;

import wellaza.adapter.CategoryAdapter;
import wellaza.bean.CategoryItemBean;
import wellaza.view.MyBonusDialog;
import wellaza.view.MyLevelUpDialog;

import java.util.List;

import unnamed.SetStatusResultHandler;
import unnamed.CommentDialogCancelListener;
import unnamed.CategorySelectListener;
import unnamed.CommentCloseClickListener;
import unnamed.RelationshipPickClickListener;
import unnamed.AddCommentSubmitListener;
import unnamed.AddCommentTextWatcher;
import unnamed.AddCommentDismissListener;
import unnamed.AddCommentLevelUpDismissListener;

public class AddCommentActivity extends BaseActivity {

	private RelativeLayout inputLayout;
	private EditText commentEdit;
	private BootstrapButton submitButton;
	private TextView hintView, counterView, titleView;
	private Dialog categoryDialog;
	private Handler handler = new SetStatusResultHandler(this);
	private String userId;
	private MyBonusDialog bonusDialog;
	private MyLevelUpDialog levelUpDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleView.setText("添加点评");
		Intent i = getIntent();
		userId = i.getStringExtra("userId");
	}

	@Override
	public void init() {

		inputLayout = (RelativeLayout) findViewById(R.id.comment_rl_selectLayout);
		commentEdit = (EditText) findViewById(R.id.comment_edt_content);
		submitButton = (BootstrapButton) findViewById(R.id.comment_bt_submit);
		hintView = (TextView) findViewById(R.id.comment_tv_hint);
		counterView = (TextView) findViewById(R.id.comment_tv_counter);
		titleView = (TextView) findViewById(R.id.main_title_tv);
		findViewById(R.id.back_iv).setVisibility(View.VISIBLE);
		findViewById(R.id.back_iv).setOnClickListener(
				new CommentCloseClickListener(this));
		inputLayout.setOnClickListener(new RelationshipPickClickListener(this));
		submitButton.setOnClickListener(new AddCommentSubmitListener(this));

		commentEdit.addTextChangedListener(new AddCommentTextWatcher(this));

	}

	private void showBonusDialog(String status, String bonus, String time,
			String levelUpMessage) {

		bonusDialog = new MyBonusDialog(AddCommentActivity.this, status, bonus,
				time, new AddCommentDismissListener(this));

		bonusDialog.show();
		bonusDialog.setCanceledOnTouchOutside(true);
		bonusDialog
				.setOnDismissListener(new AddCommentLevelUpDismissListener(
						this, levelUpMessage));

	}

	private void setTextAndColor(TextView item, String text, int color) {
		item.setText(text);
		item.setTextColor(color);
	}

	private void showCategoryDialog(List<CategoryItemBean> list, String keyword) {
		ListView categoryList;
		ImageView closeButton;
		TextView titleTextView;

		View view = getLayoutInflater().inflate(
				R.layout.category_cell_with_mask_new, null);
		categoryDialog = new Dialog(AddCommentActivity.this,
				R.style.dialog_updown);
		categoryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		categoryDialog.setContentView(view, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		categoryList = (ListView) view.findViewById(R.id.category_lv_list);
		closeButton = (ImageView) view.findViewById(R.id.category_iv_close);
		closeButton.setVisibility(View.VISIBLE);

		titleTextView = (TextView) view
				.findViewById(R.id.main_title_tv);
		titleTextView.setText(keyword);
		titleTextView.setOnClickListener(new CommentDialogCancelListener(this));
		CategoryAdapter adapter = new CategoryAdapter(AddCommentActivity.this,
				list, new CategorySelectListener(this));
		categoryList.setAdapter(adapter);

		/* ---------动画部分-------- */

		Window window = categoryDialog.getWindow();

		window.setWindowAnimations(R.style.dialogAnim);

		WindowManager.LayoutParams lp = window.getAttributes();

		// 设置显示位置
		lp.x = 0;
		lp.y = getWindowManager().getDefaultDisplay().getHeight();

		// 设置宽度
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

		categoryDialog.onWindowAttributesChanged(lp);

		// 设置可以取消
		categoryDialog.setCanceledOnTouchOutside(true);

		categoryDialog.show();

	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.comment);
	}

	// Accessors for the pieces in unnamed/.
	public static BootstrapButton getSubmitButton(AddCommentActivity a) { return a.submitButton; }
	public static EditText getCommentEdit(AddCommentActivity a) { return a.commentEdit; }
	/** The relation picked for the review is shown in the select row's hint view. */
	public static TextView getCounterView(AddCommentActivity a) { return a.hintView; }
	public static TextView getLengthView(AddCommentActivity a) { return a.counterView; }
	public static void updateTextViewFor(AddCommentActivity a, TextView item, String text, int color) { a.setTextAndColor(item, text, color); }
	public static Dialog getCategoryDialog(AddCommentActivity a) { return a.categoryDialog; }
	public static void showCategoryDialogFor(AddCommentActivity a, List<CategoryItemBean> list, String keyword) { a.showCategoryDialog(list, keyword); }
	public static void showBonusDialogFor(AddCommentActivity a, String status, String bonus, String time, String level) { a.showBonusDialog(status, bonus, time, level); }
	public static MyBonusDialog getBonusDialog(AddCommentActivity a) { return a.bonusDialog; }
	public static String getUserId(AddCommentActivity a) { return a.userId; }
	public static Handler getHandler(AddCommentActivity a) { return a.handler; }
}
