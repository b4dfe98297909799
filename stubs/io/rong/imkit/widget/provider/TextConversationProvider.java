// Stand-in for the Rong IM library (io.rong.imkit.widget.provider): shows a conversation's title, unread count and last message.
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.UIConversation;

@ConversationProviderTag(portraitPosition = 1)
public class TextConversationProvider implements IContainerItemProvider.ConversationProvider<UIConversation> {

	@Override
	public View newView(Context context, ViewGroup group) {
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
		layout.setPadding(padding, padding, padding, padding);
		TextView title = new TextView(context);
		title.setTextSize(16);
		title.setTextColor(Color.BLACK);
		TextView content = new TextView(context);
		content.setTextSize(14);
		content.setTextColor(Color.GRAY);
		content.setSingleLine(true);
		layout.addView(title);
		layout.addView(content);
		return layout;
	}

	@Override
	public void bindView(View view, int position, UIConversation data) {
		LinearLayout layout = (LinearLayout) view;
		int unread = data.getUnReadMessageCount();
		((TextView) layout.getChildAt(0)).setText(unread > 0 ? data.getUIConversationTitle() + " (" + unread + ")" : data.getUIConversationTitle());
		((TextView) layout.getChildAt(1)).setText(data.getConversationContent());
	}
}
