// Stand-in for the Rong IM library (io.rong.imkit.widget.provider): a template that makes and fills a list item's view.
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface IContainerItemProvider<T> {

	View newView(Context context, ViewGroup group);

	void bindView(View view, int position, T data);

	interface ConversationProvider<T> extends IContainerItemProvider<T> {
	}
}
