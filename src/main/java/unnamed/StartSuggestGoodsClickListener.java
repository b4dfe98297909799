/*
 * Opens SuggetGoodsActivity with no extras on click. The store activity is not finished, so it
 * stays beneath.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.StoreActivity;
import wellaza.SuggetGoodsActivity;

public class StartSuggestGoodsClickListener implements View.OnClickListener {

    final StoreActivity activity;

    public StartSuggestGoodsClickListener(StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SuggetGoodsActivity.class);
        activity.startActivity(intent);
    }

}
