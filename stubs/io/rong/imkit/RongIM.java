// Stand-in for the Rong IM library (io.rong.imkit): the kit's entry point over RongIMClient; opens conversations by Uri.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Discussion;
import io.rong.imlib.model.UserInfo;
import io.rong.push.PushContext;

public class RongIM {

	private static RongIM instance;

	/** Looks up users the kit has no info for. */
	public interface UserInfoProvider {
		UserInfo getUserInfo(String userId);
	}

	public static synchronized void init(Context context) {
		PushContext.init(context);
		if (instance == null) {
			instance = new RongIM();
		}
	}

	/** Null until init. */
	public static RongIM getInstance() {
		return instance;
	}

	public static RongIMClient connect(String token, RongIMClient.ConnectCallback callback) {
		return RongIMClient.connect(token, callback);
	}

	public void setCurrentUserInfo(UserInfo userInfo) {
		RongContext.getInstance().setCurrentUserInfo(userInfo);
	}

	public void refreshUserInfoCache(UserInfo userInfo) {
		RongContext.getInstance().putUserInfo(userInfo);
	}

	public void refreshDiscussionCache(Discussion discussion) {
		RongContext.getInstance().putDiscussion(discussion);
	}

	/** When on, messages sent from the conversation screen carry the current user's info. */
	public void setMessageAttachedUserInfo(boolean attached) {
		RongContext.getInstance().setMessageAttachedUserInfo(attached);
	}

	/** isCacheUserInfo keeps what the provider returns. */
	public void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
		RongContext.getInstance().setUserInfoProvider(provider, isCacheUserInfo);
	}

	public void startPrivateChat(Context context, String targetUserId, String title) {
		startConversation(context, Conversation.ConversationType.PRIVATE, targetUserId, title);
	}

	/** rong://package/conversation/type?targetId=.., to which the caller may add the title. */
	public static Uri.Builder conversationUri(Context context, Conversation.ConversationType type, String targetId) {
		return Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
				.appendPath("conversation").appendPath(type.getName())
				.appendQueryParameter("targetId", targetId);
	}

	/** Starts the app's activity for rong://package/conversation/type?targetId=..&title=.. */
	public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
		Uri.Builder builder = conversationUri(context, type, targetId);
		if (title != null) {
			builder.appendQueryParameter("title", title);
		}
		Intent intent = new Intent(Intent.ACTION_VIEW, builder.build()).setPackage(context.getPackageName());
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}
}
