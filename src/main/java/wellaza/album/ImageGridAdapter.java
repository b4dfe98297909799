/*
 * Binds a list of images to a grid where each cell shows a thumbnail and a selected or unselected
 * mark. Selection state lives on each ImageItem. The running selectedCount, the handler, the
 * limits and the text callback are held here, and the listener classes reach them through static
 * accessors. Each bind attaches a new click listener carrying the cell's position, item and
 * holder, so a recycled cell acts on the item it now shows.
 */
package wellaza.album;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.GridImageCallback;
import unnamed.GridItemViewHolder;
import unnamed.ImageSelectClickListener2;

@SuppressWarnings("ALL")
public class ImageGridAdapter extends BaseAdapter {
    public final String logTag = getClass().getSimpleName();

	
	private int totalCount;
	private	int picCount;
	/**
	 * Number of images picked in this grid so far, changed only through the static increment and
	 * decrement accessors.
	 */
	private int selectedCount=0;
	
	public List<ImageItem> items;
	private Handler handler;

	
	BitmapCache.ImageCallback imageCallback = new GridImageCallback(this);
	
	BitmapCache bitmapCache;
	
	Activity activity;
	
	public Map<String, String> map = new HashMap<String, String>(); 	
	public List<ImageItem> list = new ArrayList<ImageItem>(); 	
	private TextCallback textCallback = null; 

	public static int getSelectedCount(ImageGridAdapter adapter) {
		return adapter.selectedCount;
	}

	/**
	 * Postfix increment returns the count from before the change, so with 2 selected it returns 2
	 * and leaves 3. The decrement below works the same way.
	 */
	public static int getAndIncrementSelectedCount(ImageGridAdapter adapter) {
		return adapter.selectedCount++;
	}

	public static int getAndDecrementSelectedCount(ImageGridAdapter adapter) {
		return adapter.selectedCount--;
	}

	public static int getPicCount(ImageGridAdapter adapter) {
		return adapter.picCount;
	}

	public static int getTotalCount(ImageGridAdapter adapter) {
		return adapter.totalCount;
	}

	public static Handler getHandler(ImageGridAdapter adapter) {
		return adapter.handler;
	}

	public static TextCallback getTextCallback(ImageGridAdapter adapter) {
		return adapter.textCallback;
	}
	
	
	public ImageGridAdapter(Activity activity, List<ImageItem> items,
			Handler handler,int picCount,int totalCount) {
		
		this.activity = activity;
		this.items = items;
		this.picCount=picCount;
		this.totalCount=totalCount;
		bitmapCache = new BitmapCache();
		this.handler=handler;
	}

	public void setTextCallback(TextCallback listener) {
		textCallback = listener;
	}

	
	@Override
	public int getCount() {
		return items!=null?items.size():0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		GridItemViewHolder gridItemViewHolder = null;
		
		// A new cell gets a holder filled with its three child views, while a recycled cell reuses
		// the holder from its tag.
		if (convertView == null) {
			gridItemViewHolder = new GridItemViewHolder(this);
			convertView = View.inflate(activity, R.layout.item_image_grid, null);
			GridItemViewHolder.setCheckImage(gridItemViewHolder, (ImageView) convertView.findViewById(R.id.icon_image));
			GridItemViewHolder.setMaskView(gridItemViewHolder, (ImageView) convertView.findViewById(R.id.isselected));
			GridItemViewHolder.setLabel(gridItemViewHolder, (TextView) convertView.findViewById(R.id.item_image_grid_text));
			convertView.setTag(gridItemViewHolder);
		} else {
			gridItemViewHolder = (GridItemViewHolder) convertView.getTag();
		}
		/** Set the data according to current position. **/
		ImageItem item = items.get(position);
		BitmapCache.ImageCallback callback=imageCallback;
		// Tagging the thumbnail with the full image path before the load ties the cell to the item
		// it currently shows.
		GridItemViewHolder.getCheckImage(gridItemViewHolder).setTag(item.imagePath);
		bitmapCache.displayBmp(GridItemViewHolder.getCheckImage(gridItemViewHolder), item.thumbnailPath, item.imagePath, callback);
		// Each branch sets both the mask image and the frame background, so a recycled cell drops
		// the look of its previous item.
		if (item.isSelected) {
			GridItemViewHolder.getMaskView(gridItemViewHolder).setImageResource(R.drawable.ic_image_checked);
			GridItemViewHolder.getLabel(gridItemViewHolder).setBackgroundResource(R.drawable.bg_image_selected_frame);
		} else {
			GridItemViewHolder.getMaskView(gridItemViewHolder).setImageResource(-1);
			GridItemViewHolder.getLabel(gridItemViewHolder).setBackgroundColor(0X00000000);
		}

		GridItemViewHolder.getCheckImage(gridItemViewHolder).setOnClickListener(new ImageSelectClickListener2(this,position, item,gridItemViewHolder));
		return convertView;
	}

	/**
	 * Receives a count once set through setTextCallback; the activity installs one when it builds
	 * this adapter.
	 */
	public interface TextCallback {
		public void onListen(int count);
	}
	
}
