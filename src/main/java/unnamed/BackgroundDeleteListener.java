/*
 * Click handler for one background list item. It opens a confirmation MyDialog whose confirm
 * button is a BackgroundConfirmListener, and records this item's photo as the activity's category
 * for that listener to save.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import wellaza.UserBackgroundListActtivity;
import wellaza.bean.UserBackgroundListItem;
import wellaza.view.MyDialog;

class BackgroundDeleteListener implements View.OnClickListener {

    final UserBackgroundListAdapter adapter;
    final UserBackgroundListItem item;

    BackgroundDeleteListener(UserBackgroundListAdapter adapter, UserBackgroundListItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {

        TextView tv = new TextView(adapter.activity);
        tv.setText("\u0237\ufffd\u03f8\ufffd\ufffd\u037c\u01ac\ufffd\ufffd");
        tv.setTextColor(adapter.activity.getResources().getColor(R.color.color_555555));
        // The dialog is stored on the activity so that BackgroundConfirmListener can dismiss it
        // later.
        adapter.activity.myDialog = new MyDialog(adapter.activity, "\ufffd\ufffd\u02be", "\u0237\ufffd\u03f8\ufffd\ufffd\u037c\u01ac\ufffd\ufffd", new BackgroundConfirmListener(this));
        adapter.activity.myDialog.show();
        // Set right after show(). The confirm listener only reads it on a later tap, so it is in
        // place by then.
        UserBackgroundListActtivity.setCategory(adapter.activity, item.photo);
    }
}
