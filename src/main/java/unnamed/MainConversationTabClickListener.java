package unnamed;

import android.net.Uri;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import wellaza.MainActivity;
import wellaza.fragment.MyConversationFragment;
import wellaza.util.CurrentBottomState;

import io.rong.imlib.model.Conversation;

public class MainConversationTabClickListener implements View.OnClickListener {

    final MainActivity activity;

    public MainConversationTabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (MainActivity.getFragmentManager(activity)
                .findFragmentByTag("two") == null
                || !MainActivity.getFragmentManager(activity)
                .findFragmentByTag("two")
                .isVisible()) {

            if (MainActivity.getConversationFragment(activity) == null) {
                MainActivity.setConversationFragment(activity, new MyConversationFragment());
                Uri uri = Uri
                        .parse("rong://"
                                + activity.getApplicationInfo().packageName)
                        .buildUpon()
                        .appendPath("conversationlist")
                        .appendQueryParameter(
                                Conversation.ConversationType.PRIVATE.getName(),
                                "false")
                        .appendQueryParameter(
                                Conversation.ConversationType.GROUP.getName(),
                                "true")
                        .appendQueryParameter(
                                Conversation.ConversationType.DISCUSSION.getName(),
                                "false")
                        .appendQueryParameter(
                                Conversation.ConversationType.SYSTEM.getName(),
                                "false").build();
                MainActivity.getConversationFragment(activity).setUri(uri);
            }

            FragmentTransaction ft = MainActivity.getFragmentManager(activity)
                    .beginTransaction();
            ft.hide(MainActivity.getCurrentFragment(activity));
            CurrentBottomState.changeBottomButtonsState(activity, 2);
            MainActivity.setCurrentFragment(activity, MainActivity.getConversationFragment(activity));
            // The fragment goes into the manager at most once, and later clicks only hide and show
            // it.
            if (!MainActivity.getConversationFragment(activity).isAdded()
                    && !MainActivity.isConversationAdded(activity)) {
                ft.add(R.id.activity_main_home, MainActivity.getConversationFragment(activity), "two");
                MainActivity.setConversationAdded(activity, true);
            }
            ft.show(MainActivity.getConversationFragment(activity)).commit();
        }
    }
}
