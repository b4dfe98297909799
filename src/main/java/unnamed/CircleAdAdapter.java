package unnamed;

import android.view.View;
import android.widget.ImageView;

import java.util.List;

import wellaza.view.CircleFragmentViewItem;

/**
 * Pages of a topic feed's ad banner: the owner's image views, each page object being the view
 * itself; a tap opens the ad's target.
 */
public class CircleAdAdapter extends ViewPagesAdapter {

	final CircleFragmentViewItem owner;

	// The second argument is not used.
	public CircleAdAdapter(CircleFragmentViewItem owner, Object unused) {
		this.owner = owner;
	}

	/**
	 * Page count and page views follow whatever list the owner returns.
	 */
	@Override
	List<ImageView> pages() {
		return CircleFragmentViewItem.getAdViews(owner);
	}

	@Override
	void bind(View page, int position) {
		// Each listener gets the position this page was bound at.
		page.setOnClickListener(new AdItemClickListener2(this, position));
	}
}
