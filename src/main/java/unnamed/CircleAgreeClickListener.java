/*
 * Click handler that sends the stored user id to the server's setAgree endpoint without a progress
 * dialog and routes the reply to the handler returned by getInviteFriendHandler. It then dismisses
 * the fragment's myDialog.
 */
package unnamed;

import android.view.View;

import wellaza.bean.CommenUpdateResp;
import wellaza.controller.CommonController;
import wellaza.fragment.CircleFragment;
import wellaza.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public class CircleAgreeClickListener implements View.OnClickListener {

    final CircleFragment fragment;

    public CircleAgreeClickListener(CircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        // The id is read from shared preferences under "userId" and sent as the only field,
        // user_id.
        map.put("user_id", SharedPreferenceUtil.getInfoString(fragment.context, "userId"));
        CommonController.getInstance().postNoProgressDialog("http://www.appserver.example/UserV1/setAgree", map,
                fragment.context, CircleFragment.getInviteFriendHandler(fragment),
                CommenUpdateResp.class);
        // The dialog is dismissed whatever the request's outcome turns out to be.
        fragment.myDialog.dismiss();
    }

}
