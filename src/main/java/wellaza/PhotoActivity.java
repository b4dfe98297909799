package wellaza;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import io.rong.imkit.tools.PhotoFragment;

import java.io.File;

import unnamed.PhotoDownloadCallback;
import unnamed.PhotoFinishClickListener;

/**
 * Shows one photo full screen (the intent's "photo" Uri); once it is loaded, the local copy's Uri
 * is kept in p. A tap on the photo closes the screen.
 */
public class PhotoActivity extends BaseActivity {

	/** The downloaded photo's local Uri, null until it has arrived. */
	public Uri p;

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_photo);
	}

	@Override
	public void init() {
		ImageView photo = (ImageView) findViewById(R.id.photo);
		photo.setOnClickListener(new PhotoFinishClickListener(this));
		Uri uri = getIntent().getParcelableExtra("photo");
		// Without the "photo" extra, nothing is loaded.
		if (uri != null) {
			// The disk cache must stay on, because DownloadReporter looks up the loaded file
			// there; without it every load would be reported as an error.
			imageLoader.displayImage(uri.toString(), photo, new DisplayImageOptions.Builder().cacheOnDisk(true).build(),
					new DownloadReporter(new PhotoDownloadCallback(this)));
		}
	}

	/** Reports the loaded photo's file in the loader's disk cache to the download listener. */
	static class DownloadReporter extends SimpleImageLoadingListener {
		final PhotoFragment.PhotoDownloadListener listener;

		DownloadReporter(PhotoFragment.PhotoDownloadListener listener) {
			this.listener = listener;
		}

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
			// The lookup uses the same uri string that was given to displayImage.
			File file = ImageLoader.getInstance().getDiskCache().get(imageUri);
			if (file != null && file.exists()) {
				listener.onDownloaded(Uri.fromFile(file));
			} else {
				listener.onDownloadError();
			}
		}

		@Override
		public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
			listener.onDownloadError();
		}
	}
}
