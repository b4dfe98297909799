/*
 * Handles a tap on a store icon by logging an analytics event. If the item's is_use is "0", it
 * only shows the item's msg as a toast. Otherwise it sets the isStoreNeedRefresh flag and opens
 * the item's h5url in the web screen under the item's title.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

import wellaza.UrlFragmentActivity;
import wellaza.bean.FindJobIconItem;
import wellaza.util.SharedPreferenceUtil;

class StoreIconClickListener implements View.OnClickListener {
    final FindJobIconItem item;
    final StoreIconAdapter adapter;
    
    StoreIconClickListener(StoreIconAdapter adapter, FindJobIconItem item) {
        this.adapter = adapter;
        this.item = item;
    }
    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(adapter.activity, "storeFragment_url");
        Intent intent;
        // Only the exact value "0" blocks the page. A null or any other is_use, such as "1", opens
        // it.
        if(TextUtils.equals(item.is_use, "0"))
            Toast.makeText(adapter.activity, item.msg, Toast.LENGTH_SHORT).show();
        else{
            SharedPreferenceUtil.putInfoBoolean(adapter.activity, "isStoreNeedRefresh", true);
            intent = new Intent(adapter.activity, UrlFragmentActivity.class);
            intent.putExtra("title", item.title);
            intent.putExtra("url_string", item.h5url);
            adapter.activity.startActivity(intent);
        }
    }
}
