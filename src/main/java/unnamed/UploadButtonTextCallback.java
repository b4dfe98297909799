/*
 * Shows the number of selected pictures on the confirm button; for example, count 3 gives
 * "确认上传(3)".
 */
package unnamed;

import wellaza.album.ImageGridActivity;
import wellaza.album.ImageGridAdapter;

public class UploadButtonTextCallback implements ImageGridAdapter.TextCallback {
    final ImageGridActivity activity;

    public UploadButtonTextCallback(ImageGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onListen(int count) {
        activity.confirmButton.setText("确认上传(" + count + ")");
    }
}
