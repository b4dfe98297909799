/*
 * Click handler that sends the authorization request through CommonController with an empty
 * parameter map.
 */
package unnamed;

import android.view.View;

import wellaza.AuthorizeActivity;
import wellaza.bean.AddAuthorizationResp;
import wellaza.controller.CommonController;

import java.util.LinkedHashMap;

public class AuthorizeSubmitListener implements View.OnClickListener {
	final AuthorizeActivity activity;

	public AuthorizeSubmitListener(AuthorizeActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		LinkedHashMap<String, String> values = new LinkedHashMap<String, String>();
		// The response class given here must match the type the result handler casts msg.obj to.
		// The handler comes from the activity, so the reply reaches this screen.
		CommonController.getInstance().post("http://www.app.example/Discover/addAuthorization", values, activity,
				AuthorizeActivity.getAuthHandler(activity), AddAuthorizationResp.class);
	}
}
