/*
 * On click, offers expected-position choices from the activity's stored waiting-work response in a
 * sub-category dialog. If no response is stored yet, it shows a network error toast and posts the
 * waiting-work request again with the activity's map, passing the resume handler for the reply.
 */
package unnamed;

import android.view.View;

import wellaza.PersonalIntensionActivity;
import wellaza.bean.CategoryItemBean;
import wellaza.bean.WaittingWorkResp;
import wellaza.controller.CommonController;
import wellaza.util.MentionUtil;

import java.util.ArrayList;
import java.util.List;

public class ExpectedPositionClickListener implements View.OnClickListener {
    final PersonalIntensionActivity activity;

    public ExpectedPositionClickListener(final PersonalIntensionActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // An empty positionList still opens the dialog, just with no entries.
        List<CategoryItemBean> categorys = new ArrayList<CategoryItemBean>();
        if (PersonalIntensionActivity.getWaitingWorkResp(activity) != null) {
            // category type 30: expected position
            for (int i = 0; i < PersonalIntensionActivity.getWaitingWorkResp(activity).list.positionList.size(); i++) {
                // Each position becomes a type 30 item with position_id as its value and title as
                // its name; CategoryPickedListener writes type 30 picks into the category view.
                categorys.add(new CategoryItemBean(30,
                        PersonalIntensionActivity.getWaitingWorkResp(activity).list.positionList.get(i).position_id,
                        PersonalIntensionActivity.getWaitingWorkResp(activity).list.positionList.get(i).title));
            }
            PersonalIntensionActivity.showSubCategoryDialog(activity,categorys,"期望职位");
        } else {
            MentionUtil.showToast(activity, "网络错误，稍后重试");
            CommonController.getInstance().post("http://www.app-server.example/User/getWaittingWork",activity.map,activity, PersonalIntensionActivity.getResumeHandler(activity), WaittingWorkResp.class);
        }
    }
}
