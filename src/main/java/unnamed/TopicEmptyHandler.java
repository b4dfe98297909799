/*
 * Receives a BaseBean reply and tests its success field, but takes no action on either outcome.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.TopicNewDetailActivity;
import wellaza.bean.BaseBean;

public class TopicEmptyHandler extends Handler {
    final TopicNewDetailActivity ac;
    public TopicEmptyHandler(TopicNewDetailActivity ac){
        this.ac=ac;
    }
    @Override
    public void handleMessage(Message msg) {
        // Throws ClassCastException if msg.obj is not a BaseBean.
        BaseBean followStateResp = (BaseBean) msg.obj;
        if (followStateResp.success==1){

        }
    }
}
