/*
 * Finishes picker setup once the image scan reports back: closes the progress dialog, opens the
 * "Camera" folder and builds the folder popup. The message is not inspected.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.PhotoSelectActivity;

public class PhotoSelectHandler extends Handler {
    final PhotoSelectActivity activity;

    public PhotoSelectHandler(PhotoSelectActivity activity){
        this.activity=activity;
    }

    @Override
    public void handleMessage(Message msg) {
        PhotoSelectActivity.getProgressDialog(activity).dismiss();
        PhotoSelectActivity.openFolder(activity, "Camera");
        PhotoSelectActivity.buildDirPopup(activity);
    }
}
