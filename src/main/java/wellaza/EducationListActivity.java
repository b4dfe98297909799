/*
 * Shows the education entries of one resume as a list, or an empty-state layout when there are
 * none. onCreate reads the resume id from the intent and stores it in the inherited request map
 * under "resume_id". It then posts the list request, whose reply goes to loadHandler parsed as
 * EducationListResp. A child screen that returns result code 51 triggers the same request again.
 * The static accessors let listener and handler classes outside this class read and replace the
 * response, the chosen row position, the adapter and the layouts, and call refreshList.
 */
package wellaza;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import wellaza.bean.EducationListResp;
import wellaza.controller.CommonController;

import unnamed.EducationAddClickListener;
import unnamed.EducationAddWithIdClickListener;
import unnamed.EducationDeleteResultHandler;
import unnamed.EducationListAdapter;
import unnamed.EducationListFinishClickListener;
import unnamed.EducationListResponseHandler;

public class EducationListActivity extends BaseActivity {
    private TextView titleView;
    private ImageView backView;
    private ListView listView;
    private RelativeLayout listLayout, emptyLayout;
    private BootstrapButton addButton, emptyAddButton;
    private TextView emptyText;
    private String resumeId;
    private TextView addTextView;
    private int position;
    private EducationListResp response;
    private EducationListAdapter adapter;
    private String from = "";
    /**
     * loadHandler gets the list replies. resultHandler is not used inside this class; other
     * classes reach it through getResultHandler.
     */
    private Handler loadHandler = new EducationListResponseHandler(this);
    private Handler resultHandler = new EducationDeleteResultHandler(this);

    /**
     * Returns the value it stores, so a caller can set the position and use it in one expression.
     * Nothing in this class writes position itself.
     */
    public static int setPosition(EducationListActivity activity, int position) {
        activity.position = position;
        return position;
    }

    public static EducationListResp getResponse(EducationListActivity activity) {
        return activity.response;
    }

    public static EducationListResp setResponse(EducationListActivity activity, EducationListResp response) {
        activity.response = response;
        return response;
    }

    public static ListView getListView(EducationListActivity activity) {
        return activity.listView;
    }

    public static RelativeLayout getListLayout(EducationListActivity activity) {
        return activity.listLayout;
    }

    public static RelativeLayout getEmptyLayout(EducationListActivity activity) {
        return activity.emptyLayout;
    }

    /**
     * Lets code outside this class redraw the list after it replaces the response through
     * setResponse.
     */
    public static void refresh(EducationListActivity activity) {
        activity.refreshList();
    }

    public static int getPosition(EducationListActivity activity) {
        return activity.position;
    }

    public static EducationListAdapter getAdapter(EducationListActivity activity) {
        return activity.adapter;
    }

    public static String getResumeId(EducationListActivity activity) {
        return activity.resumeId;
    }

    public static Handler getResultHandler(EducationListActivity activity) {
        return activity.resultHandler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resumeId = getIntent().getStringExtra("resumeid");
        // The entry stays in map, so the reload in onActivityResult posts the same resume id
        // without setting it again.
        map.put("resume_id", resumeId);
        from = getIntent().getStringExtra("from");
        CommonController.getInstance().post("http://www.jobboard.example/User/getEducationExperienceInfoList",
                map, this, loadHandler, EducationListResp.class);
    }

    /**
     * Needs a non-null response and the views from init. A null or empty list shows the empty
     * layout. A list of 3 shows the list and hides the empty layout. Each call builds a new
     * adapter over response.list, so getAdapter returns the latest one.
     */
    private void refreshList() {
        if (response.list != null && response.list.size() > 0) {
            listView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            adapter = new EducationListAdapter(this, this,
                    R.layout.item_education_resume, response.list);
            listView.setAdapter(adapter);
        } else {
            listView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 51 reloads, whatever the request code. A cancelled or other result
        // leaves the shown list as it is.
        if (resultCode == 51) {
            CommonController.getInstance().post("http://www.jobboard.example/User/getEducationExperienceInfoList",
                    map, this, loadHandler, EducationListResp.class);
        }
    }

    @Override
    public void init() {
        titleView = (TextView) findViewById(R.id.title_text);
        titleView.setText("教育经历");
        backView = (ImageView) findViewById(R.id.img_back);
        backView.setVisibility(View.VISIBLE);
        backView.setOnClickListener(new EducationListFinishClickListener(this));
        addTextView = (TextView) findViewById(R.id.add_tv);
        addTextView.setText("添加");
        addTextView.setTextSize(16);
        addTextView.setOnClickListener(new EducationAddWithIdClickListener(this));
        listView = (ListView) findViewById(R.id.educaions_edit_listview);
        addButton = (BootstrapButton) findViewById(R.id.educations_edit_add_button);
        // The editor is started with request code 50 and the current resume id.
        addButton.setOnClickListener(new EducationListActivity$btnadd(this));
        listLayout = (RelativeLayout) findViewById(R.id.educations_edit_listview_layout);
        emptyLayout = (RelativeLayout) findViewById(R.id.root_empty_view);
        emptyText = (TextView) findViewById(R.id.empty_prompt);
        emptyAddButton = (BootstrapButton) findViewById(R.id.empty_button);
        // The empty-state button is hidden here, and nothing in this class shows it again.
        emptyAddButton.setVisibility(View.GONE);
        emptyText.setText("还没有添加教育经历");
        emptyAddButton.setText("添加");
        emptyAddButton.setOnClickListener(new EducationAddClickListener(this));
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.education_list_layout);
    }

}
