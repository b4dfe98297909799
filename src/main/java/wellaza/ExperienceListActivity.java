/*
 * Shows the work-experience entries of one resume as a list, or an empty-state layout when there
 * are none. onCreate reads the resume id from the intent, puts it in the inherited request map
 * under "resume_id" and posts the list request. The reply goes to loadHandler, parsed as
 * WorkExperienceListResp. A child screen that returns result code 51 makes onActivityResult set
 * the id again and repeat the request. The static accessors let listener and handler classes
 * outside this class swap the response, record a chosen position, reach the adapter and layouts,
 * and call refreshList.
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

import wellaza.bean.WorkExperienceListResp;
import wellaza.controller.CommonController;

import unnamed.AddExperienceButtonListener;
import unnamed.AddExperienceFabListener;
import unnamed.AddExperienceMenuListener;
import unnamed.DeleteExperienceHandler;
import unnamed.ExperienceListAdapter;
import unnamed.ExperienceListCloseListener;
import unnamed.WorkExperienceListHandler;

public class ExperienceListActivity extends BaseActivity {
    private TextView titleView;
    private ImageView backView;
    private ListView listView;
    private RelativeLayout listLayout, emptyLayout;
    private BootstrapButton addButton, emptyAddButton;
    private TextView emptyText, addTextView;
    private String resumeId, extraResumeId;
    private int position;
    private WorkExperienceListResp response;
    private ExperienceListAdapter adapter;
    /**
     * loadHandler receives the list replies. resultHandler is not used in this class and is handed
     * out only through getResultHandler.
     */
    private Handler loadHandler = new WorkExperienceListHandler(this);
    private Handler resultHandler = new DeleteExperienceHandler(this);

    /**
     * Stores the chosen row and returns it for inline use; only outside classes call it.
     */
    public static int setPosition(ExperienceListActivity activity, int position) {
        activity.position = position;
        return position;
    }

    public static WorkExperienceListResp getResponse(ExperienceListActivity activity) {
        return activity.response;
    }

    public static WorkExperienceListResp setResponse(ExperienceListActivity activity, WorkExperienceListResp response) {
        activity.response = response;
        return response;
    }

    public static ListView getListView(ExperienceListActivity activity) {
        return activity.listView;
    }

    public static RelativeLayout getListLayout(ExperienceListActivity activity) {
        return activity.listLayout;
    }

    public static RelativeLayout getEmptyLayout(ExperienceListActivity activity) {
        return activity.emptyLayout;
    }

    /**
     * Exposes the private refreshList, so a handler that stores a new response can redraw the
     * screen.
     */
    public static void refresh(ExperienceListActivity activity) {
        activity.refreshList();
    }

    public static int getPosition(ExperienceListActivity activity) {
        return activity.position;
    }

    public static ExperienceListAdapter getAdapter(ExperienceListActivity activity) {
        return activity.adapter;
    }

    public static String getResumeId(ExperienceListActivity activity) {
        return activity.resumeId;
    }

    public static Handler getResultHandler(ExperienceListActivity activity) {
        return activity.resultHandler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resumeId = getIntent().getStringExtra("resumeid");
        map.put("resume_id", resumeId);
        extraResumeId = getIntent().getStringExtra("resumeid");
        // The reply is parsed as WorkExperienceListResp and delivered to loadHandler.
        CommonController.getInstance().post("http://www.jobboard.example/User/getWorkExperienceInfoList",
                map, this, loadHandler, WorkExperienceListResp.class);
    }

    /**
     * Needs a non-null response and the views from init. A null or empty list shows the empty
     * layout. Otherwise a new adapter is built over response.list and replaces the old one.
     * addButton is hidden in both branches, so it never shows whatever the list holds.
     */
    private void refreshList() {
        if (response.list != null && response.list.size() > 0) {
            listView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            addButton.setVisibility(View.GONE);
            adapter = new ExperienceListAdapter(this, this,
                    R.layout.item_experience_in_resume,
                    response.list);
            listView.setAdapter(adapter);
        } else {
            listView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            addButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code passes; only result code 51 reloads. The resume id is put into map
        // again first, so the reload uses this screen's id even if the entry was changed
        // meanwhile.
        if(51==resultCode){
	        map.put("resume_id", resumeId);
	        CommonController.getInstance().post("http://www.jobboard.example/User/getWorkExperienceInfoList",
	                map, this, loadHandler, WorkExperienceListResp.class);
        }
    }

    @Override
    public void init() {
        titleView = (TextView) findViewById(R.id.title_text);
        titleView.setText("工作经历");
        backView = (ImageView) findViewById(R.id.img_back);
        backView.setVisibility(View.VISIBLE);
        backView.setOnClickListener(new ExperienceListCloseListener(this));
        addTextView = (TextView) findViewById(R.id.add_tv);
        addTextView.setText("添加");
        addTextView.setTextSize(16);
        addTextView.setOnClickListener(new AddExperienceButtonListener(this));
        // This layout uses an id named like the education screen's add button.
        addButton = (BootstrapButton) findViewById(R.id.educations_edit_add_button);
        listView = (ListView) findViewById(R.id.experiences_edit_listview);
        addButton.setOnClickListener(new AddExperienceFabListener(this));
        listLayout = (RelativeLayout) findViewById(R.id.experiences_edit_listview_layout);
        emptyLayout = (RelativeLayout) findViewById(R.id.root_empty_view);
        emptyText = (TextView) findViewById(R.id.empty_prompt);
        emptyAddButton = (BootstrapButton) findViewById(R.id.empty_button);
        // The empty-state button is hidden at once, and this class never shows it again.
        emptyAddButton.setVisibility(View.GONE);
        emptyText.setText("还没有添加工作经历");
        emptyAddButton.setText("添加");
        emptyAddButton.setOnClickListener(new AddExperienceMenuListener(this));
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.experiences_edit_list_layout);
    }
    
}
