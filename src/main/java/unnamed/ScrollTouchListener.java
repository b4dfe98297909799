/*
 * Drives a title bar that fades in as a profile view scrolls. During a move it sets the bar's
 * alpha and title from the current offset; on release it hands the view to ScrollHandler, which
 * keeps updating while the scroll settles. Returning false leaves the touch events to the view.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import wellaza.FriendInfoActivity;
import wellaza.util.Common;

public class ScrollTouchListener implements View.OnTouchListener {
		final FriendInfoActivity activity;
		int lastScrollY;
		/**
		 * This is the what code of the polling messages; ScrollHandler ignores any other value.
		 */
		int scrollMessageWhat = 0;
		/**
		 * The scroll distance in pixels for 140 dp. Alpha is scrollY divided by this value, and
		 * the title shows from this offset on.
		 */
		int titleThreshold;
		Handler handler;

		public ScrollTouchListener(FriendInfoActivity activity) {
			this.activity = activity;
			lastScrollY = 0;
			titleThreshold = Common.dip2px(activity, 140);
			handler = new ScrollHandler(this);
		}

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_MOVE:
				activity.titleBar.setBackgroundColor(activity.getResources().getColor(
						R.color.top_bg));

				if (Build.VERSION.SDK_INT > 11) {
					activity.titleBar.setAlpha((float) v.getScrollY() / titleThreshold);
				}
				// Past the threshold the title shows user_name, or the fixed fallback text when
				// that name is empty; infoResp.list must already be loaded.
				if (v.getScrollY() >= titleThreshold) {
					if (!TextUtils.isEmpty(activity.infoResp.list.user_name)) {
						activity.navTitle.setText(activity.infoResp.list.user_name);
					} else {
						activity.navTitle.setText("个人资料");
					}

				} else {
					activity.navTitle.setText("");
				}

				break;
			case MotionEvent.ACTION_UP:

				activity.titleBar.setBackgroundColor(activity.getResources().getColor(
						R.color.top_bg));

				float alpha = (float) v.getScrollY() / titleThreshold;
				if (Build.VERSION.SDK_INT > 11) {
					activity.titleBar.setAlpha(alpha);
				}
				if (v.getScrollY() >= titleThreshold) {
					if (!TextUtils.isEmpty(activity.infoResp.list.user_name)) {
						activity.navTitle.setText(activity.infoResp.list.user_name);
					} else {
						activity.navTitle.setText("个人资料");
					}
					
				} else {
					activity.navTitle.setText("");
				}

				// This starts the polling loop; lastScrollY keeps its value from earlier gestures.
				handler.sendMessageDelayed(
						handler.obtainMessage(scrollMessageWhat, v), 5);
				break;
			}
			return false;
		}
	}
