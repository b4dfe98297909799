/*
 * Handles a server reply carried as a BaseBean: a success value of 1 closes the activity, and any
 * other value shows the reply's error text as a short toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import wellaza.InputPersonalInfoActivity;
import wellaza.bean.BaseBean;

public class FinishOnSuccessHandler extends Handler {

    final InputPersonalInfoActivity activity;

    public FinishOnSuccessHandler(InputPersonalInfoActivity activity2) {
        super();
        activity = activity2;
    }

    @Override
    public void handleMessage(Message message) {
        BaseBean bean = (BaseBean)message.obj;
        if(bean.success == 1)
            activity.finish();
        else
            Toast.makeText(activity, bean.error, Toast.LENGTH_SHORT).show();
    }
}
