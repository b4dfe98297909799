/*
 * Feedback form with a text box and a submit button. The submit button, the label row, the back
 * icon and the underlined protocol text each get their own listener class. The typed text and the
 * reply handler are reached from outside through getContentEdit and getHandler. onCreate reads the
 * device id before the form is used.
 */
package wellaza;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import unnamed.CommonQuestionsOpenListener;
import unnamed.FeedBackCloseListener;
import unnamed.FeedBackHandler;
import unnamed.FeedBackLabelListener;
import unnamed.FeedBackSubmitListener;

import wellaza.util.Common;

public class FeedBackActivity extends BaseActivity {
    private ImageView backView;
    private TextView titleView, protocolView;
    private String deviceId;
    private BootstrapButton submitButton;
    private EditText contentEdit;
    private ScrollView scrollView;
    /**
     * Package-private, so classes in this package can use it directly as well as through
     * getHandler.
     */
    Handler handler = new FeedBackHandler(this);

    public static EditText getContentEdit(FeedBackActivity activity) {
        return activity.contentEdit;
    }

    public static Handler getHandler(FeedBackActivity activity) {
        return activity.handler;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null where the device id may not be read, and on devices without telephony.
        deviceId = Common.getDeviceId(this);
    }

    @Override
    public void init() {
        titleView = (TextView) findViewById(R.id.title_text);
        titleView.setText("意见反馈");
        backView = (ImageView) findViewById(R.id.img_back);
        backView.setVisibility(View.VISIBLE);
        contentEdit = (EditText) findViewById(R.id.setting_feedback_edit);
        submitButton = (BootstrapButton) findViewById(R.id.setting_feedback_submit_button);
        scrollView = (ScrollView) findViewById(R.id.setting_feedback_scrollview);
        protocolView = (TextView) findViewById(R.id.setting_feedback_protocol_tv);
        submitButton.setOnClickListener(new FeedBackSubmitListener(this));
        backView.setOnClickListener(new FeedBackCloseListener(this));
        // The label row gets its own listener, apart from the edit box.
        findViewById(R.id.setting_feedback_label).setOnClickListener(
                new FeedBackLabelListener(this));
        // setFlags replaces the paint's whole flag set rather than adding to it. The text gains an
        // underline, and any other flag the paint had is cleared.
        protocolView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // The protocol link opens through CommonQuestionsOpenListener.
        protocolView.setOnClickListener(new CommonQuestionsOpenListener(this));
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.setting_feedback_layout);
    }

}
