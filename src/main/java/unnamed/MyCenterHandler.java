/*
 * Takes a MyInfoResp from each message's obj, stores it in the fragment, and acts on its success
 * code. Code 1 rewrites the cache, saves the silence flag and refreshes the profile view. Code 8
 * clears the user's local data and image cache. Any other code shows the server error as a toast.
 * The no-argument Handler constructor binds it to the looper of the thread that creates it.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.bean.MyInfoResp;
import wellaza.fragment.MyCenterFragment;
import wellaza.util.MentionUtil;
import wellaza.util.SharedPreferenceUtil;
import wellaza.util.Utility;

public class MyCenterHandler extends Handler {
	final MyCenterFragment fragment;
	public MyCenterHandler(MyCenterFragment fragment) {
		super();
		this.fragment = fragment;
	}
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		try {
			MyCenterFragment.setMyInfo(fragment, (MyInfoResp) msg.obj);
			if (MyCenterFragment.getMyInfo(fragment).success == 1) {
				if (MyCenterFragment.getMyInfo(fragment) != null) {

				}
				// 清空缓存，使用新缓存
				fragment.mCache.remove("mycenterresp");
				// 写入新缓存
				fragment.mCache.put("mycenterresp", MyCenterFragment.getMyInfo(fragment), 21600);
				// 保存禁言状态
				SharedPreferenceUtil.putInfoString(
						fragment.getActivity(), "is_silence",
						MyCenterFragment.getMyInfo(fragment).list.is_silence);

				MyCenterFragment.refreshProfile(fragment);
			} else if (MyCenterFragment.getMyInfo(fragment).success == 8) {
				Utility.cleanUserData(fragment.context, fragment.imageLoader,
						fragment.mCache);
			} else {
				MentionUtil.showToast(fragment.activity, MyCenterFragment.getMyInfo(fragment).error);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
};
