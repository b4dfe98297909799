/*
 * Binds resume photos into a grid of thumbnails, each with a delete badge. Items with an id load
 * their image through the activity's image loader. An item without an id shows the default photo;
 * ResumePicHandler appends such an item as the last entry, as the slot for adding pictures. The
 * delete badge shows only while the activity's uploaded count is odd, which ResumePicEditListener
 * advances, and never on the last entry.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import wellaza.ResumeUploadPicActivity;
import wellaza.bean.ResumePhotoListItem;
import wellaza.util.ViewHolder;

import java.util.List;

public class ResumePicAdapter extends ArrayAdapter<ResumePhotoListItem> {
    int layoutResId;
    LayoutInflater inflater;
    final ResumeUploadPicActivity activity;

    public ResumePicAdapter(ResumeUploadPicActivity resumeUploadPicActivity,
                            Context context, int resource, List<ResumePhotoListItem> objects) {
        super(context, resource, objects);
        activity = resumeUploadPicActivity;
        layoutResId = resource;
        inflater = activity.getLayoutInflater();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ResumePhotoListItem bean = getItem(position);
        if (convertView == null) {
            convertView = inflater.inflate(layoutResId, parent, false);
        }
        ImageView thumbView = ViewHolder.get(convertView, R.id.iv_upload_thumb);
        ImageView deleteView = ViewHolder.get(convertView, R.id.iv_delete_img);
        System.out.println("bean.id=" + bean.id);
        // An empty id marks a slot with no uploaded image, such as the trailing add slot.
        if (!TextUtils.isEmpty(bean.id)) {
            // When the base address contains "api8", image URLs on the img host are switched to
            // img8 before loading.
            if ("http://www.service.example/".contains("api8")) {
                activity.imageLoader.displayImage(bean.content.replace("http://img", "http://img8"),
                        thumbView, ResumeUploadPicActivity.getImageOptions(activity));
            } else {
                activity.imageLoader.displayImage(bean.content, thumbView, ResumeUploadPicActivity.getImageOptions(activity));
            }
        } else {
            thumbView.setImageResource(R.drawable.ic_photo_default);
        }

        // An odd count is edit mode, when ResumePicEditListener labels the button 完成. For example,
        // after one tap on edit the count is 1, so every entry except the final add slot shows its
        // badge.
        if (ResumeUploadPicActivity.getUploadedCount(activity) % 2 == 0) {
            deleteView.setVisibility(View.GONE);
        } else {
            if (position != (activity.photoList.size() - 1)) {
                deleteView.setVisibility(View.VISIBLE);
            } else {
                deleteView.setVisibility(View.GONE);
            }
        }

        // The listener captures this row's position and item, so a later tap acts on what this row
        // shows now.
        deleteView.setOnClickListener(new ResumePicDeleteListener(this, position, bean));

        return convertView;
    }
}
