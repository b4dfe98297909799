/*
 * On click, switches the image to its pressed state and hands the activity's address dialog,
 * animation controller, province list and city list to dealSecond.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import wellaza.InputPersonalInfoFromHomeActivity;

public class ImageRefreshClickListener implements View.OnClickListener {
	private final InputPersonalInfoFromHomeActivity activity;
	private final ImageView imageView;

	public ImageRefreshClickListener(InputPersonalInfoFromHomeActivity activity, ImageView imageView) {
		this.activity = activity;
		this.imageView = imageView;
	}

	@Override
	public void onClick(View v) {
		// This listener never resets the image, so the pressed state stays until other code
		// changes it.
		imageView.setImageResource(R.drawable.ic_btn_change_pressed);
		this.activity.dealSecond(InputPersonalInfoFromHomeActivity.getAddressDialog(activity),
				InputPersonalInfoFromHomeActivity.getAnimationController(activity),
				InputPersonalInfoFromHomeActivity.getProvinceList(activity),
				InputPersonalInfoFromHomeActivity.getCityList(activity));
	}
}
