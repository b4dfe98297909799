package wellaza.event;

/**
 * Posted on the EventBus for the circle list; resultStatus 1: a request of the main screen failed.
 */
public class CircleListEvent {

	/**
	 * Starts at 0 until set; only 1 is given a meaning.
	 */
	public int resultStatus;
}
