/*
 * Chains a level-up dialog after another dialog closes. When the stored level text is non-empty,
 * it builds the dialog, stores it on the owner and shows it.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;

import wellaza.view.CircleFragmentViewItem;
import wellaza.view.MyLevelUpDialog;

public class LevelUpDismissListener4 implements DialogInterface.OnDismissListener
{
    final CircleFragmentViewItem owner;
    final String levelString;

    public LevelUpDismissListener4( CircleFragmentViewItem paramCircleFragmentViewItem, String paramString )
    {
        this.owner = paramCircleFragmentViewItem;
        this.levelString = paramString;
    }

    @Override
	public void onDismiss( DialogInterface dialog )
	{
	    // TextUtils.isEmpty covers both null and "", so missing level text means no dialog is
	    // shown.
	    if ( !TextUtils.isEmpty( this.levelString ) )
		{
			// The dialog is stored on the owner before it is shown because its close button's
			// handler looks the dialog up through the owner.
			CircleFragmentViewItem.setLevelUpDialog( LevelUpDismissListener4.this.owner , new MyLevelUpDialog(
					CircleFragmentViewItem.getContext( this.owner ) , this.levelString ,
					new LevelUpClickListener(LevelUpDismissListener4.this) ));
			CircleFragmentViewItem.getLevelUpDialog( LevelUpDismissListener4.this.owner ).show();
			CircleFragmentViewItem.getLevelUpDialog( LevelUpDismissListener4.this.owner ).setCanceledOnTouchOutside( true );
		}

		return;
	}
}
