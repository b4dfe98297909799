package wellaza.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * The photo picker's folder list: each row shows a folder's first picture, its name and
 * picture count (the shown folder's name in the accent colour); picking one tells the
 * OnImageDirSelected listener.
 */
public class ListImageDirPopupWindow extends BasePopupWindowForListView<ImageFloder>
		implements AdapterView.OnItemClickListener {

	private ListImageDirPopupWindow$OnImageDirSelected dirSelected;

	public ListImageDirPopupWindow(int width, int height, List<ImageFloder> datas,
			View convertView, final ImageLoader imageLoader) {
		// Focusable is true, so the popup takes key events such as back.
		super(convertView, width, height, true, datas);
		ListView listView = (ListView) convertView.findViewById(R.id.id_list_dir);
		listView.setAdapter(new CommonAdapter<ImageFloder>(context, datas, R.layout.list_dir_item) {
			@Override
			public void convert(ViewHolder helper, ImageFloder item) {
				TextView name = helper.getView(R.id.id_dir_item_name);
				// The leading '/' that ImageFloder.setDir keeps in the name is dropped here.
				name.setText(item.getName().substring(1));
				name.setTextColor(context.getResources().getColor(
						item.isChoosed() ? R.color.view_accent : R.color.view_text_dark));
				TextView count = helper.getView(R.id.id_dir_item_count);
				// The count is followed by a unit suffix.
				count.setText(item.getCount() + "张");
				// The placeholder is set first, so a reused row never shows the previous folder's
				// picture while loading, or when the folder has no first image.
				helper.setImageResource(R.id.id_dir_item_image, R.drawable.ic_pictures_loading);
				if (item.getFirstImagePath() != null) {
					helper.setImageByUrl(R.id.id_dir_item_image, item.getFirstImagePath(), imageLoader);
				}
			}
		});
		listView.setOnItemClickListener(this);
	}

	public void setOnImageDirSelected(ListImageDirPopupWindow$OnImageDirSelected dirSelected) {
		this.dirSelected = dirSelected;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (dirSelected != null) {
			// The position indexes the same list the adapter shows. Without a listener, clicks are
			// ignored.
			dirSelected.selected(datas.get(position));
		}
	}
}
