/*
 * Closes the given popup window when a touch lands outside it and reports that touch as consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import wellaza.view.BasePopupWindowForListView;

public class PopupTouchDismissListener implements View.OnTouchListener
{
    final BasePopupWindowForListView popupWindow;

    public PopupTouchDismissListener( BasePopupWindowForListView paramBasePopupWindowForListView )
    {
        this.popupWindow = paramBasePopupWindowForListView;
    }

    public boolean onTouch( View v , MotionEvent event )
    {
        boolean result = false;

        // 4 is MotionEvent.ACTION_OUTSIDE: a touch outside the popup closes it
        if ( 4 == event.getAction() )
        {
            this.popupWindow.dismiss();
            result = true;
        }

        // Any other action returns false, leaving the event to the popup's normal handling.
        return result;
    }
}
