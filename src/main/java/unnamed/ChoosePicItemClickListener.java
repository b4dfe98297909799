/*
 * Opens the image grid for the photo bucket tapped in the picker list and waits for its result.
 * The request passes along the picker's origin, its selection counts and its class name.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import wellaza.ChoosePicActivity;
import wellaza.album.ImageGridActivity;

import java.io.Serializable;

public class ChoosePicItemClickListener implements AdapterView.OnItemClickListener {
    final ChoosePicActivity activity;

    public ChoosePicItemClickListener(ChoosePicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String from = activity.getIntent().getStringExtra("from");
        Intent intent = new Intent(activity,
                ImageGridActivity.class);
        // The origin extra is forwarded only when the picker itself was started with a non-empty
        // one.
        if (!TextUtils.isEmpty(from))
            intent.putExtra("from", from);
        // The bucket at the tapped position supplies the image list, and the cast needs that list
        // to be Serializable at runtime.
        intent.putExtra(
                "extra_image_list",
                (Serializable) activity.imageBuckets.get(position).imageList);
        int pic_count = activity.getIntent().getIntExtra("pic_count", 0);
        Log.i("aab", pic_count + "Choose");
        intent.putExtra("pic_count", pic_count);
        // The counts fall back to 0 already chosen and 9 in total when the picker was started
        // without them.
        int total_count = activity.getIntent().getIntExtra("total_count", 9);
        Log.i("aab", total_count + "total");
        intent.putExtra("total_count", total_count);
        intent.putExtra("class_name", ChoosePicActivity.getClassName(activity));
        activity.startActivityForResult(intent, 20);
    }
}
