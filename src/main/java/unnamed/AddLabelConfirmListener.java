package unnamed;

import android.text.TextUtils;
import android.view.View;

import org.json.JSONException;

import wellaza.AddLabelActivity;
import wellaza.util.MentionUtil;

/**
 * Sends the typed label together with the tapped ones; with none, asks for a label.
 */
public class AddLabelConfirmListener implements View.OnClickListener {
	private final AddLabelActivity activity;

	public AddLabelConfirmListener(AddLabelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String typed = AddLabelActivity.getLabelEdit(activity).getText().toString().trim();
		if (!TextUtils.isEmpty(typed) && !AddLabelActivity.getNewLabels(activity).contains(typed)) {
			AddLabelActivity.getNewLabels(activity).add(typed);
		}
		if (AddLabelActivity.getNewLabels(activity).isEmpty()) {
			MentionUtil.showToast(activity, "请输入或选择标签");
			return;
		}
		try {
			AddLabelActivity.callSubmitLabels(activity);
		} catch (JSONException e) {
			MentionUtil.showToast(activity, "标签有误");
		}
	}
}
