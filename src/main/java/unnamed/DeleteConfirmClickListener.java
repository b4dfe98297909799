/*
 * Confirms a pending education delete. It records the row index on the list activity, posts the
 * item's education_id to the server with the activity's result handler, then closes the
 * confirmation dialog. Position, item and adapter all come from the long-click listener that
 * created it.
 */
package unnamed;

import android.view.View;

import wellaza.EducationListActivity;
import wellaza.bean.BaseBean;
import wellaza.controller.CommonController;

import java.util.LinkedHashMap;

class DeleteConfirmClickListener implements View.OnClickListener {
  DeleteConfirmClickListener(EducationItemLongClickListener longClickListener) {
    this.longClickListener = longClickListener;
  }

  final EducationItemLongClickListener longClickListener;

  @Override public void onClick(View v) {
    // 保存将要删除的条目的下标，用于删除列表的指定位置上的条目
    EducationListActivity.setPosition(longClickListener.adapter.activity, longClickListener.position);
    // The index is set before posting so it is already in place when the result handler runs.
    LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
    map.put("education_id", longClickListener.item.education_id);
    CommonController.getInstance()
        .post("http://www.service.example/User/delEducationExperience", map, longClickListener.adapter.activity,
            EducationListActivity.getResultHandler(longClickListener.adapter.activity),
            BaseBean.class);
    // This dialog was stored in myDialog by EducationItemLongClickListener.
    longClickListener.adapter.activity.myDialog.dismiss();
  }
}
