/*
 * Makes threads named "ConnectTask #1", "ConnectTask #2" and so on, and wraps each task in a
 * LooperRunnable so the new thread prepares a Looper before it runs the task; the atomic counter
 * keeps names unique under concurrent calls.
 */
package unnamed;

import io.rong.imkit.RongContext;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class ConnectThreadFactory
  implements ThreadFactory
{
  final RongContext context;
  private final AtomicInteger threadCounter = new AtomicInteger(1);

  public ConnectThreadFactory(RongContext context)
  {
    this.context = context;
  }

  @Override
  public Thread newThread(Runnable runnable)
  {
    LooperRunnable looperRunnable = new LooperRunnable(this, runnable);
    return new Thread(looperRunnable, "ConnectTask #" + this.threadCounter.getAndIncrement());
  }
}
