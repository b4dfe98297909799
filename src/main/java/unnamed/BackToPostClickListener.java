/*
 * Leaves the photo picker without confirming a selection, and reopens the posting screen when the
 * picker was launched from it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.PhotoSelectActivity;
import wellaza.PostTopicActivity;

public class BackToPostClickListener implements View.OnClickListener{
    final PhotoSelectActivity activity;

    public BackToPostClickListener(PhotoSelectActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        // A fresh posting screen is started only when the stored class name is
        // "PostTopicActivity"; the picker finishes in every case.
        if ("PostTopicActivity".equals(PhotoSelectActivity.getClassName(activity))) {
            Intent intent = new Intent(activity, PostTopicActivity.class);
            activity.startActivity(intent);
        }
        activity.finish();
    }
}
