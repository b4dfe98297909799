/*
 * Handles a tap on a store banner at a fixed position. It reads that position's ad from the
 * activity's ad list and ignores ads without an h5url. Otherwise it opens the page in one of two
 * web screens, with the ad's title and h5url as extras.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.litesuits.http.log.HttpLog;

import wellaza.StoreActivity;
import wellaza.UrlFragmentActivity;
import wellaza.UrlTaoFragmentActivity;
import wellaza.bean.AdimageListItem;

class StoreAdClickListener implements View.OnClickListener {

    final StoreBannerAdapter holder;
    final int position;
    
    StoreAdClickListener(StoreBannerAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }
    
    @Override
    public void onClick(View arg0) {
        HttpLog.e("aab", "click");
        Intent intent;
        // The list is read again on every tap, so position must still be within its size. An empty
        // or null h5url opens nothing.
        if(TextUtils.isEmpty(StoreActivity.getAdImageList(holder.activity).get(position).h5url))
            return;
        // An empty link_type, or one that does not contain "taobao.com", opens
        // UrlFragmentActivity. Only a link_type containing that text opens UrlTaoFragmentActivity.
        if(TextUtils.isEmpty(StoreActivity.getAdImageList(holder.activity).get(position).link_type))
            intent = new Intent(holder.activity, UrlFragmentActivity.class);
        else if(StoreActivity.getAdImageList(holder.activity).get(position).link_type.contains("taobao.com"))
            intent = new Intent(holder.activity, UrlTaoFragmentActivity.class);
        else
            intent = new Intent(holder.activity, UrlFragmentActivity.class);
        intent.putExtra("title", StoreActivity.getAdImageList(holder.activity).get(position).title);
        intent.putExtra("url_string", StoreActivity.getAdImageList(holder.activity).get(position).h5url);
        holder.activity.startActivity(intent);
    }
}
