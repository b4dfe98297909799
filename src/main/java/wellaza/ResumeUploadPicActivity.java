/*
 * Displays the resume life-photo grid and keeps its state for outside handler and listener
 * classes. Those classes reach the private fields only through the static accessors below.
 * onCreate builds two image-option sets, resets the stored "image_count" preference to 0, and
 * posts a resume-preview request whose reply goes to previewHandler. When a screen started with
 * request code 20 finishes with result 22, photoList is emptied and the same request is posted
 * again. saveImageToGallery is a standalone helper that copies a file into the system media store.
 */
package wellaza;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import wellaza.bean.MyResumePreviewInfoResp;
import wellaza.bean.ResumePhotoListItem;
import wellaza.controller.CommonController;
import wellaza.util.SharedPreferenceUtil;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import unnamed.PicDeleteHandler;
import unnamed.ResumePicAdapter;
import unnamed.ResumePicBackListener;
import unnamed.ResumePicEditListener;
import unnamed.ResumePicHandler;
import unnamed.ResumePicItemClickListener;
import unnamed.ResumePublishHandler;

public class ResumeUploadPicActivity extends BaseActivity {
	
	private ImageView backButton;
	private TextView titleView;
	private TextView editButton;
	
	private GridView photoGrid;
	/**
	 * Public so the handler and adapter classes can fill and read it directly; onActivityResult
	 * empties it before each reload.
	 */
	public List<ResumePhotoListItem> photoList = new ArrayList<ResumePhotoListItem>();
	private ResumePicAdapter photoAdapter;
	/**
	 * All three handlers are created with this activity at field initialisation, so they exist
	 * before onCreate posts any request.
	 */
	private Handler listHandler = new ResumePublishHandler(this);
	
	private int pendingIndex;
	private DisplayImageOptions loadingOptions;
	private MyResumePreviewInfoResp previewInfo;
	private int uploadedCount;
	
	private DisplayImageOptions imageOptions;
	private Handler imageHandler = new PicDeleteHandler(this);
	private Handler previewHandler = new ResumePicHandler(this);

	// Accessors used by the handler and listener classes.
	public static int getPendingIndex(ResumeUploadPicActivity activity) {
		return activity.pendingIndex;
	}

	/**
	 * The setters return the value they store, so a caller can assign it and use it in one
	 * expression.
	 */
	public static int setPendingIndex(ResumeUploadPicActivity activity, int pendingIndex) {
		activity.pendingIndex = pendingIndex;
		return pendingIndex;
	}

	public static ResumePicAdapter setPhotoAdapter(ResumeUploadPicActivity activity, ResumePicAdapter photoAdapter) {
		activity.photoAdapter = photoAdapter;
		return photoAdapter;
	}

	public static MyResumePreviewInfoResp setPreviewInfo(ResumeUploadPicActivity activity, MyResumePreviewInfoResp previewInfo) {
		activity.previewInfo = previewInfo;
		return previewInfo;
	}

	public static ResumePicAdapter getPhotoAdapter(ResumeUploadPicActivity activity) {
		return activity.photoAdapter;
	}

	public static MyResumePreviewInfoResp getPreviewInfo(ResumeUploadPicActivity activity) {
		return activity.previewInfo;
	}

	public static GridView getPhotoGrid(ResumeUploadPicActivity activity) {
		return activity.photoGrid;
	}

	// Returns the count before incrementing it.
	public static int nextUploadedCount(ResumeUploadPicActivity activity) {
		// With uploadedCount at 2 this returns 2 and leaves 3; getUploadedCount then reads 3
		// without changing it.
		return activity.uploadedCount++;
	}

	public static int getUploadedCount(ResumeUploadPicActivity activity) {
		return activity.uploadedCount;
	}

	public static TextView getEditButton(ResumeUploadPicActivity activity) {
		return activity.editButton;
	}

	public static DisplayImageOptions getImageOptions(ResumeUploadPicActivity activity) {
		return activity.imageOptions;
	}

	public static Handler getImageHandler(ResumeUploadPicActivity activity) {
		return activity.imageHandler;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Both option sets cache in memory and on disk. They differ only in the placeholder
		// drawable shown while loading, for an empty URI or on failure.
		loadingOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default_head)
				.showImageForEmptyUri(R.drawable.default_head)
				.showImageOnFail(R.drawable.default_head)
				.cacheInMemory(true)
				.cacheOnDisc(true)
				.build();
		
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.photo_demo)
				.showImageForEmptyUri(R.drawable.photo_demo)
				.showImageOnFail(R.drawable.photo_demo)
				.cacheInMemory(true)
				.cacheOnDisc(true)
				.build();
		
		// The preference is reset on every creation, before the preview request is posted.
		SharedPreferenceUtil.putIntInfo(ResumeUploadPicActivity.this, "image_count", 0);
		
		CommonController.getInstance().post("http://www.app.example/Discover/getResumePreviewInfoV2", map, this, previewHandler, MyResumePreviewInfoResp.class);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.resume_upload_pic);
	}

	@Override
	public void init() {
		titleView = (TextView) findViewById(R.id.tv_title);
		editButton = (TextView) findViewById(R.id.tv_edit);
		titleView.setText("生活照");
		editButton.setText("编辑");
		editButton.setVisibility(View.VISIBLE);
		backButton = (ImageView) findViewById(R.id.iv_left);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new ResumePicBackListener(this));
		editButton.setOnClickListener(new ResumePicEditListener(this));
		photoGrid = (GridView) findViewById(R.id.gv_photo);
		photoGrid.setOnItemClickListener(new ResumePicItemClickListener(this));
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 20:
			// Only the pair 20 and 22 triggers a reload; any other request or result code leaves
			// the grid as it is.
			if (resultCode == 22) {
				// Emptied first so the list holds nothing from the previous load when the new
				// preview reply arrives.
				if (photoList != null)
					photoList.clear();
				CommonController.getInstance().post("http://www.app.example/Discover/getResumePreviewInfoV2", map, this, previewHandler, MyResumePreviewInfoResp.class);
			}
			break;
		default:
			break;
		}
	}


	public static void saveImageToGallery(Context context, String path) {
		try {
			// Copies the file at path into the media store under the title "image.jpg". A missing
			// file is caught and printed, and the scan broadcast below is still sent.
			MediaStore.Images.Media.insertImage(context.getContentResolver(), path, "image.jpg", null);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
	}
}
