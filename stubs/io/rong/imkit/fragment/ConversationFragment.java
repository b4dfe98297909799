// Stand-in for the Rong IM library (io.rong.imkit.fragment): one conversation's messages, an input, a send button and a picture button.
package io.rong.imkit.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

import io.rong.imkit.RongContext;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

public class ConversationFragment extends Fragment {
	/**
	 * Only the latest 100 messages are shown and older ones can't be loaded in this stub, unlike
	 * Rong's fragment, which pages in earlier history.
	 */
	private static final int SHOWN_MESSAGES = 100;
	private static final int PICK_PICTURE = 1;

	private Conversation.ConversationType type;
	private String targetId;
	private ArrayAdapter<String> adapter;
	private EditText input;
	private final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			refresh();
		}
	};

	/** rong://package/conversation/type?targetId=.. */
	public void setUri(Uri uri) {
		type = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));
		targetId = uri.getQueryParameter("targetId");
		refresh();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LinearLayout root = new LinearLayout(getActivity());
		root.setOrientation(LinearLayout.VERTICAL);
		ListView listView = new ListView(getActivity());
		listView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
		adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
		listView.setAdapter(adapter);
		root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

		LinearLayout bar = new LinearLayout(getActivity());
		input = new EditText(getActivity());
		bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		Button send = new Button(getActivity());
		send.setText("发送");
		send.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				send();
			}
		});
		bar.addView(send);
		Button picture = new Button(getActivity());
		picture.setText("图片");
		picture.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_PICTURE);
			}
		});
		bar.addView(picture);
		root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		RongIMClient.getInstance().registerObserver(observer);
		refresh();
		return root;
	}

	@Override
	public void onDestroyView() {
		RongIMClient.getInstance().unregisterObserver(observer);
		adapter = null;
		super.onDestroyView();
	}

	/** A picked picture is copied into a local file and sent as an image message. */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != PICK_PICTURE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null || type == null) {
			return;
		}
		File file = new File(getActivity().getCacheDir(), "image_" + System.currentTimeMillis() + ".jpg");
		try {
			InputStream in = getActivity().getContentResolver().openInputStream(data.getData());
			OutputStream out = new FileOutputStream(file);
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0; ) {
				out.write(buffer, 0, n);
			}
			in.close();
			out.close();
		} catch (IOException e) {
			Toast.makeText(getActivity(), "图片读取失败", Toast.LENGTH_SHORT).show();
			return;
		}
		ImageMessage content = ImageMessage.obtain(Uri.fromFile(file));
		attachUserInfo(content);
		RongIMClient.getInstance().sendImageMessage(Message.obtain(targetId, type, content), null, null, new RongIMClient.SendImageMessageCallback() {
			@Override
			public void onAttached(Message message) {
			}

			@Override
			public void onProgress(Message message, int progress) {
			}

			@Override
			public void onSuccess(Message message) {
			}

			@Override
			public void onError(Message message, RongIMClient.ErrorCode errorCode) {
				showSendFailed(errorCode);
			}
		});
	}

	private void send() {
		String text = input.getText().toString().trim();
		if (type == null || text.length() == 0) {
			return;
		}
		TextMessage content = TextMessage.obtain(text);
		attachUserInfo(content);
		RongIMClient.getInstance().sendMessage(Message.obtain(targetId, type, content), null, null, new RongIMClient.SendMessageCallback<Integer>() {
			@Override
			public void onSuccess(Integer messageId) {
				input.setText("");
			}

			@Override
			public void onError(Integer messageId, RongIMClient.ErrorCode errorCode) {
				showSendFailed(errorCode);
			}
		}, null);
	}

	/** With RongIM.setMessageAttachedUserInfo(true) on, the content carries the current user's info. */
	private static void attachUserInfo(MessageContent content) {
		RongContext context = RongContext.getInstance();
		if (context.isMessageAttachedUserInfo()) {
			content.setUserInfo(context.getCurrentUserInfo());
		}
	}

	private void showSendFailed(RongIMClient.ErrorCode errorCode) {
		if (getActivity() != null) {
			Toast.makeText(getActivity(), "发送失败: " + errorCode, Toast.LENGTH_SHORT).show();
		}
	}

	/** Shows the latest messages as "sender: text" and marks the conversation read. */
	private void refresh() {
		if (adapter == null || type == null) {
			return;
		}
		RongIMClient client = RongIMClient.getInstance();
		client.clearMessagesUnreadStatus(type, targetId);
		adapter.clear();
		for (Message message : client.getLatestMessages(type, targetId, SHOWN_MESSAGES)) {
			UserInfo sender = message.getContent().getUserInfo();
			if (sender == null) {
				sender = RongContext.getInstance().getUserInfo(message.getSenderUserId());
			}
			String name = sender != null && sender.getName() != null ? sender.getName() : message.getSenderUserId();
			String failed = message.getSentStatus() == Message.SentStatus.FAILED ? " (!)" : "";
			adapter.add(name + ": " + RongContext.summaryOf(message.getContent()) + failed);
		}
	}
}
