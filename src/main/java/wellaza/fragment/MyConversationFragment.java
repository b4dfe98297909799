package wellaza.fragment;

import android.content.Intent;
import android.os.Bundle;

import de.greenrobot.event.EventBus;

import java.util.List;

import wellaza.CircleMsgActivity;
import wellaza.RewardMsgActivity;
import wellaza.SystemMsgActivity;
import wellaza.adapter.ConversationListAdapterEx;
import wellaza.event.UnreadEvent;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imkit.model.UIConversation;

/**
 * The main screen's messages tab: the chat library's conversation list (the types it shows are
 * set with setUri), under three notice rows that open the system, circle and reward messages.
 */
public class MyConversationFragment extends ConversationListFragment {

	/** The notice rows, drawn by ConversationListAdapterEx at positions 0 to 2 with their unread counts. */
	private static final String[] NOTICE_TITLES = { "系统消息", "圈子消息", "打赏消息" };
	/**
	 * Must match NOTICE_TITLES in order and length: notice row i opens NOTICE_SCREENS[i].
	 */
	private static final Class<?>[] NOTICE_SCREENS = { SystemMsgActivity.class, CircleMsgActivity.class, RewardMsgActivity.class };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAdapter(new ConversationListAdapterEx(getActivity()));
		// Registered in onCreate and unregistered in onDestroy, so updates also arrive while the
		// tab is hidden. The two calls must stay paired.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	/** The cached unread counts changed: the notice rows are drawn again. */
	public void onEventMainThread(UnreadEvent event) {
		refresh();
	}

	@Override
	protected void onRowsLoaded(List<UIConversation> rows) {
		for (int i = 0; i < NOTICE_TITLES.length; i++) {
			// Inserting each at index i keeps them first and in order, so conversations shift down
			// by three.
			rows.add(i, UIConversation.obtain("-1", NOTICE_TITLES[i]));
		}
	}

	@Override
	protected void onConversationClick(int position, UIConversation item) {
		// Relies on the notice rows taking the first positions, as onRowsLoaded puts them.
		if (position < NOTICE_SCREENS.length) {
			startActivity(new Intent(getActivity(), NOTICE_SCREENS[position]));
		} else {
			super.onConversationClick(position, item);
		}
	}
}
