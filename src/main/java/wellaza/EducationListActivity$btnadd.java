/*
 * Click listener for the education list's add button: it starts EducationDetailActivity and passes
 * along the list screen's resume id.
 */
package wellaza;

import android.content.Intent;
import android.view.View;

// Opens the education editor for the current resume.
public class EducationListActivity$btnadd implements View.OnClickListener {
    final EducationListActivity activity;

    public EducationListActivity$btnadd(EducationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        Intent intent1 = new Intent(activity,
                EducationDetailActivity.class);
        intent1.putExtra("resumeid", EducationListActivity.getResumeId(activity));
        // The list screen ignores the request code; it reloads only when the editor returns result
        // code 51.
        activity.startActivityForResult(intent1, 50);
    }

}
