/*
 * Closes the conversation screen by finishing the activity it was given, whatever view was
 * clicked.
 */
package unnamed;

import android.view.View;

import wellaza.ConversationActivity;

public class ConversationCloseListener implements View.OnClickListener {
	final ConversationActivity activity;
	
	public ConversationCloseListener(ConversationActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
