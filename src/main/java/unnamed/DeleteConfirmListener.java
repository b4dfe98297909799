/*
 * Confirm action of the dialog raised by a long press on an experience row. It records the row
 * position on the list screen, posts the item's work id to the delete endpoint with the list
 * screen's result handler as reply target, then closes the dialog.
 */
package unnamed;

import android.view.View;

import wellaza.ExperienceListActivity;
import wellaza.bean.BaseBean;
import wellaza.controller.CommonController;

import java.util.LinkedHashMap;

class DeleteConfirmListener implements View.OnClickListener {
	
	final ExperienceItemLongClickListener owner;
		
	DeleteConfirmListener(ExperienceItemLongClickListener owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Stored before the request so the position is already in place when the reply comes back.
		ExperienceListActivity.setPosition(owner.adapter.activity ,owner.position);
		LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
		map.put("work_id", owner.item.work_id);
		CommonController.getInstance().post("http://www.jobs.example/User/delWorkExperience",
				map, owner.adapter.activity, ExperienceListActivity.getResultHandler(owner.adapter.activity),
				BaseBean.class);
		owner.adapter.activity.myDialog.dismiss();
	}
}
