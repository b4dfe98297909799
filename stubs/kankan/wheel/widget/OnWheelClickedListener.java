// Stand-in for android-wheel (kankan.wheel.widget): told when an item other than the current one is tapped.
package kankan.wheel.widget;

public interface OnWheelClickedListener {

	void onItemClicked(WheelView wheel, int itemIndex);
}
