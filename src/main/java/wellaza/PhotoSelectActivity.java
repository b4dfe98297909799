/*
 * Shows a grid of image paths from which the user picks images up to a limit, with a leading "0"
 * entry that both adapters draw as a camera tile instead of an image. onCreate reads the limit and
 * a class name from the intent, wires the views to listener objects, then shows a progress dialog
 * and starts a background thread running a runnable that is handed this activity. Outside
 * listener, handler and runnable classes read and write the activity's private state only through
 * the static accessors. Picking a folder in the popup rebuilds the grid's data list from
 * imagePaths and installs a fresh adapter. A RESULT_OK activity result saves photoPath to the
 * gallery and passes it on to PostTopicActivity.
 */
package wellaza;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import wellaza.album.ImageItem;
import wellaza.util.Common;
import wellaza.view.CommonAdapter;
import wellaza.view.ImageFloder;
import wellaza.view.ListImageDirPopupWindow;
import wellaza.view.ListImageDirPopupWindow$OnImageDirSelected;
import wellaza.view.ViewHolder;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import unnamed.AllCameraClickListener;
import unnamed.AllImageSelectClickListener;
import unnamed.CameraClickListener;
import unnamed.PhotoSelectHandler;
import unnamed.PhotoSelectDismissListener;
import unnamed.LoadImagesRunnable;
import unnamed.PreviewClickListener;
import unnamed.ConfirmSelectClickListener;
import unnamed.BackToPostClickListener;
import unnamed.FolderPopupClickListener;
import unnamed.VisitorsClickListener;

public class PhotoSelectActivity extends BaseActivity implements ListImageDirPopupWindow$OnImageDirSelected {

    /**
     * Both adapters test membership here to draw the selected state: MyAdapter looks up dirPath +
     * "/" + item, while MyAdapterForAll looks up the item itself, which is already a full path.
     */
    public ArrayList<String> mSelectedImage = new ArrayList<String>();
    private List<ImageItem> imageItems = new ArrayList<ImageItem>();
    /**
     * Written by setPhotoPath and read in onActivityResult; it stays empty until that setter runs.
     */
    private String photoPath = "";//照相后获得的原图文件路径
    /**
     * Replaced in onCreate by the "total_count" extra; 9 stays as the fallback when the extra is
     * absent.
     */
    private int totalCount = 9;//最多支持选择图片数量
    private RelativeLayout folderBar;
    private TextView previewView;
    private ImageView backView;
    private TextView titleView;
    private TextView doneView;
    private TextView folderNameView;//文件夹名称
    private GridView gridView;

    /**
     * Built while the instance is constructed, so it holds this activity before onCreate runs.
     */
    private Handler handler = new PhotoSelectHandler(this);
    /**
     * Read only by createDirPopup, so onCreate must set it before any popup is built.
     */
    private int screenHeight;//屏幕高度(照片分类list的高度将为屏幕高度0.7)
    private ListImageDirPopupWindow dirPopup;

    private HashSet<String> dirSet = new HashSet<String>();//文件夹路径合集
    /**
     * Stays null when storage is missing or nothing was found; showFolderImages and showAllImages
     * then show a toast instead of filling the grid.
     */
    private File imgDir;//当前被选中的文件夹路径

    /**
     * Holds full image paths; selected() and showAllImages reverse it in place and put the "0"
     * camera marker at index 0.
     */
    private ArrayList<String> imagePaths = new ArrayList<String>();//全部图片路径合集
    private List<String> folderImages;//当前被选中文件夹的所有图像路径
    private List<ImageFloder> imageFolders = new ArrayList<ImageFloder>();
    private ProgressDialog progressDialog;
    public int imageCount = 0;

    private MyAdapterForAll allAdapter;
    private MyAdapterForAll folderAdapter;

    /**
     * Only stored and read through the static accessors; no code here reads it.
     */
    private int position;
    private String className;

    //供外部监听器类访问内部状态的方法
    public static int setPosition(PhotoSelectActivity activity, int position) {
        // Returns the value it stored, so an outside caller can use the assignment as an
        // expression; the other setters below follow the same pattern.
        activity.position = position;
        return position;
    }

    public static ProgressDialog getProgressDialog(PhotoSelectActivity activity) {
        return activity.progressDialog;
    }

    public static File setImgDir(PhotoSelectActivity activity, File imgDir) {
        activity.imgDir = imgDir;
        return imgDir;
    }

    public static HashSet<String> setDirSet(PhotoSelectActivity activity, HashSet<String> dirSet) {
        activity.dirSet = dirSet;
        return dirSet;
    }

    public static void openFolder(PhotoSelectActivity activity, String name) {
        activity.showFolderImages(name);
    }

    public static String setPhotoPath(PhotoSelectActivity activity, String photoPath) {
        activity.photoPath = photoPath;
        return photoPath;
    }

    public static void buildDirPopup(PhotoSelectActivity activity) {
        activity.createDirPopup();
    }

    /**
     * Returns the field itself, so callers that add paths change the same list that selected() and
     * showFolderImages filter.
     */
    public static ArrayList<String> getImagePaths(PhotoSelectActivity activity) {
        return activity.imagePaths;
    }

    public static HashSet<String> getDirSet(PhotoSelectActivity activity) {
        return activity.dirSet;
    }

    public static List<ImageFloder> getImageFolders(PhotoSelectActivity activity) {
        return activity.imageFolders;
    }

    public static int getPosition(PhotoSelectActivity activity) {
        return activity.position;
    }

    public static Handler getHandler(PhotoSelectActivity activity) {
        return activity.handler;
    }

    public static List<ImageItem> getImageItems(PhotoSelectActivity activity) {
        return activity.imageItems;
    }

    public static String getClassName(PhotoSelectActivity activity) {
        return activity.className;
    }

    public static ListImageDirPopupWindow getDirPopup(PhotoSelectActivity activity) {
        return activity.dirPopup;
    }

    public static RelativeLayout getFolderBar(PhotoSelectActivity activity) {
        return activity.folderBar;
    }

    public static TextView getDoneView(PhotoSelectActivity activity) {
        return activity.doneView;
    }

    public static TextView getPreviewView(PhotoSelectActivity activity) {
        return activity.previewView;
    }

    public static int getTotalCount(PhotoSelectActivity activity) {
        return activity.totalCount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Screen height and the intent extras are read before initViews and loadImages, so they
        // are ready before any popup or adapter is built.
        super.onCreate(savedInstanceState);
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        screenHeight = outMetrics.heightPixels;
        totalCount = getIntent().getIntExtra("total_count", 9);
        // Null when the launching intent carries no "class_name" extra.
        className = getIntent().getStringExtra("class_name");
        initViews();
        loadImages();
        // Must follow initViews, because folderBar is only assigned there; called earlier, it
        // would throw a NullPointerException.
        initFolderBar();
    }

    /**
     * 开另一个线程加载图片，并显示加载进度框
     */
    private void loadImages() {
        // Without mounted storage, the method returns with no dialog and no thread, so imgDir
        // stays null and progressDialog is never created.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(this, "暂无外部存储", Toast.LENGTH_SHORT).show();
            return;
        }
        // Kept in a field so that code outside this class can dismiss it through getProgressDialog
        // once loading ends.
        progressDialog = ProgressDialog.show(this, null, "正在加载...");
        // A plain thread; anything it changes in the UI has to go through the handler exposed by
        // getHandler.
        new Thread(new LoadImagesRunnable(this)).start();
    }

    /**
     * 初始化各个控件并设置监听器
     */
    private void initViews() {
        gridView = (GridView) findViewById(R.id.id_gridView);//照片列表

        folderNameView = (TextView) findViewById(R.id.id_dir_name);//文件夹名称
        previewView = (TextView) findViewById(R.id.id_preview);
        previewView.setOnClickListener(new PreviewClickListener(this));
        previewView.setTextColor(getResources().getColor(R.color.colorUnavailable));
        // This must come after setOnClickListener, because View.setOnClickListener makes the view
        // clickable again.
        previewView.setClickable(false);

        folderBar = (RelativeLayout) findViewById(R.id.id_bottom_ly);

        titleView = (TextView) findViewById(R.id.back_text);
        titleView.setText("相册");
        //done text view
        doneView = (TextView) findViewById(R.id.edit_submit_button);
        doneView.setText("完成");
        doneView.setVisibility(View.VISIBLE);
        doneView.setTextColor(getResources().getColor(R.color.colorUnavailable));
        doneView.setClickable(false);
        //监听完成按钮点击事件
        doneView.setOnClickListener(new ConfirmSelectClickListener(this));
        //返回按钮
        backView = (ImageView) findViewById(R.id.back);
        backView.setVisibility(View.VISIBLE);
        backView.setOnClickListener(new BackToPostClickListener(this));
    }

    /**
     * 为底部文件夹栏设置点击监听
     */
    private void initFolderBar() {
        folderBar.setOnClickListener(new FolderPopupClickListener(this));
    }

    /**
     * 创建文件夹popup窗口： 长宽，展示的List数据集，显示的View，加载图片的类以及弹出窗口消失时的监听器
     */
    private void createDirPopup() {
        // Width fills the parent and height is 70% of the screen, truncated by the int cast: a
        // screen 1920 px high gives (int)(1344.0) = 1344. imageFolders is passed as the live list,
        // and imageLoader is the inherited loader field.
        dirPopup = new ListImageDirPopupWindow(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (screenHeight * 0.7), imageFolders,
                LayoutInflater.from(getApplicationContext()).inflate(R.layout.list_dir, null), imageLoader);

        // A dismiss listener object that is given this activity.
        dirPopup.setOnDismissListener(new PhotoSelectDismissListener(this));

        //选择相册文件夹监听
        dirPopup.setOnImageDirSelected(this);
    }

    @Override
    public void selected(ImageFloder floder) {//加载选中文件夹中的图片
        // The literal "/所有图片" dir marks the "all images" entry; any other dir is treated as a real
        // folder.
        if("/所有图片".equals(floder.getDir()))//如果选中的是“全部”路径
        {
            // The marker check stops a second reversal, e.g. [a,b,c] becomes ["0",c,b,a] the first
            // time, and a later pick keeps that order. On an empty imagePaths, get(0) throws
            // IndexOutOfBoundsException.
            if(!TextUtils.equals(imagePaths.get(0), "0")) {//若尚未添加拍照标志则添加
                Collections.reverse(imagePaths);
                imagePaths.add(0, "0");
            }
            allAdapter = new MyAdapterForAll(this, getApplicationContext(), imagePaths, R.layout.grid_item, null);
            gridView.setAdapter(allAdapter);
        }else{//选中的不是全部文件夹
            for(int i = 0; i < imageFolders.size(); i++)
            {
                Log.e("aab", "mImageFloders.get(i).getDir() = " + imageFolders.get(i).getDir());
                // A suffix match, so the first folder whose dir ends with the chosen dir wins.
                if(imageFolders.get(i).getDir().endsWith(floder.getDir())) {
                    imgDir = new File(imageFolders.get(i).getDir());
                    break;
                }
            }
            folderImages = new ArrayList<>();
            for(int j = 0; j < imagePaths.size(); j++) {
                String temp = Common.diverEnd(imagePaths.get(j));
                Log.e("aab", "temp = " + temp);
                // Keeps each path whose Common.diverEnd result ends with the chosen folder's dir.
                if(temp.endsWith(floder.getDir()))
                    folderImages.add(imagePaths.get(j));
            }
            Collections.reverse(folderImages);
            // In this branch the camera tile is added only for folders whose dir ends with
            // "Camera".
            if(floder.getDir().endsWith("Camera"))
                folderImages.add(0, "0");
            folderAdapter = new MyAdapterForAll(this, getApplicationContext(), folderImages, R.layout.grid_item, null);
            gridView.setAdapter(folderAdapter);
        }
        // Drops the first character of the folder name, e.g. "/abc" is shown as "abc"; an empty
        // name would throw StringIndexOutOfBoundsException.
        folderNameView.setText(floder.getName().substring(1));
        dirPopup.dismiss();
    }

    /**
     * 显示全部图片，并在首位添加拍照标志
     */
    private void showAllImages(){
        if (imgDir == null) {
            Toast.makeText(getApplicationContext(), "擦，一张图片没扫描到", Toast.LENGTH_SHORT).show();
        } else {
            folderImages = new ArrayList<>();
            // Unlike selected(), this path reverses and prepends the marker without first checking
            // for an existing "0".
            Collections.reverse(imagePaths);
            imagePaths.add(0, "0");
            allAdapter = new MyAdapterForAll(this, getApplicationContext(), imagePaths, R.layout.grid_item, null);
            gridView.setAdapter(allAdapter);
        }
    }

    /**
     * 显示指定文件夹中的图片，找不到该文件夹时显示全部图片
     * @param name 文件夹名称
     */
    private void showFolderImages(String name){
        if(imgDir == null){
            Toast.makeText(getApplicationContext(), "擦，一张图片没扫描到", Toast.LENGTH_SHORT).show();
            return;
        }
        for(int i = 0; i < imageFolders.size(); i++)
        {
            Log.e("aab", "mImageFloders.get(i).getDir() = " + imageFolders.get(i).getDir());
            // The first suffix match is also marked as chosen, which the popup list can show.
            if(imageFolders.get(i).getDir().endsWith(name)) {
                imgDir = new File(imageFolders.get(i).getDir());
                imageFolders.get(i).setIsChoosed(true);
                break;
            }
        }
        // If no folder matched, imgDir keeps its earlier value, and when that doesn't end with
        // name the method falls back to the full list.
        if (imgDir.getAbsolutePath().endsWith(name)) {
            Log.e("aab", "mImgDir.getAbsolutePath() = " + imgDir.getAbsolutePath());
            //设置文件夹名称
            folderNameView.setText(name);
            //加载指定文件夹的图片
            folderImages = new ArrayList<>();
            for (int i = 0; i < imagePaths.size(); i++) {
                // A plain substring test, looser than the suffix match in selected(), so any path
                // holding name anywhere is kept.
                if (imagePaths.get(i).contains(name))
                    folderImages.add(imagePaths.get(i));
            }
            //生成传给适配器的数据集
            Collections.reverse(folderImages);
            // Here the camera marker is always added, whatever the folder.
            folderImages.add(0, "0");
            folderAdapter = new MyAdapterForAll(this, getApplicationContext(), folderImages, R.layout.grid_item, null);
            gridView.setAdapter(folderAdapter);
        }else{
            showAllImages();
        }
    }

    public static void saveImageToGallery(Context context, String photo) {
        try {
            // Copies the file into MediaStore under the title "image.jpg"; a FileNotFoundException
            // is only printed, and the scan broadcast below is still sent.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), photo,
                    "image.jpg", null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        //通知图库更新
        String path = "file://" + photo;
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(path)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any request code is accepted; only RESULT_OK is acted on, and other results leave the
        // activity open.
        if (resultCode == RESULT_OK){
            ImageItem photo = new ImageItem();
            photo.imagePath = photoPath;
            // 保存图片到图库，可以在手机图库中看到新增的这张图片
            saveImageToGallery(this, photoPath);
            //将photo传给发帖页面并结束当前Activity
            Intent i = new Intent(PhotoSelectActivity.this, PostTopicActivity.class);
            // Passing the item as an extra requires ImageItem to be Serializable or Parcelable.
            i.putExtra("photo", photo);
            startActivity(i);
            finish();
        }
    }

    @Override
    public void init() {

    }

    @Override
    public void loadViewLayout() {
        // Sets the layout that holds every id that initViews looks up.
        setContentView(R.layout.activity_photo_select);
    }

    /**
     * gridview的适配器，图片路径由文件夹路径和文件名拼接而成；"0"表示拍照项
     */
    public static class MyAdapter extends CommonAdapter<String> {

        /**
         * Gives convert access to the activity's imageLoader and mSelectedImage.
         */
        public final PhotoSelectActivity activity;
        private String dirPath;
        private Context context;

        /**
         * A static accessor, so that listener classes outside this one can rebuild the full path
         * from an item.
         */
        public static String getDirPath(MyAdapter adapter) {
            return adapter.dirPath;
        }

        public MyAdapter(PhotoSelectActivity activity, Context context, List<String> mDatas, int
                itemLayoutId, String dirPath) {
            super(context, mDatas, itemLayoutId);
            this.activity = activity;
            // Prefixed to every non-"0" item; a null dirPath would produce paths that begin with
            // "null/".
            this.dirPath = dirPath;
            this.context = context;
        }

        @Override
        public void convert(final ViewHolder helper, String item) {
            //加载拍照图标，并为其绑定监听器
            if ("0".equals(item)){
                // The camera tile hides the selection box, so it can't be selected; a tap goes to
                // CameraClickListener, which is handed this adapter.
                helper.setImageResource(R.id.id_item_image, R.drawable.ic_camera);
                helper.setImageResource(R.id.id_item_select, R.drawable.picture_unselected);
                final ImageView mImageView = helper.getView(R.id.id_item_image);
                final ImageView mSelect = helper.getView(R.id.id_item_select);
                TextView mText = (TextView) helper.getView(R.id.id_item_image_hint);
                mText.setVisibility(View.VISIBLE);//显示“拍照”
                mSelect.setVisibility(View.GONE);
                mImageView.setOnClickListener(new CameraClickListener(this));
            }else {
                //加载并显示图片，并绑定选中监听
                helper.setImageResource(R.id.id_item_image, R.drawable.ic_pictures_loading);
                // Every bound view is reset to the placeholder and the unselected box first,
                // because ViewHolder views may be reused from another item.
                helper.setImageResource(R.id.id_item_select, R.drawable.picture_unselected);
                helper.setImageByUrl(R.id.id_item_image, dirPath + "/" + item, activity.imageLoader);

                Log.i("aab", "mDirPath = " + dirPath);

                final ImageView mImageView = helper.getView(R.id.id_item_image);
                final ImageView mSelect = helper.getView(R.id.id_item_select);
                TextView mText = (TextView) helper.getView(R.id.id_item_image_hint);
                mText.setVisibility(View.GONE);//隐藏“拍照”
                mSelect.setVisibility(View.VISIBLE);//显示选择框
                // Clears any grey overlay left on a reused view; the check below adds it back only
                // for selected items.
                mImageView.setColorFilter(null);

                //设置图片点击监听；若已在选中列表里，则用灰色覆盖
                mImageView.setOnClickListener(new VisitorsClickListener(this, item, mSelect, mImageView));
                if (activity.mSelectedImage.contains(dirPath + "/" + item)) {
                    mSelect.setImageResource(R.drawable.pictures_selected);
                    // Translucent black with alpha 0x77 out of 0xFF, about 47%, drawn over
                    // selected images.
                    mImageView.setColorFilter(Color.parseColor("#77000000"));
                }
            }
        }
    }

    /**
     *  gridview的适配器，数据集中直接是图片的完整路径；"0"表示拍照项
     */
    public static class MyAdapterForAll extends CommonAdapter<String> {
        public final PhotoSelectActivity activity;
        private Context context;

        public MyAdapterForAll(PhotoSelectActivity activity, Context context, List<String> mDatas, int
                itemLayoutId, String dirPath) {
            // Items are used as full paths, so the dirPath argument is never stored.
            super(context, mDatas, itemLayoutId);
            this.activity = activity;
            this.context = context;
        }

        @Override
        public void convert(final ViewHolder helper, String item) {

            if ("0".equals(item)) {
                //加载拍照图标，并为其绑定监听器
                helper.setImageResource(R.id.id_item_image, R.drawable.ic_camera);
                helper.setImageResource(R.id.id_item_select, R.drawable.picture_unselected);
                final ImageView mImageView = helper.getView(R.id.id_item_image);
                final ImageView mSelect = helper.getView(R.id.id_item_select);
                TextView mText = (TextView) helper.getView(R.id.id_item_image_hint);
                mText.setVisibility(View.VISIBLE);//显示“拍照”
                activity.imageLoader.displayImage("drawable://" + R.drawable.ic_camera, mImageView);
                mSelect.setVisibility(View.GONE);
                mImageView.setOnClickListener(new AllCameraClickListener(this));
            }else {
                //加载并显示图片，并绑定选中监听
                helper.setImageResource(R.id.id_item_select, R.drawable.picture_unselected);
                // The item is passed to the loader as it stands, since the list already holds full
                // paths.
                helper.setImageByUrl(R.id.id_item_image, item, activity.imageLoader);
                Log.i("aab", "item = " + item);
                final ImageView mImageView = helper.getView(R.id.id_item_image);
                final ImageView mSelect = helper.getView(R.id.id_item_select);
                TextView mText = (TextView) helper.getView(R.id.id_item_image_hint);
                mText.setVisibility(View.GONE);//隐藏“拍照”
                mSelect.setVisibility(View.VISIBLE);//显示选择框
                mImageView.setColorFilter(null);

                //设置图片点击监听；若已在选中列表里，则用灰色覆盖
                mImageView.setOnClickListener(new AllImageSelectClickListener(this, item, mSelect, mImageView));
                // The selected state is keyed by the full path, the same key that
                // AllImageSelectClickListener receives as item.
                if (activity.mSelectedImage.contains(item)) {
                    mSelect.setImageResource(R.drawable.pictures_selected);
                    mImageView.setColorFilter(Color.parseColor("#77000000"));
                }
            }
        }
    }
}
