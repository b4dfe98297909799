/*
 * Holds a single ImageView; the private constructor lets only code inside this class create
 * instances.
 */
package unnamed;

import android.widget.ImageView;

public class ImageViewHolder {
    public ImageView imageView;

    private ImageViewHolder() {
    }

}
