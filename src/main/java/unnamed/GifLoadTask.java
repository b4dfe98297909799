package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import wellaza.util.ImageDispose;
import wellaza.view.PhotoBigView;

import java.net.URL;

/**
 * Downloads a GIF for a photo page and plays it in the page's GifView; the bytes are kept so the
 * user can save them, and a tap on the GIF runs the given listener.
 */
public class GifLoadTask extends AsyncTask<String, Void, byte[]> {
	final PhotoBigView page;
	final Context context;
	final View.OnClickListener listener;

	public GifLoadTask(PhotoBigView page, Context context, View.OnClickListener listener) {
		this.page = page;
		this.context = context;
		this.listener = listener;
	}

	@Override
	protected byte[] doInBackground(String... urls) {
		try {
			// Runs off the UI thread, and only the first url is read.
			return ImageDispose.readStream(new URL(urls[0]).openStream());
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	protected void onPostExecute(byte[] bytes) {
		// The progress bar is hidden for both outcomes, so a failure never leaves it spinning.
		PhotoBigView.getProgressBar(page).setVisibility(View.GONE);
		if (bytes == null) {
			Toast.makeText(context, "图片加载失败", Toast.LENGTH_SHORT).show();
			return;
		}
		// The bytes are stored on the page, for saving, before the GifView gets them.
		PhotoBigView.setGifBytes(page, bytes);
		PhotoBigView.getGifView(page).setGifBytes(bytes);
		PhotoBigView.getGifView(page).setVisibility(View.VISIBLE);
		PhotoBigView.getGifView(page).setOnClickListener(listener);
		// The still image is hidden only on success; after a failure it stays as the page's
		// picture.
		PhotoBigView.getImageView(page).setVisibility(View.GONE);
	}
}
