package wellaza;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import wellaza.view.CommonAdapter;
import wellaza.view.ViewHolder;

import java.util.List;

import unnamed.CameraClickListener;
import unnamed.ImageSelectClickListener;

/**
 * gridview的适配器，图片路径由文件夹路径和文件名拼接而成；"0"表示拍照项
 */
public class PhotoSelectActivity$MyAdapter extends CommonAdapter<String> {

    /**
     * Tiles are built from dirPath + "/" + item, so items here are file names relative to dirPath,
     * not full paths.
     */
    public final PhotoSelectActivity activity;
    private String dirPath;
    private Context context;

    public static String getDirPath(PhotoSelectActivity$MyAdapter adapter) {
        return adapter.dirPath;
    }

    public PhotoSelectActivity$MyAdapter(PhotoSelectActivity activity, Context context, List<String> mDatas, int
            itemLayoutId, String dirPath) {
        super(context, mDatas, itemLayoutId);
        this.activity = activity;
        this.dirPath = dirPath;
        this.context = context;
    }

    @Override
    public void convert(final ViewHolder helper, String item) {
        //加载拍照图标，并为其绑定监听器
        if ("0".equals(item)){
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
            helper.setImageResource(R.id.id_item_select, R.drawable.picture_unselected);
            helper.setImageByUrl(R.id.id_item_image, dirPath + "/" + item, activity.imageLoader);

            Log.i("aab", "mDirPath = " + dirPath);

            final ImageView mImageView = helper.getView(R.id.id_item_image);
            final ImageView mSelect = helper.getView(R.id.id_item_select);
            TextView mText = (TextView) helper.getView(R.id.id_item_image_hint);
            mText.setVisibility(View.GONE);//隐藏“拍照”
            mSelect.setVisibility(View.VISIBLE);//显示选择框
            // Clear the grey filter before rebinding; otherwise a recycled view would keep a
            // previous tile's selected look.
            mImageView.setColorFilter(null);

            //设置图片点击监听；若已在选中列表里，则用灰色覆盖
            mImageView.setOnClickListener(new ImageSelectClickListener(this, item, mSelect, mImageView));
            // Selection is tracked by full path, so the path is built the same way as for loading.
            // With a null dirPath the check uses the text "null/" plus item.
            if (activity.mSelectedImage.contains(dirPath + "/" + item)) {
                mSelect.setImageResource(R.drawable.pictures_selected);
                mImageView.setColorFilter(Color.parseColor("#77000000"));
            }
        }
    }
}
