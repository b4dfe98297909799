/*
 * Handler for the main screen that clears MainActivity's static back-pressed flag on every
 * message, whatever the message holds.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.MainActivity;

public class MainHandler extends Handler {

    final MainActivity activity;

    public MainHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        MainActivity.setBackPressedOnce(false);
    }
}
