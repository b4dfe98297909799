/*
 * Opens another FriendInfoActivity for the user at index 1 of the current response's valuation
 * list. If that id equals the logged-in user id stored in shared preferences, it only shows a
 * toast.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import wellaza.FriendInfoActivity;
import wellaza.util.SharedPreferenceUtil;

public class OpenFriendProfileClickListener implements View.OnClickListener{

	public OpenFriendProfileClickListener(FriendInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if(SharedPreferenceUtil.getInfoString(activity, "userId").equals(FriendInfoActivity.getInfoResp(activity).list.valuationList.get(1).user_id))
		{
			Toast.makeText(activity, "点击自己头像",Toast.LENGTH_SHORT).show();
		}else
		{
			Intent intent = new Intent(activity, FriendInfoActivity.class);
			// The new screen receives the user id under the key "userId".
			intent.putExtra("userId", FriendInfoActivity.getInfoResp(activity).list.valuationList.get(1).user_id);
			activity.startActivity(intent);
		}
	}

	final FriendInfoActivity activity;

}
