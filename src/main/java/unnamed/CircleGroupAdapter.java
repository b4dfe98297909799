/*
 * Binds circle-group items to rows in the group chooser. A row whose item has no title acts as a
 * load-more placeholder: it asks the activity to fetch more groups and shows only a loading
 * layout. Any other row shows the group's counts, title and logo. It also marks the group saved
 * under the "label_id" preference and selects that group when clicked.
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

import wellaza.ChoiceCircleActivity;
import wellaza.bean.CircleGroupItem;
import wellaza.util.SharedPreferenceUtil;
import wellaza.util.ViewHolder;

import java.util.List;

public class CircleGroupAdapter extends ArrayAdapter<CircleGroupItem> {
    final ChoiceCircleActivity activity;
    int layoutRes;
    LayoutInflater inflater;

    public CircleGroupAdapter(ChoiceCircleActivity activity, Context context, int layoutRes, List<CircleGroupItem> newsItemList) {
        super(context, layoutRes, newsItemList);
        this.activity = activity;
        this.layoutRes = layoutRes;
        // The inflater is taken from the activity, not from the passed context.
        inflater = activity.getLayoutInflater();

    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {

        CircleGroupItem bean = getItem(position);

        // Recycled rows are reused as they are, so each branch below must set both layouts'
        // visibility and the icon's, or a row keeps its previous state.
        if (convertView == null)
            convertView = inflater.inflate(layoutRes, container, false);

        TextView tv_content = ViewHolder.get(convertView, R.id.ip);
        TextView nameText = ViewHolder.get(convertView, R.id.name);
        TextView tip = ViewHolder.get(convertView, R.id.tip);
        ImageView source_icon = ViewHolder.get(convertView, R.id.source_icon);
        ImageView picImage = ViewHolder.get(convertView, R.id.pic);
        if (TextUtils.isEmpty(bean.group_title)) {
            // placeholder row: trigger loading of the next page
            ChoiceCircleActivity.refreshGroupList(activity);
            convertView.findViewById(R.id.list_item_layout).setVisibility(View.GONE);
            convertView.findViewById(R.id.load_more_list_view_loading_layout).setVisibility(View.VISIBLE);
        } else {
            convertView.findViewById(R.id.list_item_layout).setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.load_more_list_view_loading_layout).setVisibility(View.GONE);
            tip.setText(bean.t_number);
            tv_content.setText(bean.p_number);
            nameText.setText(bean.group_title);
            // The icon marks the group the user last chose; CircleGroupSelectListener writes this
            // same preference key.
            if (TextUtils.equals(SharedPreferenceUtil.getInfoString(activity, "label_id"), bean.group_id)) {
                source_icon.setVisibility(View.VISIBLE);
            } else
                source_icon.setVisibility(View.GONE);
            activity.imageLoader.displayImage(bean.logo, picImage, ChoiceCircleActivity.getImageOptions(activity));
            // A new listener is bound on each call so that a recycled row selects its current
            // item, not the one it showed before.
            convertView.setOnClickListener(new CircleGroupSelectListener(CircleGroupAdapter.this, bean));
        }
        return convertView;

    }
}
