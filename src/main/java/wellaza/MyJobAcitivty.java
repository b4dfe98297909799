package wellaza;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import wellaza.bean.MyJobResp;
import wellaza.controller.CommonController;
import wellaza.util.SharedPreferenceUtil;

import unnamed.MyJobResultHandler;
import unnamed.MyJobBackClickListener;
import unnamed.JobPreviewClickListener;
import unnamed.JobPostClickListener;
import unnamed.JobInterviewClickListener;

public class MyJobAcitivty extends BaseActivity {
	
	private TextView firstItemText;
	
	private TextView secondItemText;
	
	private TextView thirdItemText;

	private ImageView backButton;
	
	private TextView titleText;
	
	private Handler jobHandler = new MyJobResultHandler(MyJobAcitivty.this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		map.put("user_id", SharedPreferenceUtil.getInfoString(this, "xmei_userId"));
		CommonController.getInstance().post("http://www.appserver.example/MyWorkV1/info",map,this,jobHandler,MyJobResp.class);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.my_job_activity);
		
	}

	@Override
	public void init() {
		backButton=(ImageView)findViewById(R.id.menu_back);
		backButton.setVisibility(View.VISIBLE);

		backButton.setOnClickListener(new MyJobBackClickListener(this));

		titleText = (TextView) findViewById(R.id.sys_user_tv);
		titleText.setText("我的工作");

		findViewById(R.id.job_preview_layout).setOnClickListener(new JobPreviewClickListener(this));
		findViewById(R.id.job_post_layout).setOnClickListener(new JobPostClickListener(this));
		findViewById(R.id.job_interview_layout).setOnClickListener(new JobInterviewClickListener(this));
		
		firstItemText = (TextView) findViewById(R.id.preview_telephone_num);
		secondItemText = (TextView) findViewById(R.id.post_num);
		thirdItemText = (TextView) findViewById(R.id.interview_num);
		
	}

	

	// Accessors for the pieces in unnamed/.
	public static TextView getFirstItemText(MyJobAcitivty a) { return a.firstItemText; }
	public static TextView getSecondItemText(MyJobAcitivty a) { return a.secondItemText; }
	public static TextView getThirdItemText(MyJobAcitivty a) { return a.thirdItemText; }
}
