/*
 * Timer task that clears the detail screen's end flag; it runs on the Timer's own thread, not the
 * UI thread.
 */
package unnamed;

import wellaza.ExperienceDetailActivity;

import java.util.TimerTask;

class ResetPostFlagTask extends TimerTask
{
	final WorkExperienceSubmitListener owner;
	ResetPostFlagTask(WorkExperienceSubmitListener listener)
	{
		this.owner = listener;
	}
	@Override
	public void run()
	{
		ExperienceDetailActivity.setEndFlag(this.owner.activity, false);
	}
}
