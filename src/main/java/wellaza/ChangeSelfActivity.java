/*
 * Edits a self-introduction. init reads the "selfIntroduce", "resumeid" and "from" extras, fills
 * the shared change layout with the introduction, sets a fixed title and hint, and attaches a save
 * listener built with this activity. The "from" value, the input field and the result handler are
 * exposed through static accessors.
 */
package wellaza;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import wellaza.util.ScreenManager;

import unnamed.ChangeSelfResultHandler;
import unnamed.ChangeSelfCloseListener;
import unnamed.ChangeSelfSaveListener;

public class ChangeSelfActivity extends BaseActivity {
	private ImageView backButton;
	private EditText inputEdit;
	private String resumeId, from;
	private TextView titleView;
	private BootstrapButton confirmButton;
	/**
	 * Replaced in init by the extra, which may be null.
	 */
	private String selfIntroduce = new String();
	private Handler handler = new ChangeSelfResultHandler(this);

	public static String getFrom(ChangeSelfActivity activity) {
		return activity.from;
	}

	public static EditText getInputEdit(ChangeSelfActivity activity) {
		return activity.inputEdit;
	}

	public static Handler getHandler(ChangeSelfActivity activity) {
		return activity.handler;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	public void loadViewLayout() {
		setContentView(R.layout.change_layout);
	}
	@Override
	public void init() {
		selfIntroduce = getIntent().getStringExtra("selfIntroduce");
		resumeId = getIntent().getStringExtra("resumeid");
		from = getIntent().getStringExtra("from");
		backButton = (ImageView) findViewById(R.id.img_back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new ChangeSelfCloseListener(this));
		titleView = (TextView) findViewById(R.id.text_title);
		titleView.setText("自我介绍");
		confirmButton = (BootstrapButton) findViewById(R.id.button_save);
		inputEdit = (EditText) findViewById(R.id.edtext_content);
		inputEdit.setHint("介绍一下自己特长、经验吧");
		inputEdit.setText(selfIntroduce);
		// Cursor placement is skipped when the text is null or empty, so a missing extra does not
		// fail here, unlike the other edit screens.
		if (!TextUtils.isEmpty(selfIntroduce)) {
			inputEdit.setSelection(selfIntroduce.length());
		}
		findViewById(R.id.button_save).setOnClickListener(
				new ChangeSelfSaveListener(this));
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// After the normal back handling, the screen is also removed from ScreenManager's stack.
		ScreenManager.getScreenManager().popActivity(this);
	}
}
