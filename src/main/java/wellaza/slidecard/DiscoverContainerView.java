package wellaza.slidecard;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A stack of cards, one for each colour resource in the data list, the first on top. Tapping the
 * top card slides it away; when none is left the container interface is told.
 */
public class DiscoverContainerView extends FrameLayout {

	/** Told when the last card has been slid away. */
	public interface ContainerInterface {
		void onEmpty();
	}

	private ConcurrentLinkedQueue<Integer> dataList;
	private ContainerInterface containerInterface;

	public DiscoverContainerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDataList(ConcurrentLinkedQueue<Integer> dataList) {
		this.dataList = dataList;
	}

	public void setContainerInterface(ContainerInterface containerInterface) {
		this.containerInterface = containerInterface;
	}

	/** Builds the cards from the data list; the top card is the last child. */
	public void initCardView(Activity activity) {
		removeAllViews();
		// dataList must be set before this. Each card is added at index 0, so the queue's first
		// colour ends up as the last child, drawn on top.
		for (Integer color : dataList) {
			View card = new View(activity);
			card.setBackgroundColor(getResources().getColor(color));
			card.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					slideAway(v);
				}
			});
			addView(card, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		}
	}

	private void slideAway(View card) {
		// Only the top card slides away; taps reaching a lower card are ignored.
		if (card != getChildAt(getChildCount() - 1)) {
			return;
		}
		removeView(card);
		// The head matches the removed card only while the queue is left unchanged after
		// initCardView.
		dataList.poll();
		if (getChildCount() == 0 && containerInterface != null) {
			containerInterface.onEmpty();
		}
	}
}
