/*
 * Returns the tapped background photo to the caller. Its URL and id go into the result intent
 * under "info_bg" and "info_bg_id" with result code 0, and then the chooser finishes.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.bean.CommonPhoto;

class InfoBgItemClickListener implements View.OnClickListener {
    final InfoBgAdapter adapter;
    final CommonPhoto photo;

    InfoBgItemClickListener(InfoBgAdapter adapter, CommonPhoto photo) {
        this.adapter = adapter;
        this.photo = photo;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("info_bg", photo.url);
        intent.putExtra("info_bg_id", photo.bg_img_id);
        adapter.activity.setResult(0, intent);
        adapter.activity.finish();
    }
}
