/*
 * Lists background images for the user to pick as a cover. init looks up the views and reads the
 * info_bg_id extra, then onCreate sets the title, builds image options and requests the list once.
 * The response reaches InfoBgListHandler, which calls onBgListLoaded, and that forwards to
 * showBgList to build the adapter over resp.list. Static getters expose the list view, empty
 * layout, image options and selected id to outside classes.
 */
package wellaza;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import wellaza.bean.CommonPhoto;
import wellaza.bean.InfoBgListResp;
import wellaza.controller.CommonController;
import wellaza.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.ChoiceInfoBgCloseListener;
import unnamed.InfoBgAdapter;
import unnamed.InfoBgListHandler;

@SuppressWarnings("unchecked")
public class ChoiceInfoBgActivity extends BaseActivity {
	
	private TextView titleView ,emptyText ;
	private ListView listView;
	private BootstrapButton retryButton ;
	private ImageView backButton;
	private RelativeLayout emptyLayout ;
	private ArrayList<CommonPhoto>photos ;
	private DisplayImageOptions imageOptions;
	private InfoBgAdapter bgAdapter ;
	private String infoBgId ;
	private Handler listHandler = new InfoBgListHandler(this);

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// titleView is used right after super.onCreate, so this depends on the base class having
		// already run init.
		titleView.setText("选择封面");
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default_img_normal)
				.showImageForEmptyUri(R.drawable.default_img_normal)
				.showImageOnFail(R.drawable.default_img_normal)
				.cacheInMemory(true).cacheOnDisk(true)
				.considerExifParams(true).build();
		requestBgList();
	}

	@Override
	public void init() {
		listView=(ListView)findViewById(R.id.listView);
		titleView = (TextView)findViewById(R.id.title_text);
		backButton = (ImageView)findViewById(R.id.back_icon);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new ChoiceInfoBgCloseListener(this));
		emptyLayout = (RelativeLayout)findViewById(R.id.empty_list_view);
		emptyText = (TextView)findViewById(R.id.empty_text);
		emptyText.setText("暂无信息");
		retryButton = (BootstrapButton)findViewById(R.id.btn_retry);
		retryButton.setVisibility(View.GONE);
		Intent intent=getIntent();
		// Stays null when the starting Intent carries no info_bg_id extra.
		infoBgId=intent.getStringExtra("info_bg_id");
	}
	
	private void showBgList(InfoBgListResp resp){
		// The list created here is immediately replaced by resp.list on the next line.
		if(photos==null)photos=new ArrayList<CommonPhoto>();
		photos=(ArrayList<CommonPhoto>)resp.list;
		// The adapter is built only on the first load and keeps the list it was created with. A
		// later call only reassigns the photos field.
		if(bgAdapter==null){
			bgAdapter=new InfoBgAdapter(this,ChoiceInfoBgActivity.this, 
				R.layout.item_choice_info_bg_list_view, photos);
			listView.setAdapter(bgAdapter);
		}
	}
	
	private void requestBgList(){
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		// The request sends only user_id, so the whole list comes back in one response with no
		// paging.
		params.put("user_id", SharedPreferenceUtil.getInfoString(this, "userId"));
		CommonController.getInstance().post("http://www.appserver.example/UserV1/showBgImgList",
			params, ChoiceInfoBgActivity.this, listHandler,InfoBgListResp.class);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_info_bg_choice);
	}

	public static ListView getListView(ChoiceInfoBgActivity activity) {
		return activity.listView;
	}

	public static void onBgListLoaded(ChoiceInfoBgActivity activity,InfoBgListResp resp) {
		activity.showBgList(resp);
	}

	public static RelativeLayout getEmptyLayout(ChoiceInfoBgActivity activity) {
		return activity.emptyLayout;
	}

	public static DisplayImageOptions getImageOptions(ChoiceInfoBgActivity activity) {
		return activity.imageOptions;
	}

	public static String getInfoBgId(ChoiceInfoBgActivity activity) {
		return activity.infoBgId;
	}
}
