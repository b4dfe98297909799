package wellaza;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.model.Conversation.ConversationType;

import java.util.Locale;

import unnamed.ConversationCloseListener;

/**
 * 会话页面
 */
public class ConversationActivity extends FragmentActivity {

    /**
     * 目标 Id
     */
    private String targetId;

    /**
     * 会话类型
     */
    private ConversationType conversationType = null;

    /**
     * 标题
     */
    private String title;

    /**
     * 讨论组
     */
    private String targetIds;

    private ImageView actionButton;
    private TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first because showConversation finds the fragment by id in it;
        // initViews runs after parseIntent because it shows the parsed title.
        setContentView(R.layout.rc_fr_conversation);

        parseIntent(getIntent());
        initViews();
    }

    private void initViews(){
        actionButton = (ImageView) findViewById(R.id.btn_close);
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setOnClickListener(new ConversationCloseListener(this));

        titleView = (TextView) findViewById(R.id.common_title_text);
        titleView.setText(title);
    }

    /**
     * 加载 会话页面 ConversationFragment
     *
     * @param intent 启动会话页面的 Intent
     */
    private void parseIntent(Intent intent){

        //从intent获取title
        title = intent.getData().getQueryParameter("title");
        // A missing query parameter comes back null; an intent without a data URI fails at the
        // first getData call.
        targetId = intent.getData().getQueryParameter("targetId");
        targetIds = intent.getData().getQueryParameter("targetIds");

        // 从intent获取会话类型参数
        conversationType = ConversationType.valueOf(intent.getData().getLastPathSegment().toUpperCase(Locale.US));

        // 显示会话界面
        showConversation(conversationType, targetId);
    }

    /**
     * 显示会话页面 ConversationFragment
     *
     * @param type 会话类型
     * @param targetId 目标 Id
     */
    private void showConversation(ConversationType type, String targetId) {

        // The fragment is declared in the layout, so it is null if the layout has no view with
        // this id.
        ConversationFragment fragment = (ConversationFragment) getSupportFragmentManager().findFragmentById(R.id.conversation);

        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation")
                .appendPath(type.getName().toLowerCase())
                .appendQueryParameter("targetId", targetId).build();

        fragment.setUri(uri);

    }

}
