/*
 * Switches the reward screen header between a solid top_bg background with the 已成功邀请 title and a
 * transparent one with no title. The choice depends on whether the touched view has scrolled at
 * least the 44 dp threshold. During a drag it checks on every move event. On release it also
 * starts RewardScrollHandler polling, which keeps updating while a fling is still moving.
 */
package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import wellaza.RewardActivity;
import wellaza.util.Common;

public class RewardScrollTouchListener implements View.OnTouchListener {
    /**
     * 上次记录的滚动位置
     **/
    int lastScrollY;
    /**
     * Message code shared with RewardScrollHandler, which handles only messages carrying it.
     */
    int scrollMessage;
    Handler scrollHandler;
    /**
     * Threshold in pixels at which the header becomes solid.
     */
    int scrollThreshold;
    final RewardActivity activity;

    public RewardScrollTouchListener(RewardActivity rewardActivity) {
        activity = rewardActivity;
        lastScrollY = 0;
        scrollMessage = 0;

        scrollThreshold = Common.dip2px(activity, 44);
        scrollHandler = new RewardScrollHandler(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (v.getScrollY() >= scrollThreshold) {
                    RewardActivity.getRootLayout(activity).setBackgroundColor(activity
                            .getResources().getColor(R.color.top_bg));
                    RewardActivity.getTitleView(activity).setText("已成功邀请");
                } else {
                    RewardActivity.getRootLayout(activity).setBackgroundColor(activity
                            .getResources().getColor(R.color.transparent));
                    RewardActivity.getTitleView(activity).setText("");
                }
                break;
            case MotionEvent.ACTION_UP:
                if (v.getScrollY() >= scrollThreshold) {
                    RewardActivity.getRootLayout(activity).setBackgroundColor(activity
                            .getResources().getColor(R.color.top_bg));
                    RewardActivity.getTitleView(activity).setText("已成功邀请");
                } else {
                    RewardActivity.getRootLayout(activity).setBackgroundColor(activity
                            .getResources().getColor(R.color.transparent));
                    RewardActivity.getTitleView(activity).setText("");
                }
                // The 5 ms delay lets the view move before the first poll compares positions.
                scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(scrollMessage, v), 5);
                break;

        }
        // Returning false leaves the event unconsumed, so the view still scrolls and flings on its
        // own.
        return false;
    }
}
