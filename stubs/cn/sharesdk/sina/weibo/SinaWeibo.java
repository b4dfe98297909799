// Stand-in for ShareSDK (cn.sharesdk.sina.weibo): the Weibo share platform.
package cn.sharesdk.sina.weibo;

import cn.sharesdk.framework.Platform;

public class SinaWeibo extends Platform {

	public static final String NAME = "SinaWeibo";
}
