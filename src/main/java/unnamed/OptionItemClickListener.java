/*
 * Applies the choice made on one row of the list built by OptionListAdapter. Row 0 shows four
 * extra form sections and every other row hides them. The row's text is then shown on the form,
 * the row index is stored as the code, and the list dialog is dismissed.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import wellaza.RegisterActivity;

class OptionItemClickListener implements OnClickListener {

	final OptionListAdapter adapter;
	final int position;
	final String text;

	OptionItemClickListener(OptionListAdapter adapter,int position,String text) {
		this.adapter = adapter;
		this.position = position;
		this.text = text;
	}

	@Override
	public void onClick(View view) {
		if (position == 0) {
			RegisterActivity.getCompanyLayout(adapter.activity).setVisibility(View.VISIBLE);
			RegisterActivity.getPasswordView(adapter.activity).setVisibility(View.VISIBLE);
			RegisterActivity.getPositionLayout(adapter.activity).setVisibility(View.VISIBLE);
			RegisterActivity.getNameHint(adapter.activity).setVisibility(View.VISIBLE);
		} else {
			RegisterActivity.getCompanyLayout(adapter.activity).setVisibility(View.GONE);
			RegisterActivity.getPasswordView(adapter.activity).setVisibility(View.GONE);
			RegisterActivity.getPositionLayout(adapter.activity).setVisibility(View.GONE);
			RegisterActivity.getNameHint(adapter.activity).setVisibility(View.GONE);
		}

		RegisterActivity.getSubmitTextView(adapter.activity).setText(text);
		// The index is stored as a string, so row 0 becomes "0"; submission checks for "0" to
		// require a store and a position.
		RegisterActivity.setCode(adapter.activity,""+position);
		RegisterActivity.getListDialog(adapter.activity).dismiss();
	}
}
