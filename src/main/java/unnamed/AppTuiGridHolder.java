package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import wellaza.AppTuiActivity;

/**
 * The views of one recommended app's row.
 */
public class AppTuiGridHolder {
	public ImageView icon;
	public ImageView star1;
	public ImageView star2;
	public ImageView star3;
	public ImageView star4;
	public ImageView star5;
	public TextView titleView;
	public TextView downloadCountView;
	public Button actionButton;
	public TextView sizeView;
	public TextView descView;
	public ProgressBar progressBar;
	public ImageView statusIcon;

	final AppTuiActivity.GridAdapter adapter;

	public AppTuiGridHolder(AppTuiActivity.GridAdapter adapter) {
		this.adapter = adapter;
	}
}
