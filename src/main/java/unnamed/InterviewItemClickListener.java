/*
 * Opens SubscribeDetailActivity for one interview row, passing the row's interview id and the row
 * position as extras. InterviewListAdapter creates one of these for each row it binds.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.SubscribeDetailActivity;
import wellaza.bean.JobListItem;

class InterviewItemClickListener implements android.view.View.OnClickListener {

    final InterviewListAdapter adapter;
    final JobListItem item;
    /**
     * The row index captured when the row was bound, sent as "currentPosition".
     */
    final int position;

    InterviewItemClickListener(InterviewListAdapter interviewlistadapter, JobListItem joblistitem, int i) {
        adapter = interviewlistadapter;
        item = joblistitem;
        position = i;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.activity, SubscribeDetailActivity.class);
        intent.putExtra("interview_id", item.interview_id);
        intent.putExtra("currentPosition", position);
        adapter.activity.startActivity(intent);
    }
}
