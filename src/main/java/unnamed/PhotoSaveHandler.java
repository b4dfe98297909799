/*
 * On any message, shows a short toast saying the picture was saved; the message contents are never
 * read.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import wellaza.TopicDetailBig;

public class PhotoSaveHandler extends Handler {

    public PhotoSaveHandler(TopicDetailBig topicDetailBig) {
        this.activity = topicDetailBig;
    }

    TopicDetailBig activity;

    @Override
    public void handleMessage(Message msg) {
        Toast.makeText(activity, "图片已保存于 → wellaza", Toast.LENGTH_SHORT)
                .show();
    }
}
