/*
 * Shows three text values from the intent extras "one", "two" and "three" on a screen titled for
 * registration. Its two buttons are wired to listener classes. On small screens it shrinks and
 * centers the icon. The activity registers with ScreenManager in onCreate, and onBackPressed
 * removes it and opens MainActivity.
 */
package wellaza;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import wellaza.util.Common;
import wellaza.util.ScreenManager;

import unnamed.VerifyPasswordNoOpListener;
import unnamed.VerifyPasswordBackListener;

public class VerifyPasswordActivity extends BaseActivity{
    private TextView titleText;
    private BootstrapButton registerButton;
    private BootstrapButton confirmButton;

    private TextView labelOne;
    private TextView labelTwo;
    private TextView labelThree;
    private String valueOne;
    private String valueTwo;
    private String valueThree;

    private ImageView iconImage;

    private int screenWidth;
    private int screenHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the popActivity call in onBackPressed.
        ScreenManager.getScreenManager().pushActivity(this);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_verify_password);
    }

    @Override
    public void init() {
        valueOne = getIntent().getStringExtra("one");
        valueTwo = getIntent().getStringExtra("two");
        valueThree = getIntent().getStringExtra("three");

        labelOne = (TextView) findViewById(R.id.labelOne);
        labelTwo = (TextView) findViewById(R.id.labelTwo);
        labelThree = (TextView) findViewById(R.id.labelThree);

        iconImage = (ImageView) findViewById(R.id.icon_image);

        iconImage = (ImageView) findViewById(R.id.icon_image);

        // The display size in pixels decides whether the small-screen icon layout applies.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        Log.i("aab", "widthPixels = " + screenWidth);
        Log.i("aab", "heightPixels = " + screenHeight);

        // 小屏幕上缩小图标并居中
        if (screenWidth <= 480 || screenHeight <= 800) {
            RelativeLayout.LayoutParams ll = new RelativeLayout.LayoutParams(Common.dip2px(this, 80.0F),
                    Common.dip2px(this, 80.0F));
            // Equal side margins center the square: if dip2px gives 160 for 80 on a 480 px screen,
            // each margin is (480 - 160) / 2 = 160.
            int marginLeftRight = (screenWidth - ll.width) / 2;
            // The top margin is dip2px(98) and the bottom margin is 0.
            ll.setMargins(marginLeftRight, Common.dip2px(this, 98.0F), marginLeftRight, 0);
            iconImage.setLayoutParams(ll);
        }

        StringBuilder info = new StringBuilder();
        info.append("<font color=\"#" + "999999" + "\">"
                + "\ufffd\ufffd\ufffd\u01bc\ufffd\ufffd\ufffd\u0272\u03bc\u04f3\u9f71<br/>\ufffd\ufffd\u0221iPhone6+100\u052a\ufffd\u05bd\ufffd<br/>"
                + "</font>");
        info.append("<font color=\"#" + "ff598f" + "\">" + "\ufffd\u05e3\ufffd\ufffd\u043d\ufffd\ufffd\ufffd100%!");
        if (!TextUtils.isEmpty(valueOne)) {
            labelOne.setText(valueOne);
        }
        if (!TextUtils.isEmpty(valueOne)) {
            labelTwo.setText(valueTwo);
        }
        if (!TextUtils.isEmpty(valueOne)) {
            labelThree.setText(valueThree);
        }

        registerButton = (BootstrapButton) findViewById(R.id.registerButton);
        confirmButton = (BootstrapButton) findViewById(R.id.confirmButton);
        titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText("注  册");

        registerButton.setOnClickListener(new VerifyPasswordNoOpListener(this));

        confirmButton.setOnClickListener(new VerifyPasswordBackListener(this));
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first; then MainActivity is started and this activity is
        // removed from ScreenManager.
        super.onBackPressed();
        Intent intent = new Intent(this,MainActivity.class);
        startActivity(intent);
        ScreenManager.getScreenManager().popActivity(this);
    }
}
