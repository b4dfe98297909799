/*
 * View holder for one album grid cell that keeps its label, mask and check image views. The fields
 * are private and are reached only through static get/set pairs that take the holder as their
 * first argument.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import wellaza.album.ImageGridAdapter;

public class GridItemViewHolder {

    final ImageGridAdapter adapter;
    private TextView label;
    private ImageView maskView;
    private ImageView checkImage;

    public GridItemViewHolder(ImageGridAdapter adapter) {
        this.adapter = adapter;
    }

    public static ImageView getCheckImage(GridItemViewHolder holder) {
        return holder.checkImage;
    }

    /**
     * Each setter returns the view it stored, so a caller can assign and use it in one expression.
     */
    public static ImageView setCheckImage(GridItemViewHolder holder, ImageView checkImage) {
        holder.checkImage = checkImage;
        return checkImage;
    }

    public static TextView setLabel(GridItemViewHolder holder, TextView label) {
        holder.label = label;
        return label;
    }

    public static ImageView getMaskView(GridItemViewHolder holder) {
        return holder.maskView;
    }

    public static ImageView setMaskView(GridItemViewHolder holder, ImageView maskView) {
        holder.maskView = maskView;
        return maskView;
    }

    public static TextView getLabel(GridItemViewHolder holder) {
        return holder.label;
    }
}
