package wellaza;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.litesuits.http.log.HttpLog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import wellaza.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

import unnamed.ImageLoadingListener2;
import unnamed.ImagePagerAdapter;
import unnamed.PhotoTapListener;
import unnamed.PhotoViewTapListener;

public class ShowImages extends BaseActivity {

	private ViewPager viewPager;
	private List<View> pageViews;
	private DisplayImageOptions displayOptions;
	/** 保存大图地址的列表 */
	private List<String> imagePaths;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public void init() {
		viewPager = (ViewPager) findViewById(R.id.image_pager);
		// The launcher icon is shown while loading, for an empty URI and on failure; images are
		// cached in memory and on disk and EXIF rotation is applied.
		displayOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.ic_launcher) // 设置图片下载期间显示的图片
		.showImageForEmptyUri(R.drawable.ic_launcher) // 设置图片Uri为空或是错误的时候显示的图片
		.showImageOnFail(R.drawable.ic_launcher) // 设置图片加载或解码过程中发生错误显示的图片
		.cacheInMemory(true) // 设置下载的图片是否缓存在内存中
		.cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
		.considerExifParams(true) // 是否考虑JPEG图像EXIF参数（旋转，翻转）
		.resetViewBeforeLoading(true)
		.displayer(new SimpleBitmapDisplayer()) // 设置图片显示方式
		.build();
		// 初始化显示图片的view
		if (null == pageViews) {
			pageViews = new ArrayList<View>();
		}
		if (null == imagePaths) {
			imagePaths = new ArrayList<String>();
		}
		pageViews.clear();
		imagePaths.clear();
		
		// This replaces the list that was just cleared with the one from the intent, so the
		// earlier clear only affects the old list object.
		imagePaths = getIntent().getStringArrayListExtra(
				"topiclist_photos");
		// The start index defaults to 0 when the caller passes none.
		int photoPosition = getIntent().getIntExtra(
				"topiclist_photo_position", 0);

		for (int i = 0; i < imagePaths.size(); i++) {
			View view = getLayoutInflater().inflate(R.layout.photo_detail_item,
					null);
			PhotoView photoView = (PhotoView) view
					.findViewById(R.id.topicImage);
			final ImageView imageProgressBar = (ImageView) view
					.findViewById(R.id.loadingImage);
			final ProgressBar progressBar = (ProgressBar) view
					.findViewById(R.id.progress);
			HttpLog.e("aab", "photos.get(i) = file://" + imagePaths.get(i));
			imageLoader.displayImage("file://" + imagePaths.get(i),
					photoView, displayOptions,
					new ImageLoadingListener2(this, progressBar, imageProgressBar));
			photoView.setOnPhotoTapListener(new PhotoTapListener(this));
			photoView.setOnViewTapListener(new PhotoViewTapListener(this));
			pageViews.add(view);
		}
		// Pages are added above, so pageViews is complete before the adapter is attached and the
		// current item is set.
		viewPager.setAdapter(new ImagePagerAdapter(this, null));
		viewPager.setCurrentItem(photoPosition);
	}
	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_image_pager);
	}

	@Override
	public void onBackPressed() {
		// Writes false under "is_refresh_topic_list" before finishing.
		SharedPreferenceUtil.putInfoBoolean(this,
				"is_refresh_topic_list", false);
		finish();
		overridePendingTransition(R.anim.down_exit_scale,
				R.anim.down_exit_translate);
	}

	// Accessor for the pager adapter in unnamed/.
	public static List<View> getPageViews(ShowImages a) { return a.pageViews; }
}
