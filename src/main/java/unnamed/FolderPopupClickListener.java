/*
 * Shows the folder list popup directly below the folder bar with a bottom-sheet animation and dims
 * the rest of the window.
 */
package unnamed;

import android.view.View;
import android.view.WindowManager;

import wellaza.PhotoSelectActivity;

public class FolderPopupClickListener implements View.OnClickListener {
    final PhotoSelectActivity activity;

    public FolderPopupClickListener(PhotoSelectActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        PhotoSelectActivity.getDirPopup(activity).setAnimationStyle(R.style.BottomSheetAnim);
        PhotoSelectActivity.getDirPopup(activity).showAsDropDown(PhotoSelectActivity.getFolderBar(activity), 0, 0);
        //设置背景颜色变暗
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Alpha 0.3 dims the window behind the popup; PhotoSelectDismissListener sets it back to
        // 1.0 when the popup closes.
        lp.alpha = 0.3f;
        activity.getWindow().setAttributes(lp);
    }
}
