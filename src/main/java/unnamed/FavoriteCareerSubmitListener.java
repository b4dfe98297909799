/*
 * Submit handler on the favourite-career screen. It collects ids of industries whose status is
 * "1", joins them with semicolons and posts them with the screen's handler as reply target; with
 * none selected it only asks the user to pick at least one.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import wellaza.FavoriteCareerActivity;
import wellaza.bean.CommenUpdateResp;
import wellaza.bean.IndustryInfo;
import wellaza.controller.CommonController;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class FavoriteCareerSubmitListener implements View.OnClickListener {

	final FavoriteCareerActivity activity;

	public FavoriteCareerSubmitListener(FavoriteCareerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String ids = "";
		// The cast expects getIndustries to return an ArrayList; any other List type throws
		// ClassCastException here.
		ArrayList<IndustryInfo> list = (ArrayList<IndustryInfo>) FavoriteCareerActivity
				.getIndustries(activity);
		for (IndustryInfo info : list) {
			// Only status "1" counts as selected, the value the item click listener sets on a tap.
			if (TextUtils.equals(info.status, "1"))
				ids += info.industry_id + ";";
		}
		if (!TextUtils.isEmpty(ids) && !TextUtils.equals(ids, "")) {
			// Drops the trailing separator: ids 3 and 7 build "3;7;", which becomes "3;7".
			ids = ids.substring(0, ids.length() - 1);
			LinkedHashMap<String, String> paragrams = new LinkedHashMap<String, String>();
			paragrams.put("industry", ids);
			CommonController.getInstance().post("http://www.jobs.example/userV1/addAttentionIndustry",
					paragrams, activity, FavoriteCareerActivity.getHandler(activity),
					CommenUpdateResp.class);
		} else {
			Toast.makeText(activity, "请至少选择一个", Toast.LENGTH_SHORT).show();
		}
	}

}
