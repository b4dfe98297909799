/*
 * Click handler that closes the owner's bonus dialog. It reads the dialog from the owner at click
 * time, so that dialog must already exist.
 */
package unnamed;

import android.view.View;

import wellaza.view.CircleFragmentViewItem;

public class DismissDialogClickListener8 implements View.OnClickListener
{
    final CircleFragmentViewItem owner;

    public DismissDialogClickListener8( CircleFragmentViewItem paramCircleFragmentViewItem )
    {
        this.owner = paramCircleFragmentViewItem;
    }

    @Override
	public void onClick( View v )
	{
		CircleFragmentViewItem.getBonusDialog( this.owner ).dismiss();
	}
}
