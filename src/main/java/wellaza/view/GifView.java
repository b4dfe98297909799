package wellaza.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Plays a GIF given as bytes, scaled to the view; a GIF the platform cannot play shows its first frame. */
public class GifView extends ImageView {
	private Movie movie;
	private long start;

	public GifView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setGifBytes(byte[] bytes) {
		// bytes must be non-null.
		movie = Movie.decodeByteArray(bytes, 0, bytes.length);
		// A duration of 0 would make the modulo in onDraw divide by zero, so such GIFs fall back
		// to a still bitmap.
		if (movie == null || movie.duration() == 0) {
			movie = null;
			setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
		}
		// Playback restarts from the first frame for each new GIF.
		start = SystemClock.uptimeMillis();
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (movie == null) {
			super.onDraw(canvas);
			return;
		}
		// Elapsed time wraps at the duration: with 1200 ms and 3500 ms elapsed, the frame is at
		// 1100 ms.
		movie.setTime((int) ((SystemClock.uptimeMillis() - start) % movie.duration()));
		canvas.save();
		// The width and height are scaled separately, so the aspect ratio is not kept.
		canvas.scale(getWidth() / (float) movie.width(), getHeight() / (float) movie.height());
		movie.draw(canvas, 0, 0);
		canvas.restore();
		// This requests the next frame, so while a movie is set the view redraws continuously.
		invalidate();
	}
}
