/*
 * Builds one full-screen photo page and lets it save what it shows. getView must run first: it
 * inflates the layout, keeps the inflater, context and ImageLoader, and shows the GIF thumbnail.
 * loadImage then loads a still image into the zoomable PhotoView with loading and progress
 * listeners. loadGif instead shows the thumbnail with a spinner, sizes the GIF view to the screen
 * and starts a GifLoadTask. Through the static accessors, those helpers can write a decoded bitmap
 * or GIF bytes back into this instance, and downloadImg or downloadGif then saves whichever was
 * stored to a timestamped file in a wellaza folder on external storage.
 */
package wellaza.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.litesuits.http.log.HttpLog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import wellaza.util.ScreenInfo;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher.OnPhotoTapListener;
import uk.co.senab.photoview.PhotoViewAttacher.OnViewTapListener;

import unnamed.PhotoLoadingListener5;
import unnamed.PhotoLoadProgressListener;
import unnamed.GifLoadTask;

public class PhotoBigView {
	private LayoutInflater inflater;
	private Context context;
	private View rootView;
	private PhotoView photoView;
	private ImageView imageView;
	private GifView gifView;
	private ProgressBar progressBar;
	private RelativeLayout container;
	private DonutProgress progress;
	private ImageLoader imageLoader;
	private Bitmap bitmap;
	private byte[] gifBytes;

	// 供加载监听器和gif加载任务访问
	public static Bitmap setBitmap(PhotoBigView view, Bitmap bitmap) {
		view.bitmap = bitmap;
		return bitmap;
	}

	public static ImageView getImageView(PhotoBigView view) {
		return view.imageView;
	}

	/**
	 * Same pattern as setBitmap; the bytes stored here are what downloadGif writes out.
	 */
	public static byte[] setGifBytes(PhotoBigView view, byte[] gifBytes) {
		view.gifBytes = gifBytes;
		return gifBytes;
	}

	public static ImageLoader getImageLoader(PhotoBigView view) {
		return view.imageLoader;
	}

	public static DonutProgress getProgress(PhotoBigView view) {
		return view.progress;
	}

	public static PhotoView getPhotoView(PhotoBigView view) {
		return view.photoView;
	}

	public static GifView getGifView(PhotoBigView view) {
		return view.gifView;
	}

	public static ProgressBar getProgressBar(PhotoBigView view) {
		return view.progressBar;
	}

	public static RelativeLayout getContainer(PhotoBigView view) {
		return view.container;
	}

	/**
	 * Must be called before loadImage or loadGif, which use the views and ImageLoader set here;
	 * loadGif casts the context to Activity, so it has to be one on that path.
	 */
	public View getView(LayoutInflater inflater, Context context,
			ImageLoader imageLoader, String gifThumbnailUrl,
			String largeImageUrl) {
		this.inflater = inflater;
		this.context = context;
		this.imageLoader = imageLoader;
		rootView = inflater.inflate(R.layout.mv_photo_item2, null);
		photoView = (PhotoView) rootView.findViewById(R.id.photo_pv);
		imageView = (ImageView) rootView.findViewById(R.id.gif_pv);

		gifView = (GifView) rootView.findViewById(R.id.gif);
		container = (RelativeLayout) rootView
				.findViewById(R.id.gif_rl_container);
		progressBar = (ProgressBar) rootView
				.findViewById(R.id.pb_photo_loading);
		progress = (DonutProgress) rootView
				.findViewById(R.id.donut_photo_progress);
		imageLoader.displayImage(gifThumbnailUrl, imageView);

		return rootView;
	}

	public void loadImage(String oriImageUrl, String HDImageUrl,
			DisplayImageOptions options, OnPhotoTapListener listener,
			final OnViewTapListener viewListener) {

		// Hides the spinner that loadGif shows; the HD URL goes only to the loading listener and
		// is not loaded directly here.
		progressBar.setVisibility(View.GONE);
		imageLoader.displayImage(oriImageUrl, photoView, options,
				new PhotoLoadingListener5(this, HDImageUrl),
				new PhotoLoadProgressListener(this));
		photoView.setOnPhotoTapListener(listener);
		photoView.setOnViewTapListener(viewListener);
	}

	public void downloadImg() {
		// Does nothing until setBitmap has stored a bitmap.
		if (bitmap != null) {
			saveMyBitmap(bitmap);
		}
	}

	public void downloadGif() {
		// Does nothing until setGifBytes has stored the bytes.
		if (gifBytes != null) {
			getFileFromBytes(gifBytes);
		}
	}

	public void loadGif(final String imageUrl, final View.OnClickListener listener,
			String gifThumbnailUrl, int imageWidth, int imageHeight) {
		// Shows the thumbnail and spinner and hides the PhotoView and donut progress while the
		// full GIF is fetched.
		imageLoader.displayImage(gifThumbnailUrl, imageView);
		imageView.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.VISIBLE);
		photoView.setVisibility(View.GONE);
		progress.setVisibility(View.GONE);
		int bigWidth;
		int bigHeight;
		// 按屏幕比例缩放gif，保持宽高比
		if ((double) imageWidth
				/ imageHeight > (double) ScreenInfo
				.getScreenInfo(((Activity) context)).widthPixels
				/ ScreenInfo.getScreenInfo((Activity) context).heightPixels) {
			// The image is proportionally wider than the screen, so width is fitted: on a
			// 1080x1920 screen a 400x300 GIF becomes 1080 wide and 1080*300/400 = 810 high. Both
			// image dimensions are expected to be positive.
			bigWidth = ScreenInfo.getScreenInfo((Activity) context).widthPixels;
			bigHeight = bigWidth * imageHeight / imageWidth;
		} else {
			// Otherwise height is fitted: a 300x600 GIF on the same screen becomes 1920 high and
			// 1920*300/600 = 960 wide.
			bigHeight = ScreenInfo.getScreenInfo((Activity) context).heightPixels;
			bigWidth = bigHeight * imageWidth / imageHeight;
			Log.e("aab", "width = " + imageWidth + "; height = " + imageHeight
					+ "; bigWidth = " + bigWidth + "; bigHeight = " + bigHeight
					+ "; width = "
					+ ScreenInfo.getScreenInfo((Activity) context).widthPixels);
		}
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(bigWidth, bigHeight);
		// Centering keeps the scaled GIF in the middle of its parent when it falls short of the
		// screen on one axis.
		params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		gifView.setLayoutParams(params);
		// The task gets this instance, so it can reach the views and setGifBytes through the
		// static accessors.
		GifLoadTask task = new GifLoadTask(this, context, listener);
		task.execute(imageUrl);
	}

	/**
	 * Writes only when external storage is mounted and otherwise returns with no feedback. The
	 * millisecond timestamp prefix keeps repeated saves from overwriting each other.
	 */
	public void saveMyBitmap(Bitmap mBitmap) {
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			// 保存图片至本地目录
			String rootPath = Environment.getExternalStorageDirectory() + "/";
			String storePath = rootPath + "/" + "wellaza" + "/";
			String filename = System.currentTimeMillis() + "wellaza.jpg";
			File f = new File(storePath, filename);
			// Creates the wellaza folder if it is absent; a failure in createNewFile is only
			// printed, and opening the stream below is still attempted.
			f.getParentFile().mkdirs();
			try {
				f.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
			FileOutputStream fOut = null;
			try {
				fOut = new FileOutputStream(f);
				mBitmap.compress(Bitmap.CompressFormat.PNG, 50, fOut);
				fOut.flush();
				fOut.close();
				// The toast and log run only after the stream was flushed and closed without an
				// exception.
				Toast.makeText(context, "图片已保存于 → " + "wellaza",
						Toast.LENGTH_SHORT).show();
				HttpLog.i("aab", "已经保存");
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Writes the GIF bytes unchanged into the same folder under a .gif name; unlike saveMyBitmap
	 * it does not check the storage state first, so any failure ends up in the catch below.
	 */
	public void getFileFromBytes(byte[] bytes) {
		BufferedOutputStream stream = null;
		try {
			// 保存图片至本地目录
			String rootPath = Environment.getExternalStorageDirectory() + "/";
			String storePath = rootPath + "/" + "wellaza" + "/";
			String filename = System.currentTimeMillis() + "wellaza.gif";
			File file = new File(storePath, filename);
			file.getParentFile().mkdirs();
			FileOutputStream fstream = new FileOutputStream(file);
			stream = new BufferedOutputStream(fstream);
			// 将二进制数据写文件中
			stream.write(bytes);
		} catch (Exception e) {
			// 打印异常信息
			e.printStackTrace();
		} finally {
			// 关闭创建的流对象
			if (stream != null) {
				// stream stays null when the failure happened before it was opened, and then there
				// is nothing to close.
				try {
					stream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// This runs after the finally block, so the toast and log appear whether or not the write
		// succeeded.
		Toast.makeText(context, "图片已保存于 → " + "wellaza", Toast.LENGTH_SHORT)
				.show();
		HttpLog.i("aab", "已经保存");
	}



}
