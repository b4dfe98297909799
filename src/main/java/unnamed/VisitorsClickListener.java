/*
 * Toggles one image's selection in the picker grid for a single folder. It keeps the activity's
 * shared mSelectedImage list, this tile's check icon and dim overlay, and the done and preview
 * buttons in step. The key stored in the list is the adapter's directory path joined to fileName
 * with "/", so folder selections are held as full paths. Adding stops at the activity's total
 * count. Removing the last image disables both buttons and drops their counters.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import wellaza.PhotoSelectActivity;
import wellaza.util.MentionUtil;

/**
 * Bound to one tile: fileName is a bare name, and the directory comes from the adapter each time
 * the tile is tapped.
 */
public class VisitorsClickListener implements View.OnClickListener {
    final PhotoSelectActivity.MyAdapter adapter;
    final String fileName;
    final ImageView checkView;
    final ImageView coverView;

    public VisitorsClickListener(PhotoSelectActivity.MyAdapter adapter, String fileName,ImageView checkView,ImageView coverView){
        this.adapter=adapter;
        this.fileName=fileName;
        this.checkView=checkView;
        this.coverView=coverView;
    }

    @Override
    public void onClick(View v) {
        // The full path is rebuilt the same way for contains, remove and add, e.g. directory
        // "/sdcard/DCIM" and "a.jpg" give "/sdcard/DCIM/a.jpg".
        if (adapter.activity.mSelectedImage.contains(PhotoSelectActivity.MyAdapter.getDirPath(adapter) + "/" + fileName)) {
            adapter.activity.mSelectedImage.remove(PhotoSelectActivity.MyAdapter.getDirPath(adapter) + "/" + fileName);
            checkView.setImageResource(R.drawable.ic_picture_unselected);
            coverView.setColorFilter(null);
            // With nothing left selected, both buttons revert to the default colour, stop taking
            // clicks and lose their counters.
            if(adapter.activity.mSelectedImage.size()==0){
                PhotoSelectActivity.getDoneView(adapter.activity).setTextColor(adapter.activity.getResources().getColor(R.color.default_sure_color));
                PhotoSelectActivity.getDoneView(adapter.activity).setClickable(false);
                PhotoSelectActivity
                        .getDoneView(adapter.activity).setText("完成");
                PhotoSelectActivity.getPreviewView(adapter.activity).setTextColor(adapter.activity.getResources().getColor(R.color.default_sure_color));
                PhotoSelectActivity.getPreviewView(adapter.activity).setClickable(false);
                PhotoSelectActivity
                        .getPreviewView(adapter.activity).setText("预览");
            }else {
                // Labels show selected/limit, e.g. 3 images with a limit of 5 read "预览(3/5)".
                PhotoSelectActivity.getDoneView(adapter.activity).setTextColor(adapter.activity.getResources().getColor(R.color.white));
                PhotoSelectActivity.getDoneView(adapter.activity).setClickable(true);
                PhotoSelectActivity
                        .getDoneView(adapter.activity).setText("完成(" + adapter.activity.mSelectedImage.size() + "/" + PhotoSelectActivity.getTotalCount(adapter.activity) + ")");
                PhotoSelectActivity.getPreviewView(adapter.activity).setTextColor(adapter.activity.getResources().getColor(R.color.white));
                PhotoSelectActivity.getPreviewView(adapter.activity).setClickable(true);
                PhotoSelectActivity
                        .getPreviewView(adapter.activity).setText("预览(" + adapter.activity.mSelectedImage.size() + "/" + PhotoSelectActivity.getTotalCount(adapter.activity) + ")");
            }
        } else {
            if (adapter.activity.mSelectedImage.size() >= PhotoSelectActivity.getTotalCount(adapter.activity)) {
                // The limit is hit when size equals total count; the tap then only shows a toast
                // and the tile is unchanged.
                MentionUtil.showToast(adapter.activity, "您已选择了" + PhotoSelectActivity.getTotalCount(adapter.activity) + "张");
            } else {
                // Added before the labels are rebuilt, so the counters already include this image.
                adapter.activity.mSelectedImage.add(PhotoSelectActivity.MyAdapter.getDirPath(adapter) + "/" + fileName);
                checkView.setImageResource(R.drawable.ic_picture_selected);
                // The semi-transparent black filter marks the tile as selected; a null filter on
                // deselect removes it.
                coverView.setColorFilter(Color.parseColor("#77000000"));
                PhotoSelectActivity.getDoneView(adapter.activity).setTextColor(adapter.activity.getResources().getColor(R.color.white));
                PhotoSelectActivity.getDoneView(adapter.activity).setClickable(true);
                PhotoSelectActivity
                        .getDoneView(adapter.activity).setText("完成(" + adapter.activity.mSelectedImage.size() + "/" + PhotoSelectActivity.getTotalCount(adapter.activity) + ")");
                PhotoSelectActivity.getPreviewView(adapter.activity).setTextColor(adapter.activity.getResources().getColor(R.color.white));
                PhotoSelectActivity.getPreviewView(adapter.activity).setClickable(true);
                PhotoSelectActivity
                        .getPreviewView(adapter.activity).setText("预览(" + adapter.activity.mSelectedImage.size() + "/" + PhotoSelectActivity.getTotalCount(adapter.activity) + ")");
            }
        }
    }
}
