/*
 * Fills the circle header from the group-info reply: title, member, topic and today counts, the
 * logo, and the join button's label and colours. It also stores the join status and the group
 * title on the activity. A reply whose success is not 1 leaves the header as it was.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.CircleActivity;
import wellaza.bean.CircleGroupInfoResp;

public class CircleGroupInfoHandler extends Handler {
    final CircleActivity activity;

    public CircleGroupInfoHandler(CircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        CircleGroupInfoResp _resp = (CircleGroupInfoResp) msg.obj;
        if (_resp.success == 1) {
            CircleActivity.getNameView(activity).setText(_resp.list.group_title);
            CircleActivity.getMemberCountView(activity).setText(_resp.list.content);
            CircleActivity.getTopicCountView(activity).setText(_resp.list.p_number);
            CircleActivity.getTodayCountView(activity).setText(_resp.list.t_number);
            // The title is kept as the pending topic id, which CirclePostClickListener saves as
            // the "label_title" preference before posting.
            CircleActivity.setPendingTopicId(activity, _resp.list.group_title);
            CircleActivity.setJoinStatus(activity, _resp.list.is_join);
            // Only "0" means not joined; any other value, including null, gives the joined label
            // and colours.
            if ("0".equals(_resp.list.is_join)) {
                CircleActivity.getJoinView(activity).setText("+ 加入");
                CircleActivity.getJoinView(activity).setTextColor(activity.getResources().getColor(R.color.c24));
                CircleActivity.getJoinView(activity).setBackgroundResource(R.drawable.corner_join_4);
            } else {
                CircleActivity.getJoinView(activity).setText("已加入");
                CircleActivity.getJoinView(activity).setTextColor(activity.getResources().getColor(R.color.c6));
                CircleActivity.getJoinView(activity).setBackgroundResource(R.drawable.corner_join_1);
            }
            activity.imageLoader.displayImage(_resp.list.logo, CircleActivity.getCircleIcon(activity), CircleActivity.getRoundedOptions(activity));
        }
    }
}
