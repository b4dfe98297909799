/*
 * Handles taps on the posting screen's image grid, whose list ends with an add entry marked by
 * imageId "-1". Tapping the add entry stores the draft text, the anonymous name and the image list
 * in preferences and the activity's cache. It then opens the photo picker with the remaining quota
 * and finishes this screen. Tapping a photo removes it from the list and puts the add entry back
 * at the end.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import wellaza.PhotoSelectActivity;
import wellaza.PostTopicActivity;
import wellaza.util.SharedPreferenceUtil;

import java.io.Serializable;

public class PostGridItemClickListener implements AdapterView.OnItemClickListener {
    final PostTopicActivity activity;

    public PostGridItemClickListener(PostTopicActivity activity){
        this.activity=activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The add entry is recognised only by imageId "-1".
        if ("-1".equals(PostTopicActivity.getImageList(activity).get(position).imageId)) {
            Intent openAlbumIntent = new Intent(activity, PhotoSelectActivity.class);
            // size - 1 leaves out the add entry, so 9 photos plus the add entry (size 10) refuses
            // further picking.
            if (PostTopicActivity.getImageList(activity).size() - 1 >= 9) {
                Toast.makeText(activity, "您已选择了9张", Toast.LENGTH_SHORT).show();
            } else {
                String draft = PostTopicActivity.getContentEdit(activity).getText().toString().trim();
                if(!TextUtils.isEmpty(draft)){
                    SharedPreferenceUtil.putInfoString(activity,"temp_edit",draft);
                    SharedPreferenceUtil.getInfoString(activity, "temp_edit");
                }

                String anonymousName=PostTopicActivity.getAnonymousNameView(activity).getText().toString().trim();
                if(!TextUtils.isEmpty(anonymousName)){
                    // The anonymous name is kept only when non-empty, so an empty field leaves any
                    // earlier cached value in place.
                    activity.mCache.put("anonymous",anonymousName);
                }
                // Stored before this screen finishes, because this instance is gone once the
                // picker returns.
                activity.mCache.put("postList",(Serializable)PostTopicActivity.getImageList(activity));
                // 列表含一个添加项，还能选择的张数 = 9 - (总数 - 1)
                openAlbumIntent.putExtra("total_count", 9- PostTopicActivity.getImageList(activity).size() + 1);
                // With 4 photos plus the add entry (size 5), total_count is 9 - 5 + 1 = 5.
                // class_name tells the picker to reopen the posting screen.
                openAlbumIntent.putExtra("class_name", "PostTopicActivity");
                activity.startActivity(openAlbumIntent);
                activity.finish();
            }
        } else {
            // The trailing add entry is taken off first. Since the add entry is last, the tapped
            // position still points at the same photo after this removal.
            if ("-1".equals(PostTopicActivity.getImageList(activity).get(PostTopicActivity.getImageList(activity).size() - 1).imageId)) {
                PostTopicActivity.getImageList(activity).remove(PostTopicActivity.getImageList(activity).size() - 1);
            }
            // 取消了一张图片
            PostTopicActivity.getImageList(activity).remove(position);
            // The shared add item is marked unselected and appended again, so the list always ends
            // with exactly one add entry.
            PostTopicActivity.getAddItem(activity).isSelected = false;
            PostTopicActivity.getImageList(activity).add(PostTopicActivity.getAddItem(activity));
            PostTopicActivity.getImageGrid(activity).setFocusable(false);
            // 通知更新
            PostTopicActivity.getImageAdapter(activity).notifyDataSetChanged();
        }
    }
}
