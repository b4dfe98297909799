/*
 * A Runnable that posts the waiting-work request with the activity's shared map. The reply goes to
 * the handler the activity returns from getWaitingWorkHandler, and each run sends the request
 * again.
 */
package unnamed;

import wellaza.PersonalIntensionActivity;
import wellaza.bean.WaittingWorkResp;
import wellaza.controller.CommonController;

public class WaitingWorkRequest implements Runnable
{
	final PersonalIntensionActivity activity;
	
	public WaitingWorkRequest(PersonalIntensionActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void run()
	{
		CommonController.getInstance().post("http://www.service.example/User/getWaittingWork", activity.map, activity, PersonalIntensionActivity.getWaitingWorkHandler(activity), WaittingWorkResp.class);
	}
}
