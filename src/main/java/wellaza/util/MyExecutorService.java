package wellaza.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The worker pool that runs the network threads of CommonController.
 */
public class MyExecutorService {

	private static ExecutorService executorService;

	public static synchronized ExecutorService getExecutorService() {
		if (executorService == null) {
			// At most five requests run at once; the rest wait in the queue. The threads are never
			// shut down.
			executorService = Executors.newFixedThreadPool(5);
		}
		return executorService;
	}
}
