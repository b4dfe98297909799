/*
 * Opens MoreMechantListActtivity from the second job detail screen. It passes the merchant id and
 * position id from the loaded job detail, then finishes the current screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.JobDetailActivityNewSecond;
import wellaza.MoreMechantListActtivity;

public class MerchantListClickListener implements android.view.View.OnClickListener {

    final JobDetailActivityNewSecond activity;

    public MerchantListClickListener(JobDetailActivityNewSecond jobdetailactivitynewsecond) {
        activity = jobdetailactivitynewsecond;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, MoreMechantListActtivity.class);
        // Reads the loaded job detail, so both the detail and its list must be non-null when the
        // click happens.
        intent.putExtra("merchant_id", JobDetailActivityNewSecond.getJobDetail(activity).list.merchant_id);
        intent.putExtra("positionid", JobDetailActivityNewSecond.getJobDetail(activity).list.position_id);
        activity.startActivity(intent);
        activity.finish();
    }
}
