/*
 * Opens a goods item's page. It logs an analytics event, sets the isStoreNeedRefresh preference to
 * true, and then starts the web screen with a fixed title and the item's url.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import wellaza.UrlFragmentActivity;
import wellaza.bean.FindJobIconItem;
import wellaza.util.SharedPreferenceUtil;

class StoreGoodsClickListener implements View.OnClickListener {
    final FindJobIconItem item;
    final StoreGoodsAdapter adapter;
    
    StoreGoodsClickListener(StoreGoodsAdapter adapter, FindJobIconItem item) {
        this.adapter = adapter;
        this.item = item;
    }
    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(adapter.activity, "storeFragment_goods");
        Intent intent;
        // The flag is written on every tap, before the page starts, whatever the page does
        // afterwards.
        SharedPreferenceUtil.putInfoBoolean(adapter.activity, "isStoreNeedRefresh", true);
        intent = new Intent(adapter.activity, UrlFragmentActivity.class);
        intent.putExtra("title", "商品详情");
        intent.putExtra("url_string", item.url);
        adapter.activity.startActivity(intent);
    }
}
