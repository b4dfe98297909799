// Stand-in for the Rong IM library (io.rong.imkit): the kit's shared state: user and discussion info, the conversation item template.
package io.rong.imkit;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

import de.greenrobot.event.EventBus;
import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imkit.widget.provider.TextConversationProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Discussion;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

public class RongContext {

	private static RongContext instance;

	private final Map<String, UserInfo> userInfos = new HashMap<>();
	private final Map<String, Discussion> discussions = new HashMap<>();
	private final EventBus eventBus = new EventBus();
	/** One template shows every conversation type. */
	private final IContainerItemProvider.ConversationProvider conversationTemplate = new TextConversationProvider();
	private UserInfo currentUserInfo;
	private boolean messageAttachedUserInfo;
	private RongIM.UserInfoProvider userInfoProvider;
	private boolean cacheUserInfo;

	public static synchronized RongContext getInstance() {
		if (instance == null) {
			instance = new RongContext();
		}
		return instance;
	}

	/** Whether what the user info provider returns is kept. */
	public static boolean a(RongContext context) {
		return context.cacheUserInfo;
	}

	public RongIM.UserInfoProvider a() {
		return userInfoProvider;
	}

	public EventBus getEventBus() {
		return eventBus;
	}

	public IContainerItemProvider.ConversationProvider getConversationTemplate(String type) {
		return conversationTemplate;
	}

	public ConversationProviderTag getConversationProviderTag(String type) {
		return getConversationTemplate(type).getClass().getAnnotation(ConversationProviderTag.class);
	}

	synchronized void setUserInfoProvider(RongIM.UserInfoProvider provider, boolean cache) {
		userInfoProvider = provider;
		cacheUserInfo = cache;
	}

	public synchronized UserInfo getCurrentUserInfo() {
		return currentUserInfo;
	}

	synchronized void setCurrentUserInfo(UserInfo userInfo) {
		currentUserInfo = userInfo;
		putUserInfo(userInfo);
	}

	public synchronized boolean isMessageAttachedUserInfo() {
		return messageAttachedUserInfo;
	}

	synchronized void setMessageAttachedUserInfo(boolean attached) {
		messageAttachedUserInfo = attached;
	}

	synchronized void putUserInfo(UserInfo userInfo) {
		if (userInfo != null && userInfo.getUserId() != null) {
			userInfos.put(userInfo.getUserId(), userInfo);
		}
	}

	synchronized void putDiscussion(Discussion discussion) {
		if (discussion != null && discussion.getId() != null) {
			discussions.put(discussion.getId(), discussion);
		}
	}

	/** Kept info first, then the provider; null when neither knows the user. */
	public UserInfo getUserInfo(String userId) {
		RongIM.UserInfoProvider provider;
		synchronized (this) {
			if (userId == null || userInfos.containsKey(userId)) {
				return userId == null ? null : userInfos.get(userId);
			}
			provider = userInfoProvider;
		}
		UserInfo userInfo = provider == null ? null : provider.getUserInfo(userId);
		if (userInfo != null && cacheUserInfo) {
			putUserInfo(userInfo);
		}
		return userInfo;
	}

	/** The user's or discussion's name, else the target id. */
	public String getConversationTitle(Conversation.ConversationType type, String targetId) {
		if (type == Conversation.ConversationType.PRIVATE) {
			UserInfo userInfo = getUserInfo(targetId);
			if (userInfo != null && userInfo.getName() != null) {
				return userInfo.getName();
			}
		} else if (type == Conversation.ConversationType.DISCUSSION) {
			synchronized (this) {
				Discussion discussion = discussions.get(targetId);
				if (discussion != null && discussion.getName() != null) {
					return discussion.getName();
				}
			}
		}
		return targetId;
	}

	public Uri getConversationPortrait(Conversation.ConversationType type, String targetId) {
		UserInfo userInfo = type == Conversation.ConversationType.PRIVATE ? getUserInfo(targetId) : null;
		return userInfo == null ? null : userInfo.getPortraitUri();
	}

	/** One line of text for a message. */
	public static String summaryOf(MessageContent content) {
		if (content instanceof TextMessage) {
			return ((TextMessage) content).getContent();
		}
		if (content instanceof ImageMessage) {
			return "[图片]";
		}
		return "";
	}
}
