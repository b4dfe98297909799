// Stand-in for the Rong IM library (io.rong.imkit.widget.adapter): list adapter of conversations, each shown by its type's template.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongContext;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.ProviderContainerView;
import io.rong.imkit.widget.provider.IContainerItemProvider;

public class ConversationListAdapter extends BaseAdapter {
	private final Context context;
	private final List<UIConversation> conversations = new ArrayList<>();

	public ConversationListAdapter(Context context) {
		this.context = context;
	}

	public void setConversations(List<UIConversation> list) {
		conversations.clear();
		conversations.addAll(list);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return conversations.size();
	}

	@Override
	public UIConversation getItem(int position) {
		return conversations.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView != null ? convertView : newView(context, position, parent);
		bindView(view, position, getItem(position));
		return view;
	}

	protected View newView(Context context, int position, ViewGroup group) {
		return new ProviderContainerView(context);
	}

	protected void bindView(View v, int position, UIConversation data) {
		IContainerItemProvider.ConversationProvider provider = RongContext.getInstance().getConversationTemplate(data.getConversationType().getName());
		provider.bindView(((ProviderContainerView) v).inflate(provider), position, data);
	}

	protected View findViewById(View view, int id) {
		return view.findViewById(id);
	}
}
