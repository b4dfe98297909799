/*
 * Sets up a swipeable card screen. init binds the title, the card container and the back button.
 * onCreate then fills a queue with eight colour resource ids, hands it to the container together
 * with a callback object and a reference to this activity, and asks the container to build its
 * cards. The container must already be bound when onCreate's body runs.
 */
package wellaza;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import wellaza.slidecard.DiscoverContainerView;

import java.util.concurrent.ConcurrentLinkedQueue;

import unnamed.CardContainerInterface;
import unnamed.SlideCardBackClickListener;

public class SlideCardActivity extends BaseActivity {

	private DiscoverContainerView cardContainer;
	private TextView titleText;
	private ImageView backView;

	private ConcurrentLinkedQueue<Integer> cardQueue;
	@Override
	public void init() {
		titleText = (TextView) findViewById(R.id.common_title_text);
		cardContainer = (DiscoverContainerView) findViewById(R.id.discover_card_container);
		titleText.setText("交友");

		backView = (ImageView) findViewById(R.id.common_back);
		backView.setVisibility(View.VISIBLE);
		backView.setOnClickListener(new SlideCardBackClickListener(this));
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_slide_card);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 卡片的资源 id
		cardQueue = new ConcurrentLinkedQueue<Integer>();
		cardQueue.add(R.color.white);
		cardQueue.add(R.color.blue);
		cardQueue.add(R.color.blue);
		cardQueue.add(R.color.white);
		cardQueue.add(R.color.blue);
		cardQueue.add(R.color.white);
		cardQueue.add(R.color.blue);
		cardQueue.add(R.color.white);
		
		// The data list and the interface are set before initCardView, so the cards are built from
		// a full queue.
		cardContainer.setDataList(cardQueue);
		cardContainer.setContainerInterface(new CardContainerInterface(this));
		cardContainer.initCardView(this);
	}
}
