/*
 * Screen for composing a new topic post with text, an image grid that ends in an add-button
 * placeholder, a label, an optional anonymous name, emoji input and the current location. onCreate
 * restores a cached draft image list from mCache and merges images passed in the Intent through
 * removeSame. onResume restores the draft text and anonymous name, and clearDraft wipes those same
 * stores. init binds the views and attaches listener objects from the unnamed package, which reach
 * private state through the static accessors at the end. Camera and label results come back
 * through onActivityResult, and the app's shared location client is started in init and stopped in
 * onDestroy.
 */
package wellaza;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.LocationClientOption.LocationMode;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import wellaza.album.BitmapCache;
import wellaza.album.ImageItem;
import wellaza.album.PostTopicImageGridNewAdapter;
import wellaza.app.IMApplication;
import wellaza.emoji.EmojiKeyboardFragment;
import wellaza.util.SharedPreferenceUtil;
import wellaza.view.MyBonusDialog;
import wellaza.view.MyDialog;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.PostResultHandler;
import unnamed.EmojiInputListener;
import unnamed.ChoiceCircleClickListener;
import unnamed.DismissAndFinishClickListener;
import unnamed.FinishOnDismissListener;
import unnamed.CancelPostClickListener;
import unnamed.PostImageLoadCallback;
import unnamed.PostGridItemClickListener;
import unnamed.PublishClickListener;
import unnamed.PostTopicBackClickListener;
import unnamed.PostTopicNoInterceptTouchListener;
import unnamed.PostTopicLocationListener;
import unnamed.PostTopicAnimClickListener;
import unnamed.PostTopicToggleClickListener;
import unnamed.PostTopicEmojiClickListener;

public class PostTopicActivity extends BaseActivity {
	private IMApplication app;
	private List<ImageItem> picList = new ArrayList<ImageItem>(); // 已选图片存放集合

	private List<ImageItem> allImages = new ArrayList<ImageItem>(); // 本地图片存放集合
	/**
	 * Placeholder cell with imageId "-1" that stands for the add-image button; it is kept as the
	 * last element of allImages while at most 8 real images are present.
	 */
	private ImageItem addItem;
	/**
	 * Read and toggled only through isAnonymousChecked and setAnonymousChecked.
	 */
	private boolean anonymousChecked = false;
	private TextView postButton, headerView, cancelView, targetView, labelHint;
	private TextView labelTitleView;
	private ImageView backButton, closeIcon;
	private GridView imageGrid;
	private EditText contentEdit;
	private TextView locationView;
	private String title, labelName;
	private PostTopicImageGridNewAdapter imageAdapter;
	private MyDialog exitDialog;
	private MyBonusDialog bonusDialog;
	private TextView clearAnonymousView;
	private TextView anonymousNameView;
	private TextView bonusLabelView;
	private FrameLayout emojiContainer;
	private TextView anonymousButton;
	private DisplayImageOptions imageOptions;
	private ArrayList<View> viewList = new ArrayList<View>();
	/**
	 * Pool of 50 display names that pickRandomName draws from.
	 */
	private String[] randomNames = { "雅杰拉", "菲莉尔", "杰里米", "加贺静", "兵藤葵", "埃吉娜",
			"克里丝", "谢尔维利娅", "费伦娜", "赫菲斯提安", "安杰拉", "霍诺莉娅", "南琴梨", "斯雷因",
			"九之濑遥", "凡多姆海恩", "天羽美羽", "赤司征十郎", "云雀恭弥", "阎魔爱", "蓝羽浅葱",
			"音无结弦", "栗山未来", "神尾观铃", "槙岛圣护", "渡边早季", "见崎鸣", "上官梦辰", "南宫若辰",
			"夏雪茹", "莫若依", "紫烟筱", "南宫雅萱", "千返田娜", "雅米嫣", "本间诺奈", "黑翊布卡",
			"亚尔薇特", "布伦希尔德", "洁萝露尔", "洁尔诗科古尔", "格蕾", "格恩达尔", "古娜", "古丝",
			"海芙约特", "赫尔薇尔", "希露德", "荷拉德古娜", "荷拉斯古丝" };
	private final EmojiKeyboardFragment emojiFragment = new EmojiKeyboardFragment();
	public LocationClient mLocationClient = null;
	private static final int CAPTURE_CODE = 0;
	/**
	 * Same value, -1, as Activity.RESULT_OK, so a successful camera result matches it in
	 * onActivityResult.
	 */
	private static final int RESULT_OK = -1;

	/**
	 * Declared final with a constant initializer, so it can be used as a case label in
	 * onActivityResult's switch.
	 */
	private final int labelRequestCode = 24; // 话题请求码
	private Handler handler = new PostResultHandler(this);

	public final String tag = getClass().getSimpleName();
	BitmapCache.ImageCallback imageCallback = new PostImageLoadCallback(this);
	private int counter = 0;
	/**
	 * Read and set only through isPosting and setPosting.
	 */
	private boolean isPosting = false;
	private RelativeLayout tipBar;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every state (loading, empty URI, failure) falls back to the default head portrait;
		// results are cached in memory and on disc.
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default_headportrait)
				.showImageForEmptyUri(R.drawable.default_headportrait)
				.showImageOnFail(R.drawable.default_headportrait)
				.cacheInMemory(true).cacheOnDisc(true).build();
		// labelTitleView and labelHint are used right after super.onCreate, so init must already
		// have bound them by this point.
		String label = SharedPreferenceUtil.getInfoString(this, "label_title");
		// A blank value or a single space counts as no label, and the hint is left as it is.
		if (!TextUtils.isEmpty(label)
				&& !TextUtils.equals(label, " ")) {
			labelTitleView.setText(label);
			labelHint.setVisibility(View.GONE);
		}
		// Resets the stored image count to 0 each time the screen is created.
		SharedPreferenceUtil.putIntInfo(this, "image_count", 0);
		targetView.setText("发布到 " + title);
		app = (IMApplication) this.getApplication();
		// allImages is always empty on a fresh instance, so this restores the draft image list
		// cached under "postList" and falls back to an empty list if none exists.
		if (allImages.size() == 0) {
			allImages = (List<ImageItem>) mCache.getAsObject("postList");
			if (allImages == null) {
				allImages = new ArrayList<ImageItem>();
			}
		}
		Log.e("aab", "allDataList.size() = " + allImages.size());
		// This clears the old list object only; the field is replaced on the next line.
		picList.clear();

		// 已选照片
		picList = (List<ImageItem>) getIntent().getSerializableExtra("picList");
		ImageItem item = (ImageItem) getIntent().getSerializableExtra("photo");
		// When the Intent has no "picList", a single "photo" extra becomes the only selected
		// image; with neither, the list stays empty.
		if (picList == null) {
			picList = new ArrayList<>();
			if (item != null) {
				item.isSelected = true;
				picList.add(item);
			}
		}
		Log.e("aab", "dataList.size() = " + picList.size());
		// Adds the Intent images not already in the draft and drops any cached placeholder.
		// Example: draft [A, B], passed [B, C] gives [A, B, C].
		allImages = removeSame(allImages, picList);

		Log.e("aab", "allDataList.size() = " + allImages.size());
		addItem = new ImageItem();
		addItem.imageId = "-1";
		addItem.isSelected = false;

		// The placeholder is added only while at most 8 images are present, so a grid with 9 or
		// more images has no add cell.
		if (allImages.size() <= 8) {
			allImages.add(addItem);
		}
		// The adapter is built on the same allImages list that onActivityResult and the listeners
		// change later.
		imageAdapter = new PostTopicImageGridNewAdapter(this, allImages);
		imageGrid.setAdapter(imageAdapter);
		imageGrid.setOnItemClickListener(new PostGridItemClickListener(this));
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_post_topic);
	}

	@Override
	public void init() {
		title = getIntent().getStringExtra("title");
		postButton = (TextView) findViewById(R.id.publish_button);
		postButton.setVisibility(View.VISIBLE);
		postButton.setText("发表");
		postButton.setTextSize(16);
		postButton.setOnClickListener(new PublishClickListener(this));
		headerView = (TextView) findViewById(R.id.tv_title);
		labelTitleView = (TextView) findViewById(R.id.label_title);
		targetView = (TextView) findViewById(R.id.target_label);
		cancelView = (TextView) findViewById(R.id.cancel_button);
		labelHint = (TextView) findViewById(R.id.id_plaza_label_hint);

        // Hidden by default; the label branches in onCreate and onActivityResult only hide it too.
        labelHint.setVisibility(View.GONE);

		headerView.setText("新话题");
		backButton = (ImageView) findViewById(R.id.back_button);
		closeIcon = (ImageView) findViewById(R.id.cancel_close);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new PostTopicBackClickListener(this));
		imageGrid = (GridView) findViewById(R.id.img_grid);
		contentEdit = (EditText) findViewById(R.id.content_edit);
		contentEdit.setOnTouchListener(new PostTopicNoInterceptTouchListener(this));

		locationView = (TextView) findViewById(R.id.cur_location_txt);
		// Uses the application's shared LocationClient, configures it before start, then registers
		// the callback that receives GPS data.
		app = (IMApplication) this.getApplication();
		mLocationClient = app.mLocationClient;
		configureLocation();
		mLocationClient.start();
		app.setOnGetGpsData(new PostTopicLocationListener(this));
		anonymousNameView = (TextView) findViewById(R.id.tv_anonymous_name);
		clearAnonymousView = (TextView) findViewById(R.id.clear_anonymous_name);
		bonusLabelView = (TextView) findViewById(R.id.bonus_label);
		emojiContainer = (FrameLayout) findViewById(R.id.emoji_container);
		Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
		clearAnonymousView.setOnClickListener(new PostTopicAnimClickListener(this, shake));
		anonymousButton = (TextView) findViewById(R.id.anonymous_button);
		anonymousButton
				.setOnClickListener(new PostTopicToggleClickListener(this));
		// hintText is assigned here although its field is declared below buildHintHtml.
		hintText = (TextView) findViewById(R.id.id_hint_text);
		hintText.setText(Html
				.fromHtml(buildHintHtml("发表无意义内容、广告等帖子，会被", "扣除", "当日所得积分奖励!")));

		bonusLabelView.setOnClickListener(new PostTopicEmojiClickListener(this));
		// Places the emoji keyboard fragment inside emoji_container; the bonus label's listener
		// gets the container and fragment through the accessors.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.emoji_container, emojiFragment).commit();

		emojiFragment.setOnEmojiClickListener(new EmojiInputListener(this));

		tipBar = (RelativeLayout) this.findViewById(R.id.tv_tip_bar);
		tipBar.setOnClickListener(new ChoiceCircleClickListener(this));
	}

	/**
	 * Wraps the middle segment in orange between two grey segments; init passes the result through
	 * Html.fromHtml for the rule hint.
	 */
	private String buildHintHtml(String one, String middle, String last) {

		return "<font color=\"#a9a9a9\">" + one
				+ "</font><font color=\"#ff6c00\">" + middle
				+ "</font><font color=\"#a9a9a9\">" + last;
	}

	private TextView hintText;

	/**
	 * Reached from outside only through forwardBonusDialog; a new dialog is built on each call and
	 * kept in bonusDialog for getBonusDialog, and a touch outside it cancels it.
	 */
	private void showBonusDialog(String detail, String point, String latDetail) {
		bonusDialog = new MyBonusDialog(this, detail, point, latDetail,
				new DismissAndFinishClickListener(this));
		bonusDialog.setOnDismissListener(new FinishOnDismissListener(this));
		bonusDialog.show();
		bonusDialog.setCanceledOnTouchOutside(true);
	}

	/**
	 * Must run before mLocationClient.start() in init so the first requests use these options.
	 */
	private void configureLocation() {
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(LocationMode.Hight_Accuracy);// 设置定位模式
		option.setCoorType("gcj02");// 返回的定位结果使用gcj02坐标系
		option.setScanSpan(5000);// 设置发起定位请求的间隔时间为5000ms
		option.setIsNeedAddress(true);// 返回的定位结果包含地址信息
		option.setOpenGps(true);// 打开gps
		mLocationClient.setLocOption(option);
	}

	/**
	 * Builds a new confirmation dialog on each call; CancelPostClickListener handles its button.
	 */
	public void showExitDialog() {
		exitDialog = new MyDialog(this, "退出", "退出此次编辑？",
				new CancelPostClickListener(this));
		exitDialog.show();
	}

	/**
	 * True only when allImages holds exactly one element and that element is the "-1" placeholder,
	 * meaning no image has been chosen.
	 */
	public boolean isAdditem() {
		boolean isAllImagesOne = allImages.size() == 1;
		boolean isAddItem = "-1".equals(allImages.get(0).imageId);
		return isAllImagesOne & isAddItem;
	}

	@Override
	protected void onResume() {
		// Restores the draft text saved under "temp_edit" and puts the cursor at its end; an empty
		// value leaves the field unchanged.
		String tempEdit = SharedPreferenceUtil.getInfoString(this, "temp_edit");
		if (!TextUtils.isEmpty(tempEdit)) {
			Log.e("aab", tempEdit);
			contentEdit.setText(tempEdit);
			contentEdit.setSelection(tempEdit.length());
		}
		// A cached anonymous name shows the name, its clear button and the on background of the
		// anonymous button.
		String name = mCache.getAsString("anonymous");
		if (!TextUtils.isEmpty(name)) {
			anonymousNameView.setText(name);
			anonymousNameView.setVisibility(View.VISIBLE);
			clearAnonymousView.setVisibility(View.VISIBLE);
			anonymousButton.setBackgroundResource(R.drawable.img_on);
		}
		super.onResume();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Any non-blank text or any real image asks for confirmation; otherwise the draft
			// stores are wiped and the screen closes with no prompt. Returning true consumes the
			// back key either way.
			if (!TextUtils.isEmpty(contentEdit.getText().toString().trim())
					|| !this.isAdditem()) {
				showExitDialog();
			} else {
				clearDraft();
				finish();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private String capturePath = "";

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case CAPTURE_CODE:
			System.out.println("resultCode=" + resultCode);
			if (resultCode == RESULT_OK) {
				ImageItem item = new ImageItem();
				item.imagePath = capturePath;
				saveImageToGallery(this, capturePath);
				// Drops the last element, assumed to be the placeholder, appends the photo, then
				// re-adds the placeholder if room remains. Example: 3 photos plus placeholder (4)
				// becomes 4 photos plus placeholder (5); 8 photos plus placeholder (9) becomes 9
				// photos and no placeholder.
				allImages.remove(allImages.size() - 1);
				item.isSelected = true;
				allImages.add(item);
				// The shared placeholder is reset to unselected before it goes back into the list.
				addItem.isSelected = false;
				if (allImages.size() <= 8) {
					allImages.add(addItem);
				}
				imageAdapter.refreshData(allImages);
				imageAdapter.notifyDataSetChanged();
				// Cleared so a later capture cannot reuse this path.
				capturePath = "";
			} else {
				Log.e(tag, "requestCode = " + requestCode);
				Log.e(tag, "resultCode = " + resultCode);
				Log.e(tag, "data = " + data);
			}
			break;
		case labelRequestCode:
			// Re-reads the label from preferences with the same blank or single-space rule as
			// onCreate.
			String label = SharedPreferenceUtil.getInfoString(this, "label_title");
			if (!TextUtils.isEmpty(label) && !TextUtils.equals(label, " ")) {
				labelTitleView.setText(label);
				labelHint.setVisibility(View.GONE);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Copies the file into the system gallery with MediaStore titled "image.jpg", then asks the
	 * media scanner to index the file URI. A missing file is only printed, and the broadcast is
	 * still sent.
	 */
	public static void saveImageToGallery(Context context, String path) {
		Uri uri = Uri.parse("file://" + path);
		// 把文件插入到系统图库
		try {
			MediaStore.Images.Media.insertImage(context.getContentResolver(),
					path, "image.jpg", null);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		// 保存图片后发送广播通知更新数据库
		context.sendBroadcast(new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
	}

	/**
	 * Removes the three draft stores that onCreate and onResume restore: the cached image list,
	 * the saved text and the cached anonymous name.
	 */
	private void clearDraft() {
		mCache.remove("postList");
		SharedPreferenceUtil.putInfoString(this, "temp_edit", "");
		mCache.remove("anonymous");
	}

	/**
	 * Returns allList itself after appending each itemList entry whose imagePath is not found in
	 * it and removing "-1" entries. When allList is empty, itemList is returned unchanged and no
	 * placeholder removal happens.
	 */
	public List<ImageItem> removeSame(List<ImageItem> allList,
			List<ImageItem> itemList) {
		if (allList.size() != 0) {
			for (int j = 0; j < itemList.size(); j++) {

				String list2Item = itemList.get(j).imagePath;
				// 逐个比较路径，全部不相同时在尾部添加，若包含则跳过
				for (int i = 0; i < allList.size()
						&& !list2Item.equals(allList.get(i).imagePath); i++) {
					// Appending only when the scan reaches the last index with no match; the next
					// iteration then sees the added item and stops.
					if (i == allList.size() - 1) {
						allList.add(itemList.get(j));
					}
				}

			}
			// 去掉添加按钮项
			for (int k = 0; k < allList.size(); k++) {
				if ("-1".equals(allList.get(k).imageId)) {
					allList.remove(k);
				}
			}
			return allList;
		} else {
			return itemList;
		}
	}

	public void stopLocationClient() {
		// Stops the client only once both coordinates are nonzero; while either is still 0.0 the
		// client is left as it is.
		if (app.curLat != 0.0 && app.curLng != 0.0) {
			if (mLocationClient != null && mLocationClient.isStarted()) {
				mLocationClient.stop();
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		stopLocationClient();
	}

	private String pickRandomName() {
		Random random = new Random();
		// nextInt(100) gives 0 to 99, and modulo the 50 names maps each index from two values.
		// Example: 73 % 50 = 23.
		int index = random.nextInt(100) % randomNames.length;
		return randomNames[index];
	}

	// Accessors for the pieces in unnamed/.
	public static IMApplication getApp(PostTopicActivity a) { return a.app; }
	/**
	 * Returns the live allImages list, so changes made by listeners show up in isAdditem and
	 * onActivityResult.
	 */
	public static List<ImageItem> getImageList(PostTopicActivity a) { return a.allImages; }
	public static ImageItem getAddItem(PostTopicActivity a) { return a.addItem; }
	public static GridView getImageGrid(PostTopicActivity a) { return a.imageGrid; }
	public static PostTopicImageGridNewAdapter getImageAdapter(PostTopicActivity a) { return a.imageAdapter; }
	public static EditText getContentEdit(PostTopicActivity a) { return a.contentEdit; }
	public static TextView getLocationView(PostTopicActivity a) { return a.locationView; }
	public static String getLabelName(PostTopicActivity a) { return a.labelName; }
	/**
	 * labelName is only read back through getLabelName in this class.
	 */
	public static void setLabelName(PostTopicActivity a, String v) { a.labelName = v; }
	public static boolean isPosting(PostTopicActivity a) { return a.isPosting; }
	public static void setPosting(PostTopicActivity a, boolean v) { a.isPosting = v; }
	public static boolean isAnonymousChecked(PostTopicActivity a) { return a.anonymousChecked; }
	public static void setAnonymousChecked(PostTopicActivity a, boolean v) { a.anonymousChecked = v; }
	public static TextView getAnonymousNameView(PostTopicActivity a) { return a.anonymousNameView; }
	public static TextView getClearAnonymousView(PostTopicActivity a) { return a.clearAnonymousView; }
	public static TextView getAnonymousButton(PostTopicActivity a) { return a.anonymousButton; }
	/**
	 * Each call draws a new random name.
	 */
	public static String getRandomName(PostTopicActivity a) { return a.pickRandomName(); }
	public static EmojiKeyboardFragment getEmojiFragment(PostTopicActivity a) { return a.emojiFragment; }
	public static FrameLayout getEmojiContainer(PostTopicActivity a) { return a.emojiContainer; }
	public static TextView getBonusLabelView(PostTopicActivity a) { return a.bonusLabelView; }
	public static MyDialog getExitDialog(PostTopicActivity a) { return a.exitDialog; }
	public static MyBonusDialog getBonusDialog(PostTopicActivity a) { return a.bonusDialog; }
	/**
	 * The only route from outside to showBonusDialog.
	 */
	public static void forwardBonusDialog(PostTopicActivity a, String detail, String point, String latDetail) { a.showBonusDialog(detail, point, latDetail); }
	/**
	 * Lets outside listeners wipe the same draft stores that the back key clears.
	 */
	public static void clearDraftOf(PostTopicActivity a) { a.clearDraft(); }
}
