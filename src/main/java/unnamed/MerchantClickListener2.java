/*
 * Opens the merchant's job list from the first job detail screen. It passes the merchant id and
 * position id from the loaded job detail, then finishes this screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.JobDetailActivityNewFrist;
import wellaza.MoreMechantListActtivity;

public class MerchantClickListener2 implements View.OnClickListener {
    final JobDetailActivityNewFrist activity;
    public MerchantClickListener2(JobDetailActivityNewFrist jobDetailActivityNewFrist) {
        activity = jobDetailActivityNewFrist;
    }

    @Override
    public void onClick(View v) {
        // 启动商家职位列表
        Intent intent = new Intent(activity, MoreMechantListActtivity.class);
        // Both ids come from the job detail that FristJobDetailHandler stores, so this needs that
        // reply to have arrived.
        intent.putExtra("merchant_id", JobDetailActivityNewFrist.getJobDetail(activity).list.merchant_id);
        intent.putExtra("positionid", JobDetailActivityNewFrist.getJobDetail(activity).list.position_id);
        activity.startActivity(intent);
        activity.finish();
    }
}
