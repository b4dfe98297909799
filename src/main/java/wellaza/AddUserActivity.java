/*
 * Shows a screen with one text field and a submit button for adding a user, plus a back button in
 * the action bar; clicks go to listener classes, and the static getters let those classes read the
 * input field and reach userHandler.
 */
package wellaza;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import unnamed.AddUserBackListener;
import unnamed.AddUserResultHandler;
import unnamed.AddUserSubmitListener;

public class AddUserActivity extends BaseActivity {

	private TextView titleView;
	private ImageView backButton;
	private EditText userInput;
	private BootstrapButton submitButton;
	/**
	 * Created with the activity and exposed through getUserHandler for code outside this class.
	 */
	private Handler userHandler = new AddUserResultHandler(this);

	public static EditText getUserInput(AddUserActivity activity) {
		return activity.userInput;
	}

	public static Handler getUserHandler(AddUserActivity activity) {
		return activity.userHandler;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void init() {
		titleView = (TextView) findViewById(R.id.action_bar_title_text);
		titleView.setText("添加用户");
		backButton = (ImageView) findViewById(R.id.action_bar_back);
		backButton.setVisibility(View.VISIBLE);
		userInput = (EditText) findViewById(R.id.user_input);
		submitButton = (BootstrapButton) findViewById(R.id.submit_btn);
		submitButton.setOnClickListener(new AddUserSubmitListener(this));
		backButton.setOnClickListener(new AddUserBackListener(this));
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.add_user);
	}
}
