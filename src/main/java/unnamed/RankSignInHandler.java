/*
 * Receives a ComFriendListResp in Message.obj and updates the ranking view item on this handler's
 * thread. On success, when page 1 is loaded and the response carries the user's own entry, it
 * fills the header with that entry's avatar, rank, name, sign-in count and badges. It then passes
 * the response to handleResponse, shows the list and hides the empty layout. On failure it hides
 * the list and shows the empty layout.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import wellaza.bean.ComFriendListResp;
import wellaza.view.RankSignInViewItem;

public class RankSignInHandler extends Handler {
    final RankSignInViewItem item;

    public RankSignInHandler(RankSignInViewItem item) {
        this.item = item;
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.obj must be a ComFriendListResp: another type fails the cast, and a null obj throws
        // at the success check.
        ComFriendListResp comFriendListResp = (ComFriendListResp) msg.obj;
        if (comFriendListResp.success == 1) {
            // The header is filled only for page 1, so loading later pages keeps the header from
            // the first response.
            if ((RankSignInViewItem.getPage(this.item) == 1) && (comFriendListResp.userInfo != null)) {
                RankSignInViewItem.getImageLoader(this.item).displayImage(comFriendListResp.userInfo.logo, RankSignInViewItem.getAvatarView(this.item), RankSignInViewItem.getImageOptions(this.item));
                // The name view gets the rank, so sort 5 gives "第5名" (5th place), and the score
                // view gets the user's real name.
                RankSignInViewItem.getNameText(this.item).setText("第" + comFriendListResp.userInfo.sort + "名");
                RankSignInViewItem.getScoreText(this.item).setText(comFriendListResp.userInfo.true_name);
                // Type "new" labels the count as consecutive sign-in days, and any other type as
                // sign-in days, as the adapter's rows do.
                if (TextUtils.equals(RankSignInViewItem.getType(this.item), "new"))
                    RankSignInViewItem.getRankText(this.item).setText(Html.fromHtml(RankSignInViewItem.formatHighlight(this.item, "连续签到", comFriendListResp.userInfo.time, "天")));
                else
                    RankSignInViewItem.getRankText(this.item).setText(Html.fromHtml(RankSignInViewItem.formatHighlight(this.item, "签到", comFriendListResp.userInfo.time, "天")));
                // Badges show only when the field is exactly "1"; null or any other value hides
                // them.
                if ("1".equals(comFriendListResp.userInfo.is_vip)) {
                    RankSignInViewItem.getFirstBadge(this.item).setVisibility(View.VISIBLE);
                } else {
                    RankSignInViewItem.getFirstBadge(this.item).setVisibility(View.GONE);
                }
                if ("1".equals(comFriendListResp.userInfo.is_talent)) {
                    RankSignInViewItem.getSecondBadge(this.item).setVisibility(View.VISIBLE);
                } else {
                    RankSignInViewItem.getSecondBadge(this.item).setVisibility(View.GONE);
                }
            }
            RankSignInViewItem.handleResponse(this.item, comFriendListResp);
            RankSignInViewItem.getListView(this.item).setVisibility(View.VISIBLE);
            RankSignInViewItem.getEmptyLayout(this.item).setVisibility(View.GONE);
            return;
        }
        RankSignInViewItem.getListView(this.item).setVisibility(View.GONE);
        RankSignInViewItem.getEmptyLayout(this.item).setVisibility(View.VISIBLE);
    }
}
