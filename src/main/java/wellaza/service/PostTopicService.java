package wellaza.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import de.greenrobot.event.EventBus;

import wellaza.bean.Reward;
import wellaza.bean.SetStatusResp;
import wellaza.bean.UploadImageInfo;
import wellaza.dao.CommonDao;
import wellaza.download.AppEvent;
import wellaza.util.MentionUtil;
import wellaza.util.XiaoMeiApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Sends a new topic with its pictures in the background (the intent of PublishClickListener).
 * When it is posted, the feed it came from hears of it with the reward it brought: the circle
 * screen when "from" is "CircleActivity", else the circle tab.
 */
public class PostTopicService extends IntentService {

	/**
	 * IntentService needs this no-argument constructor; the name labels its worker thread.
	 */
	public PostTopicService() {
		super("PostTopicService");
	}

	@Override
	@SuppressWarnings("unchecked")
	protected void onHandleIntent(Intent intent) {
		// picList may be absent; an empty list is sent in that case.
		List<UploadImageInfo> pictures = (List<UploadImageInfo>) intent.getSerializableExtra("picList");
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("content", intent.getStringExtra("content"));
		params.put("group_id", intent.getStringExtra("label_id"));
		params.put("publish_type", intent.getStringExtra("publish_type"));
		// anonymous is sent only when it is given and not empty.
		if (!TextUtils.isEmpty(intent.getStringExtra("anonymous"))) {
			params.put("anonymous", intent.getStringExtra("anonymous"));
		}
		SetStatusResp resp = null;
		// onHandleIntent runs on the worker thread, so the blocking upload is allowed here. A
		// RuntimeException ends as the network-error toast.
		try {
			resp = CommonDao.postTopic(XiaoMeiApi.ADDNEWTOPIC, this,
					pictures == null ? new ArrayList<UploadImageInfo>() : pictures, params, SetStatusResp.class);
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		if (resp == null || resp.success != 1) {
			toast(resp == null ? "网络错误，发表失败" : resp.error);
			return;
		}
		toast("发表成功");
		// An empty Reward stands in when the reply carries none, so the event never carries null.
		Reward reward = resp.list != null && resp.list.RewardsMsg != null ? resp.list.RewardsMsg : new Reward();
		if (TextUtils.equals(intent.getStringExtra("from"), "CircleActivity")) {
			EventBus.getDefault().post(new AppEvent.OnActivityTopicPostSuccessEvent(reward));
		} else {
			EventBus.getDefault().post(new AppEvent.OnTopicPostSuccessEvent(reward));
		}
	}

	private void toast(final String text) {
		// Toasts need the main thread, and this runs on the worker thread.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				MentionUtil.showToast(PostTopicService.this, text);
			}
		});
	}
}
