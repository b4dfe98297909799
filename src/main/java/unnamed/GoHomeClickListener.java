/*
 * Click handler on the job-detail screen that starts InputPersonalInfoFromHomeActivity. It then
 * dismisses the activity's myDialog.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.InputPersonalInfoFromHomeActivity;
import wellaza.JobDetailActivityNewFrist;

public class GoHomeClickListener implements View.OnClickListener {
    
    final JobDetailActivityNewFrist frist;

    public GoHomeClickListener (JobDetailActivityNewFrist frist){
        this.frist = frist;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(this.frist, InputPersonalInfoFromHomeActivity.class);
        this.frist.startActivity(i);
        frist.myDialog.dismiss();
    }
}
