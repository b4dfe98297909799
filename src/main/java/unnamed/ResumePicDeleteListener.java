/*
 * Handles a tap on a photo's delete badge. If the row's position differs from the list size, it
 * opens a confirmation dialog whose confirm action goes to ResumePicDeleteConfirmListener.
 * Otherwise it opens ChoosePicActivity with request code 20.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import wellaza.ChoosePicActivity;
import wellaza.ResumeUploadPicActivity;
import wellaza.bean.ResumePhotoListItem;
import wellaza.view.MyDialog;

class ResumePicDeleteListener implements View.OnClickListener {
  final ResumePicAdapter adapter;
  final int position;
  final ResumePhotoListItem bean;

  ResumePicDeleteListener(ResumePicAdapter resumePicAdapter,
                          int position,
                          ResumePhotoListItem bean) {
    adapter = resumePicAdapter;
    this.position = position;
    this.bean = bean;
  }

  @Override
  public void onClick(View v) {
    if (position != adapter.activity.photoList.size()) {
      TextView tv = new TextView(adapter.activity);
      tv.setText("确认删除吗?");
      tv.setTextColor(adapter.activity.getResources().getColor(R.color.black));
      // The dialog is kept in the activity's myDialog field. The confirm listener gets this object
      // so it can reach the adapter, the position and the item.
      adapter.activity.myDialog =
              new MyDialog(adapter.activity, "提示", "确认删除吗?", new ResumePicDeleteConfirmListener(this));
      adapter.activity.myDialog.show();
    } else {
      Intent intent = new Intent(adapter.activity, ChoosePicActivity.class);
      adapter.activity.startActivityForResult(intent, 20);
    }
  }
}
