/*
 * Repaints a four-tab bottom bar so that for a flag from 1 to 4 the matching tab shows its
 * selected icon and blue label, while the other three show their normal icon and gray label. The
 * eight views are looked up in the given activity on every call, so the activity's current layout
 * must contain them. The method keeps nothing between calls, and any failure is caught and only
 * logged.
 */
package wellaza.util;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

public class CurrentBottomState {
    /**
     * Static, so one value is shared by every caller; it starts at 1, which is the flag value of
     * the first case in the switch below.
     */
    public static int index = 1;

    // 切换底部按钮的状态
    public static void changeBottomButtonsState(Activity activity,
                                                int indexFlag) {
        // Any exception, such as a NullPointerException when one of these views is absent from
        // this activity's layout, lands in the catch below. The bar is then left part-way updated,
        // because steps already done are not undone.
        try {
            // 四个按钮上面的文字
            TextView tv_bot_order_get =  activity
                    .findViewById(R.id.tv_bot_order_get);
            TextView tv_bot_order_release =  activity
                    .findViewById(R.id.tv_bot_order_release);
            TextView tv_bot_more =  activity
                    .findViewById(R.id.tv_bot_more);
            TextView tv_bot_my =  activity
                    .findViewById(R.id.tv_bot_my);
            // 四个按钮上面的小图标
            ImageView iv_bottom_order_get =  activity
                    .findViewById(R.id.iv_bottom_order_get);
            ImageView iv_bottom_order_release =  activity
                    .findViewById(R.id.iv_bottom_order_release);
            ImageView iv_bottom_more =  activity
                    .findViewById(R.id.iv_bottom_more);
            ImageView iv_bottom_my =  activity
                    .findViewById(R.id.iv_bottom_my);

            TextView bottom_message_count =  activity
                    .findViewById(R.id.bottom_message_count);

            SharedPreferenceUtil.getInfoString(activity, "bottom_message_count");

            // All four icons are cleared before the switch, so a flag outside 1 to 4 leaves every
            // tab with no icon while the label colors stay as they were.
            iv_bottom_order_get.setImageResource(0);
            iv_bottom_order_release.setImageResource(0);
            iv_bottom_more.setImageResource(0);
            iv_bottom_my.setImageResource(0);

            // Each case sets all eight views, not just the ones that change, so the result does
            // not depend on which tab was selected before. For example, flag 3 gives the third tab
            // the more_s icon and a blue label, and turns the other three to their _n icons and
            // gray labels.
            switch (indexFlag) {
                case 1:

                    iv_bottom_order_get
                            .setImageResource(R.drawable.got_order_s);
                    iv_bottom_order_release
                            .setImageResource(R.drawable.newest_release_n);
                    iv_bottom_more.setImageResource(R.drawable.more_n);
                    iv_bottom_my.setImageResource(R.drawable.my_n);
                    tv_bot_order_get.setTextColor(activity.getResources()
                            .getColor(R.color.blue));
                    tv_bot_order_release.setTextColor(activity.getResources()
                            .getColor(R.color.gray_bg));
                    tv_bot_more.setTextColor(activity.getResources().getColor(
                            R.color.gray_bg));
                    tv_bot_my.setTextColor(activity.getResources().getColor(
                            R.color.gray_bg));
                    break;

                case 2:

                    iv_bottom_order_get.setImageResource(R.drawable.got_order_n);
                    iv_bottom_order_release
                            .setImageResource(R.drawable.newest_release_s);
                    iv_bottom_more.setImageResource(R.drawable.more_n);
                    iv_bottom_my.setImageResource(R.drawable.my_n);
                    tv_bot_order_get.setTextColor(activity.getResources()
                            .getColor(R.color.gray_bg));
                    tv_bot_order_release.setTextColor(activity.getResources()
                            .getColor(R.color.blue));
                    tv_bot_more.setTextColor(activity.getResources().getColor(
                            R.color.gray_bg));
                    tv_bot_my.setTextColor(activity.getResources().getColor(
                            R.color.gray_bg));
                    break;

                case 3:


                    iv_bottom_order_get.setImageResource(R.drawable.got_order_n);
                    iv_bottom_order_release
                            .setImageResource(R.drawable.newest_release_n);
                    iv_bottom_more.setImageResource(R.drawable.more_s);
                    iv_bottom_my.setImageResource(R.drawable.my_n);
                    tv_bot_order_get.setTextColor(activity.getResources()
                            .getColor(R.color.gray_bg));
                    tv_bot_order_release.setTextColor(activity.getResources()
                            .getColor(R.color.gray_bg));
                    tv_bot_more.setTextColor(activity.getResources().getColor(
                            R.color.blue));
                    tv_bot_my.setTextColor(activity.getResources().getColor(
                            R.color.gray_bg));


                    break;

                case 4:

                    iv_bottom_order_get.setImageResource(R.drawable.got_order_n);
                    iv_bottom_order_release
                            .setImageResource(R.drawable.newest_release_n);
                    iv_bottom_more.setImageResource(R.drawable.more_n);
                    iv_bottom_my.setImageResource(R.drawable.my_s);
                    tv_bot_order_get.setTextColor(activity.getResources()
                            .getColor(R.color.gray_bg));
                    tv_bot_order_release.setTextColor(activity.getResources()
                            .getColor(R.color.gray_bg));
                    tv_bot_more.setTextColor(activity.getResources().getColor(
                            R.color.gray_bg));
                    tv_bot_my.setTextColor(activity.getResources().getColor(
                            R.color.blue));
                    break;

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
