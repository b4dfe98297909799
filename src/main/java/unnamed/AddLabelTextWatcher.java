package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import wellaza.AddLabelActivity;

/**
 * Shows the hint under the input only while the input is empty.
 */
public class AddLabelTextWatcher implements TextWatcher {
	private final AddLabelActivity activity;

	public AddLabelTextWatcher(AddLabelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		AddLabelActivity.getHintView(activity).setVisibility(s.length() == 0 ? View.VISIBLE : View.GONE);
	}
}
