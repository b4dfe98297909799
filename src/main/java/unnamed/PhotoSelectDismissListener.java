/*
 * Restores full window opacity when the folder popup closes, undoing the 0.3 dimming applied when
 * FolderPopupClickListener shows it.
 */
package unnamed;

import android.view.WindowManager;
import android.widget.PopupWindow;

import wellaza.PhotoSelectActivity;

public class PhotoSelectDismissListener implements PopupWindow.OnDismissListener {
    final PhotoSelectActivity activity;

    public PhotoSelectDismissListener(PhotoSelectActivity activity){
        this.activity=activity;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1.0f;
        activity.getWindow().setAttributes(lp);
    }
}
