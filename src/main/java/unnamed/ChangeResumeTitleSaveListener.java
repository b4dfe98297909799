/*
 * Save handler for a shared single-field edit screen, where the activity's from value picks the
 * field. The trimmed input is checked for emptiness, put into the activity's map under that
 * field's key, and posted; the activity's handler receives the reply and maps the result code.
 * true_name is the exception: it is validated and returned straight to the caller, without any
 * request.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import wellaza.ChangeResumeTitleActivity;
import wellaza.bean.BaseBean;
import wellaza.controller.CommonController;
import wellaza.util.MentionUtil;

public class ChangeResumeTitleSaveListener implements OnClickListener {

	final ChangeResumeTitleActivity activity;

	public ChangeResumeTitleSaveListener(ChangeResumeTitleActivity changeResumeTitleActivity) {
		this.activity = changeResumeTitleActivity;
	}

	@Override
	public void onClick(View v) {
		// Only leading and trailing whitespace is trimmed here, so inner spaces stay, unlike the
		// phone and self-description screens.
		String title = ChangeResumeTitleActivity.getInputEdit(activity).getText().toString().trim();
		// Empty input shows a "name cannot be empty" toast whatever the from value is. A from
		// value that matches no branch below makes the click do nothing.
		if (TextUtils.isEmpty(title)) {
			MentionUtil.showToast(activity,"名字不能为空");
		} else if(ChangeResumeTitleActivity.getFrom(activity).equals("true_name")){
			// The limit is String length, so at most 8 UTF-16 units; a ninth character shows a
			// "name cannot exceed 8 characters" toast and returns.
			if(title.length()>8){
				Toast.makeText(activity, "名字不能超过8个字", Toast.LENGTH_SHORT).show();
				return;
			}
			// Strips every Unicode punctuation (\p{P}) and symbol (\p{S}) character. If nothing
			// remains, as for "#!?", the name is rejected as being all special symbols.
			if(title.replaceAll("\\p{P}|\\p{S}", "").length()==0){
				MentionUtil.showToast(activity,"名字不能全部为特殊符号");
			}else{
				// The name is stored in the map but not posted. Result code 21 carries the text
				// back so the calling screen receives the name.
				activity.map.put("true_name", title);
				Intent intent = new Intent();
				intent.putExtra("title", ChangeResumeTitleActivity.getInputEdit(activity).getText().toString()
						.trim());
				activity.setResult(21,intent);
				activity.finish();
			}
			
		}else if(ChangeResumeTitleActivity.getFrom(activity).equals("nick_name")){
			// nick_name is posted to a user-info URL; every branch after it posts to one shared
			// resume-update URL.
			activity.map.put("nick_name", title);
			CommonController.getInstance().post(
					"http://www.resumeapp.example/UserV2/updateUserInfo",
					activity.map, activity,
					ChangeResumeTitleActivity.getHandler(activity),
					BaseBean.class);
		}else if(ChangeResumeTitleActivity.getFrom(activity).equals("resume_outline")){
			// resume_outline is stored under the title key.
			activity.map.put("title", title);
			CommonController.getInstance().post(
					"http://www.resumeapp.example/Discover/updateResume",
					activity.map, activity,
					ChangeResumeTitleActivity.getHandler(activity),
					BaseBean.class);
		}else if(ChangeResumeTitleActivity.getFrom(activity).equals("full_name")){
			activity.map.put("full_name", title);
			CommonController.getInstance().post(
					"http://www.resumeapp.example/Discover/updateResume",
					activity.map, activity,
					ChangeResumeTitleActivity.getHandler(activity),
					BaseBean.class);
		}else if(ChangeResumeTitleActivity.getFrom(activity).equals("from_entry_time")){
			// Map keys differ from the from values: from_entry_time becomes the_duty_time,
			// from_living becomes present_address, from_job_site becomes expected_job_place and
			// from_hope_position becomes expected_job_position.
			activity.map.put("the_duty_time", title);
			CommonController.getInstance().post(
					"http://www.resumeapp.example/Discover/updateResume",
					activity.map, activity,
					ChangeResumeTitleActivity.getHandler(activity),
					BaseBean.class);
		}else if(ChangeResumeTitleActivity.getFrom(activity).equals("from_living")){
			activity.map.put("present_address", title);
			CommonController.getInstance().post(
					"http://www.resumeapp.example/Discover/updateResume",
					activity.map, activity,
					ChangeResumeTitleActivity.getHandler(activity),
					BaseBean.class);
		}else if(ChangeResumeTitleActivity.getFrom(activity).equals("from_job_site")){
			activity.map.put("expected_job_place", title);
			CommonController.getInstance().post(
					"http://www.resumeapp.example/Discover/updateResume",
					activity.map, activity,
					ChangeResumeTitleActivity.getHandler(activity),
					BaseBean.class);
		}else if(ChangeResumeTitleActivity.getFrom(activity).equals("from_hope_position")){
			activity.map.put("expected_job_position", title);
			CommonController.getInstance().post(
					"http://www.resumeapp.example/Discover/updateResume",
					activity.map, activity,
					ChangeResumeTitleActivity.getHandler(activity),
					BaseBean.class);
		}

	}
}
