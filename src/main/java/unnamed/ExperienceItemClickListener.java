/*
 * Click handler for a row's edit area: it wraps that row's experience item in a Bundle under the
 * bundle extra and opens the detail screen for result with code 20, unlike the add handlers, which
 * send only a resume id with code 50.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import wellaza.ExperienceDetailActivity;
import wellaza.bean.WorkExperienceListItem;

class ExperienceItemClickListener implements View.OnClickListener {

	final ExperienceListAdapter adapter; 
	final WorkExperienceListItem item;

	ExperienceItemClickListener(ExperienceListAdapter adapter, WorkExperienceListItem item) {
		this.adapter = adapter;
		this.item = item;
	}
	
	@Override
	public void onClick(View v) {
		//修改该条经历
		Intent intent = new Intent(adapter.activity, ExperienceDetailActivity.class);				
		Bundle b = new Bundle();
		b.putSerializable("workExperienceListItem", item);
		intent.putExtra("bundle", b);
		adapter.activity.startActivityForResult(intent, 20);		
	}

}
