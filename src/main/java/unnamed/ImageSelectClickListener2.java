/*
 * Click handler that toggles one album image in or out of the selection. It keeps the item's flag,
 * the cell's mask and label, the adapter's selected count, its path map and its list in step. A
 * cap compares Bimp.drr.size() plus the selected count plus the pic count against the adapter's
 * total count. Below the cap any toggle is allowed; at or above it only deselection is, and a
 * click on an unselected image instead sends message 0 to the adapter's handler.
 */
package unnamed;

import android.os.Message;
import android.view.View;

import wellaza.album.Bimp;
import wellaza.album.ImageGridAdapter;
import wellaza.album.ImageItem;

public class ImageSelectClickListener2 implements View.OnClickListener {

    final GridItemViewHolder holder;
    final ImageItem item;
    final int position;
    final ImageGridAdapter adapter;

    public ImageSelectClickListener2(ImageGridAdapter adapter, int position, ImageItem item, GridItemViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The path is read by position from adapter.items and is used as both key and value in the
        // selection map.
        final String path = adapter.items.get(position).imagePath;
        System.out.println("(Bimp.drr.size() + selectTotal + picCount)" + (Bimp.drr.size() + ImageGridAdapter.getSelectedCount(adapter)
                + ImageGridAdapter.getPicCount(adapter)));
        // Example: 2 in Bimp.drr, 3 selected, 1 pic and a total of 9 gives 6 < 9, so the click
        // toggles, and a selection raises the selected count to 4. The check uses the counts from
        // before the toggle.
        if ((Bimp.drr.size() + ImageGridAdapter.getSelectedCount(adapter) + ImageGridAdapter.getPicCount(adapter)) < ImageGridAdapter.getTotalCount(adapter)) {
            item.isSelected = !item.isSelected;

            if (item.isSelected) {
                GridItemViewHolder.getMaskView(holder).setImageResource(R.drawable.dd_icon_yes);
                GridItemViewHolder.getLabel(holder).setBackgroundResource(R.drawable.guanzhuactivity_item_headview_background);
                ImageGridAdapter.getAndIncrementSelectedCount(adapter);
                // The text callback is optional and receives the count after the increment.
                if (ImageGridAdapter.getTextCallback(adapter) != null) {
                    ImageGridAdapter.getTextCallback(adapter).onListen(ImageGridAdapter.getSelectedCount(adapter));
                }
                adapter.map.put(path, path);
                adapter.list.add(adapter.items.get(position));
            } else if (!item.isSelected) {
                // Reverse the tick image and label background that were set on selection, then
                // lower the count and remove the path.
                GridItemViewHolder.getMaskView(holder).setImageResource(-1);
                GridItemViewHolder.getLabel(holder).setBackgroundColor(0);
                ImageGridAdapter.getAndDecrementSelectedCount(adapter);
                if (ImageGridAdapter.getTextCallback(adapter) != null) {
                    ImageGridAdapter.getTextCallback(adapter).onListen(ImageGridAdapter.getSelectedCount(adapter));
                }
                adapter.map.remove(path);
                adapter.list.remove(adapter.items.get(position));
            }
        } else if ((Bimp.drr.size() + ImageGridAdapter.getSelectedCount(adapter) + ImageGridAdapter.getPicCount(adapter)) >= ImageGridAdapter.getTotalCount(adapter)) {

            // at the limit only deselection is allowed
            if (item.isSelected == true) {
                item.isSelected = !item.isSelected;

                GridItemViewHolder.getMaskView(holder).setImageResource(-1);
                GridItemViewHolder.getLabel(holder).setBackgroundColor(0);
                ImageGridAdapter.getAndDecrementSelectedCount(adapter);
                if (ImageGridAdapter.getTextCallback(adapter) != null) {
                    ImageGridAdapter.getTextCallback(adapter).onListen(ImageGridAdapter.getSelectedCount(adapter));
                }
                adapter.map.remove(path);
                adapter.list.remove(adapter.items.get(position));
            } else {
                // Message what 0 on the adapter's handler signals that the cap blocked a new
                // selection.
                Message message = Message.obtain(ImageGridAdapter.getHandler(adapter), 0);
                message.sendToTarget();
            }

        }
    }
}
