/*
 * Handles the background-list reply. On success the activity loads the backgrounds and the list is
 * shown; otherwise the list is hidden and the empty layout is shown.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import wellaza.ChoiceInfoBgActivity;
import wellaza.bean.InfoBgListResp;

public class InfoBgListHandler extends Handler {
    final ChoiceInfoBgActivity activity;

    public InfoBgListHandler(ChoiceInfoBgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        InfoBgListResp resp = (InfoBgListResp) msg.obj;
        if (resp.success == 1) {
            // The data is handed to the activity before the list becomes visible.
            ChoiceInfoBgActivity.onBgListLoaded(activity, resp);
            ChoiceInfoBgActivity.getListView(activity).setVisibility(View.VISIBLE);
            ChoiceInfoBgActivity.getEmptyLayout(activity).setVisibility(View.GONE);
        } else {
            ChoiceInfoBgActivity.getListView(activity).setVisibility(View.GONE);
            ChoiceInfoBgActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
        }
    }
}
