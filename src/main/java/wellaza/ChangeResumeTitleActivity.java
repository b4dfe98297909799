/*
 * Edits one text value chosen by the "from" extra. init prefills the field from the "name" extra,
 * sets a hint that depends on "from", and for resume fields puts the resume id into the inherited
 * map before the save listener is attached. getFrom, getInputEdit and getHandler expose what
 * outside listener and handler classes need.
 */
package wellaza;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import wellaza.util.ScreenManager;

import unnamed.ChangeResumeTitleResultHandler;
import unnamed.ChangeResumeTitleCloseListener;
import unnamed.ChangeResumeTitleSaveListener;

public class ChangeResumeTitleActivity extends BaseActivity {
	private ImageView backButton;
	private EditText inputEdit;
	private String title, content, from;
	private TextView titleView;
	private Handler handler = new ChangeResumeTitleResultHandler(this);

	public static EditText getInputEdit(ChangeResumeTitleActivity activity) {
		return activity.inputEdit;
	}

	public static String getFrom(ChangeResumeTitleActivity activity) {
		return activity.from;
	}

	public static Handler getHandler(ChangeResumeTitleActivity activity) {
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
		title = getIntent().getStringExtra("title");
		content = getIntent().getStringExtra("name");
		from = getIntent().getStringExtra("from");
		backButton = (ImageView) findViewById(R.id.img_back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new ChangeResumeTitleCloseListener(this));
		titleView = (TextView) findViewById(R.id.text_title);
		titleView.setText(title);
		inputEdit = (EditText) findViewById(R.id.edtext_content);
		inputEdit.setText(content);
		// The "name" extra must be present, since its length sets the cursor.
		inputEdit.setSelection(content.length());
		// "from" must be non-null. true_name and nick_name add no resume_id, and the six resume
		// fields each put "resume_id" from the "resumeid" extra. An unmatched value sets no hint
		// and adds nothing to the map.
		if (from.equals("true_name")) {
			inputEdit.setHint("请输入用户名");
		} else if (from.equals("nick_name")) {
			inputEdit.setHint("请输入昵称");
		} else if (from.equals("resume_outline")) {
			map.put("resume_id", getIntent().getStringExtra("resumeid"));
			inputEdit.setHint("请输入简历名称");
		} else if (from.equals("full_name")) {
			map.put("resume_id", getIntent().getStringExtra("resumeid"));
			inputEdit.setHint("请输入姓名");
		} else if (from.equals("from_entry_time")) {
			map.put("resume_id", getIntent().getStringExtra("resumeid"));
			inputEdit.setHint("请输入到岗时间");
		} else if (from.equals("from_living")) {
			map.put("resume_id", getIntent().getStringExtra("resumeid"));
			inputEdit.setHint("请输入现居住地");
		} else if (from.equals("from_job_site")) {
			map.put("resume_id", getIntent().getStringExtra("resumeid"));
			inputEdit.setHint("请输入求职地点");
		} else if (from.equals("from_hope_position")) {
			map.put("resume_id", getIntent().getStringExtra("resumeid"));
			inputEdit.setHint("请输入希望职位");
		}
	
		findViewById(R.id.button_save).setOnClickListener(
				new ChangeResumeTitleSaveListener(this));
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// After the normal back handling, the screen is also popped from ScreenManager's stack.
		ScreenManager.getScreenManager().popActivity(this);
	}
}
