// Stand-in for ShareSDK (cn.sharesdk.wechat.utils): a message from the WeChat client.
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {

	public interface IMediaObject {
	}

	public IMediaObject mediaObject;
}
