/*
 * Click handler that opens the text-edit screen for the full name, passing the resume id, a title
 * and the current name, and waits for a result with request code 20.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import wellaza.ChangeResumeTitleActivity;
import wellaza.InputPersonalInfoFromHomeActivity;

public class FullNameEditClickListener2 implements View.OnClickListener {
    final InputPersonalInfoFromHomeActivity activity;

    public FullNameEditClickListener2(InputPersonalInfoFromHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // The "from" value tells this call apart from the job location listener, which opens the
        // same screen with the same request code 20.
        bundle.putString("from", "full_name");
        bundle.putString("resumeid", InputPersonalInfoFromHomeActivity.getResumeId(activity));
        bundle.putString("title", "姓名");
        bundle.putString("name", InputPersonalInfoFromHomeActivity.getNameText(activity).getText().toString());
        activity.openActivity(ChangeResumeTitleActivity.class, bundle, 20);
    }
}
