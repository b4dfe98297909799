package wellaza.event;

/**
 * Posted on the EventBus when unread message counts change.
 */
public class UnreadEvent {

	public enum Event {
		/**
		 * The only value, and MyConversationFragment redraws on any UnreadEvent without reading
		 * it.
		 */
		UNREAD_MSG_NOMAL
	}

	public final Event event;

	public UnreadEvent(Event event) {
		this.event = event;
	}
}
