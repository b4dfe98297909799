/*
 * Binds job list entries to row views. A row shows a job summary, or shows a placeholder and
 * notifies the host screen when the entry has no resume id. getView reuses a recycled row when
 * given one and looks up child views through ViewHolder.get. For a normal row it fills the texts,
 * the status marker and the logo. It then attaches a JobItemClickListener2 holding this adapter
 * and the item, so a tap opens details through the host activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import wellaza.JobPostActivity;
import wellaza.bean.JobListItem;
import wellaza.util.ViewHolder;

import java.util.List;

public class JobListAdapter3 extends ArrayAdapter<JobListItem> {

    /**
     * Host screen. It supplies the image loader and image options, and the row click listener
     * starts the detail screen from it.
     */
    final JobPostActivity activity ;
    int layoutResId;
    LayoutInflater inflater;

    public JobListAdapter3(JobPostActivity activity, Context context, int layoutResId, List<JobListItem> data) {
        super(context, layoutResId, data);
        this.activity = activity ;
        this.layoutResId = layoutResId;
        // The context is cast to Activity to get its inflater, so a context that is not an
        // Activity throws ClassCastException here.
        inflater = ((Activity) context).getLayoutInflater();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        JobListItem item = getItem(position);
        // A recycled row keeps the visibility and click listener from its previous item, which is
        // why both branches below set both layouts' visibility explicitly.
        if (convertView == null)
            convertView = inflater.inflate(layoutResId, parent, false);

        TextView activity_list_item_jobName = ViewHolder.get(convertView, R.id.activity_list_item_jobName);
        TextView activity_list_item_worker_count = ViewHolder.get(convertView, R.id.activity_list_item_worker_count);
        TextView activity_list_item_baseTreatment = ViewHolder.get(convertView, R.id.activity_list_item_baseTreatment);
        TextView activity_job_list_item_companyName = ViewHolder.get(convertView,
                R.id.activity_job_list_item_companyName);
        TextView activity_job_list_item_companySubName = ViewHolder.get(convertView,
                R.id.activity_job_list_item_companySubName);
        TextView activity_job_list_item_treatment = ViewHolder.get(convertView,
                R.id.activity_job_list_item_treatment);
        TextView activity_job_list_item_distance = ViewHolder.get(convertView,
                R.id.activity_job_list_item_distance);
        ImageView activity_job_list_item_companyLogo = ViewHolder.get(convertView,
                R.id.activity_job_list_item_companyLogo);
        TextView activity_job_list_item_hasNewMessage = ViewHolder.get(convertView,
                R.id.activity_job_list_item_hasNewMessage);
        if (item.resume_id == null) {
            // Runs each time a row without a resume is bound, so it can fire repeatedly as the
            // list scrolls or refreshes.
            JobPostActivity.onResumeMissing(activity);
            convertView.findViewById(R.id.activity_joblist_listItemLayout)
                    .setVisibility(View.GONE);
            convertView.findViewById(R.id.activity_joblist_no_resume)
                    .setVisibility(View.VISIBLE);
        } else {
            convertView.findViewById(R.id.activity_joblist_listItemLayout)
                    .setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.activity_joblist_no_resume)
                    .setVisibility(View.GONE);

            activity_list_item_jobName.setText(item.job_title);
            activity_job_list_item_companyName.setText(item.company_title);
            activity_job_list_item_companySubName.setText(item.sub_title);
            activity_list_item_baseTreatment.setText(item.base_treatment_unit);
            activity_job_list_item_treatment.setText(item.base_treatment);
            // The count is suffixed with the literal 名, so a head_count of 5 displays as "5名".
            activity_list_item_worker_count.setText(item.head_count + "名");
            // Distance and unit are joined with no separator, so "3.2" and "km" display as
            // "3.2km".
            activity_job_list_item_distance.setText(item.dist + item.dist_unit);
            // Only a status of exactly "1" shows the marker, and any other value hides it. A null
            // status throws here.
            if (item.status.equals("1")) {
                activity_job_list_item_hasNewMessage.setVisibility(View.VISIBLE);
                activity_job_list_item_hasNewMessage
                        .setBackgroundResource(R.drawable.circle_app_theme_transparent);
            } else {
                activity_job_list_item_hasNewMessage.setVisibility(View.GONE);
            }
            activity.imageLoader.displayImage(item.logo,
                    activity_job_list_item_companyLogo,
                    JobPostActivity.getImageOptions(activity));
            RelativeLayout activity_list_item_base = ViewHolder.get(convertView,
                    R.id.activity_joblist_listItemLayout);
            // A fresh listener is set on every bind, which replaces the one left from the row's
            // previous item.
            activity_list_item_base.setOnClickListener(new JobItemClickListener2(this, item));
        }
        return convertView;
    }
}
