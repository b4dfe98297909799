package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import wellaza.AddCommentActivity;

/** Shows how many characters the review has. */
public class AddCommentTextWatcher implements TextWatcher {
	final AddCommentActivity activity;

	public AddCommentTextWatcher(AddCommentActivity activity) {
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
		AddCommentActivity.getLengthView(activity).setText(s.length() + "字");
	}
}
