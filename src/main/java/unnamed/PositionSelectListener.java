/*
 * When a position is picked, shows its title on the form, stores its id as the selected value that
 * submission reads, and dismisses the list dialog.
 */
package unnamed;

import wellaza.RegisterActivity;
import wellaza.adapter.PositionAdapter.PositionItemClickEvent;
import wellaza.bean.PositionDetail;

public class PositionSelectListener implements PositionItemClickEvent{
    final RegisterActivity activity;

    public PositionSelectListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void eventType(PositionDetail position) {
        RegisterActivity.getStatusTextView(activity).setText(position.title);
        RegisterActivity.setSelectedValue(activity,position.position_id);
        RegisterActivity.getListDialog(activity).dismiss();

    }
}
