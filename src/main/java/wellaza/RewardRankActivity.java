/*
 * Lists the reward ranking passed in by the caller, with rounded avatar options that the adapter
 * can fetch through getRankOptions.
 */
package wellaza;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;

import unnamed.RewardRankAdapter;
import unnamed.RewardRankCloseListener;

public class RewardRankActivity extends BaseActivity {
	
	private ListView rankList;
	private TextView titleView;
	private ImageView backButton;
	private DisplayImageOptions rankOptions;

	@Override
	public void init() {
		backButton = (ImageView) findViewById(R.id.iv_left);
		backButton.setVisibility(View.VISIBLE);
		titleView = (TextView) findViewById(R.id.tv_title);
		titleView.setText("奖励排行");
		rankList = (ListView) findViewById(R.id.lv_rank);
		backButton.setOnClickListener(new RewardRankCloseListener(this));
		rankOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.user_default)
				.showImageForEmptyUri(R.drawable.user_default)
				.showImageOnFail(R.drawable.user_default)
				.displayer(new RoundedBitmapDisplayer(10))
				.cacheInMemory(true)
				.cacheOnDisc(true)
				.considerExifParams(true)
				.build();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		// The intent must carry a Bundle under "reward_rank" that holds a serializable list under
		// the same key. Without it, getBundleExtra returns null and the next line throws.
		Bundle bundle = intent.getBundleExtra("reward_rank");
		ArrayList data = (ArrayList) bundle.getSerializable("reward_rank");
		RewardRankAdapter rankAdapter = new RewardRankAdapter(this, this, R.layout.reward_rank_list_item, data);
		// rankList is assigned only in init, so this line depends on init having run by the time
		// super.onCreate returns.
		rankList.setAdapter(rankAdapter);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_reward_rank);
	}
	
	public static DisplayImageOptions getRankOptions(RewardRankActivity activity) {
		return activity.rankOptions;
	}
}
