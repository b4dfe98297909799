/*
 * Toggles one image's selection in the photo picker's all-images grid. It keeps four things in
 * step: the activity's shared mSelectedImage list, this tile's check icon and dim overlay, and the
 * done and preview buttons. The selection is keyed by fileName exactly as given, so any code that
 * reads the list sees the same string. Adding stops once the list size reaches the activity's
 * total count. Removing the last image disables both buttons and drops their counters.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import wellaza.PhotoSelectActivity;
import wellaza.util.MentionUtil;

/**
 * Bound to a single grid tile: its path and its two views are fixed at construction and never
 * reassigned.
 */
public class AllImageSelectClickListener implements View.OnClickListener {
    final PhotoSelectActivity.MyAdapterForAll adapter;
    final String fileName;
    final ImageView checkView;
    final ImageView coverView;


    public AllImageSelectClickListener(PhotoSelectActivity.MyAdapterForAll adapter,String fileName,ImageView checkView,ImageView coverView){
        this.adapter=adapter;
        this.fileName=fileName;
        this.checkView=checkView;
        this.coverView=coverView;
    }

    @Override
    public void onClick(View v) {
        // Membership in the shared list picks the branch: a selected image is deselected,
        // otherwise it is added if the limit allows.
        if (adapter.activity.mSelectedImage.contains(fileName)) {
            adapter.activity.mSelectedImage.remove(fileName);
            checkView.setImageResource(R.drawable.ic_picture_unselected);
            coverView.setColorFilter(null);
            // With nothing left selected, both buttons go back to the default colour, stop taking
            // clicks and show their plain labels.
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
                // Labels show selected/limit, e.g. 2 images with a limit of 9 read "完成(2/9)".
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
            // 限制图片的选择数目,多了就不能再选了
            if (adapter.activity.mSelectedImage.size() >= PhotoSelectActivity.getTotalCount(adapter.activity)) {
                // The limit is hit when size equals total count, e.g. 9 of 9; the tap then only
                // shows a toast and nothing else changes.
                MentionUtil.showToast(adapter.activity, "您已选择了" + PhotoSelectActivity.getTotalCount(adapter.activity) + "张");
            } else {
                // Added before the labels are rebuilt, so the count they show already includes
                // this image.
                adapter.activity.mSelectedImage.add(fileName);
                checkView.setImageResource(R.drawable.ic_picture_selected);
                // A semi-transparent black filter dims the tile to mark it selected; setting the
                // filter to null on deselect removes the dimming.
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
