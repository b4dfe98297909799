package unnamed;

import android.view.View;
import android.widget.ImageView;

import java.util.List;

import wellaza.StoreActivity;

/**
 * The store's banner pages: the activity's ad image views, each opening its ad when tapped.
 */
public class StoreBannerAdapter extends ViewPagesAdapter {

	final StoreActivity activity;

	/** The second argument is unused (the store passes null). */
	public StoreBannerAdapter(StoreActivity activity, Object unused) {
		this.activity = activity;
	}

	@Override
	List<ImageView> pages() {
		// Read on every call, so the page count follows the activity's current ad list.
		return StoreActivity.getAdItems(activity);
	}

	@Override
	void bind(View page, int position) {
		// Each instantiation sets a new listener holding that page's position.
		page.setOnClickListener(new StoreAdClickListener(this, position));
	}
}
