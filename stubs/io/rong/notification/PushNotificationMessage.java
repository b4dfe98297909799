// Stand-in for the Rong IM library (io.rong.notification): a push as the push service broadcasts it, for a notification.
package io.rong.notification;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.rong.imlib.model.Conversation;
import unnamed.PushNotificationMessageCreator;

public class PushNotificationMessage implements Parcelable {

	public static final Parcelable.Creator CREATOR = new PushNotificationMessageCreator();

	private final String channelType;
	private final String targetId;
	private final String targetName;
	private final String senderId;
	private final String senderName;
	private final String content;

	/** From the extras of the "io.rong.push.message" broadcast. */
	public PushNotificationMessage(Bundle extras) {
		channelType = extras.getString("channelType");
		targetId = extras.getString("channelId");
		targetName = extras.getString("channelName");
		senderId = extras.getString("fromUserId");
		senderName = extras.getString("fromUserName");
		content = extras.getString("content");
	}

	public PushNotificationMessage(Parcel source) {
		channelType = source.readString();
		targetId = source.readString();
		targetName = source.readString();
		senderId = source.readString();
		senderName = source.readString();
		content = source.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(channelType);
		dest.writeString(targetId);
		dest.writeString(targetName);
		dest.writeString(senderId);
		dest.writeString(senderName);
		dest.writeString(content);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/** By name ("private") or number; a push without one is a private chat. */
	public Conversation.ConversationType getConversationType() {
		if (!TextUtils.isEmpty(channelType)) {
			for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
				if (type.name().equalsIgnoreCase(channelType) || String.valueOf(type.getValue()).equals(channelType)) {
					return type;
				}
			}
		}
		return Conversation.ConversationType.PRIVATE;
	}

	/** The conversation's id; a private chat's is its sender. */
	public String getTargetId() {
		return TextUtils.isEmpty(targetId) ? senderId : targetId;
	}

	public String getTargetUserName() {
		return TextUtils.isEmpty(targetName) ? senderName : targetName;
	}

	public String getPushContent() {
		return content;
	}
}
