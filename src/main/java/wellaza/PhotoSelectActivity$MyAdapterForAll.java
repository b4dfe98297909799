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

import unnamed.AllCameraClickListener;
import unnamed.AllImageSelectClickListener;

/**
 *  gridview的适配器，数据集中直接是图片的完整路径；"0"表示拍照项
 */
public class PhotoSelectActivity$MyAdapterForAll extends CommonAdapter<String> {
    /**
     * Items are full paths. The dirPath constructor argument is accepted but never stored.
     */
    public final PhotoSelectActivity activity;
    private Context context;

    public PhotoSelectActivity$MyAdapterForAll(PhotoSelectActivity activity, Context context, List<String> mDatas, int
            itemLayoutId, String dirPath) {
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
            // The icon is also shown through the image loader, so an earlier load on this recycled
            // view is replaced instead of finishing on top of the camera icon.
            activity.imageLoader.displayImage("drawable://" + R.drawable.ic_camera, mImageView);
            mSelect.setVisibility(View.GONE);
            mImageView.setOnClickListener(new AllCameraClickListener(this));
        }else {
            //加载并显示图片，并绑定选中监听
            helper.setImageResource(R.id.id_item_select, R.drawable.picture_unselected);
            helper.setImageByUrl(R.id.id_item_image, item, activity.imageLoader);
            Log.i("aab", "item = " + item);
            final ImageView mImageView = helper.getView(R.id.id_item_image);
            final ImageView mSelect = helper.getView(R.id.id_item_select);
            TextView mText = (TextView) helper.getView(R.id.id_item_image_hint);
            mText.setVisibility(View.GONE);//隐藏“拍照”
            mSelect.setVisibility(View.VISIBLE);//显示选择框
            // Reset the overlay before the selected check, because grid views are reused across
            // positions.
            mImageView.setColorFilter(null);

            //设置图片点击监听；若已在选中列表里，则用灰色覆盖
            mImageView.setOnClickListener(new AllImageSelectClickListener(this, item, mSelect, mImageView));
            // Tiles chosen in another folder view still show as selected here, because the key is
            // the full path.
            if (activity.mSelectedImage.contains(item)) {
                mSelect.setImageResource(R.drawable.pictures_selected);
                mImageView.setColorFilter(Color.parseColor("#77000000"));
            }
        }
    }
}
