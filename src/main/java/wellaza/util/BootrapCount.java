package wellaza.util;

import android.content.Context;
import android.os.CountDownTimer;

import com.beardedhen.androidbootstrap.BootstrapButton;

/**
 * Countdown on the send-code button: disabled and showing the seconds left until it may send
 * again.
 */
public class BootrapCount extends CountDownTimer {

	private final BootstrapButton button;

	/**
	 * The context is not kept.
	 */
	public BootrapCount(Context context, long millisInFuture, long countDownInterval, BootstrapButton button) {
		super(millisInFuture, countDownInterval);
		this.button = button;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// The button is disabled on every tick, so it stays off for the whole countdown. Seconds
		// round down: 59999 ms left shows 59.
		button.setEnabled(false);
		button.setText((millisUntilFinished / 1000) + "秒后重发");
	}

	@Override
	public void onFinish() {
		button.setText("重新获取");
		button.setEnabled(true);
	}
}
