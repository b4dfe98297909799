/*
 * Processes the photo upload response. On success it stores the returned path as the logo, loads
 * the image from the server into the target view, updates the resume, deletes the local photo
 * files and clears the avatar hint. On failure it shows the error as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.InputPersonalInfoActivity;
import wellaza.bean.BaseBean;
import wellaza.util.MentionUtil;

import java.io.File;

public class ResumePhotoUploadHandler extends Handler {
	
	public ResumePhotoUploadHandler(InputPersonalInfoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		BaseBean response = (BaseBean) msg.obj;
		if (response.success == 1) {
			InputPersonalInfoActivity.setLogoPath(activity, response.data);
			activity.imageLoader.displayImage("http://img.resume-host.example/img/main/resume/" + InputPersonalInfoActivity.getLogoPath(activity),
			        InputPersonalInfoActivity.getTargetImage(activity));

			// The resume is updated before the local files are removed.
			InputPersonalInfoActivity.callUpdateResume(activity);
			//删除已存在的图片
			File delfile = new File(InputPersonalInfoActivity.getPhotoPath(activity));
			// The exists() checks mean delete() is only called on files that are present.
			if (delfile.exists()) {  
			    delfile.delete(); 
			}
			
			File delfile2 = new File("/sdcard/" + "temp.jpg");
			if (delfile2.exists()) {
				delfile2.delete();
			}
			
			InputPersonalInfoActivity.getAvatarHintView(activity).setText("");
		} else {
			MentionUtil.showToast(activity, response.error);
		}
	}

	final InputPersonalInfoActivity activity;
}
