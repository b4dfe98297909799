/*
 * Closes the level-up dialog. It reaches the owner through the dismiss listener that created this
 * handler and reads the dialog from the owner at click time.
 */
package unnamed;

import android.view.View;

import wellaza.view.CircleFragmentViewItem;

class LevelUpClickListener implements View.OnClickListener
{
    final LevelUpDismissListener4 parent;

    LevelUpClickListener( LevelUpDismissListener4 paramDismissListener )
    {
        this.parent = paramDismissListener;
    }

    public void onClick( View paramView )
    {
        CircleFragmentViewItem.getLevelUpDialog( this.parent.owner ).dismiss();
    }
}
