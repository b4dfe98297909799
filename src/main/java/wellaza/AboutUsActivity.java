package wellaza;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivazo.tt.R;

import wellaza.bean.AboutUsResp;
import wellaza.controller.CommonController;
import wellaza.util.Common;
import wellaza.util.XiaoMeiApi;

import java.util.LinkedHashMap;

import unnamed.AboutUsHandler;
import unnamed.AboutUsBackListener;
import unnamed.AboutUsFirstItemListener;
import unnamed.AboutUsSecondItemListener;
import unnamed.AboutUsThirdItemListener;
import unnamed.AboutUsFourthItemListener;

public class AboutUsActivity extends BaseActivity {

	private AboutUsResp aboutUsResp;
	private Handler handler = new AboutUsHandler(this);
	private TextView titleView, versionView;
	private ImageView backButton;

	public AboutUsResp getAboutUsResp() {
		return aboutUsResp;
	}

	public void setAboutUsResp(AboutUsResp aboutUsResp) {
		this.aboutUsResp = aboutUsResp;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// the pages the agreement and help rows open
		CommonController.getInstance().postNoProgressDialog(XiaoMeiApi.GETABOUTUSLIST,
				new LinkedHashMap<String, String>(), this, handler, AboutUsResp.class);
	}

	@Override
	public void init() {
		String ver = Common.getVersionName(this);
		versionView = (TextView) findViewById(R.id.tv_versionName);
		versionView.setText("V" + ver);
		titleView = (TextView) findViewById(R.id.main_title_tv);
		titleView.setText("关于店店");
		backButton = (ImageView) findViewById(R.id.back_iv);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new AboutUsBackListener(this));
		findViewById(R.id.aboutus_bt_evaluteus).setOnClickListener(
				new AboutUsFirstItemListener(this));
		findViewById(R.id.aboutus_protocol).setOnClickListener(
				new AboutUsSecondItemListener(this));
		findViewById(R.id.aboutus_protocol_tiyan).setOnClickListener(
				new AboutUsThirdItemListener(this));
		findViewById(R.id.aboutus_help).setOnClickListener(
				new AboutUsFourthItemListener(this));

	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.aboutus);
	}

}
