/*
 * Runs the identity-verification screen. The "status" extra read in init decides what the user
 * sees: a pending photo, an approved photo with a share option, or the upload flow. In the upload
 * flow, a bottom dialog's buttons go to separate listener classes, and the images they return
 * arrive in onActivityResult. That method sends each image to the system crop intent, and the
 * cropped bitmap is saved to a file whose path goes into photoPaths[0] for uploadPhoto to send.
 * Replies arrive on two Handlers that hold this activity, static accessors give outside classes
 * reach into private state, and deletePhotos removes temporary photos on back press or through
 * clearTempPhotos.
 */
package wellaza;

import android.app.Activity;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.umeng.analytics.MobclickAgent;

import wellaza.bean.CertificateResp;
import wellaza.bean.ShareList;
import wellaza.bean.ShareResourseResp;
import wellaza.bean.UploadImageInfo;
import wellaza.controller.CommonController;
import wellaza.util.ImageDispose;
import wellaza.util.MentionUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.CertificateResultHandler;
import unnamed.CertificateCancelListener;
import unnamed.CertificatePickImageListener;
import unnamed.CertificateCaptureListener;
import unnamed.CertificateShareMomentsListener;
import unnamed.CertificateShareWechatListener;
import unnamed.CertificateShareQZoneListener;
import unnamed.CertificateShareQQListener;
import unnamed.CertificateUploadResultHandler;
import unnamed.CertificateBackListener;
import unnamed.CertificatePhotoListener;
import unnamed.CertificatePreviewImageLoadListener;
import unnamed.CertificateImageLoadListener;
import unnamed.CertificateListSaveListener;
import unnamed.CertificateLoadListener;
import unnamed.CertificateRetryListener;

public class CertificateActivity extends BaseActivity implements
		PlatformActionListener {
	private ImageView backButton,photoView, statusIcon;
	private DisplayImageOptions photoOptions, logoOptions;
	private String picturePath = "";
	private RelativeLayout uploadLayout, hintLayout;
	/**
	 * Both start as the same URI parsed from picturePath; cropUri can later be replaced through
	 * setCropUri.
	 */
	private Uri cameraUri, cropUri;
	private ImageView logoView;
	private TextView nameView, merchantView, titleView, hintView, statusText;
	private Bitmap photoBitmap;
	/**
	 * photoPath stays null until the first crop is saved, and showPhotoPicker cleans up old files
	 * only once it is set. filePrefix is generated once in onCreate, so every temporary name on
	 * this screen shares it.
	 */
	private String photoPath, filePrefix;
	private BootstrapButton submitButton;
	private Dialog shareDialog;
	private ShareResourseResp shareResp;
	/**
	 * Only slot 0 is written here, by handleCropResult. An empty slot 0 blocks the upload, and
	 * deletePhotos walks every slot.
	 */
	private String[] photoPaths = new String[3];
	/**
	 * verifyHandler is handed to the share-resource request in init and uploadHandler to the photo
	 * upload; both are built with this activity.
	 */
	private Handler verifyHandler = new CertificateResultHandler(
			this), uploadHandler = new CertificateUploadResultHandler(this);

	/**
	 * The static methods from here down to getShareDialog let other classes read and set this
	 * activity's private fields and call its private methods through an instance. Each setter
	 * returns the value it stores.
	 */
	public static Uri setCropUri(CertificateActivity activity, Uri uri) {
		activity.cropUri = uri;
		return uri;
	}

	public static ShareResourseResp getShareResp(CertificateActivity activity) {
		return activity.shareResp;
	}

	public static ShareResourseResp setShareResp(CertificateActivity activity,
			ShareResourseResp resp) {
		activity.shareResp = resp;
		return resp;
	}

	public static String setFilePrefix(CertificateActivity activity, String prefix) {
		activity.filePrefix = prefix;
		return prefix;
	}

	public static void showShareDialog(CertificateActivity activity, ShareList item) {
		activity.showShareDialog(item);
	}

	public static String setPicturePath(CertificateActivity activity, String path) {
		activity.picturePath = path;
		return path;
	}

	public static void clearTempPhotos(CertificateActivity activity) {
		activity.deletePhotos();
	}

	public static RelativeLayout getUploadLayout(CertificateActivity activity) {
		return activity.uploadLayout;
	}

	public static TextView getStatusText(CertificateActivity activity) {
		return activity.statusText;
	}

	public static ImageView getStatusIcon(CertificateActivity activity) {
		return activity.statusIcon;
	}

	public static BootstrapButton getSubmitButton(CertificateActivity activity) {
		return activity.submitButton;
	}

	public static void callShowPhotoPicker(CertificateActivity activity) {
		activity.showPhotoPicker();
	}

	public static ImageView getPhotoView(CertificateActivity activity) {
		return activity.photoView;
	}

	public static void callUploadPhoto(CertificateActivity activity) {
		activity.uploadPhoto();
	}

	public static String getGeneratedName(CertificateActivity activity) {
		return activity.generateFileName();
	}

	public static String getFilePrefix(CertificateActivity activity) {
		return activity.filePrefix;
	}

	public static String getPicturePath(CertificateActivity activity) {
		return activity.picturePath;
	}

	public static Dialog getShareDialog(CertificateActivity activity) {
		return activity.shareDialog;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Photo images fall back to the stub on an empty URI or a load failure and are cached in
		// memory and on disc. The logo options also show the stub while loading and apply the EXIF
		// orientation.
		photoOptions = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.ic_stub)
				.showImageOnFail(R.drawable.ic_stub).cacheInMemory(true)
				.cacheOnDisc(true).build();
		logoOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.ic_stub)
				.showImageForEmptyUri(R.drawable.ic_stub)
				.showImageOnFail(R.drawable.ic_stub).considerExifParams(true)
				.cacheInMemory(true).cacheOnDisc(true).build();
		// The prefix must be set before showPhotoPicker or result code 2 runs, because both
		// rebuild the same external-storage path from it.
		filePrefix = generateFileName();
		picturePath = "file://" + Environment.getExternalStorageDirectory()
				+ "/" + filePrefix + "xiaoma.jpg";
		cameraUri = Uri.parse(picturePath);
		cropUri = Uri.parse(picturePath);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.certificate_layout);
	}

	@Override
	public void init() {
		titleView = (TextView) findViewById(R.id.text_title);
		titleView.setText("身份认证");
		submitButton = (BootstrapButton) findViewById(R.id.button_send);
		backButton = (ImageView) findViewById(R.id.img_back);
		statusIcon = (ImageView) findViewById(R.id.img_status);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new CertificateBackListener(this));
		photoView = (ImageView) findViewById(R.id.img_photo);
		uploadLayout = (RelativeLayout) findViewById(R.id.layout_upload);
		logoView = (ImageView) findViewById(R.id.img_logo);
		nameView = (TextView) findViewById(R.id.text_name);
		hintView = (TextView) findViewById(R.id.text_hint);
		hintLayout = (RelativeLayout) findViewById(R.id.layout_hint);
		statusText = (TextView) findViewById(R.id.text_status);
		merchantView = (TextView) findViewById(R.id.text_merchant);

		// Tapping the upload area goes to the photo listener, which receives this activity.
		uploadLayout.setOnClickListener(new CertificatePhotoListener(this));
		nameView.setText(getIntent().getStringExtra("user_name"));
		merchantView.setText(getIntent().getStringExtra("user_merchant"));
		imageLoader.displayImage(getIntent().getStringExtra("user_logo"),
				logoView, logoOptions);
		// Status "0" means a photo was already submitted: it is shown, the upload area and hint
		// are hidden, and the button is made unclickable. If the "photoPath" extra is empty under
		// "0" or "1", the default layout stays and init sets no button listener.
		if (TextUtils.equals("0", getIntent().getStringExtra("status"))) {
			String certiPath = getIntent().getStringExtra("photoPath");
			if (!TextUtils.isEmpty(certiPath)) {
				imageLoader.displayImage(certiPath, photoView, photoOptions,
						new CertificatePreviewImageLoadListener(this));
				photoView.setVisibility(View.VISIBLE);
				uploadLayout.setVisibility(View.INVISIBLE);
				hintView.setVisibility(View.INVISIBLE);
				statusText.setVisibility(View.VISIBLE);
				statusIcon.setImageResource(R.drawable.img_verifying);
				submitButton.setText("审核中，请耐心等待");
				submitButton.setBootstrapType("inverse");
				submitButton.setClickable(false);
			}
		} else if (TextUtils.equals("1", getIntent().getStringExtra("status"))) {
			// Status "1" is approval: the photo is shown with the success icon, the hint layout is
			// removed, and share resources are requested with an empty parameter map. The reply
			// goes to verifyHandler.
			String certiPath = getIntent().getStringExtra("photoPath");
			if (!TextUtils.isEmpty(certiPath)) {
				imageLoader.displayImage(certiPath, photoView, photoOptions,
						new CertificateImageLoadListener(this));
				photoView.setVisibility(View.VISIBLE);
				uploadLayout.setVisibility(View.INVISIBLE);
				hintView.setVisibility(View.INVISIBLE);
				statusText.setVisibility(View.INVISIBLE);
				hintLayout.setVisibility(View.GONE);
				statusIcon.setImageResource(R.drawable.img_success);
				submitButton.setText("炫耀一下");
				LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
				CommonController.getInstance().postNoProgressDialog("http://api.example/UserV1/shareVerifyPhoto", params, this,
						verifyHandler, ShareResourseResp.class);
				submitButton
						.setOnClickListener(new CertificateListSaveListener(this));
			}
		} else if (TextUtils.equals("2", getIntent().getStringExtra("status"))) {
			// Status "2" shows the failed icon. Any other value, including a missing extra
			// (TextUtils.equals gives false for null), keeps the upload layout and gets the retry
			// listener.
			statusIcon.setImageResource(R.drawable.img_failed);
			submitButton
					.setOnClickListener(new CertificateLoadListener(this));
		} else {
			submitButton
					.setOnClickListener(new CertificateRetryListener(this));
		}
	}

	private void showPhotoPicker() {
		// Cleanup runs only after an earlier crop. It removes the saved crop file and the two
		// prefix-based files and clears slot 0, so uploadPhoto refuses until a new crop is saved.
		if (photoPath != null) {
			File sdcardFile1 = new File(photoPath);
			if (sdcardFile1.exists()) {
				Log.e("aab", "delete1");
				sdcardFile1.delete();
			}
			photoPaths[0] = null;
			File sdcardFile2 = new File(Environment
					.getExternalStorageDirectory()
					+ "/" + filePrefix + "xiaoma.jpg");
			if (sdcardFile2.exists()) {
				Log.e("aab", "delete2");
				sdcardFile2.delete();
			}
			File sdcardFile3 = new File(Environment
					.getExternalStorageDirectory()
					+ "/" + filePrefix + "xiaoma~2.jpg");
			if (sdcardFile3.exists()) {
				Log.e("aab", "delete3");
				sdcardFile3.delete();
			}
		}

		View addphotos = getLayoutInflater().inflate(
				R.layout.addphotos_dialog_item, null);

		Dialog dialog = new Dialog(this, R.style.mystyle);
		dialog.setContentView(addphotos, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		Window window = dialog.getWindow();
		// 设置显示动画
		window.setWindowAnimations(R.style.mainstyle);
		// The window's own attribute object is edited here. x 0 and y equal to the display height
		// push the dialog to the bottom edge, it fills the width and wraps its content, and the
		// change takes effect through onWindowAttributesChanged below.
		WindowManager.LayoutParams wl = window.getAttributes();
		wl.x = 0;
		wl.y = getWindowManager().getDefaultDisplay().getHeight();
		wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
		wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

		// Each button listener receives the dialog along with this activity.
		addphotos.findViewById(R.id.cancel).setOnClickListener(
				new CertificateCancelListener(this, dialog));
		addphotos.findViewById(R.id.gallery).setOnClickListener(
				new CertificatePickImageListener(this, dialog));
		addphotos.findViewById(R.id.photograph).setOnClickListener(
				new CertificateCaptureListener(this, dialog));
		dialog.onWindowAttributesChanged(wl);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A non-OK result is only logged, so the current photo stays as it was.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			// Code 1 carries an image URI in the returned intent; without data nothing happens.
			case 1:
				if (data != null && data.getData() != null) {
					Uri uri = data.getData();
					startPhotoZoom(uri);
				}
				break;
			// Code 2 returns no URI, so the image is read from the fixed prefix + "xiaoma.jpg"
			// file in external storage.
			case 2:
				Uri uri1 = Uri.fromFile(new File(Environment
						.getExternalStorageDirectory() + "/" + filePrefix
						+ "xiaoma.jpg"));
				startPhotoZoom(uri1);
				break;
			// Code 3 is the crop result requested by startPhotoZoom.
			case 3:
				if (data != null) {
					hintView.setVisibility(View.INVISIBLE);
					handleCropResult(data);
				}
				break;
			default:
				break;
			}
		} else {
			Log.e("AddRecruitActivity", "requestCode = " + requestCode);
			Log.e("AddRecruitActivity", "resultCode = " + resultCode);
			Log.e("AddRecruitActivity", "data = " + data);
		}
	}

	public void startPhotoZoom(Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		// crop为true是设置在开启的intent中设置显示的view可以剪裁
		intent.putExtra("crop", "true");
		// aspectX aspectY 是宽高的比例
		intent.putExtra("aspectX", 2);
		intent.putExtra("aspectY", 1);
		// outputX,outputY 是剪裁图片的宽高
		intent.putExtra("outputX", 280);
		intent.putExtra("outputY", 140);
		// return-data makes the crop activity hand back the bitmap inline, so handleCropResult
		// reads it from the extras rather than from a file. Request code 3 routes the result to
		// that case.
		intent.putExtra("return-data", true);
		startActivityForResult(intent, 3);
	}

	private void handleCropResult(Intent data) {
		Bundle extras = data.getExtras();
		if (extras != null) {
			photoBitmap = extras.getParcelable("data");
			photoPath = ImageDispose.saveMyBitmap(photoBitmap, "photo"
					+ System.currentTimeMillis() + ".jpg");
			Log.e("aab", "file://" + photoPath);
			imageLoader.displayImage("file://" + photoPath, photoView,
					photoOptions);
			photoPaths[0] = photoPath;
		}
	}

	private void uploadPhoto() {
		// With no saved crop, a toast asks for the photo and nothing is sent.
		if (TextUtils.isEmpty(photoPaths[0])) {
			MentionUtil.showToast(this, "请上传您与门店的合影");
		} else {
			// The button is disabled before the request, so a second tap cannot post the photo
			// again while the reply is pending.
			submitButton.setEnabled(false);
			MobclickAgent.onEvent(this, "certificateActivity_updatePic");
			List<UploadImageInfo> lists = new ArrayList<UploadImageInfo>();
			// One image entry named "photo" is posted. The reply is parsed as CertificateResp and
			// delivered to uploadHandler.
			UploadImageInfo info1 = new UploadImageInfo();
			info1.imageName = "photo";
			info1.imagePath = photoPaths[0];
			lists.add(info1);
			CommonController.getInstance().LiteHttp("http://api.example/UserV1/pushUserVerifyPhoto",
					this, uploadHandler, lists, CertificateResp.class);
		}
	}

	private String generateFileName() {
		// Month, day, hour, minute and second give 10 digits. Math.random()*89+10 lies in [10,
		// 99), so the int cast gives 10 to 98, always two digits. The result is "X" plus 12
		// digits, 13 characters in all.
		SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss");
		String time = format.format(new Date());
		int number = (int) (Math.random() * 89 + 10);
		return "X" + time + String.valueOf(number);
	}

	@Override
	public void onBackPressed() {
		// Temporary photos are deleted before the screen closes.
		deletePhotos();
		finish();
		super.onBackPressed();
	}

	private void deletePhotos() {
		// Empty slots are skipped, and paths whose file no longer exists are left alone.
		for (int i = 0; i < photoPaths.length; i++) {
			if (!TextUtils.isEmpty(photoPaths[i])) {
				File file = new File(photoPaths[i]);
				if (file.exists()) {
					file.delete();
				}
			}
		}
	}
	
	private void showShareDialog(ShareList item) {

		// Builds the bottom share sheet the same way as the photo dialog. It is kept in
		// shareDialog so onComplete can dismiss it and getShareDialog can return it.
		View addphotos = getLayoutInflater().inflate(R.layout.share_dialog, null);

		shareDialog = new Dialog(this, R.style.share_dialog);
		shareDialog.setContentView(addphotos, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		Window window = shareDialog.getWindow();
		// 设置显示动画
		window.setWindowAnimations(R.style.mainstyle);
		WindowManager.LayoutParams wl = window.getAttributes();
		wl.x = 0;
		wl.y = getWindowManager().getDefaultDisplay().getHeight();
		wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
		wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		
		// Every share target listener receives the same ShareList item.
		addphotos.findViewById(R.id.moments).setOnClickListener(
				new CertificateShareMomentsListener(this, item));
		addphotos.findViewById(R.id.wechat).setOnClickListener(
				new CertificateShareWechatListener(this, item));
		addphotos.findViewById(R.id.qzone).setOnClickListener(
				new CertificateShareQZoneListener(this, item));
		addphotos.findViewById(R.id.qq).setOnClickListener(
				new CertificateShareQQListener(this, item));
		shareDialog.onWindowAttributesChanged(wl);
		shareDialog.setCanceledOnTouchOutside(true);
		shareDialog.show();
	}

	/**
	 * Cancel and error from the share platform leave the sheet open.
	 */
	@Override
	public void onCancel(Platform platform, int action) {

	}

	@Override
	public void onComplete(Platform platform, int action,
			HashMap<String, Object> result) {
		// A completed share closes the sheet. The null check covers a callback arriving before any
		// sheet was built.
		if (shareDialog != null) {
			shareDialog.dismiss();
		}
	}

	@Override
	public void onError(Platform platform, int action, Throwable throwable) {

	}
}
