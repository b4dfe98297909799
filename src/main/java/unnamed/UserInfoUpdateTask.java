/*
 * Runnable that saves a user's id, name and portrait in the DemoContext user store. An id already
 * present is updated through updateUserInfos with "1"; a new id is inserted as a UserInfo with the
 * same "1".
 */
package unnamed;

import android.net.Uri;

import wellaza.bean.User;
import wellaza.event.RongCloudEvent;
import wellaza.provider.DemoContext;

import io.rong.imlib.model.UserInfo;

public class UserInfoUpdateTask implements Runnable{
    final User user;
    final RongCloudEvent cloudEvent;

    public UserInfoUpdateTask(RongCloudEvent cloudEvent, User user) {
        this.cloudEvent = cloudEvent;
        this.user = user;
    }

    public void run() {
        // Does nothing when DemoContext returns no instance.
        if(DemoContext.getInstance()!=null) {
            if (DemoContext.getInstance().hasUserId(user.getResult().getId()))   {
                DemoContext.getInstance().updateUserInfos(user.getResult().getId(),"1");

            } else {
                // The portrait string is parsed as a Uri. user.getResult() must not be null on
                // either path.
                UserInfo u = new UserInfo(user.getResult().getId(),user.getResult().getUsername(), Uri.parse(user.getResult().getPortrait()));
                DemoContext.getInstance().insertOrReplaceUserInfo(u, "1");
            }
        }
    }
}
