/*
 * Receives the photo download result and stores the downloaded Uri in the activity's p field. A
 * failed download leaves p as it was.
 */
package unnamed;

import android.net.Uri;

import wellaza.PhotoActivity;

import io.rong.imkit.tools.PhotoFragment;

public class PhotoDownloadCallback implements PhotoFragment.PhotoDownloadListener
{
	final PhotoActivity activity;

	public PhotoDownloadCallback(PhotoActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onDownloadError()
	{
		
	}
	
	@Override
	public void onDownloaded(Uri uri)
	{
		activity.p = uri;
	}
	
}
