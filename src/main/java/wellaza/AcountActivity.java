/*
 * Shows and edits the user's profile screen: avatar, cover background, name, gender, birthday,
 * work status, store, position and an optional invitation code. onCreate fills the views and the
 * shared request map from the launching intent's extras. For a working user it also requests the
 * industry and position lists. The listener and handler classes from the unnamed package read and
 * change this activity's private state through the static bridge methods. A new avatar goes from
 * album or camera through a square crop into handleCropResult, or arrives ready-made under request
 * code 26; queued images collect in uploadImages. saveUserInfo validates the form and posts the
 * map, with those images when hasUpload is set, and saveInfoHandler gets the reply.
 */
package wellaza;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import wellaza.adapter.PositionAdapter;
import wellaza.bean.BaseBean;
import wellaza.bean.GetIndustryResp;
import wellaza.bean.GetPositonResp;
import wellaza.bean.IndustryItem;
import wellaza.bean.PositionDetail;
import wellaza.bean.PositionItem;
import wellaza.bean.UploadImageInfo;
import wellaza.controller.CommonController;
import wellaza.util.AnimationController;
import wellaza.util.Common;
import wellaza.util.Constants;
import wellaza.util.ImageDispose;
import wellaza.util.MentionUtil;
import wellaza.util.SharedPreferenceUtil;
import wellaza.view.MyDialog;
import wellaza.view.SlipButton;
import wellaza.view.SplashMyDialogNew;
import wellaza.view.WheelMain;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.PositionListHandler;
import unnamed.BgClickListener;
import unnamed.SaveNameClickListener;
import unnamed.SaveTopClickListener;
import unnamed.AvatarClickListener;
import unnamed.DialogCancelClickListener;
import unnamed.EditNameClickListener;
import unnamed.ConfirmClickListener;
import unnamed.GenderClickListener;
import unnamed.BirthdayClickListener;
import unnamed.MerchantClickListener;
import unnamed.ActivityHandler;
import unnamed.VerifyEditClickListener;
import unnamed.MerchantVerifyClickListener;
import unnamed.SetPasswordClickListener;
import unnamed.DialogDismissClickListener;
import unnamed.BirthdaySaveClickListener;
import unnamed.DateUpdateListener;
import unnamed.PopupDismissClickListener;
import unnamed.PopupBackKeyListener;
import unnamed.PopupDismissListener;
import unnamed.PopupCancelClickListener;
import unnamed.UpdateResultHandler;
import unnamed.DialogCancelClickListener2;
import unnamed.PhotoAlbumClickListener;
import unnamed.CameraCaptureClickListener;
import unnamed.PickerDismissClickListener;
import unnamed.PositionSelectedListener;
import unnamed.PickerCancelClickListener;
import unnamed.GenderDialogCancelListener;
import unnamed.FemaleSelectClickListener;
import unnamed.MaleSelectClickListener;
import unnamed.IndustryResultHandler;
import unnamed.LogoutClickListener;
import unnamed.FinishActivityClickListener;
import unnamed.BackClickListener;
import unnamed.ToggleClickListener;
import unnamed.CategoryArrayAdapter;

/**
 * Extends BaseActivity, which provides the map, imageLoader and myDialog fields used below, and
 * the loadViewLayout and init hooks this class overrides.
 */
public class AcountActivity extends BaseActivity {
	private TextView bgTextView;
	private ImageView avatarView;
	private ImageView bgImageView;
	/**
	 * Path of the last cropped avatar saved by handleCropResult. It stays null until a crop
	 * succeeds. showAvatarDialog deletes that file and its upload entries before a new pick.
	 */
	private String photoPath;
	private Bitmap photoBitmap;
	private String genderValue;
	private String userName;
	/**
	 * Prefix for the camera photo file names built in showAvatarDialog and onActivityResult; it is
	 * set from outside through setFileKey.
	 */
	private String fileKey;
	/**
	 * Wheel of the birthday dialog that is open now, replaced each time showBirthdayPicker runs;
	 * listeners reach it through getDatePicker.
	 */
	private WheelMain datePicker;
	private TextView birthdayView;
	private MyDialog confirmDialog;
	private TextView workStatusView;
	/**
	 * Shared by the status picker and the position picker, so getWorkStatusDialog returns
	 * whichever of the two was opened last.
	 */
	private Dialog workStatusDialog;
	private ListView statusList;
	private ScrollView scrollView;
	private ListView positionList;
	private LinearLayout inviteLayout;
	private RelativeLayout workLayout;
	private RelativeLayout headerLayout;
	private RelativeLayout merchantLayout;
	private String industryId;
	private String positionId;
	/**
	 * Work-type code from the intent. onCreate treats null, empty or 0 as working, and labels the
	 * codes 1 to 3 as the other states.
	 */
	private String status;
	private List<PositionDetail> positions;
	private List<IndustryItem> industries;
	private List<PositionItem> positionItems;
	private String bgId;
	private Uri tempUri;
	private DisplayImageOptions avatarOptions;
	private DisplayImageOptions bgOptions;
	private SplashMyDialogNew tipDialog;
	private View merchantDivider;
	private View positionDivider;
	/**
	 * Reset to false each time either picker dialog opens.
	 */
	private boolean listSelected;
	private ImageView backView;
	private ImageView rightButton;
	private TextView titleView;
	private TextView saveNameView;
	private TextView saveTopView;
	private SlipButton toggleSwitch;
	private TextView positionView;
	private TextView merchantView;
	private Animation fadeAnimation;
	private EditText nameEdit;
	private EditText inviteEdit;
	private TextView genderView;
	private TextView toggleView;
	private String pendingValue = "";
	/**
	 * Sent as is_cm on save; it starts at 0 and changes only through setCmFlag.
	 */
	private String cmFlag = "0";
	/**
	 * Chooses the save path: true posts uploadImages together with the map, false posts the map
	 * alone.
	 */
	private boolean hasUpload = false;
	/**
	 * Images queued for the next save, each named logo. Entries are added after a crop or by
	 * request code 26, and showAvatarDialog removes them by path.
	 */
	private List<UploadImageInfo> uploadImages = new ArrayList<UploadImageInfo>();
	/**
	 * Empty until a value is stored through setRequestId.
	 */
	private String requestId = "";
	private AnimationController animationController = new AnimationController(this);
	/**
	 * Each handler is bound to this activity. positionListHandler and getIndustryHandler receive
	 * the list replies requested in onCreate and onActivityResult, and saveInfoHandler receives
	 * the updateUserInfo reply.
	 */
	private Handler positionListHandler = new PositionListHandler(this);
	private Handler activityHandler = new ActivityHandler(this);
	private Handler saveInfoHandler = new UpdateResultHandler(this);
	private Handler getIndustryHandler = new IndustryResultHandler(this);

	// Accessors used by the listener and handler classes.
	public static TextView getGenderView(AcountActivity activity) {
		return activity.genderView;
	}

	public static RelativeLayout getMerchantLayout(AcountActivity activity) {
		return activity.merchantLayout;
	}

	public static View getPositionDivider(AcountActivity activity) {
		return activity.positionDivider;
	}

	public static RelativeLayout getWorkLayout(AcountActivity activity) {
		return activity.workLayout;
	}

	public static View getMerchantDivider(AcountActivity activity) {
		return activity.merchantDivider;
	}

	public static TextView getWorkStatusView(AcountActivity activity) {
		return activity.workStatusView;
	}

	/**
	 * Setters in this group return the value they store, so a caller can assign it and use it in
	 * one expression.
	 */
	public static MyDialog setConfirmDialog(AcountActivity activity, MyDialog dialog) {
		activity.confirmDialog = dialog;
		return dialog;
	}

	public static String setRequestId(AcountActivity activity, String value) {
		activity.requestId = value;
		return value;
	}

	public static List getPositionItems(AcountActivity activity) {
		return activity.positionItems;
	}

	public static List setPositionItems(AcountActivity activity, List list) {
		activity.positionItems = list;
		return list;
	}

	public static void callShowText(AcountActivity activity, TextView textView, String text,
			int color) {
		activity.showText(textView, text, color);
	}

	public static boolean setHasUpload(AcountActivity activity, boolean value) {
		activity.hasUpload = value;
		return value;
	}

	public static String setCmFlag(AcountActivity activity, String value) {
		activity.cmFlag = value;
		return value;
	}

	public static List getPositions(AcountActivity activity) {
		return activity.positions;
	}

	public static List setPositions(AcountActivity activity, List list) {
		activity.positions = list;
		return list;
	}

	public static String getRequestId(AcountActivity activity) {
		return activity.requestId;
	}

	public static String setFileKey(AcountActivity activity, String value) {
		activity.fileKey = value;
		return value;
	}

	public static List setIndustries(AcountActivity activity, List list) {
		activity.industries = list;
		return list;
	}

	public static ImageView getAvatarView(AcountActivity activity) {
		return activity.avatarView;
	}

	public static String setPositionId(AcountActivity activity, String value) {
		activity.positionId = value;
		return value;
	}

	public static DisplayImageOptions getAvatarOptions(AcountActivity activity) {
		return activity.avatarOptions;
	}

	public static String setStatus(AcountActivity activity, String value) {
		activity.status = value;
		return value;
	}

	public static String getPhotoPath(AcountActivity activity) {
		return activity.photoPath;
	}

	public static void callShowAvatarDialog(AcountActivity activity) {
		activity.showAvatarDialog();
	}

	public static String getBgId(AcountActivity activity) {
		return activity.bgId;
	}

	public static void callSaveUserInfo(AcountActivity activity) {
		activity.saveUserInfo();
	}

	public static void callShowLogoutDialog(AcountActivity activity) {
		activity.showLogoutDialog();
	}

	public static void callShowBirthdayPicker(AcountActivity activity) {
		activity.showBirthdayPicker();
	}

	public static void callShowGenderDialog(AcountActivity activity) {
		activity.showGenderDialog();
	}

	public static String getIndustryId(AcountActivity activity) {
		return activity.industryId;
	}

	public static void callShowPositionDialog(AcountActivity activity) {
		activity.showPositionDialog();
	}

	public static void callShowStoreTipDialog(AcountActivity activity) {
		activity.showStoreTipDialog();
	}

	public static String getStatus(AcountActivity activity) {
		return activity.status;
	}

	public static MyDialog getConfirmDialog(AcountActivity activity) {
		return activity.confirmDialog;
	}

	public static void callShowStatusDialog(AcountActivity activity) {
		activity.showStatusDialog();
	}

	public static TextView getBirthdayView(AcountActivity activity) {
		return activity.birthdayView;
	}

	public static WheelMain getDatePicker(AcountActivity activity) {
		return activity.datePicker;
	}

	public static SplashMyDialogNew getTipDialog(AcountActivity activity) {
		return activity.tipDialog;
	}

	public static Dialog getWorkStatusDialog(AcountActivity activity) {
		return activity.workStatusDialog;
	}

	public static String callGenerateRequestId(AcountActivity activity) {
		return activity.generateRequestId();
	}

	public static String getFileKey(AcountActivity activity) {
		return activity.fileKey;
	}

	public static TextView getPositionView(AcountActivity activity) {
		return activity.positionView;
	}

	public static String getPositionId(AcountActivity activity) {
		return activity.positionId;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The lines below call methods on avatarView, nameEdit and the other view fields with no
		// null checks, so init must have bound them before this point.
		super.onCreate(savedInstanceState);
		fadeAnimation = AnimationUtils.loadAnimation(this, R.anim.text_fade_in);
		tempUri = Uri.parse("file:///sdcard/temp.jpg");
		// Converts the shared corner size from dip to pixels for the rounded avatar displayer.
		int cornerRadius = Common.dip2px(this,
				Constants.ROUNDERCORNERSIZE.doubleValue());
		// The avatar shows the default photo while loading, for an empty URI and on failure. It is
		// drawn with rounded corners, cached in memory and on disk, and turned by its EXIF
		// orientation.
		avatarOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.ic_photo_default)
				.showImageForEmptyUri(R.drawable.ic_photo_default)
				.showImageOnFail(R.drawable.ic_photo_default)
				.displayer(new RoundedBitmapDisplayer(cornerRadius))
				.considerExifParams(true).cacheInMemory(true)
				.cacheOnDisc(true).build();
		// Same loading, empty and fail fallback and caching for the cover image, but without
		// rounding.
		bgOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.bg_cover_default)
				.showImageForEmptyUri(R.drawable.bg_cover_default)
				.showImageOnFail(R.drawable.bg_cover_default)
				.cacheInMemory(true).cacheOnDisc(true).considerExifParams(true)
				.build();
		// map is the inherited request body. It is reused by the posts below and by saveUserInfo,
		// so the entries put here are sent on save unless something overwrites them first.
		map.put("user_id",
				SharedPreferenceUtil.getInfoString(AcountActivity.this,
						"userId"));
		imageLoader.displayImage(getIntent().getStringExtra("user_logo"), avatarView,
				avatarOptions);
		imageLoader.displayImage(getIntent().getStringExtra("info_bg"), bgImageView, bgOptions);
		birthdayView.setText(getIntent().getStringExtra("user_birthday"));
		map.put("birthday", getIntent().getStringExtra("user_birthday"));
		userName = getIntent().getStringExtra("user_name");
		nameEdit.setText(userName);
		map.put("true_name", userName);
		genderValue = getIntent().getStringExtra("user_gender");
		genderView.setText(genderValue);
		map.put("gender", genderValue);
		status = getIntent().getStringExtra("status");
		// Any non-empty status other than 0 counts as not working. The store and position rows and
		// their dividers are hidden, and only the status label is set. A code outside 1 to 3
		// leaves the label as it was.
		if (!TextUtils.isEmpty(status) && !TextUtils.equals(status, "0")) {// 其他
			merchantLayout.setVisibility(View.GONE);
			positionDivider.setVisibility(View.GONE);
			workLayout.setVisibility(View.GONE);
			merchantDivider.setVisibility(View.GONE);
			map.put("worktype", status);
			switch (Integer.valueOf(status)) {
			case 1:
				workStatusView.setText("待业中");
				break;
			case 2:
				workStatusView.setText("求工作");
				break;
			case 3:
				workStatusView.setText("休假中");
				break;
			default:
				break;
			}
		} else { // 已工作
			// A null, empty or 0 status shows the working layout, fills the store and position
			// from the extras and fetches both lists.
			merchantLayout.setVisibility(View.VISIBLE);
			positionDivider.setVisibility(View.VISIBLE);
			workLayout.setVisibility(View.VISIBLE);
			merchantDivider.setVisibility(View.VISIBLE);
			workStatusView.setText("已工作");
			map.put("worktype", status);
			merchantView.setText(getIntent().getStringExtra("user_merchant"));
			positionView.setText(getIntent().getStringExtra("user_position"));
			map.put("position_id", getIntent()
					.getStringExtra("user_position_id"));
			positionId = getIntent().getStringExtra("user_position_id");
			industryId = getIntent().getStringExtra("industry_id");

			// The industry list request sends the whole map, user fields included, and its reply
			// goes to getIndustryHandler.
			CommonController.getInstance().post(
					"http://www.app-host.example/UserV1/getIndustryList", map,
					this, getIndustryHandler, GetIndustryResp.class);
			// The position list request gets its own map carrying only industry_id, so none of the
			// profile fields are sent with it.
			LinkedHashMap<String, String> m = new LinkedHashMap<String, String>();
			m.put("industry_id", industryId);
			CommonController.getInstance().post(
					"http://www.app-host.example/UserV1/getPositionList", m,
					this, positionListHandler, GetPositonResp.class);
		}
	}

	@Override
	public void loadViewLayout() {
		// The ids looked up in init belong to this layout.
		setContentView(R.layout.activity_acount);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private void showLogoutDialog() {
		TextView textView = new TextView(AcountActivity.this);
		textView.setText("确认退出登录吗?");
		textView.setTextColor(getResources().getColor(R.color.black));
		// Uses the inherited myDialog field; LogoutClickListener receives the button clicks.
		myDialog = new MyDialog(AcountActivity.this, "提示", "确认退出登录吗?",
				new LogoutClickListener(AcountActivity.this));
		myDialog.show();
	}

	@Override
	public void init() {
		birthdayView = (TextView) findViewById(R.id.tv_account_birthday);
		backView = (ImageView) findViewById(R.id.iv_title_back);
		backView.setVisibility(View.VISIBLE);
		backView.setOnClickListener(new FinishActivityClickListener(AcountActivity.this));
		rightButton = (ImageView) findViewById(R.id.iv_header_right);
		rightButton.setOnClickListener(new BackClickListener(AcountActivity.this));
		titleView = (TextView) findViewById(R.id.tv_bar_title);
		positionView = (TextView) findViewById(R.id.tv_account_position);
		merchantView = (TextView) findViewById(R.id.tv_merchant_name);
		toggleView = (TextView) findViewById(R.id.tv_change_avatar);

		toggleView.setOnClickListener(new ToggleClickListener(AcountActivity.this));
		bgTextView = (TextView) findViewById(R.id.tv_change_bg);
		// Starts from the intent's background id. Request code 27 replaces it, and saveUserInfo
		// sends it as bg_img_id.
		bgId = getIntent().getStringExtra("info_bg_id");
		bgTextView.setOnClickListener(new BgClickListener(AcountActivity.this));
		nameEdit = (EditText) findViewById(R.id.et_account_name);
		inviteEdit = (EditText) findViewById(R.id.et_invite_code);
		genderView = (TextView) findViewById(R.id.tv_account_gender);
		workStatusView = (TextView) findViewById(R.id.tv_work_status);
		saveNameView = (TextView) findViewById(R.id.tv_save_name);
		saveNameView.setText("保存");
		saveNameView.setOnClickListener(new SaveNameClickListener(AcountActivity.this));
		saveTopView = (TextView) findViewById(R.id.tv_header_save);
		saveTopView.setText("保存");
		saveTopView.setOnClickListener(new SaveTopClickListener(AcountActivity.this));

		avatarView = (ImageView) findViewById(R.id.iv_account_avatar);
		bgImageView = (ImageView) findViewById(R.id.iv_account_bg);

		toggleSwitch = (SlipButton) findViewById(R.id.slip_toggle);
		// The switch is always checked when the screen opens.
		toggleSwitch.setChecked(true);

		merchantDivider = findViewById(R.id.merchant_divider);
		positionDivider = findViewById(R.id.position_divider);
		headerLayout = (RelativeLayout) findViewById(R.id.rl_account_header);
		headerLayout.setBackgroundColor(getResources()
				.getColor(R.color.top_bg));
		// View.setAlpha exists only from API level 11, hence the SDK check.
		if (Build.VERSION.SDK_INT > 11) {
			headerLayout.setAlpha(1.0f);
		}
		titleView.setText("个人资料");

		scrollView = (ScrollView) findViewById(R.id.sv_account);
		findViewById(R.id.rl_account_avatar).setOnClickListener(
				new AvatarClickListener(AcountActivity.this));
		findViewById(R.id.btn_dialog_action).setOnClickListener(
				new DialogCancelClickListener(AcountActivity.this));
		findViewById(R.id.rl_edit_name).setOnClickListener(
				new EditNameClickListener(AcountActivity.this));
		findViewById(R.id.account_confirm).setOnClickListener(
				new ConfirmClickListener(AcountActivity.this));
		findViewById(R.id.rl_account_gender).setOnClickListener(
				new GenderClickListener(AcountActivity.this));
		findViewById(R.id.rl_account_birthday).setOnClickListener(
				new BirthdayClickListener(AcountActivity.this));
		// merchantLayout and workLayout are fields because onCreate changes their visibility.
		merchantLayout = (RelativeLayout) findViewById(R.id.rl_account_merchant);
		merchantLayout.setOnClickListener(new MerchantClickListener(AcountActivity.this));
		workLayout = (RelativeLayout) findViewById(R.id.rl_account_work);
		workLayout.setOnClickListener(new VerifyEditClickListener(AcountActivity.this));
		findViewById(R.id.rl_work_status).setOnClickListener(
				new MerchantVerifyClickListener(AcountActivity.this));
		findViewById(R.id.rl_set_password).setOnClickListener(
				new SetPasswordClickListener(AcountActivity.this));
		inviteLayout = (LinearLayout) findViewById(R.id.ll_invite_code);
		// TextUtils.equals handles null, so a missing extra hides the invitation row; only the
		// exact value 1 shows it.
		if (TextUtils.equals(getIntent().getStringExtra("invitation_code"), "1")) {
			inviteLayout.setVisibility(View.VISIBLE);
		} else {
			inviteLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Checks run in order, and the first failure shows a toast and returns without posting. When
	 * the store is empty, positionId is empty, or the name is empty, too long or all symbols,
	 * nothing is sent.
	 */
	private void saveUserInfo() {
		// Store and position are required only when status is exactly 0; a null or empty status
		// skips both checks.
		if (TextUtils.equals(status, "0")) {
			if (TextUtils.isEmpty(merchantView.getText().toString().trim())) {
				Toast.makeText(AcountActivity.this, "请选择门店", Toast.LENGTH_SHORT)
						.show();
				return;
			}
			if (TextUtils.isEmpty(positionId)) {
				Toast.makeText(AcountActivity.this, "请选择职业", Toast.LENGTH_SHORT)
						.show();
				return;
			}
		}
		String name = nameEdit.getText().toString().trim();
		if (TextUtils.isEmpty(name)) {
			Toast.makeText(AcountActivity.this, "名字不能为空", Toast.LENGTH_SHORT)
					.show();
		} else if (name.length() > 8) {
			// String.length counts UTF-16 chars, so a name of eight Chinese characters passes and
			// nine fail.
			Toast.makeText(AcountActivity.this, "名字不能超过8个字",
					Toast.LENGTH_SHORT).show();
		} else if (name.replaceAll("\\p{P}|\\p{S}", "").length() == 0) {
			MentionUtil.showToast(this,
					"名字不能全部为特殊符号");
		} else {
			map.put("true_name", name);
			String code = inviteEdit.getText().toString().trim();
			// The invitation code is added only when typed; an empty field adds no
			// to_invitation_code key.
			if (!TextUtils.isEmpty(code)) {
				map.put("to_invitation_code", code);
			}
			map.put("bg_img_id", bgId);
			map.put("is_cm", cmFlag);
			// The refresh flag is set before the request goes out, whatever the request's outcome.
			SharedPreferenceUtil.putInfoBoolean(AcountActivity.this,
					"isMyInfoNeedRefresh", true);
			// Both paths send the same map to the same endpoint and report to saveInfoHandler;
			// only postTopic also carries the queued images.
			if (hasUpload) {
				CommonController.getInstance().postTopic(
						"https://www.app-host.example/UserV2/updateUserInfo", this,
						saveInfoHandler, uploadImages, map, BaseBean.class);
			} else {
				CommonController.getInstance().post(
						"https://www.app-host.example/UserV2/updateUserInfo", map,
						this, saveInfoHandler, BaseBean.class);
			}
		}
	}

	/**
	 * Opens a full-screen dialog with a date wheel. DateUpdateListener is given the date text
	 * view, and the save and header buttons each get the dialog.
	 */
	private void showBirthdayPicker() {
		View localView = getLayoutInflater().inflate(R.layout.dialog_account_birthday, null);
		final Dialog drawableDialog = new Dialog(this,
				R.style.PickerDialogStyle);
		((ImageView) localView.findViewById(R.id.iv_header_back))
				.setVisibility(View.GONE);
		TextView textView = (TextView) localView.findViewById(R.id.tv_bar_title);
		RelativeLayout rightRl = (RelativeLayout) localView
				.findViewById(R.id.rl_header_right);
		textView.setText("设置生日");
		rightRl.setOnClickListener(new DialogDismissClickListener(this,
				drawableDialog));

		TextView dateEdit = (TextView) localView.findViewById(R.id.tv_date_value);
		dateEdit.setTypeface(Common.getTypeFace(this));

		View saveDate = localView
				.findViewById(R.id.btn_dialog_action);
		saveDate.setOnClickListener(new BirthdaySaveClickListener(this, drawableDialog));

		// A new WheelMain is built on every call and replaces the earlier one in datePicker.
		datePicker = new WheelMain(localView, new DateUpdateListener(this, dateEdit), this);
		String birthday = birthdayView.getText().toString();
		// Year-month-day text split on '-' becomes wheel indexes: the year's offset from 1940,
		// then the zero-based month and day. For example, 1995-03-08 gives (55, 2, 7).
		if (!TextUtils.isEmpty(birthday) && !birthday.equals("请选择")) {
			String[] ages = birthday.split("-");
			dateEdit.setText(birthday);
			int age = Integer.parseInt(ages[0]);
			// the year wheel starts at 1940
			datePicker.initDateTimePicker(age - 1940, Integer.parseInt(ages[1]) - 1,
					Integer.parseInt(ages[2]) - 1);
		} else {
			// With no usable birthday the wheel opens at the default shown here, whose indexes are
			// 1989-1940=49, 7-1=6 and 15-1=14.
			dateEdit.setText("1989-07-15");
			datePicker.initDateTimePicker(49, 6, 14);
		}

		// Feature 1 is Window.FEATURE_NO_TITLE, and a window feature must be requested before
		// setContentView.
		drawableDialog.requestWindowFeature(1);
		// -1 is MATCH_PARENT, so the content fills the dialog both ways.
		drawableDialog.setContentView(localView, new ViewGroup.LayoutParams(-1,
				-1));

		Window window = drawableDialog.getWindow();
		window.setWindowAnimations(R.style.BottomSheetAnim);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = -1;
		lp.height = -1;
		// Applies the full-width, full-height attributes edited above to the dialog window.
		drawableDialog.onWindowAttributesChanged(lp);
		drawableDialog.setCanceledOnTouchOutside(true);
		drawableDialog.show();
	}

	private void showStoreTipDialog() {
		// Kept in tipDialog so the dismiss and back-key listeners can reach it through
		// getTipDialog.
		tipDialog = new SplashMyDialogNew(this, "提示", "请先选择门店", "我知道了",
				new PopupDismissClickListener(this));
		tipDialog.setCancelable(true);
		tipDialog.setOnKeyListener(new PopupBackKeyListener(this));
		tipDialog.show();
	}

	/**
	 * Builds the work-status picker into the shared workStatusDialog. The four fixed states are
	 * listed as working first, then the labels onCreate gives codes 1, 2 and 3, so each row's
	 * index equals its status code.
	 */
	private void showStatusDialog() {
		View view = getLayoutInflater().inflate(R.layout.dialog_work_status_picker, null);
		workStatusDialog = new Dialog(this, R.style.PickerDialogStyle);
		statusList = (ListView) view.findViewById(R.id.lv_picker_status);
		positionList = (ListView) view.findViewById(R.id.lv_picker_position);
		ImageView l = (ImageView) view.findViewById(R.id.iv_title_back);
		l.setVisibility(View.VISIBLE);
		l.setImageResource(R.drawable.ic_dialog_back_arrow);
		TextView title = (TextView) view.findViewById(R.id.tv_bar_title);
		RelativeLayout rightRl = (RelativeLayout) view
				.findViewById(R.id.rl_picker_header);
		title.setText("请选择工作状态");
		listSelected = false;
		rightRl.setOnClickListener(new PopupDismissListener(this));
		ArrayList<String> strings = new ArrayList<String>();
		strings.add("已工作");
		strings.add("待业中");
		strings.add("求工作");
		strings.add("休假中");

		if (strings != null && strings.size() > 0) {
			CategoryArrayAdapter adapter = new CategoryArrayAdapter(this,
					this, R.layout.item_work_status, strings);
			statusList.setAdapter(adapter);
		}

		workStatusDialog.requestWindowFeature(1);
		workStatusDialog.setContentView(view, new ViewGroup.LayoutParams(-1,
				-1));

		Window window = workStatusDialog.getWindow();
		window.setWindowAnimations(R.style.BottomSheetAnim);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = -1;
		lp.height = -1;
		// The cancel button at the bottom of the sheet gets its own listener, separate from the
		// header's.
		view.findViewById(R.id.btn_sheet_cancel).setOnClickListener(
				new PopupCancelClickListener(this));
		workStatusDialog.onWindowAttributesChanged(lp);
		workStatusDialog.setCanceledOnTouchOutside(true);
		workStatusDialog.show();
	}

	/**
	 * Before offering album or camera, removes the previous pick: the cropped file at photoPath,
	 * its queued upload entries and both camera files named from fileKey. Then it shows a bottom
	 * sheet whose buttons each receive the dialog.
	 */
	private void showAvatarDialog() {
		if (photoPath != null) {
			File localFile = new File(photoPath);
			if (localFile.exists()) {
				Log.e("aab", "delete1");
				localFile.delete();
			}
			// Walks backward so that removing an entry does not shift entries that are still to be
			// checked.
			for (int i = uploadImages.size() - 1; i >= 0; i--) {
				if (photoPath.equals(uploadImages.get(i).imagePath)) {
					uploadImages.remove(i);
				}
			}
			// The camera file names are built from fileKey, matching the path that
			// onActivityResult crops for request code 2.
			File f = new File(Environment.getExternalStorageDirectory() + "/"
					+ fileKey + "xiaoma.jpg");
			if (f.exists()) {
				Log.e("aab", "delete2");
				f.delete();
			}
			File tempFile = new File(Environment.getExternalStorageDirectory()
					+ "/" + fileKey + "xiaoma~2.jpg");
			if (tempFile.exists()) {
				Log.e("aab", "delete3");
				tempFile.delete();
			}
		}
		View view = getLayoutInflater().inflate(R.layout.dialog_select_avatar, null);
		Dialog dialog = new Dialog(AcountActivity.this,
				R.style.BottomSheetDialogStyle);
		// -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height of the content.
		dialog.setContentView(view, new ViewGroup.LayoutParams(-1, -2));
		Window localWindow1 = dialog.getWindow();
		localWindow1.setWindowAnimations(R.style.BottomSheetAnim);
		WindowManager.LayoutParams localLayoutParams = localWindow1
				.getAttributes();
		localLayoutParams.x = 0;
		// Offsets the window by the full display height, with x at 0, and applies it through
		// onWindowAttributesChanged below.
		localLayoutParams.y = getWindowManager().getDefaultDisplay().getHeight();
		localLayoutParams.width = -1;
		localLayoutParams.height = -2;
		View.OnClickListener cancelClickListener = new DialogCancelClickListener2(
				this, dialog);
		view.findViewById(R.id.btn_sheet_cancel).setOnClickListener(
				cancelClickListener);
		view.findViewById(R.id.btn_pick_album).setOnClickListener(
				new PhotoAlbumClickListener(this, dialog));
		view.findViewById(R.id.btn_take_photo).setOnClickListener(
				new CameraCaptureClickListener(this, dialog));

		dialog.onWindowAttributesChanged(localLayoutParams);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	/**
	 * Uses the same layout and shared fields as showStatusDialog, but lists the fetched positions.
	 * When positions is null or empty, no adapter is set and the list shows nothing.
	 */
	private void showPositionDialog() {
		View view = getLayoutInflater().inflate(R.layout.dialog_work_status_picker, null);
		workStatusDialog = new Dialog(this, R.style.PickerDialogStyle);
		statusList = (ListView) view.findViewById(R.id.lv_picker_status);
		positionList = (ListView) view.findViewById(R.id.lv_picker_position);
		ImageView l = (ImageView) view.findViewById(R.id.iv_title_back);
		l.setVisibility(View.VISIBLE);
		l.setImageResource(R.drawable.ic_dialog_back_arrow);
		TextView title = (TextView) view.findViewById(R.id.tv_bar_title);
		RelativeLayout rightRl = (RelativeLayout) view
				.findViewById(R.id.rl_picker_header);
		title.setText("请选择职业");
		listSelected = false;
		rightRl.setOnClickListener(new PickerDismissClickListener(this));

		if (positions != null && positions.size() > 0) {
			PositionAdapter positionAdapter = new PositionAdapter(AcountActivity.this, positions,
					new PositionSelectedListener(this));
			statusList.setAdapter(positionAdapter);
		}

		workStatusDialog.requestWindowFeature(1);
		workStatusDialog.setContentView(view, new ViewGroup.LayoutParams(-1,
				-1));

		Window window = workStatusDialog.getWindow();
		window.setWindowAnimations(R.style.BottomSheetAnim);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = -1;
		lp.height = -1;
		view.findViewById(R.id.btn_sheet_cancel).setOnClickListener(
				new PickerCancelClickListener(this));
		workStatusDialog.onWindowAttributesChanged(lp);
		workStatusDialog.setCanceledOnTouchOutside(true);
		workStatusDialog.show();
	}

	private String generateRequestId() {
		// Builds X, then the month, day, hour, minute and second, then two random digits: 1 + 10 +
		// 2 = 13 characters.
		String result = "X" + new SimpleDateFormat("MMddHHmmss").format(new Date());
		// Math.random() is in [0, 1), so the value before the cast is in [10, 99) and the int is
		// 10 to 98.
		int ran = (int) (Math.random() * 89 + 10);
		result += String.valueOf(ran);
		return result;
	}

	/**
	 * Asks for a 1:1 crop scaled to 140x140 pixels. return-data true sends the bitmap back in the
	 * result extras, where handleCropResult reads it under request code 3.
	 */
	public void startPhotoZoom(Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 140);
		intent.putExtra("outputY", 140);
		intent.putExtra("return-data", true);
		startActivityForResult(intent, 3);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.e("aab", "requestCode = " + requestCode + ";resultCode = "
				+ resultCode);
		if (requestCode != 6) {
			if (requestCode == 23) {
				if (data != null && !TextUtils.isEmpty(data.getStringExtra("title_name"))) {
					String merchantName = data.getStringExtra("title_name");
					if (!TextUtils.isEmpty(merchantName)) {
						merchantView.setText(merchantName);
					}
				}
				// A new industry makes the chosen position void: positionId and its label are
				// cleared and the list is fetched again. Until a position is picked, a save with
				// status 0 stops at the position check.
				if (data != null && !TextUtils.isEmpty(data.getStringExtra("industry_id"))) {
					String newIndustryId = data.getStringExtra("industry_id");
					if (!TextUtils.isEmpty(newIndustryId)) {
						industryId = newIndustryId;
						LinkedHashMap<String, String> m = new LinkedHashMap<String, String>();
						m.put("industry_id", industryId);
						map.put("industry_id", industryId);
						positionId = "";
						positionView.setText("");
						CommonController.getInstance().post(
								"http://www.app-host.example/UserV1/getPositionList", m,
								this, positionListHandler, GetPositonResp.class);
					}
				}
			} else if (requestCode == 1) {
				// An album pick returns a content URI, which goes straight to the crop step.
				if (data != null && data.getData() != null) {
					startPhotoZoom(data.getData());
				}
			} else if (requestCode == 2) { // 拍照后
				// Crops the file at the fileKey-based path, the same name showAvatarDialog deletes
				// before a new pick.
				Uri uri = Uri.fromFile(new File(Environment
						.getExternalStorageDirectory()
						+ "/"
						+ fileKey
						+ "xiaoma.jpg"));
				startPhotoZoom(uri);
			} else if (requestCode == 3) {
				if (data != null) {
					handleCropResult(data);
				}
			} else if (requestCode == 26) {//头像
				if (data != null) {
					String mPath = Environment.getExternalStorageDirectory()
							+ "/wellaza/photo.jpg";
					Log.e("aab", "mPath = " + mPath);
					// Decodes the crop_bitmap bytes only for display; a null decode leaves the old
					// avatar. The queued path is fixed, and nothing here writes the bytes to it.
					byte[] bb = data.getByteArrayExtra("crop_bitmap");
					Bitmap mBitmap = BitmapFactory.decodeByteArray(bb, 0, bb.length);
					if (mBitmap != null) {
						avatarView.setImageBitmap(mBitmap);
					}
					UploadImageInfo uploadImageInfo = new UploadImageInfo();
					uploadImageInfo.imageName = "logo";
					uploadImageInfo.imagePath = mPath;
					uploadImages.add(uploadImageInfo);
				}
			} else if (requestCode == 27) {//背景
				if (data != null) {
					// Replaces bgId, sent on the next save, and shows the new cover from the
					// returned info_bg URI.
					bgId = data.getStringExtra("info_bg_id");
					imageLoader.displayImage(data.getStringExtra("info_bg"), bgImageView,
							bgOptions);
				}
			}
		}
	}

	/**
	 * Reuses the one fadeAnimation loaded in onCreate; outside classes call it through
	 * callShowText.
	 */
	private void showText(TextView textView, String tipText, int color) {
		textView.setText(tipText);
		textView.setTextColor(color);
		textView.startAnimation(fadeAnimation);
	}

	private void handleCropResult(Intent picdata) {
		Bundle extras = picdata.getExtras();
		if (extras != null) {
			// 保存裁剪后的图片并显示
			photoBitmap = (Bitmap) extras.getParcelable("data");
			photoPath = ImageDispose.saveMyBitmap(photoBitmap, "photo"
					+ System.currentTimeMillis() + ".jpg");
			Log.e("aab", "file://" + photoPath);
			imageLoader.displayImage("file://" + photoPath, avatarView, avatarOptions);

			UploadImageInfo uploadImageInfo = new UploadImageInfo();
			uploadImageInfo.imageName = "logo";
			uploadImageInfo.imagePath = photoPath;
			uploadImages.add(uploadImageInfo);
		}
	}

	/**
	 * Bottom sheet laid out like the avatar sheet; the cancel, female and male listeners each
	 * receive the dialog.
	 */
	private void showGenderDialog() {
		View localView = getLayoutInflater().inflate(R.layout.dialog_select_gender, null);
		Dialog dialog = new Dialog(AcountActivity.this,
				R.style.BottomSheetDialogStyle);
		dialog.setContentView(localView, new ViewGroup.LayoutParams(-1, -2));
		Window localWindow1 = dialog.getWindow();
		localWindow1.setWindowAnimations(R.style.BottomSheetAnim);
		WindowManager.LayoutParams localLayoutParams = localWindow1
				.getAttributes();
		localLayoutParams.x = 0;
		localLayoutParams.y = getWindowManager().getDefaultDisplay().getHeight();
		localLayoutParams.width = -1;
		localLayoutParams.height = -2;
		localView.findViewById(R.id.btn_sheet_cancel).setOnClickListener(
				new GenderDialogCancelListener(this, dialog));
		localView.findViewById(R.id.btn_female).setOnClickListener(
				new FemaleSelectClickListener(this, dialog));
		localView.findViewById(R.id.btn_male).setOnClickListener(
				new MaleSelectClickListener(this, dialog));

		dialog.onWindowAttributesChanged(localLayoutParams);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

}
