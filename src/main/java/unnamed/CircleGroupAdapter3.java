/*
 * Binds circle-group items into list rows for MyCircleListActivity and reuses recycled row views.
 * A row either shows an empty placeholder and asks the activity to reload, or shows the group's
 * counts, title, summary, logo and join state. Each filled row gets two listeners that call back
 * through this adapter's activity: one for the join button and one for the whole row, which opens
 * the group.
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

import wellaza.MyCircleListActivity;
import wellaza.R;
import wellaza.bean.CircleGroupItem;
import wellaza.util.ViewHolder;

import java.util.List;

public class CircleGroupAdapter3 extends ArrayAdapter<CircleGroupItem> {

    /**
     * Kept so the row listeners can reach the activity's image loader, its static helpers and
     * startActivity.
     */
    final MyCircleListActivity activity;
    LayoutInflater inflater;
    int layoutResId;

    public CircleGroupAdapter3(MyCircleListActivity activity, Context context, int layoutRes, List<CircleGroupItem> objects) {
        super(context, layoutRes, objects);
        this.activity = activity;
        layoutResId = layoutRes;
        inflater = activity.getLayoutInflater();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CircleGroupItem item = getItem(position);
        if (convertView == null) {
            convertView = inflater.inflate(layoutResId, parent, false);
        }
        TextView pNumber = ViewHolder.get(convertView, R.id.pNumber);
        TextView gourpTitle = ViewHolder.get(convertView, R.id.nick);
        TextView tNumber = ViewHolder.get(convertView, R.id.tNumber);
        TextView grade = ViewHolder.get(convertView, R.id.grade);
        TextView content = ViewHolder.get(convertView, R.id.subtitle);
        ImageView groupImg = ViewHolder.get(convertView, R.id.groupImg);
        // The reload call runs each time this placeholder row is bound, not once per list load.
        if (TextUtils.isEmpty(item.group_title)) {
            // an item without a title is the empty placeholder row
            MyCircleListActivity.reloadCirclesSilently(activity);
            convertView.findViewById(R.id.layout_content).setVisibility(View.GONE);
            convertView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        } else {
            convertView.findViewById(R.id.layout_content).setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.layout_empty).setVisibility(View.GONE);
            // is_join of exactly "0" means not joined and shows the add button with the hint
            // colour. Any other value, including null, shows the green joined state.
            if ("0".equals(item.is_join)) {
                grade.setText("+ 加入");
                grade.setTextColor(activity.getResources().getColor(R.color.message_hint));
                grade.setBackgroundResource(R.drawable.bottom_bar_dash_line);
            } else {
                grade.setText("已加入");
                grade.setTextColor(activity.getResources().getColor(R.color.light_green));
                grade.setBackgroundResource(R.drawable.border_txt_green);
            }
            tNumber.setText(item.t_number);
            pNumber.setText(item.p_number);
            gourpTitle.setText(item.group_title);
            // INVISIBLE rather than GONE keeps the subtitle's space, so rows with and without a
            // summary keep the same height.
            if (!TextUtils.isEmpty(item.content)) {
                content.setText(item.content);
                content.setVisibility(View.VISIBLE);
            } else {
                content.setVisibility(View.INVISIBLE);
            }

            activity.imageLoader.displayImage(item.logo, groupImg, MyCircleListActivity.getImageOptions(activity));
            // New listeners are made on every bind, so a recycled view always points at the item
            // it now shows and never at an earlier one.
            final int fPosition = position;
            grade.setOnClickListener(new CircleGroupJoinClickListener(this, fPosition, item));
            convertView.setOnClickListener(new CircleGroupOpenClickListener(this, item));
        }
        return convertView;
    }
}
