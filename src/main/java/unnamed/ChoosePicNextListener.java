/*
 * On the next-step click, finishes the picker. When the picker's stored class name is
 * "PostTopicActivity" it first opens the topic-posting screen; for any other name it only closes.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.ChoosePicActivity;
import wellaza.PostTopicActivity;

public class ChoosePicNextListener implements View.OnClickListener {
    final ChoosePicActivity activity;

    public ChoosePicNextListener(ChoosePicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if ("PostTopicActivity".equals(ChoosePicActivity.getClassName(activity))) {
            Intent intent = new Intent(activity, PostTopicActivity.class);
            activity.startActivity(intent);
        }
        activity.finish();

    }
}
