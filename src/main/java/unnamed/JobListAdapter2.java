/*
 * Binds the rows of the job list screen. An item with a null job_id is a placeholder: its row
 * shows the loading layout and asks JobListAcitivty to refresh the job list. Items with an id show
 * the logo, subtitle, job title, merchant name, pay, head count and distance. These rows also get
 * a JobListItemClickListener that opens the job's detail.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import wellaza.JobListAcitivty;
import wellaza.bean.JobListItem;
import wellaza.util.ViewHolder;

import java.util.List;

public class JobListAdapter2 extends ArrayAdapter<JobListItem> {

    LayoutInflater inflater;
    int layoutResId;
    final JobListAcitivty activity;

    public JobListAdapter2(JobListAcitivty joblistacitivty, Context context, int i, List list) {
        super(context, i, list);
        activity = joblistacitivty;
        layoutResId = i;
        inflater = joblistacitivty.getLayoutInflater();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        JobListItem joblistitem = getItem(i);
        if (view == null) {
            view = inflater.inflate(layoutResId, viewgroup, false);
        }
        TextView subTitleView = (TextView) ViewHolder.get(view, R.id.tv_item_subtitle);
        TextView jobTitleView = (TextView) ViewHolder.get(view, R.id.tv_item_title);
        TextView treatmentView = (TextView) ViewHolder.get(view, R.id.job_item_treatment);
        TextView headCountView = (TextView) ViewHolder.get(view, R.id.job_list_head_count);
        TextView titleView = (TextView) ViewHolder.get(view, R.id.tv_merchant_name);
        TextView distanceView = (TextView) ViewHolder.get(view, R.id.job_item_distance);
        ImageView logoView = (ImageView) ViewHolder.get(view, R.id.iv_user_logo);
        // Every bind of a placeholder row calls refreshJobList again, so a refresh is requested
        // whenever that row is drawn.
        if (joblistitem.job_id == null) {
            view.findViewById(R.id.item_loading_layout).setVisibility(View.VISIBLE);
            view.findViewById(R.id.item_content_layout).setVisibility(View.GONE);
            JobListAcitivty.refreshJobList(activity);
        } else {
            // Each branch sets both layouts, because a recycled row may last have been bound by
            // the other branch.
            view.findViewById(R.id.item_content_layout).setVisibility(View.VISIBLE);
            view.findViewById(R.id.item_loading_layout).setVisibility(View.GONE);
            activity.imageLoader.displayImage(joblistitem.logo, logoView, JobListAcitivty.getImageOptions(activity));
            subTitleView.setText(joblistitem.sub_title);
            jobTitleView.setText(joblistitem.job_title);
            // Head count gets a fixed suffix, and distance appends dist_unit, so 5 with "km" gives
            // "5km".
            headCountView.setText((new StringBuilder(String.valueOf(joblistitem.head_count))).append("\u4EBA").toString());
            titleView.setText(joblistitem.title);
            treatmentView.setText(joblistitem.base_treatment);
            distanceView.setText((new StringBuilder(String.valueOf(joblistitem.dist))).append(joblistitem.dist_unit).toString());
            // Only rows that have a job id get a listener here.
            view.setOnClickListener(new JobListItemClickListener(this, joblistitem));
        }
        return view;
    }
}
