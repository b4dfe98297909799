/*
 * A TimerTask that clears the end-time flag on the save listener's activity;
 * EducationSaveClickListener schedules it two seconds after each save click.
 */
package unnamed;

import wellaza.EducationDetailActivity;

import java.util.TimerTask;

class SaveRetryResetTask extends TimerTask {
	SaveRetryResetTask(EducationSaveClickListener outer) {
		this.outer = outer;
	}

	final EducationSaveClickListener outer;

	@Override
	public void run() {
		EducationDetailActivity.setEndTimeDefault(outer.activity, false);
	}
}
