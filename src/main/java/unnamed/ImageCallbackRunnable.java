/*
 * Hands a finished thumbnail load to its callback; ThumbnailLoadThread posts it to the cache's
 * handler.
 */
package unnamed;

class ImageCallbackRunnable implements Runnable {
    final ThumbnailLoadThread thread;

    ImageCallbackRunnable(ThumbnailLoadThread thread) {
        this.thread = thread;
    }

    // 在UI线程中调用接口ImageCallback中的方法
    @Override
    public void run() {
        // The url is passed as params[0].
        thread.callback.imageLoad(thread.imageView, thread.bitmap, thread.url);
    }
}
