/*
 * Click handler that does nothing when clicked; the stored holder reference is never read.
 */
package unnamed;

import android.view.View;

class EmptyClickListener4 implements View.OnClickListener
{
    final CircleItemHolder adapter;

    EmptyClickListener4( CircleItemHolder paramTopicRecyclerViewAdapter )
    {
        this.adapter = paramTopicRecyclerViewAdapter;
    }

    @Override
	public void onClick( View v )
	{
	}
}
