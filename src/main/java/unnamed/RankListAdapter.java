/*
 * Binds ranking rows. Each call reuses or inflates the row, sets the title and name, loads the
 * logo with the fragment's plain image options, and colors the title and arrow by the row's url
 * key. The four keys match the ones RankItemClickListener uses to pick a screen, so a new key
 * needs a branch in both.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import wellaza.bean.RankInfo;
import wellaza.fragment.FoundFragment;
import wellaza.util.ViewHolder;
import wellaza.view.CircleImageView;

import java.util.List;

public class RankListAdapter extends ArrayAdapter<RankInfo> {
	final FoundFragment fragment;
	LayoutInflater inflater;
	int layoutResId;

	public RankListAdapter(FoundFragment foundFragment, Context context,
			int textViewResourceId, List<RankInfo> objects) {
		super(context, textViewResourceId, objects);
		fragment = foundFragment;
		layoutResId = textViewResourceId;
		// The inflater comes from the fragment's activity, which must be set when the adapter is
		// built.
		inflater = this.fragment.activity.getLayoutInflater();
	}

	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final RankInfo info = this.getItem(position);

        if (convertView == null) {
            convertView = inflater.inflate(layoutResId, parent, false);
        }
        TextView title = (TextView) ViewHolder.get(convertView,
				R.id.tv_rank_item_title);
        TextView name = (TextView) ViewHolder.get(convertView,
				R.id.tv_rank_item_name);
		CircleImageView imgIcon = (CircleImageView) ViewHolder.get(convertView,
				R.id.iv_rank_item);
		ImageView finger = (ImageView) ViewHolder.get(convertView,
				R.id.iv_rank_finger);
        
        title.setText(info.title);

        this.fragment.imageLoader.displayImage(info.logo, imgIcon, FoundFragment.getPlainImageOptions(fragment));
        
        // Any other key, null included, leaves the title color and the arrow image unchanged.
        if (TextUtils.equals(info.url, "new_user")) {
        	title.setTextColor(this.fragment.getResources().getColor(R.color.live_green));
			finger.setImageResource(R.drawable.arrow_green);
		}
		else if (TextUtils.equals(info.url, "act_user")) {
			title.setTextColor(this.fragment.getResources().getColor(R.color.live_blue));
			finger.setImageResource(R.drawable.arrow_blue);
		}
		else if(TextUtils.equals(info.url, "check_user")) {
			title.setTextColor(this.fragment.getResources().getColor(R.color.tx_pink));
			finger.setImageResource(R.drawable.arrow_pink);
		}
		else if (TextUtils.equals(info.url, "int_user")) {
			title.setTextColor(this.fragment.getResources().getColor(R.color.orange));
			finger.setImageResource(R.drawable.arrow_orange);
		}
        
        name.setText(info.true_name);
        // Rebuilt on each bind so a recycled row opens the screen for the item it now shows.
        convertView.setOnClickListener(new RankItemClickListener(this, info));
        return convertView;
    }
}
