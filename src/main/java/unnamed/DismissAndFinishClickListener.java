/*
 * Closes the bonus dialog and then finishes the posting screen; the dialog is dismissed first,
 * before its activity goes away.
 */
package unnamed;

import android.view.View;

import wellaza.PostTopicActivity;

public class DismissAndFinishClickListener implements View.OnClickListener {
    final PostTopicActivity activity;

    public DismissAndFinishClickListener(PostTopicActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        PostTopicActivity.getBonusDialog(activity).dismiss();
        activity.finish();
    }
}
