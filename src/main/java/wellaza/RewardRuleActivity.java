/*
 * Shows the invite-rule image named by the intent's "reward_rank" string extra under a fixed
 * title, with a back button.
 */
package wellaza;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import unnamed.RewardRuleCloseListener;

public class RewardRuleActivity extends BaseActivity {
	
	private TextView titleView;
	private ImageView backButton;
	private ImageView ruleImage;
	private DisplayImageOptions ruleImageOptions;

	@Override
	public void init() {
		titleView = (TextView) findViewById(R.id.tv_title);
		titleView.setText("邀请规则");
		backButton = (ImageView) findViewById(R.id.iv_left);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new RewardRuleCloseListener(this));
		
		ruleImage = (ImageView) findViewById(R.id.iv_image);
		// Memory and disk caching let a reopened screen reuse the image.
		ruleImageOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.info_default)
		.showImageForEmptyUri(R.drawable.info_default)
		.showImageOnFail(R.drawable.info_default)
		.cacheInMemory(true)
		.cacheOnDisc(true)
		.considerExifParams(true)
		.build();
		// The image loads asynchronously, and info_default covers loading, a null or empty address
		// and a failed download.
		imageLoader.displayImage(getIntent().getStringExtra("reward_rank"), ruleImage, ruleImageOptions);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_reward_rule);
	}
}
