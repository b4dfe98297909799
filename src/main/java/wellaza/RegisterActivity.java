/*
 * Drives a registration screen: it binds the form's views, opens pickers for birthday, work
 * status, position and gender, and brings a photo from the album or camera through a system crop
 * step into the avatar view. Most clicks and server replies are handled by separate listener and
 * Handler classes that are built with this activity and reach its private state through the static
 * accessors below. Photo results travel through onActivityResult by request code: album and camera
 * results start a crop with code 3, and the returned bitmap is saved to a file, shown, and later
 * deleted. An industry result (code 23) posts a request whose reply arrives on positionHandler,
 * which feeds the position picker.
 */
package wellaza;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import de.greenrobot.event.EventBus;

import wellaza.adapter.PositionAdapter;
import wellaza.bean.CheckCodeResp;
import wellaza.bean.GetPositonResp;
import wellaza.bean.PositionDetail;
import wellaza.bean.PositionItem;
import wellaza.bean.UploadImageInfo;
import wellaza.controller.CommonController;
import wellaza.util.AnimationController;
import wellaza.util.Common;
import wellaza.util.ImageDispose;
import wellaza.util.ScreenManager;
import wellaza.view.MyDialog;
import wellaza.view.SplashMyDialogNew;
import wellaza.view.WheelMain;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.RegisterResultHandler;
import unnamed.RegisterCheckClickListener;
import unnamed.OpenMerchantClickListener;
import unnamed.RegisterOptionClickListener;
import unnamed.DismissDialogClickListener3;
import unnamed.DialogBackKeyListener2;
import unnamed.DismissDialogOnClickListener;
import unnamed.ApplyAgeClickListener;
import unnamed.BirthdayWheelListener;
import unnamed.DismissPickerClickListener;
import unnamed.PositionSelectListener;
import unnamed.AvatarDeleteHandler;
import unnamed.CancelDialogClickListener3;
import unnamed.DismissClickListener2;
import unnamed.CancelPickerClickListener2;
import unnamed.FinishClickListener6;
import unnamed.CancelDialogListener2;
import unnamed.PhotoChoiceAlbumListener;
import unnamed.CameraCaptureClickListener4;
import unnamed.CancelSheetClickListener;
import unnamed.FemaleGenderClickListener;
import unnamed.MaleGenderClickListener;
import unnamed.RegisterCodeHandler;
import unnamed.PositionListHandler2;
import unnamed.ShowDatePickerClickListener;
import unnamed.ShowOptionPickerClickListener;
import unnamed.RegisterSubmitClickListener;
import unnamed.ShowPositionPickerClickListener;
import unnamed.ShowWorkTypePickerClickListener;
import unnamed.OptionListAdapter;

public class RegisterActivity extends BaseActivity {

	/**
	 * Path of the last cropped avatar saved by handleCropResult; while it is non-null,
	 * showPhotoChoiceDialog and onDestroy delete it along with the camera temp files.
	 */
	private String photoPath;
	/**
	 * Forms the camera temp file names in the external storage root, so it must be set before a
	 * camera result (code 2) arrives or the path will not match.
	 */
	private String userName;
	private ImageView logoView;
	private TextView statusTextView;
	private TextView roleTextView;
	private EditText nameInput, passwordInput;
	private BootstrapButton submitButton;
	private Bitmap bitmap;
	private ImageView backView;
	private TextView titleView;
	/**
	 * Main-thread Handler with no callback of its own.
	 */
	private Handler uiHandler = new Handler();
	private RelativeLayout positionLayout, companyLayout;

	private TextView positionTextView;

	private Dialog listDialog;
	private ListView listView;
	private ListView secondListView;
	private List<PositionItem> positionItems;
	private List<PositionDetail> positionDetails;

	private View passwordView, nameHint;

	/**
	 * Gives the slide-in and slide-out moves between the two lists of a picker dialog.
	 */
	private AnimationController animationController = new AnimationController(
			this);
	/**
	 * Each Handler subclass is built with this activity so its message handling can reach the
	 * screen through the static accessors; checkHandler is exposed through getCheckHandler.
	 */
	private Handler checkHandler = new RegisterResultHandler(this);

	private Handler resultHandler = new AvatarDeleteHandler(this);
	private Handler codeHandler = new RegisterCodeHandler(this);
	/**
	 * Receives the reply of the position-list request posted in onActivityResult case 23.
	 */
	private Handler positionHandler = new PositionListHandler2(this);
	/**
	 * Loaded once in onCreate and reused by every startTextAnimation call.
	 */
	private Animation textAnimation;

	private String sign;
	private String phoneNumber;

	/**
	 * True while a picker's second list is shown; dealSecond reads it to decide between sliding
	 * back to the first list and closing the dialog, and both list pickers reset it to false on
	 * open.
	 */
	private boolean dealFlag;

	private String sub_shop_id;
	private String industryId;

	/**
	 * Avatar display settings built in onCreate and used when a cropped photo is shown.
	 */
	private DisplayImageOptions options;
	/**
	 * Kept in a field so outside listeners can reach the open prompt through getAlertDialog.
	 */
	private SplashMyDialogNew alertDialog;
	private CheckCodeResp checkCodeResp;

	/**
	 * Created fresh each time showBirthdayPicker runs; getWheelMain hands it to listeners that
	 * read the picked date.
	 */
	private WheelMain wheelMain;

	private TextView birthdayTextView;
	private RelativeLayout birthdayLayout;
	private TextView submitTextView;
	private TextView birthdayView;
	/** Work status chosen (its index as text) and position id chosen, sent on submit. */
	private String code;
	private String selectedValue;

	// 供外部监听器与Handler访问的方法
	public static Dialog getListDialog(RegisterActivity activity) {
		return activity.listDialog;
	}

	public static TextView getStatusTextView(RegisterActivity activity) {
		return activity.statusTextView;
	}

	public static String generateRegisterId(RegisterActivity activity) {
		return activity.generateRegisterIdValue();
	}

	public static RelativeLayout getCompanyLayout(RegisterActivity activity) {
		return activity.companyLayout;
	}

	public static View getPasswordView(RegisterActivity activity) {
		return activity.passwordView;
	}

	public static RelativeLayout getPositionLayout(RegisterActivity activity) {
		return activity.positionLayout;
	}

	public static View getNameHint(RegisterActivity activity) {
		return activity.nameHint;
	}

	public static TextView getSubmitTextView(RegisterActivity activity) {
		return activity.submitTextView;
	}

	public static CheckCodeResp getCheckCodeResp(RegisterActivity activity) {
		return activity.checkCodeResp;
	}

	public static CheckCodeResp setCheckCodeResp(RegisterActivity activity, CheckCodeResp resp) {
		activity.checkCodeResp = resp;
		return resp;
	}

	public static String setSubShopId(RegisterActivity activity, String value) {
		activity.sub_shop_id = value;
		return value;
	}

	public static List setPositionItems(RegisterActivity activity, List list) {
		activity.positionItems = list;
		return list;
	}

	public static void startTextAnimation(RegisterActivity activity, TextView view, String text, int color) {
		activity.startTextAnimation(view, text, color);
	}

	public static BootstrapButton getSubmitButton(RegisterActivity activity) {
		return activity.submitButton;
	}

	public static String setUserName(RegisterActivity activity, String value) {
		activity.userName = value;
		return value;
	}

	public static List setPositionDetails(RegisterActivity activity, List list) {
		activity.positionDetails = list;
		return list;
	}

	public static Bitmap getBitmap(RegisterActivity activity) {
		return activity.bitmap;
	}

	public static String setSign(RegisterActivity activity, String value) {
		activity.sign = value;
		return value;
	}

	public static ImageView getLogoView(RegisterActivity activity) {
		return activity.logoView;
	}

	public static String getPhotoPath(RegisterActivity activity) {
		return activity.photoPath;
	}

	public static String getUserName(RegisterActivity activity) {
		return activity.userName;
	}

	public static Handler getCheckHandler(RegisterActivity activity) {
		return activity.checkHandler;
	}

	public static List<PositionItem> getPositionItems(RegisterActivity activity) {
		return activity.positionItems;
	}

	public static List getPositionDetails(RegisterActivity activity) {
		return activity.positionDetails;
	}

	public static void showAbandonDialog(RegisterActivity activity) {
		activity.showAbandonDialog();
	}

	public static void showPhotoChoiceDialog(RegisterActivity activity) {
		activity.showPhotoChoiceDialog();
	}

	public static EditText getNameInput(RegisterActivity activity) {
		return activity.nameInput;
	}

	public static TextView getBirthdayTextView(RegisterActivity activity) {
		return activity.birthdayTextView;
	}

	public static TextView getPositionTextView(RegisterActivity activity) {
		return activity.positionTextView;
	}

	public static String getSign(RegisterActivity activity) {
		return activity.sign;
	}

	public static TextView getRoleTextView(RegisterActivity activity) {
		return activity.roleTextView;
	}

	public static String getSubShopId(RegisterActivity activity) {
		return activity.sub_shop_id;
	}

	public static EditText getPasswordInput(RegisterActivity activity) {
		return activity.passwordInput;
	}

	public static void showBirthdayPicker(RegisterActivity activity) {
		activity.showBirthdayPicker();
	}

	public static void showAvatarDialog(RegisterActivity activity) {
		activity.showAvatarDialog();
	}

	public static String getIndustryId(RegisterActivity activity) {
		return activity.industryId;
	}

	public static void showPositionDialog(RegisterActivity activity) {
		activity.showPositionDialog();
	}

	public static void showStoreDialog(RegisterActivity activity) {
		activity.showStoreDialog();
	}

	public static void showStatusDialog(RegisterActivity activity) {
		activity.showStatusDialog();
	}

	public static SplashMyDialogNew getAlertDialog(RegisterActivity activity) {
		return activity.alertDialog;
	}

	public static WheelMain getWheelMain(RegisterActivity activity) {
		return activity.wheelMain;
	}

	public static String getCode(RegisterActivity activity) {
		return activity.code;
	}

	public static void setCode(RegisterActivity activity, String code) {
		activity.code = code;
	}

	public static String getSelectedValue(RegisterActivity activity) {
		return activity.selectedValue;
	}

	public static void setSelectedValue(RegisterActivity activity, String value) {
		activity.selectedValue = value;
	}

	/**
	 * oncreate
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
		// The same placeholder drawable is shown while loading, for an empty URI and on failure;
		// bitmaps get rounded corners of radius 20 and are cached in memory and on disc.
		options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.emoji_125).showImageForEmptyUri(R.drawable.emoji_125).showImageOnFail(R.drawable.emoji_125).considerExifParams(true).displayer(new RoundedBitmapDisplayer(20)).cacheInMemory(true).cacheOnDisc(true).build();
		// Registers this screen with the app-wide ScreenManager stack.
		ScreenManager.getScreenManager().pushActivity(this);
		textAnimation = AnimationUtils.loadAnimation(this, R.anim.text_anim);

	}

	/**
	 *	初始化布局元素
	 */
	@Override
	public void init() {

		backView = (ImageView) findViewById(R.id.img_back);
		backView.setVisibility(View.VISIBLE);
		// The back arrow is made visible and its click is handed to a listener built with this
		// activity.
		backView.setOnClickListener(new ShowDatePickerClickListener(this));

		titleView = (TextView) findViewById(R.id.txt_header);
		// The view with id edt_role_iden holds the birthday text that showBirthdayPicker reads
		// back to set its starting date.
		birthdayTextView = (TextView) findViewById(R.id.edt_role_iden);
		statusTextView = (TextView) findViewById(R.id.edt_status);
		positionTextView = (TextView) findViewById(R.id.edt_position);

		Intent temp = getIntent();
		// Phone number passed in by the caller under the "phone" extra; null if the extra is
		// absent.
		phoneNumber = temp.getStringExtra("phone");
		nameInput = (EditText) findViewById(R.id.edt_user_name);
		passwordInput = (EditText) findViewById(R.id.edt_password);
		titleView.setText("注册");
		submitButton = (BootstrapButton) findViewById(R.id.btn_submit);
		roleTextView = (TextView) findViewById(R.id.edt_role);
		logoView = (ImageView) findViewById(R.id.img_avatar);
		birthdayLayout = (RelativeLayout) findViewById(R.id.layout_user_birthday);
		birthdayLayout.setOnClickListener(new ShowOptionPickerClickListener(this));
		birthdayView = (TextView) findViewById(R.id.txt_user_birthday);
		nameHint = findViewById(R.id.txt_hint_receiver);
		passwordView = findViewById(R.id.position_divider);
		submitTextView = (TextView) findViewById(R.id.btn_submit_txt);
		// Each form row gets its own listener built with this activity, and that listener opens
		// the matching picker or check through the static bridges.
		submitButton.setOnClickListener(new RegisterSubmitClickListener(this));
		findViewById(R.id.hint_position).setOnClickListener(new ShowPositionPickerClickListener(this));

		findViewById(R.id.layout_user_status).setOnClickListener(new ShowWorkTypePickerClickListener(this));

		companyLayout = (RelativeLayout) findViewById(R.id.layout_user_company);
		companyLayout.setOnClickListener(new RegisterCheckClickListener(this));
		positionLayout = (RelativeLayout) findViewById(R.id.layout_user_position);
		positionLayout.setOnClickListener(new OpenMerchantClickListener(this));

		findViewById(R.id.layout_user_logo).setOnClickListener(new RegisterOptionClickListener(this));
	}

	/**
	 * 填写门店操作提醒
	 */
	private void showStoreDialog() {
		// The prompt's button listener and back-key listener both receive this activity, so they
		// can reach the dialog through getAlertDialog.
		alertDialog = new SplashMyDialogNew(this, "提示", "请先选择门店", "我知道了", new DismissDialogClickListener3(this));
		alertDialog.setCancelable(true);
		alertDialog.setOnKeyListener(new DialogBackKeyListener2(this));
		alertDialog.show();
	}


	/**
	 * 读取渠道编号
	 * */
	public String getChanel(Context context) {
		// Fallback returned when the entry is missing, its value is null, or any step throws.
		String chanelid = "000000";
		try {
			// Reads a channel id from the application's manifest meta-data; an exception,
			// including a null metaData bundle, is swallowed and the default is kept.
			ApplicationInfo appi = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA);
			Object channelid = appi.metaData.get("BaiduMobAd_CHANNEL");
			if (channelid != null) {
				chanelid = channelid.toString();
			}
		} catch (Exception e) {
		}
		return chanelid;
	}

	/**
	 * 显示出生日期
	 */
	private void showBirthdayPicker() {
		// Builds a full-screen birthday dialog whose wheels start at the date now shown in
		// birthdayTextView, or at a fixed default when nothing has been chosen yet.
		View view = getLayoutInflater().inflate(R.layout.dialog_time, null);
		final Dialog dialog = new Dialog(this, R.style.MyDialog);
		ImageView backImageView = (ImageView) view
				.findViewById(R.id.iv_header_back);
		backImageView.setVisibility(View.VISIBLE);
		TextView txtView = (TextView) view.findViewById(R.id.txt_header);
		txtView.setText("设置生日");
		txtView.setOnClickListener(new DismissDialogOnClickListener(this, dialog));
		TextView dateView1 = (TextView) view.findViewById(R.id.txt_hint_sub);
		dateView1.setTypeface(Common.getTypeFace(this));
		view.findViewById(R.id.btn_submit).setOnClickListener(new ApplyAgeClickListener(this, dialog));

		wheelMain = new WheelMain(view, new BirthdayWheelListener(
				this, dateView1), this);
		String timeString = birthdayTextView.getText().toString();
		// The offsets 50, 5 and 14 follow the same rule as the else branch (year minus 1940, month
		// minus 1, day minus 1), so the wheels start on the same date as the default text.
		if (TextUtils.isEmpty(timeString) || timeString.equals("请选择")) {
			dateView1.setText("1990-06-15");
			wheelMain.initDateTimePicker(50, 5, 14);
		} else {
			// Expects the text to be three numeric parts joined by dashes; for example a year of
			// 1985 becomes wheel index 45 and a month of 3 becomes index 2. Any other shape makes
			// parseInt or the array index throw.
			String[] timeStrings = timeString.split("-");
			dateView1.setText(timeString);
			wheelMain.initDateTimePicker(
					Integer.parseInt(timeStrings[0]) - 1940,
					Integer.parseInt(timeStrings[1]) - 1,
					Integer.parseInt(timeStrings[2]) - 1);
		}
		// The title feature must be requested before setContentView, otherwise the platform
		// throws.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(view, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		Window dialogWindow = dialog.getWindow();
		dialogWindow.setWindowAnimations(R.style.dialogstyle);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		// Stretches the window to the full screen after the content is set.
		dialog.onWindowAttributesChanged(lp);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	/*
	 * 选择职业
	 */
	private void showPositionDialog() {
		View view = getLayoutInflater().inflate(R.layout.layout_dialog_list,
				null);
		// A new dialog replaces listDialog on each call, so getListDialog always returns the most
		// recent picker.
		listDialog = new Dialog(this, R.style.MyDialog);
		listView = (ListView) (view.findViewById(R.id.list_option_diaog));
		secondListView = (ListView) (view
				.findViewById(R.id.list_option_diaog_sub));
		ImageView backImageView = (ImageView) view
				.findViewById(R.id.img_back);
		backImageView.setVisibility(View.VISIBLE);
		backImageView.setImageResource(R.drawable.back);
		TextView titleView1 = (TextView) view
				.findViewById(R.id.txt_header);
		RelativeLayout contentLayout = (RelativeLayout) view
				.findViewById(R.id.layout_dialog_content);
		titleView1.setText("请选择职业");
		// The picker opens on its first list, so a back step from here closes it.
		dealFlag = false;
		contentLayout.setOnClickListener(new DismissPickerClickListener(this));
		// With no position data loaded yet, the list gets no adapter and the dialog opens empty.
		if (positionDetails != null && positionDetails.size() > 0) {
			PositionAdapter positionAdapter = new PositionAdapter(
					RegisterActivity.this, positionDetails,
					new PositionSelectListener(this));
			listView.setAdapter(positionAdapter);
		}

		listDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		listDialog.setContentView(view, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		Window dialogWindow = listDialog.getWindow();
		dialogWindow.setWindowAnimations(R.style.dialogstyle);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		view.findViewById(R.id.txt_cancel).setOnClickListener(new CancelDialogClickListener3(this));

		listDialog.onWindowAttributesChanged(lp);
		listDialog.setCanceledOnTouchOutside(true);
		listDialog.show();
	}

	/**
	 * 选择工作状态
	 */
	private void showStatusDialog() {
		View view = getLayoutInflater().inflate(R.layout.layout_dialog_list,
				null);
		listDialog = new Dialog(this, R.style.MyDialog);
		listView = (ListView) (view.findViewById(R.id.list_option_diaog));
		secondListView = (ListView) (view
				.findViewById(R.id.list_option_diaog_sub));
		ImageView backImageView = (ImageView) view
				.findViewById(R.id.img_back);
		backImageView.setVisibility(View.VISIBLE);
		backImageView.setImageResource(R.drawable.back);
		TextView titleView1 = (TextView) view
				.findViewById(R.id.txt_header);
		RelativeLayout contentLayout = (RelativeLayout) view
				.findViewById(R.id.layout_dialog_content);
		titleView1.setText("请选择工作状态");
		dealFlag = false;
		contentLayout.setOnClickListener(new DismissClickListener2(this));
		// The four status labels shown in the list, in order; a pick is stored by index.
		List<String> back = new ArrayList<String>();
		back.add("已工作");
		back.add("待业中");
		back.add("求工作");
		back.add("休假中");
		if (back != null && back.size() > 0) {
			OptionListAdapter optionListAdapter = new OptionListAdapter(
					RegisterActivity.this, this,
					R.layout.layout_item_dialog_list, back);
			// The adapter is given this activity twice, once as the Context and once as the owner
			// its item clicks report back to.
			listView.setAdapter(optionListAdapter);
		}
		listDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		listDialog.setContentView(view, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		Window dialogWindow = listDialog.getWindow();
		dialogWindow.setWindowAnimations(R.style.dialogstyle);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		// Cancel closes the picker through a listener built with this activity.
		view.findViewById(R.id.txt_cancel).setOnClickListener(new CancelPickerClickListener2(this));

		listDialog.onWindowAttributesChanged(lp);
		listDialog.setCanceledOnTouchOutside(true);
		listDialog.show();
	}

	/**
	 * 文字动画
	 * @param view
	 * @param toString
	 * @param color
	 */
	private void startTextAnimation(TextView view, String toString, int color) {
		// Sets the text and color first, then plays the shared animation on that view.
		view.setText(toString);
		view.setTextColor(color);
		view.startAnimation(textAnimation);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_register);
	}

	@Override
	public void onBackPressed() {
		// super is not called, so the back key only opens the confirm dialog and does not close
		// the screen by itself.
		showAbandonDialog();
	}

	private void showAbandonDialog() {
		// This TextView is filled in but never attached; the dialog receives the message as a
		// string instead.
		TextView textView = new TextView(this);
		textView.setText("确认放弃注册吗?");
		textView.setTextColor(getResources().getColor(R.color.text_black));
		// The confirm button's action is handed to a listener built with this activity.
		myDialog = new MyDialog(RegisterActivity.this, "提示", "确认放弃注册吗?", new FinishClickListener6(this));
		myDialog.show();
	}

	/**
	 * 选择照片
	 */
	private void showPhotoChoiceDialog() {
		// Before a new photo is picked, the previous crop and both camera temp files are removed;
		// nothing is deleted when no crop has been saved yet.
		if (photoPath != null) {

			File file = new File(photoPath);
			if (file.exists()) {
				Log.e("aab", "delete1");
				file.delete();
			}
			file = new File(
					Environment.getExternalStorageDirectory() + "/" + userName + "xiaoma.jpg");
			if (file.exists()) {
				Log.e("aab", "delete2");
				file.delete();
			}
			file = new File(Environment.getExternalStorageDirectory() + "/" + userName
					+ "xiaoma~2.jpg");
			if (file.exists()) {
				Log.e("aab", "delete3");
				file.delete();
			}
		}
		View view = getLayoutInflater().inflate(R.layout.dialog_photo_choice, null);
		final Dialog dialog = new Dialog(this, R.style.DialogBottom);
		dialog.setContentView(view, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		Window dialogWindow = dialog.getWindow();
		dialogWindow.setWindowAnimations(R.style.dialogstyle);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.x = 0;
		// Setting y to the display height pushes the sheet to the bottom edge of the screen.
		lp.y = getWindowManager().getDefaultDisplay().getHeight();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		// Album and camera listeners start the pick; their results come back to onActivityResult
		// as request codes 1 and 2.
		view.findViewById(R.id.txt_cancel).setOnClickListener(new CancelDialogListener2(this, dialog));
		view.findViewById(R.id.txt_album).setOnClickListener(new PhotoChoiceAlbumListener(this, dialog));
		view.findViewById(R.id.btn_camera).setOnClickListener(new CameraCaptureClickListener4(this, dialog));
		dialog.onWindowAttributesChanged(lp);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	/**
	 * 裁剪头像
	 */
	private void handleCropResult(Intent result) {
		Bundle extras = result.getExtras();
		if (extras != null) {
			// The crop step returns the bitmap inline under "data" because startPhotoZoom set
			// return-data; with no extras nothing changes.
			bitmap = (Bitmap) extras.getParcelable("data");
			// The millisecond timestamp gives each save a new file name, and photoPath is moved to
			// that file.
			photoPath = ImageDispose.saveMyBitmap(bitmap, "photo"
					+ System.currentTimeMillis() + ".jpg");
			Log.e("aab", "file://" + photoPath);
			birthdayView.setText("点击修改照片");
			// The file URI is shown through the image loader, so the rounded corners and
			// placeholders from onCreate apply.
			imageLoader.displayImage("file://" + photoPath, logoView, options);
		}
	}

	/**
	 * 生成注册ID
	 */
	private String generateRegisterIdValue() {
		// Builds an id of "X", ten digits of month, day, hour, minute and second, and two random
		// digits, 13 characters in all.
		Date currentTime = new Date();
		SimpleDateFormat formatter = new SimpleDateFormat("MMddHHmmss");
		String dateString = formatter.format(currentTime);
		// Math.random() lies in [0, 1), so the value falls in [10, 99) and the cast gives 10 to
		// 98; for example 0.5 gives 54.5, which becomes 54.
		return "X" + dateString + String.valueOf((((int) (Math.random() * 89 + 10))));
	}

	public void startPhotoZoom(Uri uri) {
		// Asks a system crop activity for a square 140 by 140 image; the result returns as request
		// code 3.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		// 设置裁剪
		intent.putExtra("crop", "true");
		// aspectX aspectY 是宽高的比例
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		// outputX outputY 是裁剪图片宽高
		intent.putExtra("outputX", 140);
		intent.putExtra("outputY", 140);
		// return-data makes the crop result carry the bitmap in the Intent extras, which
		// handleCropResult reads.
		intent.putExtra("return-data", true);
		startActivityForResult(intent, 3);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Dispatches on request code only; resultCode is passed to super.
		UploadImageInfo imageInfo = null;
		switch (requestCode) {
		// 调用系统相册-选择图片
		case 1:
			if (data != null && data.getData() != null) {
				Uri uri = data.getData();
				startPhotoZoom(uri);
			}
			break;
		// Code 2: the camera wrote to a fixed temp file built from userName, which is then
		// cropped.
		case 2:
			startPhotoZoom(Uri.fromFile(new File(Environment
					.getExternalStorageDirectory()
					+ "/"
					+ userName
					+ "xiaoma.jpg")));
			break;
		// Code 3: the crop result is saved and shown by handleCropResult.
		case 3:
			if (data != null) {
				handleCropResult(data);
			}
			break;
		// Code 23: a title and an industry id come back from another screen; each is applied only
		// when present and non-empty.
		case 23:
			if (data != null && !TextUtils.isEmpty(data.getStringExtra("title_name"))) {
				String titleString = data.getStringExtra("title_name");
				if (!TextUtils.isEmpty(titleString)) {
					roleTextView.setText(titleString);
				}
			}

			if (data != null && !TextUtils.isEmpty(data.getStringExtra("industry_id"))) {
				String industryString = data
						.getStringExtra("industry_id");
				if (!TextUtils.isEmpty(industryString)) {
					industryId = industryString;
					// The shared request map gets the industry id before the position list is
					// requested; the reply goes to positionHandler.
					map.put("industry_id", industryId);
					CommonController.getInstance().post(
							"http://api.register.example/UserV1/getPositionList",
							map, RegisterActivity.this,
							positionHandler, GetPositonResp.class);
				}
			}

			break;
		// Code 26: a cropped image arrives as a byte array under "crop_bitmap" and is decoded
		// straight into the avatar view.
		case 26:
			if (data != null) {
				String filePath = Environment
						.getExternalStorageDirectory()
						+ "/wellaza/photo.jpg";
				Log.e("aab", "mPath = " + filePath);
				byte[] mContent = data.getByteArrayExtra("crop_bitmap");
				Bitmap cropBitmap = BitmapFactory.decodeByteArray(mContent, 0,
						mContent.length);
				// The view is left unchanged if decoding returns null.
				if (cropBitmap != null) {
					logoView.setImageBitmap(cropBitmap);
				}
				imageInfo = new UploadImageInfo();
				imageInfo.imageName = "logo";
				imageInfo.imagePath = filePath;
			}
			break;
		default:
			break;
		}
		// super runs for every request code, after the local handling.
		super.onActivityResult(requestCode, resultCode, data);
	}

	public void dealSecond(Dialog dialog, AnimationController controller,
			ListView listView2, ListView listView3) {
		// Back step of a two-level picker: when the second list is shown, it slides out right and
		// the first slides in, both over 500 ms, and the dialog stays open; otherwise the dialog
		// is cancelled.
		if (dealFlag) {
			controller.slideRightOut(listView3, 500, 0);
			controller.slideLeftIn(listView2, 500, 0);
			dealFlag = false;
		} else {
			dialog.cancel();
		}
	}

	/**
	 * ondestory
	 */
	@Override
	protected void onDestroy() {
		// Unregisters from the default EventBus and removes the same photo files that
		// showPhotoChoiceDialog clears.
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		if (photoPath != null) {
			Log.e("aab", "pathString = " + photoPath);
			File file = new File(photoPath);
			if (file.exists()) {
				Log.e("aab", "delete1");
				file.delete();
			}
			file = new File(
					Environment.getExternalStorageDirectory() + "/" + userName + "xiaoma.jpg");
			if (file.exists()) {
				Log.e("aab", "delete2");
				file.delete();
			}
			file = new File(Environment.getExternalStorageDirectory() + "/" + userName
					+ "xiaoma~2.jpg");
			if (file.exists()) {
				Log.e("aab", "delete3");
				file.delete();
			}
		}
	}

	/**
	 * 显示选择性别dialog
	 */
	private void showAvatarDialog() {
		// Bottom sheet with a cancel option and two gender options, each handled by a listener
		// that gets this activity and the dialog so it can close the sheet.
		View view = getLayoutInflater().inflate(R.layout.layout_dialog_gender, null);
		final Dialog dialog = new Dialog(this, R.style.DialogBottom);
		dialog.setContentView(view,
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT));
		Window dialogWindow = dialog.getWindow();
		dialogWindow.setWindowAnimations(R.style.dialogstyle);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.x = 0;
		// As in the photo sheet, a y equal to the display height keeps the sheet on the bottom
		// edge.
		lp.y = getWindowManager().getDefaultDisplay().getHeight();
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		view.findViewById(R.id.txt_cancel).setOnClickListener(new CancelSheetClickListener(this, dialog));
		view.findViewById(R.id.txt_male).setOnClickListener(new FemaleGenderClickListener(this, dialog));
		view.findViewById(R.id.txt_female).setOnClickListener(new MaleGenderClickListener(this, dialog));
		dialog.onWindowAttributesChanged(lp);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}
}
