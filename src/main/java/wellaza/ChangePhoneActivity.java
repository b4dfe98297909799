/*
 * Edits a phone number. init fills the field from the "name" extra and the title from the "title"
 * extra, then gives the save button to a listener built with this activity. The input field and
 * the result handler are exposed statically, so outside classes can read the text and use the
 * handler.
 */
package wellaza;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import wellaza.util.ScreenManager;

import unnamed.PhoneChangeResultHandler;
import unnamed.ChangePhoneCloseListener;
import unnamed.ChangePhoneSaveListener;

public class ChangePhoneActivity extends BaseActivity {
		private ImageView backButton;
		private EditText inputEdit;
		private String title, content, resumeId;
		private TextView titleView;
		private BootstrapButton confirmButton;
		private Handler handler = new PhoneChangeResultHandler(
				this);

		public static EditText getInputEdit(ChangePhoneActivity activity) {
			return activity.inputEdit;
		}

		public static Handler getHandler(ChangePhoneActivity activity) {
			return activity.handler;
		}
			
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
		}

		@Override
		public void loadViewLayout() {
			setContentView(R.layout.change_phone_layout);
		}

		@Override
		public void init() {
			title = getIntent().getStringExtra("title");
			content = getIntent().getStringExtra("name");
			resumeId = getIntent().getStringExtra("resumeid");
			backButton = (ImageView) findViewById(R.id.img_back);
			backButton.setVisibility(View.VISIBLE);
			backButton.setOnClickListener(new ChangePhoneCloseListener(this));
			titleView = (TextView) findViewById(R.id.text_title);
			titleView.setText(title);
			confirmButton = (BootstrapButton) findViewById(R.id.button_save);
			inputEdit = (EditText) findViewById(R.id.edtext_content);
			inputEdit.setText(content);
			// Puts the cursor after the prefilled text. The "name" extra must be present, since
			// its length is read here.
			inputEdit.setSelection(content.length());
			inputEdit.setHint("输入手机号");
			findViewById(R.id.button_save).setOnClickListener(
					new ChangePhoneSaveListener(this));
		}
		
		/**
		 * After the normal back handling, the screen is also popped from ScreenManager's stack.
		 */
		@Override
		public void onBackPressed() {
			super.onBackPressed();
			ScreenManager.getScreenManager().popActivity(this);
		}
}
