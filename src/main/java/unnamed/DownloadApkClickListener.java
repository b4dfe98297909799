/*
 * Download button of the optional update dialog: starts the same VIEW intent for the APK URL, then
 * dismisses the activity's myDialog.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class DownloadApkClickListener implements android.view.View.OnClickListener {
    final UpdateClickHandler owner;
    final String url;

    DownloadApkClickListener(UpdateClickHandler updateclickhandler, String s) {
        owner = updateclickhandler;
        url = s;
    }

    public void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(Uri.parse(url), "application/vnd.android.package-archive");
        intent.setFlags(0x10000000);
        owner.activity.startActivity(intent);
        owner.activity.myDialog.dismiss();
    }
}
