/*
 * Prepares a Looper on the current thread and then runs the wrapped task, so the task can create
 * Handlers there.
 */
package unnamed;

import android.os.Looper;

class LooperRunnable
  implements Runnable
{
  final ConnectThreadFactory factory;
  final Runnable task;

  LooperRunnable(ConnectThreadFactory factory, Runnable task)
  {
    this.factory = factory;
    this.task = task;
  }

  @Override
  public void run()
  {
    // Looper.prepare throws if this thread already has a Looper, so this suits a freshly created
    // thread.
    Looper.prepare();
    this.task.run();
  }
}
