/*
 * Shows the detail of one interview notification. onCreate posts the interview id to the
 * interview-info endpoint, and interviewInfoHandler receives the reply. init() reads the id and
 * list position from the launching intent and binds the views and click listeners. bindJobItem
 * turns a job item's numeric status into the three-stage progress row, the status bar and panel
 * visibility, and fills the job and interview text. showInterviewDialog opens a full-screen list
 * dialog backed by categoryItems. The static accessors at the end let the handler and listener
 * classes in the unnamed package read and change this activity's private state.
 */
package wellaza;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import wellaza.bean.CategoryItemBean;
import wellaza.bean.JobListItem;
import wellaza.bean.UserInterviewInfoResp;
import wellaza.bean.UserInterviewNoteResp;
import wellaza.controller.CommonController;
import wellaza.util.ScreenManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.SubscribeDetailHandler;
import unnamed.InterviewConfirmClickListener;
import unnamed.InterviewGiveUpClickListener;
import unnamed.InterviewJobDetailClickListener;
import unnamed.InterviewCancelClickListener;
import unnamed.InterviewDeclineClickListener;
import unnamed.InterviewStatusHandler;
import unnamed.InterviewInfoRefreshHandler;
import unnamed.InterviewInfoHandler;
import unnamed.InterviewButtonHandler;
import unnamed.SubscribeListHandler;
import unnamed.SubscribeDialClickListener;
import unnamed.SubscribeRefreshClickListener;
import unnamed.SubscribeCallClickListener;
import unnamed.CategoryItemAdapter;

public class SubscribeDetailActivity extends BaseActivity{

	/**
	 * Kept for the handler classes, which read and write it only through getInterviewInfo and
	 * setInterviewInfo.
	 */
	private UserInterviewInfoResp interviewInfo;
	/**
	 * Replaced on every showInterviewDialog call, so getDetailDialog returns only the most
	 * recently built dialog.
	 */
	private Dialog detailDialog;
	/**
	 * Recreated with each dialog and wraps categoryItems, so a change to that list shows only
	 * after this adapter is notified.
	 */
	private CategoryItemAdapter itemAdapter;
	private BootstrapButton dialogButton;
	
	/**
	 * Each handler holds this activity and is created when the instance is constructed, before
	 * onCreate runs, so it exists before any request is posted with it.
	 */
	private Handler dialogHandler=new SubscribeDetailHandler(SubscribeDetailActivity.this);
	private Handler statusHandler=new InterviewStatusHandler(SubscribeDetailActivity.this);
	private Handler refreshHandler=new InterviewInfoRefreshHandler(SubscribeDetailActivity.this);
	/**
	 * selectedStatus, selectedValue and selectedDate have no logic in this class; only their
	 * static accessors read or write them.
	 */
	private int  selectedStatus;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ScreenManager.getScreenManager().pushActivity(this);
		String from=getIntent().getStringExtra("from");
		// interviewId must already hold the "interview_id" extra that init() reads from the
		// intent, or the request carries no usable id.
		map.put("interview_id", interviewId); 
		// The reply goes to interviewInfoHandler, which is declared further down; field
		// initializers all run at construction whatever their position, so it is already set here.
		CommonController.getInstance().post("http://www.service.example/User/getUserInterviewInfo", map, this, interviewInfoHandler, UserInterviewInfoResp.class);
	}
	
	private Handler interviewInfoHandler=new InterviewInfoHandler(SubscribeDetailActivity.this);
	
	private Handler detailHandler=new InterviewButtonHandler(SubscribeDetailActivity.this);
	
	private Handler noteHandler=new SubscribeListHandler(SubscribeDetailActivity.this);
	
	/**
	 * Created once per activity and shared by every dialog, so items added through
	 * getCategoryItems stay across repeated showInterviewDialog calls.
	 */
	private ArrayList<CategoryItemBean> categoryItems= new ArrayList<CategoryItemBean>();
	
	
	private TextView stageOneText;
	private TextView stageTwoText;
	private TextView stageThreeText;
	
	private View statusBar;
	private BootstrapButton actionButton;
	private TextView statusText;
	private TextView jobTitleText;
	private TextView companyText;
	private TextView subTitleText;
	private TextView salaryText;
	private TextView timeText;
	private TextView contactText;
	private TextView addressText;
	private TextView routeText;
	private TextView actionHint;
	private ImageView logoImage;
	private ImageView backButton;
	private ImageView infoIcon;
	
	private TextView expiredText;
	private BootstrapButton expiredButton;
	
	private RelativeLayout resultPanel;
	private LinearLayout pendingPanel;
	private RelativeLayout contentPanel;
	private RelativeLayout emptyPanel;
	
	/**
	 * Taken from the intent's "currentPosition" extra, 0 when absent, and read back only through
	 * getCurrentPosition.
	 */
	private int currentPosition;
	
	private String selectedValue;
	
	private String interviewId;
	
	private String selectedDate;
	
	private TextView titleText;

	/**
	 * Renders one job item. A null item or an empty status shows the expired-message panel and
	 * returns before any other view is touched. Otherwise the status selects the result or pending
	 * panel and how many stage icons are lit, and the job and interview text fields are filled
	 * afterwards. For example, status "2" lights stages one and two, shows the result panel and
	 * paints the status bar green.
	 */
	private void bindJobItem(JobListItem item){
		if(item==null){
			contentPanel.setVisibility(View.GONE);
			emptyPanel.setVisibility(View.VISIBLE);
			return;
		}
		// An empty status is handled like a missing item, because the switch below could not parse
		// it.
		if(TextUtils.isEmpty(item.status)){
			contentPanel.setVisibility(View.GONE);
			emptyPanel.setVisibility(View.VISIBLE);
			return;
		}
		contentPanel.setVisibility(View.VISIBLE);
		// The action button is hidden here and no case makes it visible again, so it is always
		// gone after this method; the cases only set its text and style.
		actionButton.setVisibility(View.GONE);
		
		// Integer.valueOf throws NumberFormatException for a non-numeric status. A number outside
		// 0 to 7 matches no case: the panels keep their earlier state, but the text fields below
		// are still filled.
		switch(Integer.valueOf(item.status)){
		// Statuses 0 and 1 render the same: pending panel, only stage one lit. Status 0 also
		// fetches the interview note without a progress dialog, and noteHandler receives it.
		case 0:

			resultPanel.setVisibility(View.GONE);
			pendingPanel.setVisibility(View.VISIBLE);
			infoIcon.setVisibility(View.VISIBLE);
			
			stageOneText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(
					R.drawable.add_btn_enable), null, null);
			stageOneText.setTextColor(getResources().getColor(R.color.textColorGray));
			stageTwoText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(
					R.drawable.add_btn_disable), null, null);
			stageThreeText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(
					R.drawable.add_btn_disable), null, null);
			
			// The note request sends an empty parameter map, so it carries nothing from this
			// interview.
			CommonController.getInstance().postNoProgressDialog("http://www.service.example/User/getUserInterviewNote", new LinkedHashMap<String, String>(), SubscribeDetailActivity.this, noteHandler, UserInterviewNoteResp.class);
			break;
		case 1:
			resultPanel.setVisibility(View.GONE);
			pendingPanel.setVisibility(View.VISIBLE);
			infoIcon.setVisibility(View.VISIBLE);
			
			stageOneText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(
					R.drawable.add_btn_enable), null, null);
			stageOneText.setTextColor(getResources().getColor(R.color.textColorGray));
			stageTwoText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(
					R.drawable.add_btn_disable), null, null);
			stageThreeText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(
					R.drawable.add_btn_disable), null, null);
			break;
		// Confirmed interview: stages one and two lit and a green status bar with a fixed
		// confirmation message. Status 5 repeats this branch exactly.
		case 2:
			resultPanel.setVisibility(View.VISIBLE);
			pendingPanel.setVisibility(View.GONE);
			infoIcon.setVisibility(View.VISIBLE);
			
			stageOneText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(
					R.drawable.add_btn_enable), null, null);
			stageOneText.setTextColor(getResources().getColor(R.color.textColorGray));
			stageTwoText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(
					R.drawable.add_btn_enable), null, null);
			stageTwoText.setTextColor(getResources().getColor(R.color.textColorGray));
			stageThreeText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(
					R.drawable.add_btn_disable), null, null);
			
			statusBar.setBackgroundResource(R.drawable.status_bg_green);
			statusText.setText("您已确认面试");
			statusText.setGravity(Gravity.CENTER);
			actionButton.setText("领取入职奖励");
			actionButton.setBootstrapType("default");
			actionButton.setVisibility(View.GONE);

			break;
		// Statuses 3 and 4 differ only in the message. Status 3 says the other side cancelled, and
		// status 4 says the user did. Both hide stage two and the action hint and relabel stage
		// three. No case restores these, so they persist if the same views are later bound with
		// another status.
		case 3:
			resultPanel.setVisibility(View.VISIBLE);
			pendingPanel.setVisibility(View.GONE);
			infoIcon.setVisibility(View.VISIBLE);
			stageOneText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(
					R.drawable.add_btn_disable), null, null);
			stageThreeText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(
					R.drawable.add_btn_disable), null, null);
			
			stageTwoText.setVisibility(View.GONE);
			actionHint.setVisibility(View.GONE);
			stageThreeText.setText("已放弃");
			
			statusText.setText("对方已经取消了面试");
			statusText.setGravity(Gravity.CENTER);
			break;
		case 4:
			resultPanel.setVisibility(View.VISIBLE);
			pendingPanel.setVisibility(View.GONE);
			infoIcon.setVisibility(View.VISIBLE);
			stageOneText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(
					R.drawable.add_btn_disable), null, null);
			stageThreeText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(
					R.drawable.add_btn_disable), null, null);
			
			stageTwoText.setVisibility(View.GONE);
			actionHint.setVisibility(View.GONE);
			stageThreeText.setText("已放弃");
			
			statusText.setText("您已经取消了面试");
			statusText.setGravity(Gravity.CENTER);
			break;
		// Same rendering as status 2.
		case 5:
			resultPanel.setVisibility(View.VISIBLE);
			pendingPanel.setVisibility(View.GONE);			
			infoIcon.setVisibility(View.VISIBLE);
			stageOneText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(
					R.drawable.add_btn_enable), null, null);
			stageOneText.setTextColor(getResources().getColor(R.color.textColorGray));
			stageTwoText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(
					R.drawable.add_btn_enable), null, null);
			stageTwoText.setTextColor(getResources().getColor(R.color.textColorGray));
			stageThreeText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(
					R.drawable.add_btn_disable), null, null);
			
			statusBar.setBackgroundResource(R.drawable.status_bg_green);
			statusText.setText("您已确认面试");
			statusText.setGravity(Gravity.CENTER);
			actionButton.setText("领取入职奖励");
			actionButton.setBootstrapType("default");
			actionButton.setVisibility(View.GONE);
			break;
		// All three stages lit on an orange bar; status 7 is identical. The fixed message is
		// overwritten at once by item.button_title, which is what the status text ends up showing.
		case 6:
			resultPanel.setVisibility(View.VISIBLE);
			pendingPanel.setVisibility(View.GONE);
			infoIcon.setVisibility(View.VISIBLE);
			stageOneText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(
					R.drawable.add_btn_enable), null, null);
			stageOneText.setTextColor(getResources().getColor(R.color.textColorGray));
			stageTwoText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(
					R.drawable.add_btn_enable), null, null);
			stageTwoText.setTextColor(getResources().getColor(R.color.textColorGray));
			stageThreeText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(
					R.drawable.add_btn_enable), null, null);
			stageThreeText.setTextColor(getResources().getColor(R.color.textColorGray));
			
			statusBar.setBackgroundResource(R.drawable.status_bg_orange);
			statusText.setText("您已确认面试");
			statusText.setGravity(Gravity.CENTER);
			statusText.setText(item.button_title);
			
			actionButton.setText(item.button_title);
			actionButton.setVisibility(View.GONE);
			// An is_click value of "1" selects the "default" style, and any other value selects
			// "inverse"; the button stays hidden either way.
			if(item.is_click.equals("1")){
				actionButton.setBootstrapType("default");
			}else{
				actionButton.setBootstrapType("inverse");
			}
			break;
		case 7:
			resultPanel.setVisibility(View.VISIBLE);
			pendingPanel.setVisibility(View.GONE);
			infoIcon.setVisibility(View.VISIBLE);
			stageOneText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(
					R.drawable.add_btn_enable), null, null);
			stageOneText.setTextColor(getResources().getColor(R.color.textColorGray));
			stageTwoText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(
					R.drawable.add_btn_enable), null, null);
			stageTwoText.setTextColor(getResources().getColor(R.color.textColorGray));
			stageThreeText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(
					R.drawable.add_btn_enable), null, null);
			stageThreeText.setTextColor(getResources().getColor(R.color.textColorGray));
			
			statusBar.setBackgroundResource(R.drawable.status_bg_orange);
			statusText.setText("您已确认面试");
			statusText.setGravity(Gravity.CENTER);
			statusText.setText(item.button_title);
			
			actionButton.setText(item.button_title);
			actionButton.setVisibility(View.GONE);
			if(item.is_click.equals("1")){
				actionButton.setBootstrapType("default");
			}else{
				actionButton.setBootstrapType("inverse");
			}
			break;
		}		
		
		jobTitleText.setText(item.job_title);
		subTitleText.setText(item.sub_title);
		companyText.setText(item.company_title);
		// The two values are joined as text with no separator. For example, "3000" and a unit
		// suffix give "3000" directly followed by the unit.
		salaryText.setText(item.first_salary+item.base_treatment_unit);
		timeText.setText(item.interview_time);
		// For example, contact "HR" and phone "555" display as "HR - 555".
		contactText.setText(item.contact+" - "+item.phone_number);
		addressText.setText(item.address);
		routeText.setText(item.route);
		// imageLoader is inherited; it fills the logo view from the item's logo address.
		imageLoader.displayImage(item.logo,logoImage);
	}
	
	

	/**
	 * The lint suppression covers setLayerType below, which exists only from API level 11; the SDK
	 * check keeps older devices from calling it.
	 */
	@SuppressLint("NewApi")
	public void init() {
		
		// The id and position supplied by the caller are stored here and later exposed through
		// getInterviewId and getCurrentPosition.
		interviewId=getIntent().getStringExtra("interview_id");
		currentPosition=getIntent().getIntExtra("currentPosition", 0);	
		
		//通知状态信息；
		resultPanel=(RelativeLayout)findViewById(R.id.result_tab);
		pendingPanel=(LinearLayout)findViewById(R.id.subscribe_tab);
		contentPanel=(RelativeLayout)findViewById(R.id.content_panel);
		statusBar=findViewById(R.id.status_bar);
		actionButton=(BootstrapButton)findViewById(R.id.action_btn);
		statusText=(TextView)findViewById(R.id.status_text);
		
		//招聘基本信息
		jobTitleText=(TextView)findViewById(R.id.job_title_text);
		stageTwoText=(TextView)findViewById(R.id.stage_two_text);
		stageOneText=(TextView)findViewById(R.id.stage_one_text);
		stageThreeText=(TextView)findViewById(R.id.stage_three_text);
		subTitleText=(TextView)findViewById(R.id.sub_title_text);
		companyText=(TextView)findViewById(R.id.company_text);
		salaryText=(TextView)findViewById(R.id.salary_text);
		infoIcon=(ImageView)findViewById(R.id.info_icon);
		
		//面试信息
		timeText=(TextView)findViewById(R.id.interview_time_text);
		contactText=(TextView)findViewById(R.id.interview_contact_text);
		addressText=(TextView)findViewById(R.id.interview_address_text);
		routeText=(TextView)findViewById(R.id.interview_route_text);
		
		actionHint=(TextView)findViewById(R.id.action_hint);
		View actionMask=findViewById(R.id.mask);
		
		if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB){
				actionMask.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		}
		
		logoImage=(ImageView)findViewById(R.id.logo_image);		
		
		emptyPanel=(RelativeLayout)findViewById(R.id.empty_result_panel);
		expiredText=(TextView)findViewById(R.id.empty_panel_text);
		// The shared empty panel is reused as the expired-message view, with its button hidden;
		// bindJobItem reveals it for a null item or an empty status.
		expiredText.setText("消息已过期");
		expiredButton=(BootstrapButton)findViewById(R.id.empty_panel_button);
		expiredButton.setVisibility(View.GONE);
		
		titleText=(TextView)findViewById(R.id.header_title_textView);
		titleText.setText("面试通知");
		backButton=(ImageView)findViewById(R.id.header_back);
		backButton.setVisibility(View.VISIBLE);		
		
		// Each listener keeps this activity and reaches its private state through the static
		// accessors at the bottom.
		infoIcon.setOnClickListener(new SubscribeDialClickListener(SubscribeDetailActivity.this));
		backButton.setOnClickListener(new SubscribeRefreshClickListener(SubscribeDetailActivity.this));
		findViewById(R.id.call_button).setOnClickListener(new SubscribeCallClickListener(SubscribeDetailActivity.this));
		findViewById(R.id.confirm_button).setOnClickListener(new InterviewConfirmClickListener(SubscribeDetailActivity.this));
		findViewById(R.id.give_up_button).setOnClickListener(new InterviewGiveUpClickListener(SubscribeDetailActivity.this));
		findViewById(R.id.action_layout).setOnClickListener(new InterviewJobDetailClickListener(SubscribeDetailActivity.this));
	}

	/**
	 * Builds a new full-screen dialog on each call, titled with caption and listing categoryItems
	 * through a new adapter. It replaces detailDialog and itemAdapter, so an older dialog still on
	 * screen can no longer be reached through getDetailDialog.
	 */
	private void showInterviewDialog(String caption){
		View view=getLayoutInflater().inflate(R.layout.category_dialog, null);  		
		detailDialog=new Dialog(SubscribeDetailActivity.this,R.style.menuStyle);  		
		ListView lv=(ListView)view.findViewById(R.id.category_listView);
		ImageView closeButtton=(ImageView)view.findViewById(R.id.header_close);
		
		closeButtton.setVisibility(View.VISIBLE);
		TextView titleText=(TextView)view.findViewById(R.id.header_title_textView);
		TextView itemText=(TextView)view.findViewById(R.id.category_item_title_text);
		titleText.setText(caption);
		closeButtton.setOnClickListener(new InterviewCancelClickListener(SubscribeDetailActivity.this));
		itemText.setVisibility(View.GONE);
		
		itemAdapter=new CategoryItemAdapter(SubscribeDetailActivity.this, SubscribeDetailActivity.this, R.layout.dialog_category_item, categoryItems);
        lv.setAdapter(itemAdapter);
		// The no-title feature must be requested before setContentView; the framework throws
		// AndroidRuntimeException if content is already set.
		detailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		detailDialog.setContentView(view,new ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
		
		Window window = detailDialog.getWindow();
        window.setWindowAnimations(R.style.mystyle);  //添加动画  
        // Width and height are written into the window's attribute object and pushed back with
        // onWindowAttributesChanged, so the dialog fills the screen instead of wrapping its
        // content.
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width=ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height=ViewGroup.LayoutParams.MATCH_PARENT;
        dialogButton=(BootstrapButton)view.findViewById(R.id.done_button);
        // The close button and the done button each go to their own listener class; both dismissal
        // and confirmation are handled there.
        dialogButton.setOnClickListener(new InterviewDeclineClickListener(SubscribeDetailActivity.this));
        
        detailDialog.onWindowAttributesChanged(wl);
        detailDialog.setCanceledOnTouchOutside(true);
        detailDialog.show();
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.subscribe_detail_layout);		
	}

	@Override
	public void onBackPressed() {
		// System back goes through navigateBack, so the push-notification rule applies here too.
		navigateBack();
	}
	
	private void navigateBack(){
		
		// When "from" equals "myPushReceive", MainActivity is started before finishing, so leaving
		// this screen lands on the main screen. Any other value, or no value, only finishes. The
		// isEmpty check runs first, so a null extra never reaches equals.
		String from=getIntent().getStringExtra("from");
		if(!TextUtils.isEmpty(from)&&from.equals("myPushReceive")){
			Intent intent=new Intent(SubscribeDetailActivity.this, MainActivity.class);
			startActivity(intent);
			finish();
		}else{
			finish();
		}
	}

	// Accessors for the pieces in unnamed/.
	public static UserInterviewInfoResp getInterviewInfo(SubscribeDetailActivity a) { return a.interviewInfo; }
	public static void setInterviewInfo(SubscribeDetailActivity a, UserInterviewInfoResp v) { a.interviewInfo = v; }
	/**
	 * showJobItem and showDialog let the handler classes run the private rendering and dialog code
	 * on this activity.
	 */
	public static void showJobItem(SubscribeDetailActivity a, JobListItem item) { a.bindJobItem(item); }
	public static void showDialog(SubscribeDetailActivity a, String caption) { a.showInterviewDialog(caption); }
	public static Dialog getDetailDialog(SubscribeDetailActivity a) { return a.detailDialog; }
	public static CategoryItemAdapter getItemAdapter(SubscribeDetailActivity a) { return a.itemAdapter; }
	public static ArrayList<CategoryItemBean> getCategoryItems(SubscribeDetailActivity a) { return a.categoryItems; }
	public static Handler getDialogHandler(SubscribeDetailActivity a) { return a.dialogHandler; }
	public static Handler getDetailHandler(SubscribeDetailActivity a) { return a.detailHandler; }
	public static int getSelectedStatus(SubscribeDetailActivity a) { return a.selectedStatus; }
	public static void setSelectedStatus(SubscribeDetailActivity a, int v) { a.selectedStatus = v; }
	public static String getSelectedValue(SubscribeDetailActivity a) { return a.selectedValue; }
	public static void setSelectedValue(SubscribeDetailActivity a, String v) { a.selectedValue = v; }
	public static String getSelectedDate(SubscribeDetailActivity a) { return a.selectedDate; }
	public static void setSelectedDate(SubscribeDetailActivity a, String v) { a.selectedDate = v; }
	public static String getInterviewId(SubscribeDetailActivity a) { return a.interviewId; }
	public static int getCurrentPosition(SubscribeDetailActivity a) { return a.currentPosition; }
	public static BootstrapButton getActionButton(SubscribeDetailActivity a) { return a.actionButton; }
	public static TextView getActionHint(SubscribeDetailActivity a) { return a.actionHint; }
	public static TextView getStatusText(SubscribeDetailActivity a) { return a.statusText; }
	public static View getStatusBar(SubscribeDetailActivity a) { return a.statusBar; }
	public static TextView getStageOneText(SubscribeDetailActivity a) { return a.stageOneText; }
	public static TextView getStageTwoText(SubscribeDetailActivity a) { return a.stageTwoText; }
	public static TextView getStageThreeText(SubscribeDetailActivity a) { return a.stageThreeText; }
	public static RelativeLayout getResultPanel(SubscribeDetailActivity a) { return a.resultPanel; }
	public static LinearLayout getPendingPanel(SubscribeDetailActivity a) { return a.pendingPanel; }
	public static ImageView getInfoIcon(SubscribeDetailActivity a) { return a.infoIcon; }
	public static void goBack(SubscribeDetailActivity a) { a.navigateBack(); }
}
