/*
 * Holds the count, name, selection and thumbnail views of one album bucket row. They are reached
 * through static getters and setters that take the holder as their first argument.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import wellaza.album.ImageBucketAdapter;

public class BucketViewHolder {
    private TextView countView;
    private TextView nameView;
    private ImageView selectedView;
    private ImageView thumbnailView;
    final ImageBucketAdapter adapter;

    public BucketViewHolder(ImageBucketAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Setters store the value on the holder and return it unchanged, so the adapter can assign a
     * found view and keep using it in the same expression.
     */
    public static ImageView setThumbnailView(BucketViewHolder holder, ImageView value) {
        holder.thumbnailView = value;
        return value;
    }

    /**
     * Getters only read the field back, and they return null until the matching setter has run.
     */
    public static TextView getCountView(BucketViewHolder holder) {
        return holder.countView;
    }

    public static TextView setNameView(BucketViewHolder holder, TextView value) {
        holder.nameView = value;
        return value;
    }

    public static ImageView setSelectedView(BucketViewHolder holder, ImageView value) {
        holder.selectedView = value;
        return value;
    }

    public static TextView setCountView(BucketViewHolder holder, TextView value) {
        holder.countView = value;
        return value;
    }

    public static TextView getNameView(BucketViewHolder holder) {
        return holder.nameView;
    }

    public static ImageView getSelectedView(BucketViewHolder holder) {
        return holder.selectedView;
    }

    public static ImageView getThumbnailView(BucketViewHolder holder) {
        return holder.thumbnailView;
    }
}
