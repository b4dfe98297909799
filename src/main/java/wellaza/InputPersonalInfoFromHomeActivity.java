/*
 * Shows a user's resume personal details on one screen and lets each row be edited through a
 * dialog, a separate edit screen, or a photo pick, crop and upload. onCreate builds the camera
 * file names and asks the server for the resume preview, delivering the answer to resumeHandler,
 * while init looks up the views, wires one click listener per row and asks for the province list
 * through addressHandler. initWorkEducationData copies the preview into the text views and into
 * personalDetail, which the edit paths then keep updating. The listener and handler classes reach
 * the private state through the static accessors and call back into the dialog builders. Edit
 * screens report back through custom result codes in onActivityResult, and the photo flow runs
 * through request codes 1, 2 and 3 before uploadCroppedPhoto posts the file.
 */
package wellaza;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import wellaza.adapter.AddressAdapter;
import wellaza.adapter.CategoryAdapter;
import wellaza.bean.AddressItemBean;
import wellaza.bean.AddressResp;
import wellaza.bean.BaseBean;
import wellaza.bean.CategoryItemBean;
import wellaza.bean.MyResumePreviewInfoResp;
import wellaza.bean.PersonalDetail;
import wellaza.bean.PreviewResumeInfo;
import wellaza.bean.UploadImageInfo;
import wellaza.controller.CommonController;
import wellaza.util.AnimationController;
import wellaza.util.Common;
import wellaza.util.ImageDispose;
import wellaza.util.MentionUtil;
import wellaza.util.SharedPreferenceUtil;
import wellaza.view.WheelMain;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.NumericWheelAdapter;

import unnamed.AvatarUploadHandler;
import unnamed.FinishClickListener3;
import unnamed.HomeResumeSubmitClickListener;
import unnamed.AvatarPickClickListener;
import unnamed.GenderPickerClickListener;
import unnamed.HomeActionClickListener;
import unnamed.HeightPickerClickListener;
import unnamed.WeightPickerClickListener;
import unnamed.MaritalStatusPickerClickListener;
import unnamed.FirstAddressPickClickListener;
import unnamed.SecondAddressPickClickListener;
import unnamed.NoOpResultHandler;
import unnamed.WorkExperiencePickerClickListener;
import unnamed.EducationPickerClickListener;
import unnamed.LanguagePickerClickListener;
import unnamed.FullNameEditClickListener2;
import unnamed.DutyTimePickerClickListener;
import unnamed.JobLocationEditClickListener;
import unnamed.HopePositionClickListener;
import unnamed.PhoneClickListener;
import unnamed.SalaryClickListener;
import unnamed.CancelDialogClickListener2;
import unnamed.SaveResumeHandler;
import unnamed.CancelDialogClickListenerB;
import unnamed.CategoryItemClickListener2;
import unnamed.CancelDialogClickListenerC;
import unnamed.WheelChangeIgnoreListener;
import unnamed.DismissDialogClickListener2;
import unnamed.ConfirmInfoClickListener;
import unnamed.WheelValueChangeListener;
import unnamed.WheelItemClickListener2;
import unnamed.WheelScrollListener;
import unnamed.DismissDialogClickListenerB;
import unnamed.AddressResponseHandler;
import unnamed.AgePickClickListener;
import unnamed.BirthdayUpdateListener;
import unnamed.CancelDialogClickListenerD;
import unnamed.LanguageConfirmClickListener;
import unnamed.CancelDialogClickListenerE;
import unnamed.ImageRefreshClickListener;
import unnamed.AddressItemClickListener;
import unnamed.BackKeyListener2;
import unnamed.ActivityDialogCancelListener;
import unnamed.DialogCancelListener;
import unnamed.AddressResponseHandler2;
import unnamed.AlbumPickClickListener;
import unnamed.CameraCaptureClickListener3;
import unnamed.DialogCancelButtonListener;
import unnamed.CategoryItemClickListener3;
import unnamed.DialogCancelViewListener;
import unnamed.ResumePreviewHandler;
import unnamed.ConsumeTouchListener;
import unnamed.HideViewClickListener;
import unnamed.LayoutSizePreDrawListener;
import unnamed.CategorySelectAdapter;

public class InputPersonalInfoFromHomeActivity extends BaseActivity {
	/**
	 * Filled from the resume's duty time and again from result code 1000.
	 */
	private TextView dutyTimeText;
	/**
	 * A separate view from presentAddressText: only result code 1001 writes here, while the resume
	 * data goes to presentAddressText.
	 */
	private TextView presentAddressEdit;
	private TextView expectedJobPlaceText;
	private TextView expectedJobPositionText;
	private TextView expectedSalaryText;
	/**
	 * Overlay that init shows only when the is_guide_first preference is still true.
	 */
	private RelativeLayout guideLayout;
	private Button guideButton;
	/**
	 * Read from preferences in init with a default of true. Only that one read decides whether the
	 * guide overlay is shown.
	 */
	private boolean isGuideFirst = false;
	/**
	 * Read and written only through isDateEdited and setDateEdited.
	 */
	private boolean infoChanged = false;
	private boolean infoSaved = false;
	/**
	 * First taken from the "resumeid" intent extra in init, then overwritten by the server's
	 * resume_id in initWorkEducationData.
	 */
	private String resumeId;
	/**
	 * Rebuilt each time showBirthdayDialog runs. It stays null until the birthday dialog has been
	 * opened once.
	 */
	private WheelMain dateWheel;
	/**
	 * Collects the values that will be saved. init creates one, and initWorkEducationData replaces
	 * it with a fresh instance, so only values written after that call remain.
	 */
	private PersonalDetail personalDetail;
	private AnimationController animationController = new AnimationController(this);
	/**
	 * Recreated for every language dialog, bound to the item list that dialog shows.
	 */
	private CategorySelectAdapter languageAdapter;
	/**
	 * Twelve fixed language entries built by initLanguageList.
	 */
	private List<CategoryItemBean> languageList;
	/**
	 * Loaded once in onCreate and reused by every setTextWithAnimation call, so it must exist
	 * before any row is updated.
	 */
	private Animation slideAnimation;
	/**
	 * Starts empty. handleUploadResult copies it into logoUrl after an upload for the "logo1"
	 * slot.
	 */
	private String uploadedUrl = "";
	/**
	 * Province entries for the address dialog. showAddressDialog attaches an adapter only when
	 * this list is non-null and non-empty.
	 */
	private List<AddressItemBean> addressItems;
	/**
	 * Left-hand list of the most recently built address dialog. The field is repointed on each
	 * showAddressDialog call.
	 */
	private ListView provinceList;
	/**
	 * Right-hand list of the most recently built address dialog, slid in and out by dealSecond.
	 */
	private ListView cityList;
	/**
	 * True while the city list is the visible level of the address dialog. dealSecond uses it to
	 * choose between going back a level and cancelling.
	 */
	private boolean inCityMode;
	/**
	 * The only dialog kept in a field, so outside listeners can reach it through getAddressDialog.
	 * It is replaced every time the address dialog opens.
	 */
	private Dialog addressDialog;
	private String districtName;
	private String provinceName;
	private String cityName;
	private boolean cityShown = false;
	private String presentAddressName;
	private String expectedJobPositionName;
	private int selectedIndex = 0;
	private String positionTitle;
	private String selectedValue;
	/**
	 * Empty string until the resume supplies both salary bounds. The expectedSalaryMax field below
	 * follows the same rule.
	 */
	private String expectedSalaryMin = "";
	private String expectedSalaryMax = "";
	private int experienceIndex;
	private String logoUrl;
	private String uploadImageName;
	/**
	 * ImageView that startAvatarUpload records as the target for the photo being chosen.
	 */
	private ImageView uploadTargetView;
	private PreviewResumeInfo resumeInfo;
	private String photoName;
	/**
	 * Receives the response of the addResumePhoto upload in uploadCroppedPhoto.
	 */
	private Handler uploadHandler = new AvatarUploadHandler(this);
	
	private MyResumePreviewInfoResp previewResp;
	/**
	 * File URL of the stamped camera image on external storage, built in onCreate from fileStamp.
	 */
	private String cropFileUrl = "";
	private Bitmap capturedBitmap;
	/**
	 * Path of the last cropped bitmap saved for upload. While it is non-null,
	 * showPhotoChoiceDialog deletes the old files before offering a new choice.
	 */
	private String cropImagePath;
	/**
	 * Session id from createSessionId. It is embedded in the camera file name that onCreate,
	 * showPhotoChoiceDialog and request code 2 all rebuild, so it must stay unchanged between
	 * those steps.
	 */
	private String fileStamp;
	private Uri cameraUri;
	private Uri cropUri;
	private RelativeLayout rootLayout;
	private TextView headerText;
	
	
	private TextView titleView;
	private ImageView backButton;
	private RelativeLayout mainLayout;
	private RelativeLayout avatarLayout;
	private AddressResp addressResp;
	private TextView workExperienceText;
	private TextView degreeText;
	
	private ImageView avatarView;
	private DisplayImageOptions imageOptions;
	private TextView languageText;
	/**
	 * Only exposed through no accessor and never posted to here. The handlers below are reached by
	 * the listener classes through their getters.
	 */
	private Handler previewHandler = new NoOpResultHandler(this);
	private Handler birthdayHandler = new SaveResumeHandler(this);
	/**
	 * Passed to the province request that init sends.
	 */
	private Handler addressHandler = new AddressResponseHandler(this);
	private Handler cityPickHandler = new AddressResponseHandler2(this);
	/**
	 * Passed to the resume preview request that onCreate sends.
	 */
	private Handler resumeHandler = new ResumePreviewHandler(this);
	
	private TextView nameText;
	private TextView phoneText;
	private TextView genderText;
	private TextView ageText;
	private TextView birthdayText;
	private TextView heightText;
	private TextView weightText;
	
	private TextView maritalText;
	private TextView householdText;
	private TextView presentAddressText;

	// Accessors used by the listener and handler classes.
	public static Dialog getAddressDialog(InputPersonalInfoFromHomeActivity activity) {
		return activity.addressDialog;
	}

	public static Handler getAddressHandler(InputPersonalInfoFromHomeActivity activity) {
		return activity.addressHandler;
	}

	public static TextView getAgeText(InputPersonalInfoFromHomeActivity activity) {
		return activity.ageText;
	}

	public static AnimationController getAnimationController(InputPersonalInfoFromHomeActivity activity) {
		return activity.animationController;
	}

	public static ImageView getAvatarView(InputPersonalInfoFromHomeActivity activity) {
		return activity.avatarView;
	}

	public static Handler getBirthdayHandler(InputPersonalInfoFromHomeActivity activity) {
		return activity.birthdayHandler;
	}

	public static TextView getBirthdayText(InputPersonalInfoFromHomeActivity activity) {
		return activity.birthdayText;
	}

	public static ListView getCityList(InputPersonalInfoFromHomeActivity activity) {
		return activity.cityList;
	}

	public static Handler getCityPickHandler(InputPersonalInfoFromHomeActivity activity) {
		return activity.cityPickHandler;
	}

	public static String getCropImagePath(InputPersonalInfoFromHomeActivity activity) {
		return activity.cropImagePath;
	}

	public static WheelMain getDateWheel(InputPersonalInfoFromHomeActivity activity) {
		return activity.dateWheel;
	}

	public static TextView getDegreeText(InputPersonalInfoFromHomeActivity activity) {
		return activity.degreeText;
	}

	public static TextView getDutyTimeText(InputPersonalInfoFromHomeActivity activity) {
		return activity.dutyTimeText;
	}

	public static TextView getExpectedJobPlaceText(InputPersonalInfoFromHomeActivity activity) {
		return activity.expectedJobPlaceText;
	}

	public static TextView getExpectedSalaryText(InputPersonalInfoFromHomeActivity activity) {
		return activity.expectedSalaryText;
	}

	public static TextView getGenderText(InputPersonalInfoFromHomeActivity activity) {
		return activity.genderText;
	}

	public static RelativeLayout getGuideLayout(InputPersonalInfoFromHomeActivity activity) {
		return activity.guideLayout;
	}

	public static TextView getHeaderText(InputPersonalInfoFromHomeActivity activity) {
		return activity.headerText;
	}

	public static TextView getHeightText(InputPersonalInfoFromHomeActivity activity) {
		return activity.heightText;
	}

	public static TextView getHouseholdText(InputPersonalInfoFromHomeActivity activity) {
		return activity.householdText;
	}

	public static List<CategoryItemBean> getLanguageList(InputPersonalInfoFromHomeActivity activity) {
		return activity.languageList;
	}

	public static TextView getLanguageText(InputPersonalInfoFromHomeActivity activity) {
		return activity.languageText;
	}

	public static String getLogoUrl(InputPersonalInfoFromHomeActivity activity) {
		return activity.logoUrl;
	}

	public static RelativeLayout getMainLayout(InputPersonalInfoFromHomeActivity activity) {
		return activity.mainLayout;
	}

	public static TextView getMaritalText(InputPersonalInfoFromHomeActivity activity) {
		return activity.maritalText;
	}

	public static TextView getNameText(InputPersonalInfoFromHomeActivity activity) {
		return activity.nameText;
	}

	public static PersonalDetail getPersonalDetail(InputPersonalInfoFromHomeActivity activity) {
		return activity.personalDetail;
	}

	public static TextView getPhoneText(InputPersonalInfoFromHomeActivity activity) {
		return activity.phoneText;
	}

	public static TextView getPresentAddressText(InputPersonalInfoFromHomeActivity activity) {
		return activity.presentAddressText;
	}

	public static ListView getProvinceList(InputPersonalInfoFromHomeActivity activity) {
		return activity.provinceList;
	}

	public static String getResumeId(InputPersonalInfoFromHomeActivity activity) {
		return activity.resumeId;
	}

	public static PreviewResumeInfo getResumeInfo(InputPersonalInfoFromHomeActivity activity) {
		return activity.resumeInfo;
	}

	public static ImageView getUploadTargetView(InputPersonalInfoFromHomeActivity activity) {
		return activity.uploadTargetView;
	}

	public static TextView getWeightText(InputPersonalInfoFromHomeActivity activity) {
		return activity.weightText;
	}

	public static TextView getWorkExperienceText(InputPersonalInfoFromHomeActivity activity) {
		return activity.workExperienceText;
	}

	public static List<AddressItemBean> getAddressItems(InputPersonalInfoFromHomeActivity activity) {
		return activity.addressItems;
	}

	/**
	 * Returns the value it stores, so callers can assign and use the list in one expression. The
	 * other setters follow the same pattern.
	 */
	public static List<AddressItemBean> setAddressItems(InputPersonalInfoFromHomeActivity activity, List<AddressItemBean> value) {
		activity.addressItems = value;
		return value;
	}

	public static AddressResp getAddressResp(InputPersonalInfoFromHomeActivity activity) {
		return activity.addressResp;
	}

	public static AddressResp setAddressResp(InputPersonalInfoFromHomeActivity activity, AddressResp value) {
		activity.addressResp = value;
		return value;
	}

	public static String getCityName(InputPersonalInfoFromHomeActivity activity) {
		return activity.cityName;
	}

	public static String setCityName(InputPersonalInfoFromHomeActivity activity, String value) {
		activity.cityName = value;
		return value;
	}

	public static String getDistrictName(InputPersonalInfoFromHomeActivity activity) {
		return activity.districtName;
	}

	public static String setDistrictName(InputPersonalInfoFromHomeActivity activity, String value) {
		activity.districtName = value;
		return value;
	}

	public static String getExpectedJobPositionName(InputPersonalInfoFromHomeActivity activity) {
		return activity.expectedJobPositionName;
	}

	public static String setExpectedJobPositionName(InputPersonalInfoFromHomeActivity activity, String value) {
		activity.expectedJobPositionName = value;
		return value;
	}

	public static String getExpectedSalaryMax(InputPersonalInfoFromHomeActivity activity) {
		return activity.expectedSalaryMax;
	}

	public static String setExpectedSalaryMax(InputPersonalInfoFromHomeActivity activity, String value) {
		activity.expectedSalaryMax = value;
		return value;
	}

	public static String getExpectedSalaryMin(InputPersonalInfoFromHomeActivity activity) {
		return activity.expectedSalaryMin;
	}

	public static String setExpectedSalaryMin(InputPersonalInfoFromHomeActivity activity, String value) {
		activity.expectedSalaryMin = value;
		return value;
	}

	public static int getExperienceIndex(InputPersonalInfoFromHomeActivity activity) {
		return activity.experienceIndex;
	}

	public static int setExperienceIndex(InputPersonalInfoFromHomeActivity activity, int value) {
		activity.experienceIndex = value;
		return value;
	}

	public static String getFileStamp(InputPersonalInfoFromHomeActivity activity) {
		return activity.fileStamp;
	}

	public static String setFileStamp(InputPersonalInfoFromHomeActivity activity, String value) {
		activity.fileStamp = value;
		return value;
	}

	public static String getPhotoName(InputPersonalInfoFromHomeActivity activity) {
		return activity.photoName;
	}

	public static String setPhotoName(InputPersonalInfoFromHomeActivity activity, String value) {
		activity.photoName = value;
		return value;
	}

	public static String getPositionTitle(InputPersonalInfoFromHomeActivity activity) {
		return activity.positionTitle;
	}

	public static String setPositionTitle(InputPersonalInfoFromHomeActivity activity, String value) {
		activity.positionTitle = value;
		return value;
	}

	public static String getPresentAddressName(InputPersonalInfoFromHomeActivity activity) {
		return activity.presentAddressName;
	}

	public static String setPresentAddressName(InputPersonalInfoFromHomeActivity activity, String value) {
		activity.presentAddressName = value;
		return value;
	}

	public static MyResumePreviewInfoResp getPreviewResp(InputPersonalInfoFromHomeActivity activity) {
		return activity.previewResp;
	}

	public static MyResumePreviewInfoResp setPreviewResp(InputPersonalInfoFromHomeActivity activity, MyResumePreviewInfoResp value) {
		activity.previewResp = value;
		return value;
	}

	public static String getProvinceName(InputPersonalInfoFromHomeActivity activity) {
		return activity.provinceName;
	}

	public static String setProvinceName(InputPersonalInfoFromHomeActivity activity, String value) {
		activity.provinceName = value;
		return value;
	}

	public static int getSelectedIndex(InputPersonalInfoFromHomeActivity activity) {
		return activity.selectedIndex;
	}

	public static int setSelectedIndex(InputPersonalInfoFromHomeActivity activity, int value) {
		activity.selectedIndex = value;
		return value;
	}

	public static String getSelectedValue(InputPersonalInfoFromHomeActivity activity) {
		return activity.selectedValue;
	}

	public static String setSelectedValue(InputPersonalInfoFromHomeActivity activity, String value) {
		activity.selectedValue = value;
		return value;
	}

	public static String getUploadedUrl(InputPersonalInfoFromHomeActivity activity) {
		return activity.uploadedUrl;
	}

	public static String setUploadedUrl(InputPersonalInfoFromHomeActivity activity, String value) {
		activity.uploadedUrl = value;
		return value;
	}

	public static boolean isCityShown(InputPersonalInfoFromHomeActivity activity) {
		return activity.cityShown;
	}

	public static boolean setCityShown(InputPersonalInfoFromHomeActivity activity, boolean value) {
		activity.cityShown = value;
		return value;
	}

	public static boolean isInCityMode(InputPersonalInfoFromHomeActivity activity) {
		return activity.inCityMode;
	}

	public static boolean setInCityMode(InputPersonalInfoFromHomeActivity activity, boolean value) {
		activity.inCityMode = value;
		return value;
	}

	/**
	 * Reads infoChanged, whatever the accessor's name says.
	 */
	public static boolean isDateEdited(InputPersonalInfoFromHomeActivity activity) {
		return activity.infoChanged;
	}

	public static boolean setDateEdited(InputPersonalInfoFromHomeActivity activity, boolean value) {
		activity.infoChanged = value;
		return value;
	}

	/**
	 * Writes infoSaved, whatever the accessor's name says.
	 */
	public static boolean setAgeEdited(InputPersonalInfoFromHomeActivity activity, boolean value) {
		activity.infoSaved = value;
		return value;
	}

	/**
	 * Exposes the private createSessionId so outside listeners can mint a new file stamp and store
	 * it with setFileStamp.
	 */
	public static String createSessionId(InputPersonalInfoFromHomeActivity activity) {
		return activity.createSessionId();
	}

	public static void handleUploadResult(InputPersonalInfoFromHomeActivity activity) {
		activity.handleUploadResult();
	}

	public static void setTextWithAnimation(InputPersonalInfoFromHomeActivity activity, TextView view, String value, int color) {
		activity.setTextWithAnimation(view, value, color);
	}

	public static void showAddressDialog(InputPersonalInfoFromHomeActivity activity) {
		activity.showAddressDialog();
	}

	public static void showBirthdayDialog(InputPersonalInfoFromHomeActivity activity) {
		activity.showBirthdayDialog();
	}

	public static void showCategoryDialog(InputPersonalInfoFromHomeActivity activity, List<CategoryItemBean> items, String title) {
		activity.showCategoryDialog(items, title);
	}

	/**
	 * Routes to showMatchLanguageDialog, the multi-item language picker.
	 */
	public static void showLanguageDialog(InputPersonalInfoFromHomeActivity activity, List<CategoryItemBean> items, String title) {
		activity.showMatchLanguageDialog(items, title);
	}

	public static void showOptionDialog(InputPersonalInfoFromHomeActivity activity, List<CategoryItemBean> items, String title) {
		activity.showOptionDialog(items, title);
	}

	public static void showNumberPicker(InputPersonalInfoFromHomeActivity activity, int type, int min, int max, int value, String title) {
		activity.showNumberPicker(type, min, max, value, title);
	}

	public static void startAvatarUpload(InputPersonalInfoFromHomeActivity activity, String imageName, ImageView target) {
		activity.startAvatarUpload(imageName, target);
	}
	   
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Must be loaded before any picker calls setTextWithAnimation, which starts this animation
		// on the edited row.
		slideAnimation = AnimationUtils.loadAnimation(this, R.anim.edittext_slide);
		
		
		// cameraUri is first set to a fixed temp path and then replaced a few steps later by the
		// stamped file URL.
		cameraUri = Uri.parse("file:///sdcard/temp.jpg");
		// The stamp has to be created before cropFileUrl is built. For example, a call at 14:22:33
		// on March 15 with a random part of 54 yields "X031514223354", so the camera file becomes
		// that stamp followed by the fixed file suffix.
		fileStamp = createSessionId();
		cropFileUrl = "file://"
				+ Environment.getExternalStorageDirectory() + "/"+fileStamp+"xiaoma.jpg";
		cameraUri = Uri.parse(cropFileUrl);
	    // The crop URI stays on the fixed temp path and does not use the stamp.
	    cropUri = Uri.parse("file:///sdcard/temp.jpg");
	    
		//update info
	    map.put("user_id", SharedPreferenceUtil.getInfoString(this, "xmei_userId"));
		// Sends the user id kept in preferences. The response is parsed as MyResumePreviewInfoResp
		// and handed to resumeHandler. The same map also receives resume_id and type in init.
		CommonController.getInstance().post("http://www.resume-app.example/Discover/getResumePreviewInfoV2",map, this,
				resumeHandler, MyResumePreviewInfoResp.class);
	}

	/**
	 * Reads the previewResp field rather than its parameter, so setPreviewResp must run before
	 * this method. It also needs the view fields assigned in init.
	 */
	public void initWorkEducationData(MyResumePreviewInfoResp resp){
		resumeInfo = previewResp.list.resumeInfo;
		// A missing resume block shows a "data error, try again later" toast and closes the
		// screen, so none of the fields below are filled.
		if(resumeInfo == null){
			MentionUtil.showToast(this, "数据错误，稍后重试");
			finish();
			return;
		}
		resumeId = resumeInfo.resume_id;
		// A fresh detail object is created, so anything stored in personalDetail before the
		// preview arrived is dropped.
		personalDetail = new PersonalDetail();
		// An empty value or "0" counts as not set and leaves only the hint. Otherwise "170", for
		// example, is shown as "170cm" and stored as the raw "170". Weight follows the same rule
		// with "kg".
		if(TextUtils.isEmpty(resumeInfo.height) || resumeInfo.height.equals("0")){
			heightText.setHint("请选择");
		} else {
			heightText.setHint("请选择");
			heightText.setText(resumeInfo.height+"cm");
			personalDetail.height = resumeInfo.height;
		}
		
		if(TextUtils.isEmpty(resumeInfo.weight) || resumeInfo.weight.equals("0")){
			weightText.setHint("请选择");
		} else {
			weightText.setHint("请选择");
			weightText.setText(resumeInfo.weight+"kg");
			personalDetail.weight = resumeInfo.weight;
		}
		
		if(TextUtils.isEmpty(resumeInfo.marital_status)){
			maritalText.setHint("请选择");
		} else {
			
			maritalText.setText(resumeInfo.marital_status);
			
			personalDetail.marital_status = resumeInfo.marital_status;
		}
		
		// The avatar is loaded only when a URL is present. The options from init show the default
		// head while loading and on failure.
		if(!TextUtils.isEmpty(resumeInfo.logo_1)){
			imageLoader.displayImage(resumeInfo.logo_1,avatarView, imageOptions);
		}
		
		// A birthday that is empty or starts with "0000" counts as unset. The fallback order is
		// the stored user_birthday preference, then the fixed "1990-05-02" together with an age
		// text of "24岁". The preference branch leaves the age text untouched.
		if(TextUtils.isEmpty(resumeInfo.birthday) || resumeInfo.birthday.startsWith("0000")){
			String birthdayInfo = SharedPreferenceUtil.getInfoString(InputPersonalInfoFromHomeActivity.this, "user_birthday");
			if(!TextUtils.isEmpty(birthdayInfo) && !birthdayInfo.startsWith("0000")){
				birthdayText.setText(birthdayInfo);
			} else {
				birthdayText.setText("1990-05-02");
				ageText.setText("24岁");
				birthdayInfo = "1990-05-02";
			}
			personalDetail.birthday = birthdayInfo;
		}else{
			birthdayText.setText(resumeInfo.birthday);
			ageText.setText(resumeInfo.age+"岁");
			personalDetail.birthday = resumeInfo.birthday;
		}
		
		
		
		if(TextUtils.isEmpty(resumeInfo.full_name)){
			nameText.setHint("请选择");
		} else {
			nameText.setText(resumeInfo.full_name);
			personalDetail.full_name = resumeInfo.full_name;
		}
		
		// A missing gender defaults to "女". That value is both displayed and stored, so it is
		// saved even though the user never picked it.
		if(TextUtils.isEmpty(resumeInfo.gender)){
			genderText.setText("女");
			personalDetail.gender = "女";
		} else {
			genderText.setText(resumeInfo.gender);
			personalDetail.gender = resumeInfo.gender;
		}
		
		
		if(TextUtils.isEmpty(resumeInfo.highest_degree)){
			degreeText.setHint("请选择");
		} else {
			degreeText.setText(resumeInfo.highest_degree);
			personalDetail.highest_degree = resumeInfo.highest_degree;
		}
		
		if(TextUtils.isEmpty(resumeInfo.language)){
			languageText.setHint("请选择");
		} else {
			languageText.setText(resumeInfo.language);
			personalDetail.language = resumeInfo.language;
		}
		
        
		
		if(TextUtils.isEmpty(resumeInfo.house_hold)){
			householdText.setHint("请选择");
		} else {
			householdText.setText(resumeInfo.house_hold);
			personalDetail.house_hold = resumeInfo.house_hold;
		}
		
		if(TextUtils.isEmpty(resumeInfo.present_address)){
			presentAddressText.setHint("请选择");
		} else {
			presentAddressText.setText(resumeInfo.present_address);
			personalDetail.present_address = resumeInfo.present_address;
		}
		
		// Display rules: min "0" and max "0" show "无经验". Max "0" with any other min shows "10年以上".
		// Otherwise only the minimum is shown, so min "3" and max "5" display "3年".
		if(TextUtils.isEmpty(resumeInfo.work_experience_min)){
			workExperienceText.setHint("请选择");
		} else {
			workExperienceText.setHint("请选择");
			
			if(resumeInfo.work_experience_max.equals("0") && resumeInfo.work_experience_min.equals("0")){
				workExperienceText.setText("无经验");
			} else if(resumeInfo.work_experience_max.equals("0")&&!resumeInfo.work_experience_min.equals("0")){
				workExperienceText.setText("10年以上");
			} else {
				workExperienceText.setText(resumeInfo.work_experience_min+"年");
			}
			
			// All three experience fields, including the type, are copied whenever a minimum
			// exists.
			personalDetail.work_experience_max = resumeInfo.work_experience_max;
			personalDetail.work_experience_min = resumeInfo.work_experience_min;
			personalDetail.work_experience_type = resumeInfo.work_experience_type;
		}
		
        
        // Unlike the other rows, an empty duty time sets no hint and leaves the view as laid out.
        if(!TextUtils.isEmpty(resumeInfo.the_duty_time)){
        	dutyTimeText.setText(resumeInfo.the_duty_time);
        	personalDetail.the_duty_time = resumeInfo.the_duty_time;
        }
        
       
		
      
		
        // Both bounds must be present. For example, "3000" and "5000" show "3000~5000元/月". The
        // bounds go into the salary fields, not into personalDetail.
        if(!TextUtils.isEmpty(resumeInfo.expected_treatment_min)
        		&& !TextUtils.isEmpty(resumeInfo.expected_treatment_max)){
        	expectedSalaryText.setText(resumeInfo.expected_treatment_min+"~"+resumeInfo.expected_treatment_max+"元/月");
        	expectedSalaryMin = resumeInfo.expected_treatment_min;
        	expectedSalaryMax = resumeInfo.expected_treatment_max;
        }
        
	}
	
	@Override
	public void init() {
		// Every image this options object displays falls back to the default head while loading,
		// for an empty URI and on failure, and is cached in memory and on disc.
		imageOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.default_head)
				.showImageForEmptyUri(R.drawable.default_head)
				.showImageOnFail(R.drawable.default_head)  
				.cacheInMemory(true)
				.cacheOnDisc(true)
				.build();
		
		rootLayout = (RelativeLayout)findViewById(R.id.rl_root);
		guideLayout = (RelativeLayout)findViewById(R.id.rl_guide);
		//guide
		isGuideFirst = SharedPreferenceUtil.getInfoBoolean(this, "is_guide_first", true);
		if(isGuideFirst){
			guideLayout.setVisibility(View.VISIBLE);
			guideLayout.setFocusable(true);
			guideLayout.setFocusableInTouchMode(true);
			guideLayout.setEnabled(true);
			guideLayout.setOnTouchListener(new ConsumeTouchListener(this));
			guideButton = (Button)guideLayout.findViewById(R.id.btn_know);
			guideButton.setOnClickListener(new HideViewClickListener(this));
			SharedPreferenceUtil.putInfoBoolean(this, "is_guide_first", false);
		} else {
			guideLayout.setVisibility(View.GONE);
		}
		headerText = (TextView)findViewById(R.id.txt_navigation_title);
		
		// The intent's resume id is put into the shared request map under "resume_id" before any
		// request that init sends.
		resumeId = getIntent().getStringExtra("resumeid");  
		map.put("resume_id", resumeId);
		mainLayout = (RelativeLayout)findViewById(R.id.rl_avatar);
		avatarLayout = (RelativeLayout)findViewById(R.id.rl_avatar_container);
		
		// The pre-draw listener is registered on the avatar row before its first layout pass, so
		// it sees the sizes of that first pass.
		mainLayout.getViewTreeObserver().addOnPreDrawListener(new LayoutSizePreDrawListener(this));
		
		titleView = (TextView) findViewById(R.id.tv_title);
		titleView.setText("简历详情");
		backButton = (ImageView) findViewById(R.id.iv_back);
		avatarView = (ImageView)findViewById(R.id.iv_avatar);
		
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new FinishClickListener3(this));
		
		nameText = (TextView) findViewById(R.id.tv_full_name);
		phoneText = (TextView) findViewById(R.id.tv_phone_number);
		genderText = (TextView) findViewById(R.id.tv_gender);
		ageText = (TextView) findViewById(R.id.tv_age);
		birthdayText = (TextView) findViewById(R.id.tv_birthday);
		heightText = (TextView) findViewById(R.id.tv_height);
		weightText = (TextView) findViewById(R.id.tv_weight);
		
		maritalText = (TextView) findViewById(R.id.tv_marital);
		householdText = (TextView) findViewById(R.id.tv_household);
		
		presentAddressText = (TextView) findViewById(R.id.tv_present_address);
		
		
		workExperienceText = (TextView) findViewById(R.id.tv_work_experience);
		
		degreeText = (TextView) findViewById(R.id.tv_degree);
		languageText = (TextView) findViewById(R.id.tv_language);
		
		
		dutyTimeText = (TextView) findViewById(R.id.tv_duty_time);
		
		presentAddressEdit = (TextView) findViewById(R.id.tv_present_address_edit);
		
		expectedJobPlaceText = (TextView) findViewById(R.id.tv_expected_job_place);
		expectedJobPositionText = (TextView) findViewById(R.id.tv_expected_job_position);
		expectedSalaryText = (TextView) findViewById(R.id.tv_expected_salary);
		
		// A detail object exists from this point, so onActivityResult can write into it even
		// before the preview response arrives.
		personalDetail = new PersonalDetail();
		
		
		
		// Each row gets its own listener class. Those classes reach back into this activity
		// through the static accessors to open the matching dialog or edit screen.
		findViewById(R.id.rl_resume).setOnClickListener(new HomeResumeSubmitClickListener(this));
		avatarLayout.setOnClickListener(new AvatarPickClickListener(this));
		findViewById(R.id.rl_gender).setOnClickListener(new GenderPickerClickListener(this));
		findViewById(R.id.rl_birthday).setOnClickListener(new HomeActionClickListener(this));
		findViewById(R.id.rl_height).setOnClickListener(new HeightPickerClickListener(this));
		findViewById(R.id.rl_weight).setOnClickListener(new WeightPickerClickListener(this));
		findViewById(R.id.rl_marital).setOnClickListener(new MaritalStatusPickerClickListener(this));
		findViewById(R.id.rl_household).setOnClickListener(new FirstAddressPickClickListener(this));
		findViewById(R.id.rl_present_address).setOnClickListener(new SecondAddressPickClickListener(this));
		findViewById(R.id.rl_work_experience).setOnClickListener(new WorkExperiencePickerClickListener(this));
		findViewById(R.id.rl_degree).setOnClickListener(new EducationPickerClickListener(this));
		findViewById(R.id.rl_language).setOnClickListener(new LanguagePickerClickListener(this));
		findViewById(R.id.rl_full_name).setOnClickListener(new FullNameEditClickListener2(this));
		findViewById(R.id.rl_duty_time).setOnClickListener(new DutyTimePickerClickListener(this));
		findViewById(R.id.rl_expected_job_place).setOnClickListener(new JobLocationEditClickListener(this));
		findViewById(R.id.rl_expected_job_position).setOnClickListener(new HopePositionClickListener(this));
		findViewById(R.id.rl_phone).setOnClickListener(new PhoneClickListener(this));
		findViewById(R.id.rl_expected_salary).setOnClickListener(new SalaryClickListener(this));
		
		// The language list must exist before the language row can open its dialog.
		initLanguageList();
		
		//request province
		map.put("type", "province");
		// The province list is fetched without a progress dialog. The map still carries resume_id
		// and any earlier keys alongside type=province.
		CommonController.getInstance().postNoProgressDialog("http://www.resume-app.example/Discover/getAddress", map, this, addressHandler, AddressResp.class);
	}

	private void initLanguageList(){
		// Every entry shares the same first constructor argument, 10, and uses a string id from
		// "0" to "11" in display order.
		languageList = new ArrayList<CategoryItemBean>();
		languageList.add(new CategoryItemBean(10,"0","普通话"));
		languageList.add(new CategoryItemBean(10,"1","粤语"));
		languageList.add(new CategoryItemBean(10,"2","闽南语"));
		languageList.add(new CategoryItemBean(10,"3","四川话"));
		languageList.add(new CategoryItemBean(10,"4","英语"));
		languageList.add(new CategoryItemBean(10,"5","韩语"));
		languageList.add(new CategoryItemBean(10,"6","日语"));
		languageList.add(new CategoryItemBean(10,"7","法语"));
		languageList.add(new CategoryItemBean(10,"8","俄语"));
		languageList.add(new CategoryItemBean(10,"9","西班牙语"));
		languageList.add(new CategoryItemBean(10,"10","意大利语"));
		languageList.add(new CategoryItemBean(10,"11","阿拉伯语"));
	}
	
	/**
	 * Builds a full-screen single-choice list dialog. The title text, the back icon and the root
	 * layout each get a listener holding this dialog, and item clicks go to
	 * CategoryItemClickListener2 with the same dialog.
	 */
	private void showCategoryDialog(List<CategoryItemBean> itemList,
			final String position) {
		View resumeView = getLayoutInflater().inflate(
				R.layout.dialog_category_select, null);
		final Dialog resumeDialog = new Dialog(this, R.style.DialogTheme);
		ListView categoryList = (ListView) resumeView
				.findViewById(R.id.lv_category);

		ImageView backView = (ImageView) resumeView
				.findViewById(R.id.iv_dialog_back);
		backView.setVisibility(View.VISIBLE);
		TextView titleText = (TextView) resumeView.findViewById(R.id.tv_title);
		titleText.setText(position);
		titleText.setOnClickListener(new CancelDialogClickListener2(this, resumeDialog));
		backView.setOnClickListener(new CancelDialogClickListenerB(this, resumeDialog));
		
		CategoryAdapter adapter = new CategoryAdapter(
				this, itemList, new CategoryItemClickListener2(this, resumeDialog));
		categoryList.setAdapter(adapter);

		// The title feature has to be requested before setContentView, or Android throws when the
		// feature is requested afterwards.
		resumeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		resumeDialog.setContentView(resumeView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));

		Window dialogWindow = resumeDialog
				.getWindow();
		dialogWindow.setWindowAnimations(R.style.myDialogAnim);

		WindowManager.LayoutParams lp = dialogWindow.getAttributes();

		// The width and height are applied by passing the changed attributes to
		// onWindowAttributesChanged before show.
		lp.width = ViewGroup.LayoutParams.FILL_PARENT;
		lp.height = ViewGroup.LayoutParams.FILL_PARENT;
		resumeView.findViewById(R.id.ll_root).setOnClickListener(
				new CancelDialogClickListenerC(this, resumeDialog));
		resumeDialog.onWindowAttributesChanged(lp);
		resumeDialog.setCanceledOnTouchOutside(true);
		resumeDialog.show();
	}
	
	/**
	 * Sets the text, recolors it to the highlight color and replays the shared slide animation on
	 * the view. The third argument has no effect on the color used.
	 */
	private void setTextWithAnimation(TextView textView, String value, int animResId){
		textView.setText(value);
		textView.setTextColor(getResources().getColor(R.color.light_watermelon_red));
		textView.startAnimation(slideAnimation);
	}
	
	private void addWheelListener(final WheelView valueWheel, final String text) {
		valueWheel.addChangingListener(new WheelChangeIgnoreListener(this));
	}
	
	/**
	 * Builds a full-screen dialog with one numeric wheel running from minValue to maxValue. The
	 * wheel listeners and the confirm button all receive resultView, which shows the picked
	 * number.
	 */
	private void showNumberPicker(int pickerType, int minValue, int maxValue, int selectedValue, String title){
		View numberView = getLayoutInflater().inflate(R.layout.dialog_number_picker,
				null);
		final Dialog numberDialog = new Dialog(this, R.style.DialogTheme);
		TextView titleText = (TextView) numberView.findViewById(R.id.tv_title);
		titleText.setText(title);
		final TextView unitTxt = (TextView) numberView
				.findViewById(R.id.tv_unit);
		// picker type 4 is height, 5 is weight
		if(pickerType == 4){
			unitTxt.setText("cm");
		} else if(pickerType == 5){
			unitTxt.setText("kg");
		}
		
		View dismissBtn = numberView
				.findViewById(R.id.btn_dismiss);
		dismissBtn.setOnClickListener(new DismissDialogClickListener2(this, numberDialog));
		
		final TextView resultView = (TextView) numberView
				.findViewById(R.id.tv_value);
		
		titleText.setText(title);
		resultView.setTypeface(Common.getTypeFace(this));
		// The initial number is shown as plain text, while the wheel items use the two-digit
		// "%02d" format, so a value of 5 shows as "5" here but "05" on the wheel.
		resultView.setText(selectedValue + "");

		View confirmInfoBtn = numberView
				.findViewById(R.id.btn_confirm_info);
		confirmInfoBtn.setOnClickListener(new ConfirmInfoClickListener(this,
				resultView, pickerType, numberDialog));
		final WheelView minutesWheel = (WheelView) numberView
				.findViewById(R.id.wv_value);
		NumericWheelAdapter minutesAdapter = new NumericWheelAdapter(this,
				minValue, maxValue, "%02d");
		minutesWheel.setViewAdapter(minutesAdapter);
		// The wheel works with indexes counted from minValue. For example, min 140 and selected
		// 165 gives index 25, and the change and scroll listeners receive minValue to work back
		// from an index.
		int startIndex = selectedValue - minValue;
		minutesWheel.setCurrentItem(startIndex);
		addWheelListener(minutesWheel, "min");
		minutesWheel.addChangingListener(new WheelValueChangeListener(this,
				minutesWheel, minValue, resultView));

		minutesWheel.addClickingListener(new WheelItemClickListener2(this));
		minutesWheel.addScrollingListener(new WheelScrollListener(this,
				minutesWheel, minValue, resultView));

		numberDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		numberDialog.setContentView(numberView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));

		Window dialogWindow = numberDialog
				.getWindow();
		dialogWindow.setWindowAnimations(R.style.myDialogAnim);

		WindowManager.LayoutParams lp = dialogWindow.getAttributes();

		lp.width = ViewGroup.LayoutParams.FILL_PARENT;
		lp.height = ViewGroup.LayoutParams.FILL_PARENT;
		numberDialog.onWindowAttributesChanged(lp);
		numberDialog.setCanceledOnTouchOutside(true);
		numberDialog.show();
	}
	
	/**
	 * Builds the birthday dialog. dateWheel reports changes to BirthdayUpdateListener, which holds
	 * backDateTxt, and the confirm button is handled by AgePickClickListener.
	 */
	private void showBirthdayDialog() {
		View birthdayView = getLayoutInflater().inflate(R.layout.dialog_birthday_picker,
				null);
		final Dialog birthdayDialog = new Dialog(this, R.style.DialogTheme);
		TextView titleText = (TextView) birthdayView.findViewById(R.id.tv_title);
		titleText.setText("设置生日");
		View dismissBtn = birthdayView
				.findViewById(R.id.btn_dismiss);
		dismissBtn.setOnClickListener(new DismissDialogClickListenerB(this, birthdayDialog));
		
		final TextView backDateTxt = (TextView) birthdayView
				.findViewById(R.id.readBackDate);
		backDateTxt.setTypeface(Common.getTypeFace(this));
		
		
		
		View confirmInfoBtn = birthdayView
				.findViewById(R.id.btn_confirm_info);
		confirmInfoBtn.setOnClickListener(new AgePickClickListener(this, birthdayDialog));
		
		dateWheel = new WheelMain(
				birthdayView, new BirthdayUpdateListener(this, backDateTxt), this);
		
		String birthdayInitText = birthdayText.getText().toString();
		// A row still showing "请选择", or text without three non-empty dash-separated parts, starts
		// the wheel at the default 1990-06-15.
		if(birthdayInitText.equals("请选择")){
			backDateTxt.setText("1990-06-15");
			// Offsets (50, 5, 14) are 1940 + 50 = 1990, month index 5 = June, and day index 14 =
			// the 15th, matching the text shown.
			dateWheel.initDateTimePicker(50,5,14);
		} else {
			String[] parts = birthdayInitText.split("-");
			if(parts == null || parts.length < 3
					|| TextUtils.isEmpty(parts[0])
					|| TextUtils.isEmpty(parts[1])
					|| TextUtils.isEmpty(parts[2])){
				backDateTxt.setText("1990-06-15");
				dateWheel.initDateTimePicker(50,5,14);
			} else {
				// Each part must be plain digits, since Integer.parseInt throws otherwise. For
				// example, "1992-03-08" becomes offsets (52, 2, 7).
				backDateTxt.setText(birthdayInitText);
				// wheel offsets: years from 1940, zero-based month and day
				dateWheel.initDateTimePicker(Integer.parseInt(parts[0])-1940,Integer.parseInt(parts[1])-1,Integer.parseInt(parts[2])-1);
			}
		
		}
		
		birthdayDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		birthdayDialog.setContentView(birthdayView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));

		Window dialogWindow = birthdayDialog
				.getWindow();
		dialogWindow.setWindowAnimations(R.style.myDialogAnim);

		WindowManager.LayoutParams lp = dialogWindow.getAttributes();

		lp.width = ViewGroup.LayoutParams.FILL_PARENT;
		lp.height = ViewGroup.LayoutParams.FILL_PARENT;
		
		birthdayDialog.onWindowAttributesChanged(lp);
		birthdayDialog.setCanceledOnTouchOutside(true);
		birthdayDialog.show();
	}

	
	
	/**
	 * 选择语言
	 */
	private void showMatchLanguageDialog(List<CategoryItemBean> itemList, String title) {
		// Builds the multi-select language dialog around the list passed in.
		View resumeView = getLayoutInflater().inflate(
				R.layout.dialog_match_lanuage_select, null);
		final Dialog resumeDialog = new Dialog(this, R.style.DialogTheme);
		final ListView categoryList = (ListView) resumeView
				.findViewById(R.id.lv_category);
		RelativeLayout cancelLayout = (RelativeLayout) resumeView
				.findViewById(R.id.btn_dismiss);
		TextView titleText = (TextView) resumeView.findViewById(R.id.tv_title);
		titleText.setText(title);
		cancelLayout.setOnClickListener(new CancelDialogClickListenerD(this, resumeDialog));
		// The confirm listener receives the same itemList object the adapter displays, so both
		// read and change the same entries.
		resumeView.findViewById(R.id.btn_confirm_info).setOnClickListener(
				new LanguageConfirmClickListener(this, itemList, resumeDialog));
		
		// Both this activity and its context are passed to the adapter, and the field is replaced
		// on every open.
		languageAdapter = new CategorySelectAdapter(
				this, this, R.layout.activity_category_select_item, itemList);
		categoryList.setAdapter(languageAdapter);

		resumeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		resumeDialog.setContentView(resumeView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));

		Window dialogWindow = resumeDialog
				.getWindow();
		dialogWindow.setWindowAnimations(R.style.myDialogAnim);

		WindowManager.LayoutParams lp = dialogWindow.getAttributes();

		lp.width = ViewGroup.LayoutParams.FILL_PARENT;
		lp.height = ViewGroup.LayoutParams.FILL_PARENT;
		resumeView.findViewById(R.id.ll_root).setOnClickListener(
				new CancelDialogClickListenerE(this, resumeDialog));
		resumeDialog.onWindowAttributesChanged(lp);
		resumeDialog.setCanceledOnTouchOutside(true);
		resumeDialog.show();
	}
	
	
	
	@Override
	public void loadViewLayout() {
		// Supplies the layout whose views init looks up by id.
		setContentView(R.layout.activity_input_personal_info);
	}

	
	
	/**
	 * Rebuilds the province/city dialog each time it opens and repoints addressDialog,
	 * provinceList and cityList at the new views.
	 */
	private void showAddressDialog() {
		View resumeView = getLayoutInflater().inflate(
				R.layout.dialog_address_pick, null);
		addressDialog = new Dialog(this, R.style.DialogTheme);
		provinceList = (ListView) resumeView.findViewById(R.id.lv_category);
		cityList = (ListView)resumeView.findViewById(R.id.lv_city);

		ImageView backView = (ImageView) resumeView
				.findViewById(R.id.iv_back);
		backView.setVisibility(View.VISIBLE);
		backView.setImageResource(R.drawable.address_back);

		TextView titleText = (TextView) resumeView.findViewById(R.id.tv_title);
		RelativeLayout chooseCityLayout = (RelativeLayout)resumeView.findViewById(R.id.rl_choose_city);
		titleText.setText("城市");
		// Every opening starts at the province level, so dealSecond's first back press cancels the
		// dialog unless a city list has been shown since.
		inCityMode = false;
		chooseCityLayout.setOnClickListener(new ImageRefreshClickListener(this, backView));
		// With no province data loaded yet, the list gets no adapter and the dialog opens empty.
		if(addressItems != null && addressItems.size() >0){
			AddressAdapter addressAdapter = new AddressAdapter(
					InputPersonalInfoFromHomeActivity.this, addressItems, new AddressItemClickListener(InputPersonalInfoFromHomeActivity.this));
			provinceList.setAdapter(addressAdapter);
		}

		// Key presses on the dialog go to BackKeyListener2. dealSecond provides the two-level back
		// behavior that such a caller can use.
		addressDialog.setOnKeyListener(new BackKeyListener2(InputPersonalInfoFromHomeActivity.this));
		
		addressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		addressDialog.setContentView(resumeView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));

		Window dialogWindow = addressDialog
				.getWindow();
		dialogWindow.setWindowAnimations(R.style.myDialogAnim);

		WindowManager.LayoutParams lp = dialogWindow.getAttributes();

		lp.width = ViewGroup.LayoutParams.FILL_PARENT;
		lp.height = ViewGroup.LayoutParams.FILL_PARENT;
		resumeView.findViewById(R.id.ll_root).setOnClickListener(
				new ActivityDialogCancelListener(this));
		addressDialog.onWindowAttributesChanged(lp);
		addressDialog.setCanceledOnTouchOutside(true);
		addressDialog.show();
	}
	
	/**
	 * Records which image slot and which view the photo is for before opening the chooser.
	 * uploadCroppedPhoto and handleUploadResult later read uploadImageName.
	 */
	private void startAvatarUpload(String imageName, final ImageView targetView) {
		uploadImageName = imageName;
		uploadTargetView = targetView;
		showPhotoChoiceDialog();
		
	}
	
	private void showPhotoChoiceDialog(){
		// Old files are removed only after a crop has been saved once: the cropped file, the
		// stamped camera file and its "~2" variant, all built with the current fileStamp.
		if(cropImagePath != null){
			//delete all old file
			File cropImage = new File(cropImagePath);
			if(cropImage.exists()){
				Log.e("aab", "delete1");
				cropImage.delete();
			}
			File camera = new File(Environment.getExternalStorageDirectory()
					+ "/"+fileStamp+"xiaoma.jpg");
			if(camera.exists()){
				Log.e("aab", "delete2");
				camera.delete();
			}
			File camera2 = new File(Environment.getExternalStorageDirectory()
					+ "/"+fileStamp+"xiaoma~2.jpg");
			if(camera2.exists()){
				Log.e("aab", "delete3");
				camera2.delete();
			}
		}
		View resumeView = getLayoutInflater().inflate(R.layout.dialog_photo_choice,
				null);
		// Unlike the full-screen pickers, this chooser is a wrap-content sheet placed at a y equal
		// to the display height, which puts it at the bottom.
		final Dialog resumeDialog = new Dialog(this, R.style.DialogTheme_menuout);
		resumeDialog.setContentView(resumeView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		
		Window dialogWindow = resumeDialog
				.getWindow();
		dialogWindow.setWindowAnimations(R.style.myDialogAnim);

		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.x = 0; // 新位置X坐标
		lp.y = this.getWindowManager().getDefaultDisplay().getHeight(); // 新位置Y坐标
		lp.width = ViewGroup.LayoutParams.FILL_PARENT;
		lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		resumeView.findViewById(R.id.ll_root).setOnClickListener(
				new DialogCancelListener(this, resumeDialog));
		// The album and camera buttons each get a listener holding this dialog. Their results
		// return to onActivityResult.
		resumeView.findViewById(R.id.btn_photo_album).setOnClickListener(new AlbumPickClickListener(this, resumeDialog));
		resumeView.findViewById(R.id.btn_camera).setOnClickListener(new CameraCaptureClickListener3(this, resumeDialog));
		resumeDialog.onWindowAttributesChanged(lp);
		resumeDialog.setCanceledOnTouchOutside(true);
		resumeDialog.show();
		
	}
	
	/**
	 * Asks for a 4:5 crop scaled to 300x375 (300/375 = 4/5) with return-data set, so the bitmap
	 * comes back in the extras under "data" with request code 3.
	 */
	public void startPhotoZoom(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 4);
        intent.putExtra("aspectY", 5);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 375);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 3);
    }

	@Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // edit screens report their result through custom result codes
        if (resultCode != RESULT_OK) {
        	Log.e("EditPicActivity", "requestCode = " + requestCode);
            Log.e("EditPicActivity", "resultCode = " + resultCode);
            Log.e("EditPicActivity", "data = " + data);
        	switch (resultCode) {
        	case 21:
        		String title = data.getStringExtra("title");
        		nameText.setText(title);
        		personalDetail.full_name = title;
        		break;
        	case 22:
        		String phone = data.getStringExtra("phone");
        		phoneText.setText(phone);
        		// Spaces are stripped only from the stored value. For example, "123 456" is
        		// displayed as typed but saved as "123456".
        		personalDetail.mobile_phone = phone.replaceAll(" ", "");
        		break;
        	case 1000:
        		title = data.getStringExtra("title");
        		dutyTimeText.setText(title);
        		personalDetail.the_duty_time = title;
        		break;
        	case 1001:
        		title = data.getStringExtra("title");
        		// This code writes presentAddressEdit, not presentAddressText, while the stored
        		// value is the same present_address field that initWorkEducationData fills.
        		presentAddressEdit.setText(title);
        		personalDetail.present_address = title;
        		break;
        	case 1002:
        		title = data.getStringExtra("title");
        		expectedJobPlaceText.setText(title);
        		personalDetail.expected_job_place = title;
        		break;
        		
        	case 1003:
        		title = data.getStringExtra("title");
        		expectedJobPositionText.setText(title);
        		personalDetail.expected_job_position = title;
        		break;
        		
        		default:
        			break;
        	}
            return;
        }
        
        
        switch (requestCode) {
            // Code 2 rebuilds the stamped camera file path from fileStamp and sends it to the
            // cropper, so fileStamp must not change between capture and result.
            case 2:
            	startPhotoZoom(Uri.fromFile(new File(Environment.getExternalStorageDirectory()
						+ "/"+fileStamp+"xiaoma.jpg")));
                
                break;

            case 1:
            	// An empty gallery reply is ignored. Otherwise the picked URI goes to the cropper.
            	if(data == null || data.getData() == null){
            		
            	} else {
            		startPhotoZoom(data.getData());
            	}
                
                break;

            // Code 3 is the cropper's reply. It is uploaded only when an intent came back.
            case 3:
            	if(data != null){
            		uploadCroppedPhoto(data);
            	}
                
                break;
        }
        
    }
	
	/**
	 * Takes the cropped bitmap from the "data" extra, saves it under a millisecond-stamped name,
	 * and posts it as a single-file upload tagged with uploadImageName. The response goes to
	 * uploadHandler and is parsed as BaseBean. Without extras nothing is saved or sent.
	 */
	private void uploadCroppedPhoto(Intent data) {
		Bundle extras = data.getExtras();
		if (extras != null) {
			capturedBitmap = extras.getParcelable("data");
			
			// Storing the path here is what makes the next showPhotoChoiceDialog delete the old
			// files.
			cropImagePath = ImageDispose.saveMyBitmap(capturedBitmap, "photo"+System.currentTimeMillis()+".jpg");
			
			ArrayList<UploadImageInfo> uploadFileList = new ArrayList<UploadImageInfo>();
			UploadImageInfo uploadImageInfo = new UploadImageInfo();
			uploadImageInfo.imageName = uploadImageName;
			uploadImageInfo.imagePath = cropImagePath;
			uploadFileList.add(uploadImageInfo);
			
			CommonController.getInstance().LiteHttp(
					"http://www.resume-app.example/Discover/addResumePhoto", this,
					uploadHandler, uploadFileList,
					BaseBean.class);
		}
		
	}
	
	/**
	 * Builds "X", then month, day, hour, minute and second as MMddHHmmss, then a two-digit random
	 * number, giving 13 characters. Math.random() * 89 + 10 lies in [10, 99) and the int cast
	 * truncates it, so the suffix is 10 to 98. For example, a random draw of 0.5 gives 54.5, which
	 * becomes 54.
	 */
	private String createSessionId() {
		String timeString = "X"
				+ (new SimpleDateFormat("MMddHHmmss"))
						.format(new Date());

		int num = 0;
		num = (int) (Math.random() * 89D + 10D);
		String numstr = String.valueOf(num);
		return timeString + numstr;
	}
	
	private void handleUploadResult(){
		// Only the "logo1" slot copies the uploaded URL into logoUrl. Other non-empty slot names
		// change nothing, and an empty slot name shows an "upload failed" toast.
		if(!TextUtils.isEmpty(uploadImageName)){
			if(uploadImageName.equals("logo1")){
				logoUrl = uploadedUrl;
				
			}
		} else {
			MentionUtil.showToast(this, "上传失败，稍后重试");
		}
		
	}
	
	
	/**
	 * Same full-screen list dialog as showCategoryDialog, but without the back icon: the dismiss
	 * button and the root layout cancel it, and item clicks go to CategoryItemClickListener3.
	 */
	private void showOptionDialog(List<CategoryItemBean> itemList,final String position) {
		View resumeView = getLayoutInflater().inflate(
				R.layout.dialog_category_select, null);
		final Dialog resumeDialog = new Dialog(this, R.style.DialogTheme);
		final ListView categoryList = (ListView) resumeView
				.findViewById(R.id.lv_category);
		TextView titleText = (TextView) resumeView.findViewById(R.id.tv_title);
		titleText.setText(position);
		
		
		View backLayout = resumeView.findViewById(R.id.btn_dismiss);
		backLayout.setOnClickListener(new DialogCancelButtonListener(this, resumeDialog));
		CategoryAdapter adapter = new CategoryAdapter(
				this, itemList, new CategoryItemClickListener3(this, resumeDialog));
		categoryList.setAdapter(adapter);

		resumeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		resumeDialog.setContentView(resumeView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));

		Window dialogWindow = resumeDialog
				.getWindow();
		dialogWindow.setWindowAnimations(R.style.myDialogAnim);

		WindowManager.LayoutParams lp = dialogWindow.getAttributes();

		lp.width = ViewGroup.LayoutParams.FILL_PARENT;
		lp.height = ViewGroup.LayoutParams.FILL_PARENT;
		resumeView.findViewById(R.id.ll_root).setOnClickListener(
				new DialogCancelViewListener(this, resumeDialog));
		resumeDialog.onWindowAttributesChanged(lp);
		resumeDialog.setCanceledOnTouchOutside(true);
		resumeDialog.show();
	} 
	
	
	
	/**
	 * Back step for the address dialog, with the dialog, animator and lists passed in by the
	 * caller. In city mode it slides the city list out to the right and the province list back in
	 * over 500 ms and clears the flag. Otherwise it cancels the dialog.
	 */
	public void dealSecond(Dialog addressDialog2,
			AnimationController animationController2, ListView provinceList2,
			ListView cityList2) {
		if(inCityMode){
			animationController2.slideRightOut(cityList2, 500, 0);
			animationController2.slideLeftIn(provinceList2, 500, 0);
			inCityMode = false;
		} else {
			addressDialog2.cancel();
		}
		
	}


	/**
	 * Adds nothing to the default back handling.
	 */
	@Override
	public void onBackPressed() {
		
		super.onBackPressed();
	}

	
}
