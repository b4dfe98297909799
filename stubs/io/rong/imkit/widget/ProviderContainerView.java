// Stand-in for the Rong IM library (io.rong.imkit.widget): holds the view an item template makes, one per template.
package io.rong.imkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import io.rong.imkit.widget.provider.IContainerItemProvider;

public class ProviderContainerView extends FrameLayout {
	private final Map<IContainerItemProvider, View> views = new HashMap<>();

	public ProviderContainerView(Context context) {
		super(context);
	}

	public ProviderContainerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Shows the template's view, made on first use, and returns it for binding. */
	public View inflate(IContainerItemProvider provider) {
		View view = views.get(provider);
		if (view == null) {
			view = provider.newView(getContext(), this);
			views.put(provider, view);
		}
		if (getChildCount() != 1 || getChildAt(0) != view) {
			removeAllViews();
			addView(view);
		}
		return view;
	}
}
