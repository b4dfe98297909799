/*
 * Shows and edits the basic personal details of a resume and uploads a photo for it. onCreate
 * fixes the capture/crop file URI and requests the resume preview; init finds the views, wires
 * each row to a listener class and requests the province list; initWorkEducationData then fills
 * the views and a fresh PersonalDetail from the preview and stored preferences. Row clicks open
 * full-screen dialogs (number wheel, category list, birthday wheel, two-level city list) through
 * the static invoke and open wrappers. The photo path runs startPhotoPick, source dialog, camera
 * or gallery, onActivityResult, crop, save, uploadPhoto, then updateResume. The handler and
 * listener classes read and change this activity's state through static accessors whose names do
 * not always match the field they touch.
 */
package wellaza;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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

import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.NumericWheelAdapter;

import unnamed.ResumePhotoUploadHandler;
import unnamed.LogoPickClickListener;
import unnamed.GenderPickClickListener;
import unnamed.PersonalInfoActionClickListener;
import unnamed.HeightPickClickListener;
import unnamed.WeightPickClickListener;
import unnamed.MaritalStatusPickClickListener;
import unnamed.AddressPickClickListener;
import unnamed.AddressPickAlternateClickListener;
import unnamed.WorkExperiencePickClickListener;
import unnamed.EducationPickClickListener;
import unnamed.ResumeBaseHandler;
import unnamed.NoopPersonalInfoClickListener;
import unnamed.FullNameEditClickListener;
import unnamed.PhoneEditClickListener;
import unnamed.DialogCancelClickListener3;
import unnamed.CategoryPickItemClickListener;
import unnamed.CancelDialogClickListener;
import unnamed.EmptyWheelChangedListener;
import unnamed.DismissDialogListener;
import unnamed.InfoEditConfirmListener;
import unnamed.WheelChangedTextListener;
import unnamed.PreviewResponseHandler;
import unnamed.WheelItemClickListener;
import unnamed.WheelScrollTextListener;
import unnamed.DismissDialogClickListener;
import unnamed.BirthdayConfirmListener;
import unnamed.BirthdayDateUpdateListener;
import unnamed.SecondStepClickListener;
import unnamed.AddressProvinceClickListener;
import unnamed.FinishOnSuccessHandler;
import unnamed.BackKeyListener;
import unnamed.CancelPickerClickListener;
import unnamed.CancelDialogListener;
import unnamed.GalleryPickClickListener;
import unnamed.CameraCaptureClickListener2;
import unnamed.ProvinceResponseHandler;
import unnamed.CityResponseHandler;
import unnamed.LayoutSizeListener;
import unnamed.FinishClickListener2;
import unnamed.ResumeSubmitClickListener;

/**
 * All screen state lives in private instance fields; the listener and handler classes built in
 * init and at field setup reach it through the static accessors below, each taking the activity as
 * its first argument.
 */
public class InputPersonalInfoActivity extends BaseActivity {


    private ImageView backBtn;
    private TextView titleTxt;


    /**
     * Built in init with a default drawable for loading, empty URI and failure plus memory and
     * disk caching; initWorkEducationData uses it for the avatar, so init must run before the
     * preview data is applied.
     */
    private DisplayImageOptions imageOptions;

    // 基本信息
    private TextView nameView;// 姓名
    private TextView phoneView;// 手机号
    private TextView genderView;// 性别
    /**
     * Filled first from the stored age, then replaced by resumeInfo.age when the resume has a
     * birthday, or by a fixed 24 when the fixed fallback birthday is used.
     */
    private TextView ageView;

    private TextView birthdayView;//
    private TextView heightView;//
    private TextView weightView;//
    private TextView maritalStatusView;// 婚姻状况

    /**
     * Copy of logoPath taken in updateResume right before it goes into the request map.
     */
    private String logoUrl;

    private RelativeLayout rootLayout;
    private RelativeLayout photoLayout;
    private TextView avatarHintView;

    private TextView householdView;// 户口性质
    private TextView presentAddressView;// 现居地
    private TextView workExperienceView;// 工作年限
    private TextView highestDegreeView;// 最高学历
    private TextView languageView;// 语言能力
    private ImageView avatarView;


    /**
     * Loaded once in onCreate and replayed by setTextWithColor on each view it updates; one
     * Animation instance is shared by every view.
     */
    private Animation animation;


    /**
     * Taken from resumeInfo.resume_id and exposed through getResumeId.
     */
    private String resumeId;

    /**
     * Backs isWheelScrolling and setWheelScrolling, whatever its name suggests.
     */
    private boolean dateShowing = false;


    /**
     * A new Dialog is created on each showCityPicker call; getAddressDialog returns the latest one
     * and is null before the picker is first opened.
     */
    private Dialog cityDialog;

    /**
     * Created during field setup with this activity; exposed through getSlideAnimator and passed
     * into dealSecond to slide the two city lists.
     */
    private AnimationController animationController = new AnimationController(InputPersonalInfoActivity.this);//动画效果


    private String selectedValue;

    /**
     * File URI text built in onCreate from the external storage directory and fileNamePrefix; it
     * becomes cameraUri.
     */
    private String cropPath = "";


    /**
     * Backs getImageWidth and setImageWidth, whatever its name suggests.
     */
    private int selectedIndex;//选择项

    /**
     * Empty until setLogoPath is called; updateResume sends it as logo_1 when the picked image key
     * is logo1.
     */
    private String logoPath = "";


    /**
     * Backs setProvinceId.
     */
    private String currentValue;

    /**
     * Backs setCityId.
     */
    private String pendingValue;

    /**
     * Key of the image being picked, set by startPhotoPick; it picks the crop shape, names the
     * uploaded image and must be non-empty for updateResume to send anything.
     */
    private String imageKey;

    /**
     * ImageView passed to startPhotoPick, exposed through getTargetImage.
     */
    private ImageView targetImage;


    /**
     * After onCreate this points at the cropPath file; startCrop writes its output back into the
     * same URI, so the crop result is read from here.
     */
    private Uri cameraUri;// 拍照Uri
    /**
     * Fixed file URI; the gallery result (request code 5) is decoded from it.
     */
    private Uri galleryUri;
    private Bitmap bitmap; // 拍照返回Bitmap
    /**
     * Path returned by ImageDispose.saveMyBitmap for the last saved photo; uploadPhoto sends this
     * file.
     */
    private String photoPath;

    /**
     * Set from generateFileName in onCreate and used in cropPath; exposed through getPhotoFileName
     * and setPhotoFileName.
     */
    private String fileNamePrefix;


    private String customValue;

    /**
     * Receives the response of the photo upload posted by uploadPhoto.
     */
    private Handler photoUploadHandler = new ResumePhotoUploadHandler(this);

    /**
     * True while the city picker shows its second list; dealSecond reads it to either slide back
     * to the first list or close the dialog, and showCityPicker resets it to false.
     */
    private boolean cityMode;
    /**
     * The second list (items_lv2) of the city picker, returned by getCityListView.
     */
    private ListView districtListView;
    /**
     * The first list (items_lv) of the city picker, which gets the province adapter; returned by
     * getProvinceListView.
     */
    private ListView cityListView;
    /**
     * Receives the response of the resume update posted by updateResume.
     */
    private Handler updateHandler = new ResumeBaseHandler(this);
    /**
     * Receives the preview response requested at the end of onCreate.
     */
    private Handler previewHandler = new PreviewResponseHandler(this);
    /**
     * Exposed through getDataHandler for the listener classes to post with.
     */
    private Handler dataHandler = new FinishOnSuccessHandler(this);

    /**
     * Built in init by initLanguageItems; holds twelve fixed entries.
     */
    private List<CategoryItemBean> languageItems;

    /**
     * Must be set through setPreviewResp before initWorkEducationData runs, since that method
     * reads this field rather than its parameter.
     */
    private MyResumePreviewInfoResp previewResp;

    /**
     * Backs setProvinceName and getProvinceName.
     */
    private String pendingName = "";
    /**
     * Backs setCityName and getCityName.
     */
    private String pendingTitle = "";
    /**
     * Backs setPendingIndex and getAddressType.
     */
    private int pendingIndex = 0;

    // 地址
    private AddressResp addressResp;
    /**
     * Province list filled through setAddressItems; showCityPicker attaches it to the first list
     * only when it is non-null and non-empty.
     */
    private List<AddressItemBean> addressItems;

    /**
     * Receives the province list response requested at the end of init.
     */
    private Handler addressHandler = new ProvinceResponseHandler(this);

    /**
     * Backs isLayoutMeasured and setLayoutMeasured, whatever its name suggests.
     */
    private boolean cityShowing = false;


    //日期
    private WheelMain dateWheel;
    /**
     * Created fresh in initWorkEducationData and then updated by pickers and edit results; it
     * stays null until the preview data has been applied, so anything writing to it must run after
     * that.
     */
    private PersonalDetail personalDetail;
    /**
     * Backs setWheelUpdating; nothing in this class reads it.
     */
    private boolean birthdaySet = false;
    /**
     * A CityResponseHandler despite the field name; returned by getCityHandler.
     */
    private Handler dateHandler = new CityResponseHandler(this);
    /**
     * The resume section of the preview response, kept after initWorkEducationData reads it.
     */
    private PreviewResumeInfo resumeInfo;

    // Accessors used by the listener and handler classes.
    public static int setPendingIndex(InputPersonalInfoActivity activity, int value) {
        activity.pendingIndex = value;
        return value;
    }

    /**
     * Reads pendingIndex, the same field setPendingIndex writes.
     */
    public static int getAddressType(InputPersonalInfoActivity activity) {
        return activity.pendingIndex;
    }

    public static List<AddressItemBean> getAddressItems(InputPersonalInfoActivity activity) {
        return activity.addressItems;
    }

    public static List<AddressItemBean> setAddressItems(InputPersonalInfoActivity activity, List<AddressItemBean> value) {
        activity.addressItems = value;
        return value;
    }

    public static AddressResp getAddressResp(InputPersonalInfoActivity activity) {
        return activity.addressResp;
    }

    public static AddressResp setAddressResp(InputPersonalInfoActivity activity, AddressResp value) {
        activity.addressResp = value;
        return value;
    }

    /**
     * Returns the handler that receives the province list response.
     */
    public static Handler getAddressHandler(InputPersonalInfoActivity activity) {
        return activity.addressHandler;
    }

    /**
     * Returns the dateHandler field, which holds the CityResponseHandler.
     */
    public static Handler getCityHandler(InputPersonalInfoActivity activity) {
        return activity.dateHandler;
    }

    public static Handler getDataHandler(InputPersonalInfoActivity activity) {
        return activity.dataHandler;
    }

    /**
     * Stores the province id in currentValue.
     */
    public static String setProvinceId(InputPersonalInfoActivity activity, String value) {
        activity.currentValue = value;
        return value;
    }

    /**
     * Stores the province name in pendingName.
     */
    public static String setProvinceName(InputPersonalInfoActivity activity, String value) {
        activity.pendingName = value;
        return value;
    }

    public static String getProvinceName(InputPersonalInfoActivity activity) {
        return activity.pendingName;
    }

    /**
     * Stores the city id in pendingValue.
     */
    public static String setCityId(InputPersonalInfoActivity activity, String value) {
        activity.pendingValue = value;
        return value;
    }

    /**
     * Stores the city name in pendingTitle.
     */
    public static String setCityName(InputPersonalInfoActivity activity, String value) {
        activity.pendingTitle = value;
        return value;
    }

    public static String getCityName(InputPersonalInfoActivity activity) {
        return activity.pendingTitle;
    }

    public static boolean isCityMode(InputPersonalInfoActivity activity) {
        return activity.cityMode;
    }

    public static boolean setCityMode(InputPersonalInfoActivity activity, boolean value) {
        activity.cityMode = value;
        return value;
    }

    /**
     * Returns the shared AnimationController used for the city list slides.
     */
    public static AnimationController getSlideAnimator(InputPersonalInfoActivity activity) {
        return activity.animationController;
    }

    /**
     * Returns cityListView, which is the first list (items_lv) holding provinces.
     */
    public static ListView getProvinceListView(InputPersonalInfoActivity activity) {
        return activity.cityListView;
    }

    /**
     * Returns districtListView, the second list (items_lv2).
     */
    public static ListView getCityListView(InputPersonalInfoActivity activity) {
        return activity.districtListView;
    }

    public static Dialog getAddressDialog(InputPersonalInfoActivity activity) {
        return activity.cityDialog;
    }

    /**
     * Returns the same PersonalDetail object as getPersonalDetail.
     */
    public static PersonalDetail getPersonalInfo(InputPersonalInfoActivity activity) {
        return activity.personalDetail;
    }

    public static PersonalDetail getPersonalDetail(InputPersonalInfoActivity activity) {
        return activity.personalDetail;
    }

    /**
     * Null until showBirthdayPicker has been opened at least once.
     */
    public static WheelMain getWheelMain(InputPersonalInfoActivity activity) {
        return activity.dateWheel;
    }

    public static TextView getAgeView(InputPersonalInfoActivity activity) {
        return activity.ageView;
    }

    public static TextView getBirthdayView(InputPersonalInfoActivity activity) {
        return activity.birthdayView;
    }

    public static TextView getGenderView(InputPersonalInfoActivity activity) {
        return activity.genderView;
    }

    public static TextView getMaritalStatusView(InputPersonalInfoActivity activity) {
        return activity.maritalStatusView;
    }

    public static TextView getHighestDegreeView(InputPersonalInfoActivity activity) {
        return activity.highestDegreeView;
    }

    public static TextView getHouseholdView(InputPersonalInfoActivity activity) {
        return activity.householdView;
    }

    public static TextView getWorkExperienceView(InputPersonalInfoActivity activity) {
        return activity.workExperienceView;
    }

    public static TextView getLanguageView(InputPersonalInfoActivity activity) {
        return activity.languageView;
    }

    public static TextView getPresentAddressView(InputPersonalInfoActivity activity) {
        return activity.presentAddressView;
    }

    public static TextView getHeightView(InputPersonalInfoActivity activity) {
        return activity.heightView;
    }

    public static TextView getWeightView(InputPersonalInfoActivity activity) {
        return activity.weightView;
    }

    public static TextView getNameView(InputPersonalInfoActivity activity) {
        return activity.nameView;
    }

    public static TextView getPhoneView(InputPersonalInfoActivity activity) {
        return activity.phoneView;
    }

    public static TextView getAvatarHintView(InputPersonalInfoActivity activity) {
        return activity.avatarHintView;
    }

    /**
     * Returns the same avatarView as getPhotoView.
     */
    public static ImageView getAvatarView(InputPersonalInfoActivity activity) {
        return activity.avatarView;
    }

    public static ImageView getPhotoView(InputPersonalInfoActivity activity) {
        return activity.avatarView;
    }

    public static ImageView getTargetImage(InputPersonalInfoActivity activity) {
        return activity.targetImage;
    }

    /**
     * Returns photoLayout, the clickable area that starts the avatar pick.
     */
    public static RelativeLayout getImageContainer(InputPersonalInfoActivity activity) {
        return activity.photoLayout;
    }

    public static String setPhotoFileName(InputPersonalInfoActivity activity, String value) {
        activity.fileNamePrefix = value;
        return value;
    }

    public static String getPhotoFileName(InputPersonalInfoActivity activity) {
        return activity.fileNamePrefix;
    }

    public static String setPhotoPath(InputPersonalInfoActivity activity, String value) {
        activity.photoPath = value;
        return value;
    }

    public static String getPhotoPath(InputPersonalInfoActivity activity) {
        return activity.photoPath;
    }

    /**
     * Replacing cameraUri changes both where startCrop writes and where the crop result is read in
     * onActivityResult.
     */
    public static Uri setImageUri(InputPersonalInfoActivity activity, Uri value) {
        activity.cameraUri = value;
        return value;
    }

    public static Uri getImageUri(InputPersonalInfoActivity activity) {
        return activity.cameraUri;
    }

    public static Uri getGalleryUri(InputPersonalInfoActivity activity) {
        return activity.galleryUri;
    }

    public static String getResumeId(InputPersonalInfoActivity activity) {
        return activity.resumeId;
    }

    public static MyResumePreviewInfoResp getPreviewResp(InputPersonalInfoActivity activity) {
        return activity.previewResp;
    }

    public static MyResumePreviewInfoResp setPreviewResp(InputPersonalInfoActivity activity, MyResumePreviewInfoResp value) {
        activity.previewResp = value;
        return value;
    }

    public static String setLogoPath(InputPersonalInfoActivity activity, String value) {
        activity.logoPath = value;
        return value;
    }

    public static String getLogoPath(InputPersonalInfoActivity activity) {
        return activity.logoPath;
    }

    /**
     * Reads cityShowing.
     */
    public static boolean isLayoutMeasured(InputPersonalInfoActivity activity) {
        return activity.cityShowing;
    }

    public static boolean setLayoutMeasured(InputPersonalInfoActivity activity, boolean value) {
        activity.cityShowing = value;
        return value;
    }

    /**
     * Reads selectedIndex.
     */
    public static int getImageWidth(InputPersonalInfoActivity activity) {
        return activity.selectedIndex;
    }

    public static int setImageWidth(InputPersonalInfoActivity activity, int value) {
        activity.selectedIndex = value;
        return value;
    }

    /**
     * Reads dateShowing.
     */
    public static boolean isWheelScrolling(InputPersonalInfoActivity activity) {
        return activity.dateShowing;
    }

    public static boolean setWheelScrolling(InputPersonalInfoActivity activity, boolean value) {
        activity.dateShowing = value;
        return value;
    }

    /**
     * Writes birthdaySet.
     */
    public static boolean setWheelUpdating(InputPersonalInfoActivity activity, boolean value) {
        activity.birthdaySet = value;
        return value;
    }

    /**
     * This and the following wrappers let the outside listener and handler classes call this
     * activity's private methods.
     */
    public static void invokeSetTextWithColor(InputPersonalInfoActivity activity, TextView view, String value, int color) {
        activity.setTextWithColor(view, value, color);
    }

    /**
     * Type 4 shows cm and type 5 shows kg as the unit; current is expected between low and high
     * since it becomes a wheel index.
     */
    public static void invokeNumberPicker(InputPersonalInfoActivity activity, int type, int low, int high, int current, String label) {
        activity.showNumberPicker(type, low, high, current, label);
    }

    public static void invokeShowCategoryDialog(InputPersonalInfoActivity activity, List<CategoryItemBean> items, String title) {
        activity.showCategoryDialog(items, title);
    }

    public static void invokeStartPhotoPick(InputPersonalInfoActivity activity, String key, ImageView target) {
        activity.startPhotoPick(key, target);
    }

    /**
     * Returns a new name each call without touching fileNamePrefix or cameraUri.
     */
    public static String invokeGenerateFileName(InputPersonalInfoActivity activity) {
        return activity.generateFileName();
    }

    public static void openBirthdayPicker(InputPersonalInfoActivity activity) {
        activity.showBirthdayPicker();
    }

    public static void openCityPicker(InputPersonalInfoActivity activity) {
        activity.showCityPicker();
    }

    /**
     * Starts the resume update post; see updateResume for when it sends nothing.
     */
    public static void callUpdateResume(InputPersonalInfoActivity activity) {
        activity.updateResume();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        animation = AnimationUtils.loadAnimation(this, R.anim.viewpager_add_anim);
        // This first value is replaced a few lines below; only the cropPath-based URI remains.
        cameraUri = Uri.parse("file:///sdcard/temp.jpg");
        // Example: at 14:05:09 on 7 March with random 42 the prefix is X030714050942, giving a
        // file in the external storage root named by that prefix plus a fixed suffix, so each
        // activity instance writes its own file.
        fileNamePrefix = generateFileName();
        cropPath = "file://" + Environment.getExternalStorageDirectory()
                + "/" + fileNamePrefix + "xiaoma.jpg";
        cameraUri = Uri.parse(cropPath);
        galleryUri = Uri.parse("file:///sdcard/temp.jpg");
        // Requested after super.onCreate; the response reaches previewHandler, and the data is
        // later applied by initWorkEducationData, which writes into views found in init.
        CommonController.getInstance().post("http://www.resumeapp.example/Discover/getResumePreviewInfoV2", map, this, previewHandler, MyResumePreviewInfoResp.class);

    }

    /**
     * Fills the views and a new PersonalDetail from previewResp and stored preferences; if the
     * preview has no resume section it shows an error toast and closes the screen instead.
     */
    public void initWorkEducationData(MyResumePreviewInfoResp tempView) {
        resumeInfo = previewResp.list.resumeInfo;
        if (resumeInfo == null) {
            MentionUtil.showToast(InputPersonalInfoActivity.this, "数据错误，稍后重试");
            finish();
        } else {
            // 基本信息
            resumeId = resumeInfo.resume_id;
            personalDetail = new PersonalDetail();

            String temp = SharedPreferenceUtil.getInfoString(InputPersonalInfoActivity.this, "user_name");
            nameView.setText(temp);
            personalDetail.full_name = temp;

            temp = SharedPreferenceUtil.getInfoString(InputPersonalInfoActivity.this, "phone");
            phoneView.setText(temp);
            // The phone is shown as stored but kept in personalDetail with all spaces removed, so
            // a stored value with spaces sent on submit has none.
            personalDetail.mobile_phone = temp.replaceAll(" ", "");

            temp = SharedPreferenceUtil.getInfoString(InputPersonalInfoActivity.this, "user_gender");
            // With no stored gender the screen and the detail both default to the female value.
            if (TextUtils.isEmpty(temp)) {
                temp = "女";
                genderView.setText("女");
                personalDetail.gender = temp;
            } else {
                genderView.setText(temp);
                personalDetail.gender = temp;
            }

            temp = SharedPreferenceUtil.getInfoString(InputPersonalInfoActivity.this, "user_age");
            personalDetail.age = temp;
            ageView.setText(temp + "岁");


            // A height of 0 counts as unset: the row shows the choose prompt and
            // personalDetail.height is left unassigned.
            if (!TextUtils.isEmpty(resumeInfo.height) && !resumeInfo.height.equals("0")) {
                heightView.setText(resumeInfo.height + "cm");
                personalDetail.height = resumeInfo.height;
            } else {
                heightView.setText("请选择");
            }


            // Same rule as height: a weight of 0 counts as unset.
            if (!TextUtils.isEmpty(resumeInfo.weight) && !resumeInfo.weight.equals("0")) {
                weightView.setText(resumeInfo.weight + "kg");
                personalDetail.weight = resumeInfo.weight;
            } else {
                weightView.setText("请选择");
            }


            // When empty only the hint is shown and the detail field is left unassigned; the same
            // pattern follows for degree, language, household and address.
            if (TextUtils.isEmpty(resumeInfo.marital_status)) {
                maritalStatusView.setHint("请选择");
            } else {
                maritalStatusView.setText(resumeInfo.marital_status);
                personalDetail.marital_status = resumeInfo.marital_status;
            }

            // Only an exact empty string counts as no avatar and triggers the upload prompt; any
            // other value is handed to the image loader.
            if ("".equals(resumeInfo.logo_1)) {
                MentionUtil.showToast(InputPersonalInfoActivity.this, "请上传头像");
                avatarHintView.setHint("点击上传头像");
            } else {
                imageLoader.displayImage(resumeInfo.logo_1, avatarView, imageOptions);

            }


            // 基本信息

            if (!TextUtils.isEmpty(resumeInfo.birthday) && !resumeInfo.birthday.startsWith("0000")) {
                // A resume birthday starting with 0000 counts as unset; a valid one also brings
                // the resume's own age.
                birthdayView.setText(resumeInfo.birthday);
                ageView.setText(resumeInfo.age + "岁");
                personalDetail.birthday = resumeInfo.birthday;
            } else {
                // Fallback order: stored birthday, then the fixed 1990-05-02 with age 24;
                // personalDetail.birthday always gets whichever value is shown.
                String information = SharedPreferenceUtil.getInfoString(InputPersonalInfoActivity.this, "user_birthday");
                if (!TextUtils.isEmpty(information) && !information.startsWith("0000")) {
                    birthdayView.setText(information);
                } else {
                    information = "1990-05-02";
                    birthdayView.setText("1990-05-02");
                    ageView.setText("24岁");
                }
                personalDetail.birthday = information;
            }


            if (TextUtils.isEmpty(resumeInfo.highest_degree)) {
                highestDegreeView.setHint("请选择");
            } else {
                highestDegreeView.setText(resumeInfo.highest_degree);
                personalDetail.highest_degree = resumeInfo.highest_degree;
            }

            if (TextUtils.isEmpty(resumeInfo.language)) {
                languageView.setHint("请选择");
            } else {
                languageView.setText(resumeInfo.language);
                personalDetail.language = resumeInfo.language;
            }
            if (TextUtils.isEmpty(resumeInfo.house_hold)) {
                householdView.setHint("请选择");
            } else {
                householdView.setText(resumeInfo.house_hold);
                personalDetail.house_hold = resumeInfo.house_hold;
            }

            if (TextUtils.isEmpty(resumeInfo.present_address)) {
                presentAddressView.setHint("请选择");
            } else {
                presentAddressView.setText(resumeInfo.present_address);
                personalDetail.present_address = resumeInfo.present_address;
            }
            // An empty minimum hides the whole work experience value; otherwise all three work
            // experience fields are copied into the detail.
            if (TextUtils.isEmpty(resumeInfo.work_experience_min)) {
                workExperienceView.setHint("请选择");
            } else {
                // Example: min 0 and max 0 shows no experience; min 10 and max 0 shows ten years
                // or more; min 3 and max 5 shows 3 years, using only the minimum.
                if (resumeInfo.work_experience_max.equals("0") && resumeInfo.work_experience_min.equals("0")) {
                    workExperienceView.setText("无经验");
                } else if (resumeInfo.work_experience_max.equals("0") && !resumeInfo.work_experience_min.equals("0")) {
                    workExperienceView.setText("10年以上");
                } else {
                    workExperienceView.setText(resumeInfo.work_experience_min + "年");
                }
                personalDetail.work_experience_max = resumeInfo.work_experience_max;
                personalDetail.work_experience_min = resumeInfo.work_experience_min;
                personalDetail.work_experience_type = resumeInfo.work_experience_type;
            }

        }

    }


    @Override
    public void init() {
        // Shown for loading, empty URI and load failure alike, with memory and disk caching
        // enabled.
        imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.default_image).showImageForEmptyUri(R.drawable.default_image)
                .showImageOnFail(R.drawable.default_image).cacheInMemory(true).cacheOnDisc(true).build();

        rootLayout = (RelativeLayout) findViewById(R.id.rl_root);
        photoLayout = (RelativeLayout) findViewById(R.id.rl_photo);
        // The pre-draw listener gets this activity so it can use the layout accessors such as
        // setLayoutMeasured and setImageWidth.
        rootLayout.getViewTreeObserver().addOnPreDrawListener(new LayoutSizeListener(this));


        titleTxt = (TextView) findViewById(R.id.txt_title);
        titleTxt.setText("基本资料");
        backBtn = (ImageView) findViewById(R.id.btn_back);
        avatarView = (ImageView) findViewById(R.id.iv_logo);


        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new FinishClickListener2(this));

        avatarHintView = (TextView) findViewById(R.id.tv_logo);
        // 基本信息
        nameView = (TextView) findViewById(R.id.tv_real_name);
        phoneView = (TextView) findViewById(R.id.tv_mobile_phone_no);
        genderView = (TextView) findViewById(R.id.tv_gender);
        ageView = (TextView) findViewById(R.id.tv_age);
        birthdayView = (TextView) findViewById(R.id.tv_birthday);
        heightView = (TextView) findViewById(R.id.tv_height);
        // Height and weight start blank until the preview data fills them.
        heightView.setText("");
        weightView = (TextView) findViewById(R.id.tv_weight);
        weightView.setText("");
        maritalStatusView = (TextView) findViewById(R.id.tv_marital_status);
        householdView = (TextView) findViewById(R.id.tv_household);
        presentAddressView = (TextView) findViewById(R.id.tv_address);

        workExperienceView = (TextView) findViewById(R.id.tv_work_exp);
        highestDegreeView = (TextView) findViewById(R.id.tv_highest_degree);
        languageView = (TextView) findViewById(R.id.tv_language);

        // 我的简历点击事件
        findViewById(R.id.tv_save).setOnClickListener(new ResumeSubmitClickListener(this));
        // Tapping the photo area starts the avatar pick; the save row and each detail row below
        // get their own listener class.
        photoLayout.setOnClickListener(new LogoPickClickListener(this));

        findViewById(R.id.rl_gender).setOnClickListener(new GenderPickClickListener(this));
        findViewById(R.id.rl_birthday).setOnClickListener(new PersonalInfoActionClickListener(this));
        findViewById(R.id.rl_height).setOnClickListener(new HeightPickClickListener(this));
        findViewById(R.id.rl_weight).setOnClickListener(new WeightPickClickListener(this));
        findViewById(R.id.rl_marital_status).setOnClickListener(new MaritalStatusPickClickListener(this));
        findViewById(R.id.rl_household).setOnClickListener(new AddressPickClickListener(this));
        findViewById(R.id.rl_address).setOnClickListener(new AddressPickAlternateClickListener(this));
        findViewById(R.id.rl_work_exp).setOnClickListener(new WorkExperiencePickClickListener(this));
        findViewById(R.id.rl_highest_degree).setOnClickListener(new EducationPickClickListener(this));
        findViewById(R.id.rl_language).setOnClickListener(new NoopPersonalInfoClickListener(this));
        findViewById(R.id.ll_name).setOnClickListener(new FullNameEditClickListener(this));
        findViewById(R.id.ll_phone).setOnClickListener(new PhoneEditClickListener(this));

        // Built here so the language list exists before any row can be tapped.
        initLanguageItems();

        // 获取地址
        map.put("type", "province");
        // Sent without a progress dialog; the province list comes back through addressHandler and
        // later feeds showCityPicker.
        CommonController.getInstance().postNoProgressDialog("http://www.resumeapp.example/Discover/getAddress", map, this, addressHandler, AddressResp.class);

    }

    /**
     * All twelve entries share the first constructor argument 10 and carry text ids 0 to 11
     * matching their position in the list.
     */
    private void initLanguageItems() {
        languageItems = new ArrayList<CategoryItemBean>();
        languageItems.add(new CategoryItemBean(10, "0", "普通话"));
        languageItems.add(new CategoryItemBean(10, "1", "粤语"));
        languageItems.add(new CategoryItemBean(10, "2", "闽南语"));
        languageItems.add(new CategoryItemBean(10, "3", "四川话"));
        languageItems.add(new CategoryItemBean(10, "4", "英语"));
        languageItems.add(new CategoryItemBean(10, "5", "韩语"));
        languageItems.add(new CategoryItemBean(10, "6", "日语"));
        languageItems.add(new CategoryItemBean(10, "7", "法语"));
        languageItems.add(new CategoryItemBean(10, "8", "俄语"));
        languageItems.add(new CategoryItemBean(10, "9", "西班牙语"));
        languageItems.add(new CategoryItemBean(10, "10", "意大利语"));
        languageItems.add(new CategoryItemBean(10, "11", "阿拉伯语"));
    }


    /**
     * Opens a full-screen action-sheet list of items under the given title; tapping the title,
     * tapping the header or touching outside closes it, and the item listener receives the dialog
     * as well.
     */
    private void showCategoryDialog(List<CategoryItemBean> items, String title) {

        View layout = getLayoutInflater().inflate(R.layout.category_pick_layout, null);
        final Dialog dialog = new Dialog(InputPersonalInfoActivity.this, R.style.ActionSheet);
        ListView lv = (ListView) layout.findViewById(R.id.items_lv);
        ((ImageView) layout.findViewById(R.id.iv_header_back)).setVisibility(View.VISIBLE);

        TextView titleTxt = (TextView) layout.findViewById(R.id.txt_title);
        titleTxt.setText(title);
        titleTxt.setOnClickListener(new DialogCancelClickListener3(this, dialog));
        CategoryAdapter adapter = new CategoryAdapter(InputPersonalInfoActivity.this, items, new CategoryPickItemClickListener(this, dialog));
        lv.setAdapter(adapter);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The content and the window attributes are both set to MATCH_PARENT so the sheet covers
        // the screen.
        dialog.setContentView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = LayoutParams.MATCH_PARENT;
        p.height = LayoutParams.MATCH_PARENT;
        layout.findViewById(R.id.dialog_header).setOnClickListener(new CancelDialogClickListener(this, dialog));
        dialog.onWindowAttributesChanged(p);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

    }


    /**
     * Sets text and color together and replays the shared animation, so the changed row visibly
     * highlights.
     */
    private void setTextWithColor(final TextView tv, final String value, int color) {
        tv.setText(value);
        tv.setTextColor(color);
        tv.startAnimation(animation);
    }

    /**
     * Attaches a change listener that receives only this activity; the label argument is not
     * passed on.
     */
    private void bindWheelListener(WheelView wv, final String label) {
        wv.addChangingListener(new EmptyWheelChangedListener(this));
    }


    /**
     * Opens a wheel of numbers from low to high, formatted with at least two digits, with current
     * preselected and shown in the value text.
     */
    private void showNumberPicker(final int widgetType, int low, int high, int current, String label) {

        View outerView = getLayoutInflater().inflate(R.layout.number_picker_layout, null);
        final Dialog dialog = new Dialog(InputPersonalInfoActivity.this, R.style.ActionSheet);
        final TextView titleTxt = (TextView) outerView.findViewById(R.id.txt_title);
        titleTxt.setText(label);
        final TextView uintTxt = (TextView) outerView.findViewById(R.id.txt_unit);
        // Other widget types keep whatever unit text the layout provides.
        if (widgetType == 4) {
            uintTxt.setText("cm");
        } else if (widgetType == 5) {
            uintTxt.setText("kg");
        }
        outerView.findViewById(R.id.btn_cancel).setOnClickListener(new DismissDialogListener(InputPersonalInfoActivity.this, dialog));
        final TextView valueTxt = (TextView) outerView.findViewById(R.id.txt_value);

        titleTxt.setText(label);
        valueTxt.setTypeface(Common.getTypeFace(this));
        valueTxt.setText(current + "");

        // The confirm listener receives the value text, the widget type and the dialog, so it can
        // read the chosen number and route it by type.
        outerView.findViewById(R.id.btn_ok).setOnClickListener(new InfoEditConfirmListener(this, valueTxt, widgetType, dialog));
        WheelView maxWV = (WheelView) outerView.findViewById(R.id.wv_arrow);
        maxWV.setViewAdapter(new NumericWheelAdapter(this, low, high, "%02d"));
        // The wheel index is an offset from low: with low 140 and current 165 the index is 25.
        maxWV.setCurrentItem(current - low);
        bindWheelListener(maxWV, "min");
        // The change and scroll listeners get the same low offset and value text so they can keep
        // the displayed number in step with the wheel.
        maxWV.addChangingListener(new WheelChangedTextListener(this, maxWV, low, valueTxt));
        maxWV.addClickingListener(new WheelItemClickListener(this));
        maxWV.addScrollingListener(new WheelScrollTextListener(this, maxWV, low, valueTxt));

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(outerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = LayoutParams.MATCH_PARENT;
        p.height = LayoutParams.MATCH_PARENT;
        dialog.onWindowAttributesChanged(p);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Opens the birthday wheel, seeded from the birthday row text or from 1990-06-15 when that
     * text is the choose prompt or not three non-empty dash-separated parts.
     */
    private void showBirthdayPicker() {
        View outerView = getLayoutInflater().inflate(R.layout.birthday_picker_layout, null);
        final Dialog dialog = new Dialog(InputPersonalInfoActivity.this, R.style.ActionSheet);

        TextView titleTxt = (TextView) outerView.findViewById(R.id.txt_title);
        titleTxt.setText("设置生日");
        outerView.findViewById(R.id.btn_cancel).setOnClickListener(new DismissDialogClickListener(InputPersonalInfoActivity.this, dialog));
        final TextView valueTxt = (TextView) outerView.findViewById(R.id.tv_date_value);
        valueTxt.setTypeface(Common.getTypeFace(this));
        outerView.findViewById(R.id.btn_ok).setOnClickListener(new BirthdayConfirmListener(this, dialog));

        // Created anew each time the picker opens and exposed through getWheelMain for the confirm
        // and update listeners.
        dateWheel = new WheelMain(outerView, new BirthdayDateUpdateListener(this, valueTxt), this);
        String birntday = birthdayView.getText().toString();
        if (birntday.equals("请选择")) {
            valueTxt.setText("" + "1990-06-15");
            // Arguments are year minus 1940, zero-based month and zero-based day: 1990-06-15 gives
            // 50, 5, 14.
            dateWheel.initDateTimePicker(50, 5, 14);
        } else {
            String[] params = birntday.split("-");
            if (params == null || params.length < 3) {
                valueTxt.setText("" + "1990-06-15");
                dateWheel.initDateTimePicker(50, 5, 14);
            } else if (TextUtils.isEmpty(params[0]) || TextUtils.isEmpty(params[1]) || TextUtils.isEmpty(params[2])) {
                valueTxt.setText("" + "1990-06-15");
                dateWheel.initDateTimePicker(50, 5, 14);
            } else {
                valueTxt.setText("" + birntday);
                // Example: 1985-11-03 gives 45, 10, 2; parts that are not numbers make
                // Integer.parseInt throw.
                dateWheel.initDateTimePicker(Integer.parseInt(params[0]) - 1940, Integer.parseInt(params[1]) - 1, Integer.parseInt(params[2]) - 1);
            }
        }

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(outerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = LayoutParams.MATCH_PARENT;
        p.height = LayoutParams.MATCH_PARENT;
        dialog.onWindowAttributesChanged(p);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

    }


    @Override
    public void loadViewLayout() {
        // Sets the screen layout whose views init looks up.
        setContentView(R.layout.personal_info_layout);
    }


    @SuppressWarnings("deprecation")
    private void showCityPicker() {
        View outerView = getLayoutInflater().inflate(R.layout.city_pick_layout, null);
        cityDialog = new Dialog(InputPersonalInfoActivity.this, R.style.ActionSheet);
        cityListView = (ListView) outerView.findViewById(R.id.items_lv);
        districtListView = (ListView) outerView.findViewById(R.id.items_lv2);
        ImageView backBtn = (ImageView) outerView.findViewById(R.id.btn_back);
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setImageResource(R.drawable.g_dialog_close);
        TextView titleTxt = (TextView) outerView.findViewById(R.id.txt_title);
        RelativeLayout titleLayout = (RelativeLayout) outerView.findViewById(R.id.rl_title);

        titleTxt.setText("城市");
        // Each open starts at the first level, so dealSecond closes the dialog until a province
        // moves the picker to the second list.
        cityMode = false;
        titleLayout.setOnClickListener(new SecondStepClickListener(this, backBtn));

        // If the province list has not arrived yet, the first list is left without an adapter and
        // shows nothing.
        if (addressItems != null && addressItems.size() > 0) {
            AddressAdapter adapter = new AddressAdapter(InputPersonalInfoActivity.this, addressItems, new AddressProvinceClickListener(this));
            cityListView.setAdapter(adapter);
        }

        cityDialog.setOnKeyListener(new BackKeyListener(this));
        cityDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cityDialog.setContentView(outerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        Window dialogWindow = cityDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = LayoutParams.MATCH_PARENT;
        p.height = LayoutParams.MATCH_PARENT;
        outerView.findViewById(R.id.dialog_header).setOnClickListener(new CancelPickerClickListener(this));
        cityDialog.onWindowAttributesChanged(p);
        cityDialog.setCanceledOnTouchOutside(true);
        cityDialog.show();

    }


    /**
     * Remembers the image key and target view for onActivityResult, uploadPhoto and updateResume,
     * then asks for the photo source.
     */
    private void startPhotoPick(String imageKey, ImageView targetImage) {

        this.imageKey = imageKey;
        this.targetImage = targetImage;

        showPhotoSourceDialog();
    }

    /**
     * Shows the camera or gallery choice as a sheet anchored at the bottom: x is 0 and y is the
     * display height, at full width and wrapped height.
     */
    private void showPhotoSourceDialog() {
        View layout = getLayoutInflater().inflate(R.layout.avatar_pick_layout, null);
        final Dialog dialog = new Dialog(InputPersonalInfoActivity.this, R.style.MyAniDialog);
        dialog.setContentView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.x = 0;// 新位置X坐标
        p.y = getWindowManager().getDefaultDisplay().getHeight();// 新位置Y坐标
        p.width = LayoutParams.MATCH_PARENT;
        p.height = LayoutParams.WRAP_CONTENT;

        layout.findViewById(R.id.dialog_header).setOnClickListener(new CancelDialogListener(this, dialog));
        layout.findViewById(R.id.btn_pick).setOnClickListener(new GalleryPickClickListener(this, dialog));
        layout.findViewById(R.id.btn_capture).setOnClickListener(new CameraCaptureClickListener2(this, dialog));

        dialog.onWindowAttributesChanged(p);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Returns null when the URI cannot be opened; decodeStream also returns null for data it
     * cannot decode.
     */
    private Bitmap loadBitmap(Uri uri) {
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Asks the system crop activity to crop uri at widthRatio:heightRatio to width by height
     * pixels and write the JPEG result back to the same uri.
     */
    private void startCrop(Uri uri, int width, int height, int requestCode, int widthRatio, int heightRatio) {
        // 调用系统裁剪图片的intent
        Intent intent = new Intent("com.android.camera.action.CROP");
        // Input and output share one URI, so the crop overwrites the source file.
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");

        // 设置宽高比例
        intent.putExtra("aspectX", widthRatio);
        // Example: the logo1 crop uses 4:5 with a 400 by 500 output.
        intent.putExtra("aspectY", heightRatio);
        // 设置裁剪图片宽高
        intent.putExtra("outputX", width);
        // Output size in pixels; it should keep the same ratio as aspectX to aspectY.
        intent.putExtra("outputY", height);
        // 裁剪时是否保留图片的比例
        intent.putExtra("scale", true);
        // 将缩放后的图片保存到指定URI中
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // 是否将数据保留在Bitmap中返回
        intent.putExtra("return-data", false);
        // 设置输出的格式
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // 是否启用人脸识别
        intent.putExtra("noFaceDetection", true);
        // The result comes back through onActivityResult with requestCode; with return-data false
        // it is read from the file, not the intent.
        startActivityForResult(intent, requestCode);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Non-OK results are checked first; result codes 21 and 22 carry the edited name and phone
        // back from the edit screens.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            Log.e("EditResumeActivity", "requestCode = " + requestCode);
            Log.e("EditResumeActivity", "resultCode = " + resultCode);
            Log.e("EditResumeActivity", "data = " + data);
            switch (resultCode) {
                case 21:
                    String result = data.getStringExtra("title");
                    nameView.setText(result);
                    // Requires personalDetail to exist, which means the preview data has already
                    // been applied.
                    personalDetail.full_name = result;
                    break;
                case 22:
                    String phone = data.getStringExtra("phone");
                    phoneView.setText(phone);
                    // Phone spaces are stripped for the stored detail but kept on screen, as in
                    // initWorkEducationData.
                    personalDetail.mobile_phone = phone.replaceAll(" ", "");
                    break;
                default:
                    break;
            }
            // Any other non-OK result, such as a cancelled capture or crop, ends here with nothing
            // changed.
            return;
        }

        switch (requestCode) {
            // After a camera capture into cameraUri the crop starts with request code 3: logo1
            // crops 400 by 500 at 4:5, every other key 700 by 500 at 3:2.
            case 1:
                Log.d("EditResumeActivity", "TAKE_BIG_PICTURE: data = " + data);
                if (imageKey.equals("logo1")) {
                    startCrop(cameraUri, 400, 500, 3, 4, 5);
                } else {
                    startCrop(cameraUri, 700, 500, 3, 3, 2);
                }
                break;
            // The cropped file at cameraUri is decoded, saved as photo.jpg and uploaded.
            case 3:
                Log.d("EditResumeActivity", "CROP_BIG_PICTURE: data = " + data);
                if (cameraUri != null) {
                    bitmap = loadBitmap(cameraUri);
                    photoPath = ImageDispose.saveMyBitmap(bitmap, "photo.jpg");
                    uploadPhoto();
                }
                break;
            // The gallery result is decoded from galleryUri rather than cameraUri, then saved and
            // uploaded the same way without a crop.
            case 5:
                Log.d("EditResumeActivity", "CHOOSE_BIG_PICTURE: data = " + data);
                if (cameraUri != null) {
                    bitmap = loadBitmap(galleryUri);
                    photoPath = ImageDispose.saveMyBitmap(bitmap, "photo.jpg");
                    uploadPhoto();
                }
                break;
        }

    }

    /**
     * Sends one image named by imageKey from photoPath; the response goes to photoUploadHandler.
     */
    private void uploadPhoto() {
        List<UploadImageInfo> imageList = new ArrayList<UploadImageInfo>();
        UploadImageInfo uploadImageInfo = new UploadImageInfo();
        uploadImageInfo.imageName = imageKey;
        uploadImageInfo.imagePath = photoPath;
        imageList.add(uploadImageInfo);
        CommonController.getInstance().LiteHttp("http://www.resumeapp.example/Discover/addResumePhoto", this, photoUploadHandler, imageList, BaseBean.class);
    }

    /**
     * 时间戳做文件名
     *
     * @return 生成的文件名
     */
    private String generateFileName() {
        // Example: at 14:05:09 on 7 March this builds X0307140509, then appends a two-digit
        // number.
        String temp = "X";
        SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss");
        Date date = new Date();
        temp += format.format(date);
        // Math.random() is below 1, so the cast yields 10 to 98 and the suffix is always two
        // digits.
        int randomNum = (int) (10 + Math.random() * (99 - 10));
        temp += String.valueOf(randomNum);
        return temp;
    }

    private void updateResume() {
        // Without an image key from startPhotoPick nothing is sent and a failure toast is shown.
        if (!TextUtils.isEmpty(imageKey)) {
            if (imageKey.equals("logo1")) {
                // Only the logo1 key adds logo_1 to the request map; other keys post the map
                // without it.
                logoUrl = logoPath;
                map.put("logo_1", logoUrl);
            }
            CommonController.getInstance().post("http://www.resumeapp.example/Discover/updateResume", map, this, updateHandler, BaseBean.class);
        } else {
            MentionUtil.showToast(InputPersonalInfoActivity.this, "上传失败，稍后重试");
        }
    }


    /**
     * Acts as back for the city picker: from the second list it slides the right list out and the
     * left list in over 500 ms and returns to the first level; from the first level it cancels the
     * dialog.
     */
    public void dealSecond(Dialog dialog, AnimationController animationController, ListView left, ListView right) {

        if (cityMode) {
            animationController.slideRightOut(right, 500L, 0L);
            animationController.slideLeftIn(left, 500L, 0L);
            cityMode = false;
        } else {
            dialog.cancel();
        }
    }

}
