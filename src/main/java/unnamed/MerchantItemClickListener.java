/*
 * Handles a tap on a merchant row. It stores the merchant's industry id and display title on
 * SetMerchantActivty, puts merchant_id and the stored userId into the activity's request map, and
 * posts the update. The reply goes to the activity's gps handler as a CommenUpdateResp.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import wellaza.SetMerchantActivty;
import wellaza.bean.CommenUpdateResp;
import wellaza.bean.MerchantItem;
import wellaza.controller.CommonController;
import wellaza.util.SharedPreferenceUtil;

class MerchantItemClickListener implements OnClickListener{
    final MerchantItem item;
    final MerchantAdapter adapter;

    MerchantItemClickListener(MerchantAdapter adaptern, MerchantItem itemn){
        adapter = adaptern;
        item = itemn;
    }

    @Override
    public void onClick(View view) {
        SetMerchantActivty.setIndustryName(adapter.activity,item.industry_id);
        // The map belongs to the activity, so any entries already in it are sent with this request
        // too.
        adapter.activity.map.put("merchant_id", item.merchant_id);
        adapter.activity.map.put("user_id", SharedPreferenceUtil.getInfoString(
                adapter.activity, "userId"));
        // The display title is built as company_title(merchant_title), the same form as the row
        // text in MerchantAdapter.
        SetMerchantActivty.setIndustryId(adapter.activity,item.company_title + "(" + item.merchant_title +")");
        CommonController
                .getInstance()
                .post("http://www.app-service.example/UserV1/updateMerchantId", adapter.activity.map,
                        adapter.activity, SetMerchantActivty.getGpsHandler(adapter.activity), CommenUpdateResp.class);}
}
