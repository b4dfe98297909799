/*
 * Shows an authorization screen whose texts, user name and avatar come from the launching Intent's
 * extras, with a back button and a login button wired to listener classes. The login result is
 * handled by authHandler, which getAuthHandler exposes to code outside the class.
 */
package wellaza;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import wellaza.util.Common;
import wellaza.util.Constants;

import unnamed.AuthorizeCloseListener;
import unnamed.AuthorizeResultHandler;
import unnamed.AuthorizeSubmitListener;

public class AuthorizeActivity extends BaseActivity {

	private TextView titleView;
	private ImageView backButton;
	private ImageView logoView;
	private TextView nameView;
	private TextView titleTextView;
	private TextView subtitleView;
	private TextView subtitle1View;
	private BootstrapButton loginButton;
	private Handler authHandler = new AuthorizeResultHandler(this);
	private DisplayImageOptions displayOptions;

	public static Handler getAuthHandler(AuthorizeActivity activity) {
		return activity.authHandler;
	}
	
	@Override
	public void init() {
		titleView = (TextView) findViewById(R.id.action_bar_title_text);
		titleView.setText("授权登录");
		backButton = (ImageView) findViewById(R.id.action_bar_back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new AuthorizeCloseListener(this));
		logoView = (ImageView) findViewById(R.id.user_icon);
		nameView = (TextView) findViewById(R.id.user_name);
		titleTextView = (TextView) findViewById(R.id.text_1);
		subtitleView = (TextView) findViewById(R.id.text_2);
		subtitle1View = (TextView) findViewById(R.id.text_3);
		loginButton = (BootstrapButton) findViewById(R.id.submit_btn);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Corner radius for the avatar: Constants.ROUNDERCORNERSIZE in dp converted to pixels;
		// R.drawable.head is shown while loading, for an empty URI and on failure.
		int roundPixel = Common.dip2px(this, Constants.ROUNDERCORNERSIZE.doubleValue());
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.head).showImageForEmptyUri(R.drawable.head)
				.showImageOnFail(R.drawable.head)
				.considerExifParams(true)
				.displayer(new RoundedBitmapDisplayer(roundPixel))
				.cacheInMemory(true).cacheOnDisk(true).build();
		// These views are assigned in init, so this code needs init to have run during
		// super.onCreate; an absent extra gives null text.
		titleTextView.setText(getIntent().getStringExtra("title"));
		subtitleView.setText(getIntent().getStringExtra("subtitle"));
		subtitle1View.setText(getIntent().getStringExtra("subtitle1"));
		nameView.setText(getIntent().getStringExtra("name"));
		imageLoader.displayImage(getIntent().getStringExtra("user_logo"),
				logoView, displayOptions);
		// The login listener is attached here, after the views are filled, rather than in init
		// with the back button.
		loginButton.setOnClickListener(new AuthorizeSubmitListener(this));
	}




	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_authorize);
	}
}
