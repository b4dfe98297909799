package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;

import wellaza.bean.ComFriendListResp;
import wellaza.view.RankRichViewItem;

/**
 * Applies a page of the gold ranking (a ComFriendListResp) to its view item: the viewer's own
 * row in the header on page 1, then the list; a failed answer shows the empty layout.
 */
public class RankRichHandler extends Handler {
	final RankRichViewItem item;

	public RankRichHandler(RankRichViewItem item) {
		this.item = item;
	}

	@Override
	public void handleMessage(Message msg) {
		ComFriendListResp resp = (ComFriendListResp) msg.obj;
		if (resp.success == 1) {
			if (RankRichViewItem.getPage(item) == 1 && resp.userInfo != null) {
				RankRichViewItem.getImageLoader(item).displayImage(resp.userInfo.logo, RankRichViewItem.getAvatarView(item), RankRichViewItem.getImageOptions(item));
				RankRichViewItem.getNameText(item).setText("第" + resp.userInfo.sort + "名");
				RankRichViewItem.getScoreText(item).setText(resp.userInfo.true_name);
				RankRichViewItem.getRankText(item).setText(Html.fromHtml(RankRichViewItem.colorText(item, "金币", resp.userInfo.integral, "")));
				RankRichViewItem.getFirstBadge(item).setVisibility("1".equals(resp.userInfo.is_vip) ? 0 : 8);
				RankRichViewItem.getSecondBadge(item).setVisibility("1".equals(resp.userInfo.is_talent) ? 0 : 8);
			}
			RankRichViewItem.deliverResponse(item, resp);
			RankRichViewItem.getListView(item).setVisibility(View.VISIBLE);
			RankRichViewItem.getEmptyLayout(item).setVisibility(View.GONE);
			return;
		}
		RankRichViewItem.getListView(item).setVisibility(View.GONE);
		RankRichViewItem.getEmptyLayout(item).setVisibility(View.VISIBLE);
	}
}
