/*
 * Handler that clears the animating flag held statically on CircleFragment, after the default
 * Handler processing of any message.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.fragment.CircleFragment;

public class CircleRefreshHandler extends Handler {

    final CircleFragment fragment;

    public CircleRefreshHandler(CircleFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        CircleFragment.setAnimating(false);
    }
}
