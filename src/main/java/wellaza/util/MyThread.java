package wellaza.util;

/**
 * Base of the request jobs in unnamed/*Thread: each overrides run() and is handed to
 * MyExecutorService.
 */
public class MyThread extends Thread {
}
