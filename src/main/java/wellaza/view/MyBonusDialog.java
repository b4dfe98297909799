package wellaza.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * Shows a reward: its title and the credit and points gained. A line whose value is empty or "0"
 * is hidden. The button runs the given listener.
 */
public class MyBonusDialog extends Dialog {

	public MyBonusDialog(Context context, String credit, String integral, String title,
			View.OnClickListener listener) {
		super(context, R.style.MyDialog);
		setContentView(R.layout.dialog_bonus);
		((TextView) findViewById(R.id.dialog_title)).setText(title);
		// Only exactly "0" counts as zero: "0.0" or " 0" is still shown.
		showValue((TextView) findViewById(R.id.bonus_credit), "信用额度 +", credit);
		showValue((TextView) findViewById(R.id.bonus_integral), "积分 +", integral);
		// The dialog does not dismiss itself; the listener must do it.
		findViewById(R.id.dialog_confirm).setOnClickListener(listener);
	}

	private static void showValue(TextView view, String label, String value) {
		// A hidden line is never made visible again, which holds because each dialog is filled
		// once.
		if (TextUtils.isEmpty(value) || "0".equals(value)) {
			view.setVisibility(View.GONE);
		} else {
			view.setText(label + value);
		}
	}
}
