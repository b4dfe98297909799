/*
 * Opens the web screen for the first user_icon entry of the find response, using that entry's
 * title and h5url as extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.StoreActivity;
import wellaza.UrlFragmentActivity;
import wellaza.bean.FindResp;

public class UserIconClickListener implements View.OnClickListener {
    final StoreActivity activity;
    final FindResp resp;
    public UserIconClickListener(StoreActivity activity, FindResp resp) {
        this.activity = activity;
        this.resp = resp;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        intent = new Intent(activity, UrlFragmentActivity.class);
        // The user_icon list must be non-empty, or get(0) throws IndexOutOfBoundsException. Only
        // the first entry is ever read.
        intent.putExtra("title", resp.list.user_icon.get(0).title);
        intent.putExtra("url_string", resp.list.user_icon.get(0).h5url);
        this.activity.startActivity(intent);
    }
}
