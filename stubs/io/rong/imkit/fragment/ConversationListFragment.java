// Stand-in for the Rong IM library (io.rong.imkit.fragment): a ListView of the client's conversations, newest first.
package io.rong.imkit.fragment;

import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class ConversationListFragment extends Fragment {
	private Uri uri;
	private ConversationListAdapter adapter;
	private ListView listView;
	private final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			refresh();
		}
	};

	/**
	 * rong://package/conversationlist?private=false&group=true..: the types named are listed. Each
	 * conversation has its own row; the aggregation flag is not used.
	 */
	public void setUri(Uri uri) {
		this.uri = uri;
		refresh();
	}

	/** The adapter that draws the rows; an app sets its own before the list is shown. */
	public void setAdapter(ConversationListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		listView = new ListView(getActivity());
		if (adapter == null) {
			adapter = new ConversationListAdapter(getActivity());
		}
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				onConversationClick(position, adapter.getItem(position));
			}
		});
		RongIMClient.getInstance().registerObserver(observer);
		refresh();
		return listView;
	}

	@Override
	public void onDestroyView() {
		RongIMClient.getInstance().unregisterObserver(observer);
		listView = null;
		super.onDestroyView();
	}

	/** Opens the tapped conversation. */
	protected void onConversationClick(int position, UIConversation item) {
		if (RongIM.getInstance() != null) {
			RongIM.getInstance().startConversation(getActivity(), item.getConversationType(), item.getConversationTargetId(), item.getUIConversationTitle());
		}
	}

	/** The rows about to be shown, newest conversation first; an app may add rows of its own. */
	protected void onRowsLoaded(List<UIConversation> rows) {
	}

	/** Reloads the rows from the client. */
	public void refresh() {
		if (listView == null) {
			return;
		}
		List<UIConversation> rows = new ArrayList<>();
		for (Conversation conversation : RongIMClient.getInstance().getConversationList()) {
			if (uri == null || uri.getQueryParameter(conversation.getConversationType().getName()) != null) {
				rows.add(UIConversation.obtain(conversation));
			}
		}
		onRowsLoaded(rows);
		adapter.setConversations(rows);
	}
}
