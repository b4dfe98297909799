package wellaza.util;

import android.util.SparseArray;
import android.view.View;

/**
 * Caches child views in the tag of an adapter's row view, so each id is looked up once.
 */
public class ViewHolder {

	@SuppressWarnings("unchecked")
	public static <T extends View> T get(View view, int id) {
		Object tag = view.getTag();
		// A tag of another kind is left in place; such rows get plain lookups with no caching.
		if (tag != null && !(tag instanceof SparseArray)) {
			// the tag is taken by something else: plain lookup
			return (T) view.findViewById(id);
		}
		SparseArray<View> holder = (SparseArray<View>) tag;
		if (holder == null) {
			holder = new SparseArray<View>();
			// The cache lives in the row's tag, so a recycled row keeps its lookups.
			view.setTag(holder);
		}
		View child = holder.get(id);
		if (child == null) {
			child = view.findViewById(id);
			// A missing id stores null, so it is looked up again on the next call.
			holder.put(id, child);
		}
		return (T) child;
	}
}
