/*
 * Closes the activity's level-up dialog, reaching the activity through the activity field of the
 * LevelUpDismissListener2 it was built with.
 */
package unnamed;

import android.view.View;

import wellaza.TopicNewDetailActivity;

class DismissClickListener6 implements View.OnClickListener
{
  final LevelUpDismissListener2 listener;
  
  DismissClickListener6(LevelUpDismissListener2 paramLevelUpDismissListener2)
  {
    this.listener = paramLevelUpDismissListener2;
  }
  
  @Override
  public void onClick(View paramView)
  {
    TopicNewDetailActivity.getLevelUpDialog(this.listener.activity).dismiss();
  }
}
