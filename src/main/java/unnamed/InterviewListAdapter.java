/*
 * Binds the rows of the interview list shown by JobInterviewActivity. An item with no resume id is
 * a placeholder: its row shows the loading layout and asks the activity to refresh the list. Other
 * items show job and company titles, pay, head count, distance, six welfare icons, a status badge
 * and the logo. These rows also get a click listener that opens the interview detail. Child views
 * are found through ViewHolder, and rows handed back by the list are reused instead of being
 * inflated again.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import wellaza.JobInterviewActivity;
import wellaza.bean.JobListItem;
import wellaza.util.ViewHolder;

import java.util.List;

public class InterviewListAdapter extends ArrayAdapter<JobListItem> {

    LayoutInflater inflater;
    /**
     * The row layout id, passed to ArrayAdapter as well and inflated for each new row.
     */
    int layoutResId;
    /**
     * The activity that owns the list. It supplies the image loader and its options, the refresh
     * call, and the context for starting detail screens.
     */
    final JobInterviewActivity activity;

    public InterviewListAdapter(JobInterviewActivity jobinterviewactivity, Context context, int i, List list) {
        super(context, i, list);
        activity = jobinterviewactivity;
        layoutResId = i;
        // The inflater comes from the Context argument cast to Activity, so a non-Activity context
        // throws ClassCastException here.
        inflater = ((Activity) context).getLayoutInflater();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        JobListItem joblistitem = getItem(i);
        // A new row is inflated only when no recycled view is passed in. A recycled row keeps the
        // texts, images and visibilities of the item it last showed until they are set again
        // below.
        if (view == null) {
            view = inflater.inflate(layoutResId, viewgroup, false);
        }
        TextView jobTitleView = (TextView) ViewHolder.get(view, R.id.job_title_name);
        TextView headCountView = (TextView) ViewHolder.get(view, R.id.job_item_head_count);
        TextView treatmentView = (TextView) ViewHolder.get(view, R.id.job_item_pay);
        TextView companyTitleView = (TextView) ViewHolder.get(view, R.id.job_item_company);
        TextView subTitleView = (TextView) ViewHolder.get(view, R.id.job_item_treatment);
        TextView unitView = (TextView) ViewHolder.get(view, R.id.job_item_unit);
        TextView distanceView = (TextView) ViewHolder.get(view, R.id.job_item_distance);
        ImageView bonusIcon = (ImageView) ViewHolder.get(view, R.id.job_icon_bonus);
        ImageView resTimeIcon = (ImageView) ViewHolder.get(view, R.id.job_icon_rest_time);
        ImageView mealsIcon = (ImageView) ViewHolder.get(view, R.id.job_icon_meals);
        ImageView accommodationIcon = (ImageView) ViewHolder.get(view, R.id.job_icon_accommodation);
        ImageView experienceIcon = (ImageView) ViewHolder.get(view, R.id.job_icon_experience);
        ImageView insuranceIcon = (ImageView) ViewHolder.get(view, R.id.job_icon_insurance);
        ImageView logoView = (ImageView) ViewHolder.get(view, R.id.job_item_logo);
        TextView statusView = (TextView) ViewHolder.get(view, R.id.job_item_status);
        // A null resume_id marks a placeholder item. Every time such a row is bound, the activity
        // is asked to refresh the list again.
        if (joblistitem.resume_id == null) {
            JobInterviewActivity.refreshInterviewList(activity);
            view.findViewById(R.id.item_content_layout).setVisibility(View.GONE);
            view.findViewById(R.id.item_loading_layout).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.item_content_layout).setVisibility(View.VISIBLE);
            view.findViewById(R.id.item_loading_layout).setVisibility(View.GONE);
            // When icons is null the six welfare images are not set at all, so a recycled row
            // keeps its earlier images.
            if (joblistitem.icons != null) {
                // For each welfare flag, a non-empty string picks the coloured drawable, and a
                // null or empty string picks the gray one.
                if (TextUtils.isEmpty(joblistitem.icons.is_bonus)) {
                    bonusIcon.setImageResource(R.drawable.ic_welfare_bonus_gray);
                } else {
                    bonusIcon.setImageResource(R.drawable.ic_welfare_bonus);
                }
                if (TextUtils.isEmpty(joblistitem.icons.res_time)) {
                    resTimeIcon.setImageResource(R.drawable.ic_welfare_rest_time_gray);
                } else {
                    resTimeIcon.setImageResource(R.drawable.ic_welfare_rest_time);
                }
                if (TextUtils.isEmpty(joblistitem.icons.meals)) {
                    mealsIcon.setImageResource(R.drawable.ic_welfare_meals_gray);
                } else {
                    mealsIcon.setImageResource(R.drawable.ic_welfare_meals);
                }
                if (TextUtils.isEmpty(joblistitem.icons.is_accommodation)) {
                    accommodationIcon.setImageResource(R.drawable.ic_welfare_accommodation_gray);
                } else {
                    accommodationIcon.setImageResource(R.drawable.ic_welfare_accommodation);
                }
                if (TextUtils.isEmpty(joblistitem.icons.work_experience_type)) {
                    experienceIcon.setImageResource(R.drawable.ic_welfare_experience_gray);
                } else {
                    experienceIcon.setImageResource(R.drawable.ic_welfare_experience);
                }
                if (TextUtils.isEmpty(joblistitem.icons.insurance)) {
                    insuranceIcon.setImageResource(R.drawable.ic_welfare_insurance_gray);
                } else {
                    insuranceIcon.setImageResource(R.drawable.ic_welfare_insurance);
                }
            }
            jobTitleView.setText(joblistitem.job_title);
            companyTitleView.setText(joblistitem.company_title);
            subTitleView.setText(joblistitem.sub_title);
            unitView.setText(joblistitem.base_treatment_unit);
            treatmentView.setText(joblistitem.base_treatment);
            // Head count is turned into text with String.valueOf and followed by a fixed suffix.
            // Distance is followed by the item's own dist_unit, so dist 3 with unit "km" gives
            // "3km".
            headCountView.setText((new StringBuilder(String.valueOf(joblistitem.head_count))).append("\u540D").toString());
            distanceView.setText((new StringBuilder(String.valueOf(joblistitem.dist))).append(joblistitem.dist_unit).toString());
            // The badge is made visible first so that the badge-showing branches below show it
            // again on a recycled row where it was hidden.
            statusView.setVisibility(View.VISIBLE);
            // apply_status must not be null, or equals throws. Values outside 0, 2, 3 and 4 hide
            // the status, as 0 does.
            if (joblistitem.apply_status.equals("2")) {
                statusView.setText("\u9762\u8BD5");
                statusView.setBackgroundResource(R.drawable.bg_status_interview);
            } else if (joblistitem.apply_status.equals("3")) {
                statusView.setText("\u5DF2\u53D6\u6D88");
                statusView.setBackgroundResource(R.drawable.bg_status_cancelled);
            } else if (joblistitem.apply_status.equals("0")) {
                statusView.setVisibility(View.GONE);
            } else if (joblistitem.apply_status.equals("4")) {
                statusView.setText("\u653E\u5F03");
                statusView.setBackgroundResource(R.drawable.bg_status_given_up);
            } else {
                statusView.setVisibility(View.GONE);
            }
            // The logo is loaded through the activity's image loader using the activity's shared
            // display options.
            activity.imageLoader.displayImage(joblistitem.logo, logoView, JobInterviewActivity.getImageOptions(activity));
            ((RelativeLayout) ViewHolder.get(view, R.id.item_content_layout)).setOnClickListener(new InterviewItemClickListener(this, joblistitem, i));
        }
        return view;
    }
}
