package wellaza.view;

/**
 * Callback handed to WheelMain's constructor and exposed through getDateListener.
 */
public interface WheelMain$UpdateDateEvent {
	abstract void eventType();
}
