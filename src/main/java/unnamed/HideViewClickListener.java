/*
 * Click handler that hides the personal-info activity's guide layout by setting it to GONE.
 */
package unnamed;

import android.view.View;

import wellaza.InputPersonalInfoFromHomeActivity;

public class HideViewClickListener implements View.OnClickListener {

    final InputPersonalInfoFromHomeActivity activity;

    public HideViewClickListener(InputPersonalInfoFromHomeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        InputPersonalInfoFromHomeActivity.getGuideLayout(activity).setVisibility(View.GONE);
    }
}
