/*
 * Receives the authorization response in msg.obj and, on success, saves the returned user id and
 * closes the screen.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import wellaza.AuthorizeActivity;
import wellaza.bean.AddAuthorizationResp;
import wellaza.util.SharedPreferenceUtil;

public class AuthorizeResultHandler extends Handler {
	final AuthorizeActivity activity;
	
	public AuthorizeResultHandler(AuthorizeActivity activity) {
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
		AddAuthorizationResp resp = (AddAuthorizationResp) msg.obj;
		// Only success 1 acts. Any other value leaves the screen open with no message. The id is
		// stored under "xmei_userId" before the screen finishes.
		if(resp.success==1){
			SharedPreferenceUtil.putInfoString(activity, "xmei_userId", resp.list.xmei_user_id);
			Toast.makeText(activity, "授权成功", Toast.LENGTH_SHORT).show();
			activity.finish();
		}
	}
}
