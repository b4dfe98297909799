// Stand-in for android-wheel (kankan.wheel.widget.adapters): the items of a wheel.
package kankan.wheel.widget.adapters;

import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {

	/**
	 * The library's interface also has getEmptyItem and data set observer methods.
	 */
	int getItemsCount();

	/** The view of item index, or null when index is out of range. */
	View getItem(int index, View convertView, ViewGroup parent);
}
