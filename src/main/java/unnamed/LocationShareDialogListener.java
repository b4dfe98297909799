/*
 * Button listener for a dialog about real-time location sharing for one RongIM message. The
 * positive button asks RongIMClient for the current real-time location state of the message's
 * conversation. It joins the session when one is active and otherwise starts a new one, both
 * through RongCloudEvent with the stored context. The negative button dismisses the dialog passed
 * at construction.
 */
package unnamed;

import android.content.Context;

import wellaza.event.RongCloudEvent;

import io.rong.imkit.widget.AlterDialogFragment;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.location.RealTimeLocationConstant;
import io.rong.imlib.model.Message;

public class LocationShareDialogListener implements AlterDialogFragment.AlterDialogBtnListener{
    final RongCloudEvent cloudEvent;
    final Message message;
    final Context context;
    final AlterDialogFragment dialog;
    public LocationShareDialogListener(RongCloudEvent cloudEvent, Message message, Context context, AlterDialogFragment dialog) {
        this.cloudEvent = cloudEvent;
        this.message = message;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onDialogPositiveClick(AlterDialogFragment dialog) {
        RealTimeLocationConstant.RealTimeLocationStatus status = RongIMClient.getInstance().getRealTimeLocationCurrentState(message.getConversationType(), message.getTargetId());
        // A null status is handled like idle, so a new session is started.
        if (status != null && status != RealTimeLocationConstant.RealTimeLocationStatus.RC_REAL_TIME_LOCATION_STATUS_IDLE) {
            RongCloudEvent.joinRealTimeLocationFor(cloudEvent, context, message.getConversationType(), message.getTargetId());
        } else {
            RongCloudEvent.startRealTimeLocationFor(cloudEvent, context, message.getConversationType(), message.getTargetId());
        }
    }

    @Override
    public void onDialogNegativeClick(AlterDialogFragment dialog) {
        // Dismisses the dialog stored by the constructor, not the one passed to this callback.
        this.dialog.dismiss();
    }
}
