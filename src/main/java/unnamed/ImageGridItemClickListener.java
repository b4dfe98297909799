/*
 * Item-click handler for the image grid. It ignores which item was tapped and only tells the
 * activity's adapter to rebind every cell.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import wellaza.album.ImageGridActivity;

public class ImageGridItemClickListener implements AdapterView.OnItemClickListener {

    final ImageGridActivity activity;

    public ImageGridItemClickListener(ImageGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        activity.adapter.notifyDataSetChanged();

    }
}
