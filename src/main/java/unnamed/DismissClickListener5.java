/*
 * Dismisses whatever dialog the topic detail activity currently holds when the view is clicked; it
 * keeps no state besides that activity.
 */
package unnamed;

import android.view.View;

import wellaza.TopicNewDetailActivity;

public class DismissClickListener5 implements View.OnClickListener {
    public DismissClickListener5(TopicNewDetailActivity activity) {
        this.activity = activity;
    }

    TopicNewDetailActivity activity;

    @Override
    public void onClick(View v) {
        TopicNewDetailActivity.getDialog(activity).dismiss();
    }


}
