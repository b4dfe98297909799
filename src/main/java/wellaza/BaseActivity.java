package wellaza;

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

	public LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
	public ImageLoader imageLoader = ImageLoader.getInstance();
	public ACache mCache;
	public SplashMyDialog myDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mCache = ACache.get(this);
	}
}
