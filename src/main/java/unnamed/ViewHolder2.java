/*
 * Plain holder for one row's avatar, three text views and action button, plus its MyAdapter; the
 * public view fields start null.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import wellaza.FileexActivity.MyAdapter;

public class ViewHolder2 {
	
	public ImageView avatarView;
	public TextView detailView;
	public TextView subtitleView;
	public TextView nameView;
	public Button actionButton;
	
	final MyAdapter adapter;
	public ViewHolder2(MyAdapter adapter)
	{
		this.adapter = adapter;
	}
}
