/*
 * Fills the job rows of a list on the second job detail screen and wires each row to
 * JobDetailItemClickListener. A row is inflated only when none is recycled. The logo, job title,
 * title, subtitle, pay unit and amount, head count and distance are then set, and the applied
 * label is shown for is_apply 1 and hidden otherwise. All data comes from the JobListItem at the
 * given position. The activity supplies the inflater, the image loader and the display options.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import wellaza.JobDetailActivityNewSecond;
import wellaza.bean.JobListItem;
import wellaza.util.ViewHolder;

import java.util.List;

public class JobDetailListAdapter extends ArrayAdapter<JobListItem> {

    LayoutInflater inflater;
    /**
     * The row layout id, also given to ArrayAdapter and used for every inflate.
     */
    int layoutResId;
    final JobDetailActivityNewSecond activity;

    public JobDetailListAdapter(JobDetailActivityNewSecond jobdetailactivitynewsecond, Context context, int i, List list) {
        super(context, i, list);
        activity = jobdetailactivitynewsecond;
        layoutResId = i;
        inflater = jobdetailactivitynewsecond.getLayoutInflater();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        JobListItem joblistitem = getItem(i);
        if (view == null) {
            view = inflater.inflate(layoutResId, viewgroup, false);
        }
        TextView unitView = (TextView) ViewHolder.get(view, R.id.job_item_unit);
        TextView treatmentView = (TextView) ViewHolder.get(view, R.id.job_item_treatment);
        TextView subTitleView = (TextView) ViewHolder.get(view, R.id.tv_sub_title);
        TextView titleView = (TextView) ViewHolder.get(view, R.id.job_item_title);
        TextView jobTitleView = (TextView) ViewHolder.get(view, R.id.job_title_name);
        TextView headCountView = (TextView) ViewHolder.get(view, R.id.job_item_head_count);
        TextView distanceView = (TextView) ViewHolder.get(view, R.id.job_item_distance);
        ImageView logoView = (ImageView) ViewHolder.get(view, R.id.job_item_logo);
        TextView appliedView = (TextView) ViewHolder.get(view, R.id.job_item_status);
        // Logo loading is handed to the activity's image loader with the activity's display
        // options.
        activity.imageLoader.displayImage(joblistitem.logo, logoView, JobDetailActivityNewSecond.getImageOptions(activity));
        jobTitleView.setText(joblistitem.job_title);
        titleView.setText(joblistitem.title);
        subTitleView.setText(joblistitem.sub_title);
        unitView.setText(joblistitem.base_treatment_unit);
        treatmentView.setText(joblistitem.base_treatment);
        // Head count text is the number followed by a fixed suffix. Distance is dist followed by
        // dist_unit, so 800 with "m" gives "800m".
        headCountView.setText((new StringBuilder(String.valueOf(joblistitem.head_count))).append("\u540D").toString());
        distanceView.setText((new StringBuilder(String.valueOf(joblistitem.dist))).append(joblistitem.dist_unit).toString());
        // Both outcomes set the visibility, so the label is correct on recycled rows.
        if (joblistitem.is_apply == 1) {
            appliedView.setVisibility(View.VISIBLE);
        } else {
            appliedView.setVisibility(View.GONE);
        }
        // Each bind attaches a fresh listener tied to this row's item.
        view.setOnClickListener(new JobDetailItemClickListener(this, joblistitem));
        return view;
    }
}
