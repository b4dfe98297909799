package unnamed;

import wellaza.SlideCardActivity;
import wellaza.slidecard.DiscoverContainerView;

/**
 * Closes the card screen once every card has been slid away.
 */
public class CardContainerInterface implements DiscoverContainerView.ContainerInterface {
	final SlideCardActivity activity;

	public CardContainerInterface(SlideCardActivity activity) {
		this.activity = activity;
	}

	/**
	 * Runs when the last card leaves, so an empty card screen is never left showing.
	 */
	@Override
	public void onEmpty() {
		activity.finish();
	}
}
