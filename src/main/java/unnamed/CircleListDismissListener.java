/*
 * Closes the bonus dialog held by MyCircleListActivity when the bound view is tapped, and does
 * nothing else.
 */
package unnamed;

import android.view.View;

import wellaza.MyCircleListActivity;

public class CircleListDismissListener implements View.OnClickListener {

    final MyCircleListActivity activity;

    public CircleListDismissListener(MyCircleListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MyCircleListActivity.getBonusDialog(activity).dismiss();
    }
}
