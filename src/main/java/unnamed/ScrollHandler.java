/*
 * Polls a scrolling view after the finger lifts until the view stops moving. Each message carries
 * the view; the handler sets the title bar's fade and title text and reposts itself every 5 ms
 * while the offset keeps changing. It shares the lastScrollY, titleThreshold, scrollMessageWhat
 * and handler fields of ScrollTouchListener.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

class ScrollHandler extends Handler {
	
		final ScrollTouchListener owner;
		
		ScrollHandler(ScrollTouchListener owner)
		{
			this.owner = owner;
		}
		
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			View scrollView = (View) msg.obj;

			// Only messages whose what equals scrollMessageWhat are handled. If the current offset
			// equals lastScrollY, the final state is applied and nothing is reposted, which ends
			// the loop.
			if (msg.what == owner.scrollMessageWhat) {

				// 移动速度一致，说明已经停止
				if (owner.lastScrollY == scrollView.getScrollY()) {
					owner.activity.titleBar.setBackgroundColor(owner.activity.getResources().getColor(
							R.color.top_bg));

					// For example, with titleThreshold at 280 px and scrollY at 70, alpha is 0.25;
					// from 280 on, the title text appears.
					float alpha = (float) scrollView.getScrollY()
							/ owner.titleThreshold;
					if (Build.VERSION.SDK_INT > 11) {
						owner.activity.titleBar.setAlpha(alpha);
					}
					if (scrollView.getScrollY() >= owner.titleThreshold) {
						if (!TextUtils.isEmpty(owner.activity.infoResp.list.user_name)) {
							owner.activity.navTitle.setText(owner.activity.infoResp.list.user_name);
						} else {
							owner.activity.navTitle.setText("个人资料");
						}
						
					} else {
						owner.activity.navTitle.setText("");
					}

				} else {
					// 未停止滚动
					owner.activity.titleBar.setBackgroundColor(owner.activity.getResources().getColor(
							R.color.top_bg));

					float alpha = (float) scrollView.getScrollY()
							/ owner.titleThreshold;
					if (Build.VERSION.SDK_INT > 11) {
						owner.activity.titleBar.setAlpha(alpha);
					}
					if (scrollView.getScrollY() >= owner.titleThreshold) {
						if (!TextUtils.isEmpty(owner.activity.infoResp.list.user_name)) {
							owner.activity.navTitle.setText(owner.activity.infoResp.list.user_name);
						} else {
							owner.activity.navTitle.setText("个人资料");
						}
						
					} else {
						owner.activity.navTitle.setText("");
					}

					// The message is re-queued after 5 ms with the same view. lastScrollY is saved
					// after queuing, and the next poll compares against that value.
					owner.handler.sendMessageDelayed(
							owner.handler.obtainMessage(owner.scrollMessageWhat,
									scrollView), 5);
					owner.lastScrollY = scrollView.getScrollY();
				}
			}
		}
	}
