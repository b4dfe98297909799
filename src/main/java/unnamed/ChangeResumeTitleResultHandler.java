/*
 * Handles the server reply to an edit posted by the title save listener. On success it shows a
 * "changed successfully" toast, returns the trimmed input text to the caller under a result code
 * chosen by the activity's from value, and finishes. On any other reply it only finishes, with no
 * toast and no result.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import wellaza.ChangeResumeTitleActivity;
import wellaza.bean.BaseBean;
import wellaza.util.MentionUtil;

public class ChangeResumeTitleResultHandler extends Handler {

	final ChangeResumeTitleActivity activity;

	public ChangeResumeTitleResultHandler(ChangeResumeTitleActivity changeResumeTitleActivity) {
		super();
		this.activity = changeResumeTitleActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		BaseBean bean = (BaseBean) msg.obj;
		if (bean.success == 1) {
			MentionUtil.showToast(activity,"修改成功");
			Intent intent = new Intent();
			intent.putExtra("title", ChangeResumeTitleActivity.getInputEdit(activity).getText().toString()
					.trim());
			System.out.println("from===="+ChangeResumeTitleActivity.getFrom(activity));
			// Result codes by from value: resume_outline gives 103 with no data, nick_name gives
			// 101, true_name and full_name both give 21, from_entry_time gives 1000, from_living
			// 1001, from_job_site 1002 and from_hope_position 1003. An unmatched value sets no
			// result before finishing.
			if(ChangeResumeTitleActivity.getFrom(activity).equals("resume_outline")){
				activity.setResult(103);
			}else if(ChangeResumeTitleActivity.getFrom(activity).equals("nick_name")){
				activity.setResult(101,intent);
			}else if(ChangeResumeTitleActivity.getFrom(activity).equals("true_name")){
				activity.setResult(21,intent);
			}else if(ChangeResumeTitleActivity.getFrom(activity).equals("full_name")){
				activity.setResult(21,intent);
			}else if(ChangeResumeTitleActivity.getFrom(activity).equals("from_entry_time")){
				activity.setResult(1000,intent);
			}else if(ChangeResumeTitleActivity.getFrom(activity).equals("from_living")){
				activity.setResult(1001,intent);
			}else if(ChangeResumeTitleActivity.getFrom(activity).equals("from_job_site")){
				activity.setResult(1002,intent);
			}else if(ChangeResumeTitleActivity.getFrom(activity).equals("from_hope_position")){
				activity.setResult(1003,intent);
			}
			activity.finish();
		}else{
			activity.finish();
		}
		
		
	}
}
