// Stand-in for the Rong IM library (io.rong.imkit.widget): an image view that shows a Resource or its default drawable.
package io.rong.imkit.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sea_monster.resource.Resource;

public class AsyncImageView extends ImageView {
	private Drawable defaultDrawable;
	private Resource resource;

	public AsyncImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDefaultDrawable(Drawable drawable) {
		defaultDrawable = drawable;
		if (resource == null) {
			setImageDrawable(drawable);
		}
	}

	/** Web images load through the app's image loader when it is set up; local ones directly. */
	public void setResource(Resource resource) {
		this.resource = resource;
		Uri uri = resource == null ? null : resource.getUri();
		String scheme = uri == null ? null : uri.getScheme();
		if (("http".equals(scheme) || "https".equals(scheme)) && ImageLoader.getInstance().isInited()) {
			setImageDrawable(defaultDrawable);
			ImageLoader.getInstance().displayImage(uri.toString(), this);
		} else if ("file".equals(scheme) || "content".equals(scheme) || "android.resource".equals(scheme)) {
			setImageURI(uri);
		} else {
			setImageDrawable(defaultDrawable);
		}
	}
}
