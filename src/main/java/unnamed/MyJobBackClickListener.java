package unnamed;

import android.view.View;

import wellaza.MyJobAcitivty;

public class MyJobBackClickListener implements View.OnClickListener {

    final MyJobAcitivty activity;

    public MyJobBackClickListener(MyJobAcitivty acitivty) {
        activity = acitivty;
    }

    @Override
    public void onClick(View view) {
        // Back button: closes the job screen.
        activity.finish();
    }
}
