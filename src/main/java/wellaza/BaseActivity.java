package wellaza;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.nostra13.universalimageloader.core.ImageLoader;

import wellaza.util.ACache;
import wellaza.view.SplashMyDialog;

import java.util.LinkedHashMap;

/**
 * Base of the app's screens: the request parameters, the image loader, the cache and the
 * confirm dialog that the screens and their listeners share.
 */
public class BaseActivity extends FragmentActivity {

	/**
	 * Holds the request parameters, one mutable map per screen.
	 */
	public LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
	public ImageLoader imageLoader = ImageLoader.getInstance();
	public ACache mCache;
	/**
	 * Null until a screen creates it.
	 */
	public SplashMyDialog myDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Order: the cache exists before the layout is set, and init runs only after
		// loadViewLayout, so its findViewById calls see the layout's views.
		mCache = ACache.get(this);
		loadViewLayout();
		init();
	}

	/** Sets the screen's layout; called first from onCreate. */
	public void loadViewLayout() {
	}

	public void openActivity(Class<?> cls) {
		openActivity(cls, null);
	}

	/** Starts the screen cls with the bundle's values as its extras. */
	public void openActivity(Class<?> cls, Bundle bundle) {
		Intent intent = new Intent(this, cls);
		// A null bundle starts the screen without extras.
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		startActivity(intent);
	}

	/** Starts the screen cls for a result under requestCode. */
	public void openActivity(Class<?> cls, int requestCode) {
		openActivity(cls, null, requestCode);
	}

	/** Starts the screen cls with the bundle's values as its extras, for a result under requestCode. */
	public void openActivity(Class<?> cls, Bundle bundle, int requestCode) {
		Intent intent = new Intent(this, cls);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		startActivityForResult(intent, requestCode);
	}

	/** Finds the views and sets their listeners; called from onCreate after loadViewLayout. */
	public void init() {
	}
}
