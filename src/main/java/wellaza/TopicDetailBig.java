/*
 * Shows a topic's photos full screen in a pager, starting at the photo the caller chose. init
 * reads the photo list and start position from the intent and builds one PhotoBigView and page
 * view per photo from its small_url. Only the starting photo then gets its full url loaded, as a
 * gif or a still image depending on its suffix. The page change listener and the other listeners
 * in unnamed/ reach the lists, pager and counter through the static accessors.
 */
package wellaza;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import wellaza.bean.TopicPhoto;
import wellaza.util.SharedPreferenceUtil;
import wellaza.view.PhotoBigView;
import wellaza.view.ViewPagerFixed;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoViewAttacher;

import unnamed.PhotoSaveHandler;
import unnamed.PhotoDownloadClickListener;
import unnamed.PhotoPageChangeListener;
import unnamed.PhotoTapExitListener;
import unnamed.ViewTapExitListener;
import unnamed.ExitClickListener;
import unnamed.PhotoPagerAdapter;

/**
 * 全屏显示图片
 * */
public class TopicDetailBig extends BaseActivity {
	private ViewPagerFixed viewPager; // 显示图片
	private DisplayImageOptions imageOptions;
	private List<TopicPhoto> photos;
	private List<View> viewList;
	private List<PhotoBigView> photoViews;
	private TextView counterView;
    private ImageView closeButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void init() {
		viewPager = (ViewPagerFixed) findViewById(R.id.pager);//滑动插件
		counterView = (TextView) findViewById(R.id.text);
		closeButton = (ImageView) findViewById(R.id.save_close);//关闭按钮
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(null)//设置加载中的图片
				.showImageForEmptyUri(R.drawable.pic)//设置空图片时的显示图片
				.showImageOnFail(R.drawable.pic)//设置加载失败时的显示图片
				.cacheInMemory(true)//设置下载的图片可以缓存在内存中
				.cacheOnDisc(true)//设置下载的图片可以缓存在sd空间
				.considerExifParams(true)//设置EXIF信息
				.resetViewBeforeLoading(true)//设置加载前重置图像视图
				.displayer(new SimpleBitmapDisplayer()).build();

		// The lists are created if absent and cleared, but photos is then replaced by the intent's
		// list, which must be present and non-empty because photos.get(position) follows.
		if (viewList == null)
			viewList = new ArrayList<View>();
		if (photos == null)
			photos = new ArrayList<TopicPhoto>();
		if (photoViews == null)
			photoViews = new ArrayList<PhotoBigView>();
		viewList.clear();
		photos.clear();
		photoViews.clear();
		photos = (List<TopicPhoto>) getIntent().getSerializableExtra("topiclist_photos");//图片列表
		// position defaults to 0 and must be below photos.size().
		int position = getIntent().getIntExtra("topiclist_photo_position", 0);//当前图片的下标
		for (int i = 0; i < photos.size(); i++) {
			PhotoBigView picView = new PhotoBigView();
			// Each page starts from the small image; its caption uses the zero-based index, so the
			// first of three photos gets "0/3".
			View view = picView.getView(getLayoutInflater(), this, imageLoader,
					photos.get(i).small_url, i + "/" + photos.size());
			viewList.add(view);
			photoViews.add(picView);
		}

		// The counter is one-based: position 0 of 3 photos reads "1/3".
		counterView.setText(position + 1 + "/" + photos.size());
		viewPager.setAdapter(new PhotoPagerAdapter(this, null));
		// The suffix test below is case-sensitive, so a url ending in ".GIF" goes to loadImage.
		viewPager.setCurrentItem(position);

		// 调用放大的核心方法对图片进行加载。
		if (photos.get(position).url.endsWith(".gif")) {
			Log.e("aab", "gif");
			photoViews.get(position).loadGif(photos.get(position).url,
					clickListener, photos.get(position).small_url,
					photos.get(position).weight, photos.get(position).height);
		} else {
			Log.e("aab", "loadImage");
			Log.e("aab", "loadImage photos.get(position).url = "
					+ photos.get(position).url);
			photoViews.get(position).loadImage(photos.get(position).url,
					photos.get(position).small_url, imageOptions,
					photoTapListener, viewTapListener);
		}

		closeButton.setOnClickListener(new PhotoDownloadClickListener(this));

		viewPager.setOnPageChangeListener(new PhotoPageChangeListener(this));//监听切换图片
		
	}

    //图片点击事件
	public PhotoViewAttacher.OnPhotoTapListener photoTapListener = new PhotoTapExitListener(this);

    //视图点击事件
	public PhotoViewAttacher.OnViewTapListener viewTapListener=new ViewTapExitListener(this);

    //gif图片点击事件
	public View.OnClickListener clickListener = new ExitClickListener(this);

	private Handler pageHandler = new PhotoSaveHandler(this);

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_topic_detail_big);
	}

	@Override
	public void onBackPressed() {
		// Stores is_refresh_topic_list as false before finishing; overridePendingTransition
		// follows finish so the zoom pair replaces the default exit animation.
		SharedPreferenceUtil.putInfoBoolean(this, "is_refresh_topic_list",
				false);
		finish();
		overridePendingTransition(R.anim.average_zoom_out,
				R.anim.zoom_exit_topic);
	}

	// Accessors for the pieces in unnamed/.
	public static List<TopicPhoto> getPhotoList(TopicDetailBig a) { return a.photos; }
	public static List<PhotoBigView> getPhotoViews(TopicDetailBig a) { return a.photoViews; }
	public static List<View> getViewList(TopicDetailBig a) { return a.viewList; }
	public static ViewPagerFixed getViewPager(TopicDetailBig a) { return a.viewPager; }
	public static TextView getPageIndicator(TopicDetailBig a) { return a.counterView; }
	public static DisplayImageOptions getImageLoader(TopicDetailBig a) { return a.imageOptions; }
}
