/*
 * A click listener that does nothing. Friend rows without a user id get it in place of a recycled
 * row's profile listener.
 */
package unnamed;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {

    final FriendAdapter adapter;

    NoOpClickListener(FriendAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
    }
}
