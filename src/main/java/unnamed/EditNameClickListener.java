package unnamed;

import android.view.View;
import android.widget.EditText;

import com.brivazo.tt.R;

import wellaza.AcountActivity;
import wellaza.util.KeyBoardUtil;

/**
 * The name row: puts the cursor at the end of the name and brings up the keyboard.
 */
public class EditNameClickListener implements View.OnClickListener {
	private final AcountActivity activity;

	public EditNameClickListener(AcountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		EditText nameEdit = (EditText) activity.findViewById(R.id.et_account_name);
		// Focus comes first so the selection and the keyboard apply to the name field.
		nameEdit.requestFocus();
		// Selecting at length() puts the cursor after the last character rather than at the start.
		nameEdit.setSelection(nameEdit.length());
		KeyBoardUtil.showKeyBoard(activity);
	}
}
