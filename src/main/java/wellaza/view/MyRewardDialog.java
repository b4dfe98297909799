package wellaza.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

/**
 * Lets the user pick how many points to give a topic. The choices are the radio buttons of the
 * layout, each labelled with its number; getPoint is 0 until one is picked.
 */
public class MyRewardDialog extends Dialog {

	private final RadioGroup pointGroup;

	public MyRewardDialog(Context context, String title, String subtitle) {
		super(context, R.style.MyDialog);
		setContentView(R.layout.dialog_reward);
		((TextView) findViewById(R.id.dialog_title)).setText(title);
		((TextView) findViewById(R.id.dialog_message)).setText(subtitle);
		pointGroup = (RadioGroup) findViewById(R.id.reward_points);
	}

	public void setClickEvent(View.OnClickListener confirmListener,
			View.OnClickListener cancelListener) {
		// Neither button has a listener until this runs.
		findViewById(R.id.dialog_confirm).setOnClickListener(confirmListener);
		findViewById(R.id.dialog_cancel).setOnClickListener(cancelListener);
	}

	public int getPoint() {
		// With nothing checked the id is -1, findViewById returns null, and the result is 0.
		RadioButton checked = (RadioButton) findViewById(pointGroup.getCheckedRadioButtonId());
		if (checked == null) {
			return 0;
		}
		try {
			// The button's label, trimmed, is the value; a label that is not a number also gives
			// 0.
			return Integer.parseInt(checked.getText().toString().trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
