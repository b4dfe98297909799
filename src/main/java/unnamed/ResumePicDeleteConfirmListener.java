/*
 * Runs when the user confirms deleting a resume photo. It records the row's position on the
 * activity, then posts the photo's id to the delete endpoint, and the activity's image handler
 * receives a BaseBean.
 */
package unnamed;

import android.view.View;

import wellaza.ResumeUploadPicActivity;
import wellaza.bean.BaseBean;
import wellaza.controller.CommonController;

class ResumePicDeleteConfirmListener implements View.OnClickListener {
    final ResumePicDeleteListener owner;

    ResumePicDeleteConfirmListener(ResumePicDeleteListener resumePicDeleteListener) {
        owner = resumePicDeleteListener;
    }

    @Override
    public void onClick(View v) {

        ResumeUploadPicActivity.setPendingIndex(owner.adapter.activity, owner.position);

        // The activity's shared map is reused, so any entries already in it are posted along with
        // the id.
        owner.adapter.activity.map.put("id", owner.bean.id);
        CommonController.getInstance().post("http://www.service.example/User/delUserResumePhoto", owner.adapter.activity.map,
                owner.adapter.activity,
                ResumeUploadPicActivity.getImageHandler(owner.adapter.activity), BaseBean.class);
    }
}
