// Stand-in for android-wheel (kankan.wheel.widget.adapters): a wheel of the items of an array.
package kankan.wheel.widget.adapters;

import android.content.Context;

public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {

	private final T[] items;

	public ArrayWheelAdapter(Context context, T[] items) {
		super(context);
		this.items = items;
	}

	@Override
	public int getItemsCount() {
		return items == null ? 0 : items.length;
	}

	@Override
	protected CharSequence getItemText(int index) {
		T item = items[index];
		// A null item shows as "null" here, where the library calls toString and throws.
		return item instanceof CharSequence ? (CharSequence) item : String.valueOf(item);
	}
}
