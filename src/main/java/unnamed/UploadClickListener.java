/*
 * Handles the image grid's confirm button. It copies the selected paths out of the adapter's map
 * and clears the map. It then branches on the "from" extra. When that extra is set, the paths are
 * uploaded and the reply goes to the activity's callback handler. When it is not set, adapter.list
 * is returned to the caller under a key chosen by class name, with result code 21.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import wellaza.album.ImageGridActivity;
import wellaza.bean.BaseBean;
import wellaza.bean.UploadImageInfo;
import wellaza.controller.CommonController;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class UploadClickListener implements View.OnClickListener {
    final ImageGridActivity activity;

    public UploadClickListener(ImageGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ArrayList<String> list = new ArrayList<String>();
        // The paths are copied before the map is cleared below, and they keep the map's own
        // iteration order.
        Collection<String> c = activity.adapter.map.values();
        Iterator<String> it = c.iterator();
        for (; it.hasNext(); ) {
            list.add(it.next());
        }
        activity.adapter.map.clear();

        ImageGridActivity.setCurrentName(activity, activity.getIntent().getStringExtra("from"));
        List<UploadImageInfo> uploadImageInfos = new ArrayList<UploadImageInfo>();
        if (!TextUtils.isEmpty(ImageGridActivity.getCurrentName(activity))) {
            for (int i = 0; i < list.size(); i++) {
                UploadImageInfo uploadImageInfo = new UploadImageInfo();
                // Each image is named by its index, so three paths become "0", "1" and "2".
                uploadImageInfo.imageName = i + "";
                uploadImageInfo.imagePath = list.get(i);
                uploadImageInfos.add(uploadImageInfo);
                System.out.println("uploadImageInfo.imagePath =" + uploadImageInfo.imagePath);
                Log.i("aab", "uploadImageInfo.imagePath =" + uploadImageInfo.imagePath);
            }
            // If nothing was selected, no request is sent and the screen simply closes without a
            // result being set here.
            if (uploadImageInfos.size() <= 0) {
                activity.finish();
            } else {
                CommonController.getInstance()
                        .LiteHttp("http://www.service-host.example/User/uploadUserResumePhoto", activity, ImageGridActivity.getCallbackHandler(activity), uploadImageInfos, BaseBean.class);
            }
        } else {
            Intent intent = new Intent();
            // Any other class name gets the intent back without extras.
            if ("PostTopicActivity".equals(ImageGridActivity.getClassName(activity)) || "HomeFragment".equals(ImageGridActivity.getClassName(activity))) {
                intent.putExtra("picList", (Serializable) activity.adapter.list);
            } else if ("EvaluateActivity".equals(ImageGridActivity.getClassName(activity))) {
                if (activity.adapter.list != null) {
                    Log.e("aab", "adapter.list.size() = " + activity.adapter.list.size());
                } else {
                    Log.e("aab", "adapter.list.size() = null");
                }
                // Both result keys carry adapter.list, not the paths gathered above.
                intent.putExtra("eva_picList", (Serializable) activity.adapter.list);
            }
            activity.setResult(21, intent);
            activity.finish();
        }
    }
}
