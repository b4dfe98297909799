/*
 * Swaps the anonymous alias on each click. It plays the stored animation on the clear-anonymous
 * view, then puts a fresh name from getRandomName into the anonymous name view.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import wellaza.PostTopicActivity;

public class PostTopicAnimClickListener implements
        android.view.View.OnClickListener {

    final PostTopicActivity activity;
    final Animation animation;

    public PostTopicAnimClickListener(final PostTopicActivity activity,
            final Animation animation) {
        this.activity = activity;
        this.animation = animation;
    }

    @Override
    public void onClick(View v) {
        PostTopicActivity.getClearAnonymousView(activity).startAnimation(
                animation);
        PostTopicActivity.getAnonymousNameView(activity).setText(
                PostTopicActivity.getRandomName(activity));
    }

}
