/*
 * Turns anonymous posting on and off. The activity's anonymous-checked flag holds the state. Each
 * click reads the flag, sets the name view, the clear view and the button background to match the
 * opposite state, then saves the flipped flag.
 */
package unnamed;

import android.view.View;

import wellaza.PostTopicActivity;

public class PostTopicToggleClickListener implements
        android.view.View.OnClickListener {

    final PostTopicActivity activity;

    public PostTopicToggleClickListener(final PostTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!PostTopicActivity.isAnonymousChecked(activity)) {
            // Turning on shows the name and clear views and fills in a new random name, so the
            // alias can differ each time anonymity is enabled.
            PostTopicActivity.getAnonymousNameView(activity).setVisibility(
                    View.VISIBLE);
            PostTopicActivity.getClearAnonymousView(activity).setVisibility(
                    View.VISIBLE);
            PostTopicActivity.getAnonymousButton(activity).setBackgroundResource(
                    R.drawable.jieneiticon_nim_select);
            PostTopicActivity.getAnonymousNameView(activity).setText(
                    PostTopicActivity.getRandomName(activity));
            PostTopicActivity.setAnonymousChecked(activity, true);
        } else {
            // Turning off hides both views; the last name text stays in the view but cannot be
            // seen.
            PostTopicActivity.getAnonymousNameView(activity).setVisibility(
                    View.GONE);
            PostTopicActivity.getClearAnonymousView(activity).setVisibility(
                    View.GONE);
            PostTopicActivity.getAnonymousButton(activity).setBackgroundResource(
                    R.drawable.jieneiticon_nim_normal);
            PostTopicActivity.setAnonymousChecked(activity, false);
        }
    }

}
