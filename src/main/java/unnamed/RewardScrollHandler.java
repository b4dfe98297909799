/*
 * Polls the scroll position after the finger lifts, so the reward screen header keeps tracking a
 * fling. Each message carries the scrolling view. Once scrollY reaches the owner's threshold, the
 * header turns top_bg with the 已成功邀请 title; below it, the header turns transparent with no title.
 * While the position differs from the last recorded value, the handler re-posts itself after 5 ms
 * and records the new position; when two reads match, polling ends.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import wellaza.RewardActivity;

class RewardScrollHandler extends Handler {

    final RewardScrollTouchListener owner;

    RewardScrollHandler(RewardScrollTouchListener rewardScrollTouchListener) {
        owner = rewardScrollTouchListener;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        View scroller = (View) msg.obj;
        // Only messages with the owner's message code are handled; others pass through after the
        // base call.
        if (msg.what == owner.scrollMessage) {
            // Equal readings mean the view has come to rest. The header is set one final time and
            // no further message is queued.
            if (owner.lastScrollY == scroller.getScrollY()) {

                Log.e("aab", "scroller.getScrollY() = " + scroller.getScrollY());

                if (scroller.getScrollY() >= owner.scrollThreshold) {
                    RewardActivity.getRootLayout(owner.activity).setBackgroundColor(owner.activity
                            .getResources().getColor(R.color.top_bg));
                    RewardActivity.getTitleView(owner.activity).setText("已成功邀请");
                } else {
                    RewardActivity.getRootLayout(owner.activity).setBackgroundColor(owner.activity
                            .getResources().getColor(R.color.transparent));
                    RewardActivity.getTitleView(owner.activity).setText("");
                }
            } else {
                Log.e("aab", "scroller.getScrollY() = " + scroller.getScrollY());
                if (scroller.getScrollY() >= owner.scrollThreshold) {
                    RewardActivity.getRootLayout(owner.activity).setBackgroundColor(owner.activity
                            .getResources().getColor(R.color.top_bg));
                    RewardActivity.getTitleView(owner.activity).setText("已成功邀请");
                } else {
                    RewardActivity.getRootLayout(owner.activity).setBackgroundColor(owner.activity
                            .getResources().getColor(R.color.transparent));
                    RewardActivity.getTitleView(owner.activity).setText("");
                }

                // Example: readings of 120, 180 and 180 after a release from 0 re-post twice, then
                // stop on the third message.
                owner.scrollHandler.sendMessageDelayed(
                        owner.scrollHandler.obtainMessage(owner.scrollMessage, scroller), 5);
                owner.lastScrollY = scroller.getScrollY();
            }
        }
    }

}
