/*
 * Opens EducationDetailActivity to edit the tapped row. The item is put in a Bundle under
 * "educationlistItem", the Bundle is sent as the "bundle" extra, and the launch uses request code
 * 20. putSerializable requires EducationlistItem to be Serializable.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import wellaza.EducationDetailActivity;
import wellaza.bean.EducationlistItem;

class EducationItemClickListener implements View.OnClickListener {
  EducationItemClickListener(EducationListAdapter adapter, EducationlistItem item) {
    this.adapter = adapter;
    this.item = item;
  }

  final EducationListAdapter adapter;
  final EducationlistItem item;

  @Override public void onClick(View v) {
    Intent intent = new Intent(adapter.activity, EducationDetailActivity.class);
    Bundle bundle = new Bundle();
    bundle.putSerializable("educationlistItem", item);
    intent.putExtra("bundle", bundle);
    adapter.activity.startActivityForResult(intent, 20);
  }
}
