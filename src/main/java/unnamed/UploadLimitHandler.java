/*
 * On message 0, shows how many pictures have been uploaded and the maximum allowed, for example
 * "您已上传9张,最多上传9张图片"; other what values are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import wellaza.album.ImageGridActivity;

public class UploadLimitHandler extends Handler {
    final ImageGridActivity activity;

    public UploadLimitHandler(ImageGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 0:
            Toast.makeText(activity, "您已上传" + ImageGridActivity.getPicCount(activity) + "张,最多上传" + ImageGridActivity.getTotalCount(activity) + "张图片", Toast.LENGTH_SHORT).show();
            break;
        default:
            break;
        }
    }
}
