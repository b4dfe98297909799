/*
 * Opens the circle chooser from the posting screen and waits for its result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.ChoiceCircleActivity;
import wellaza.PostTopicActivity;

public class ChoiceCircleClickListener implements View.OnClickListener {
    final PostTopicActivity activity;

    public ChoiceCircleClickListener(PostTopicActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ChoiceCircleActivity.class);
        // The chosen circle comes back through the activity's onActivityResult, tagged with
        // request code 24.
        activity.startActivityForResult(intent,24);
    }
}
