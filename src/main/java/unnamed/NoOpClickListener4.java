/*
 * Click listener that keeps a holder reference but does nothing when tapped.
 */
package unnamed;

import android.view.View;

class NoOpClickListener4 implements View.OnClickListener {
    final CircleItemHolder owner;

    NoOpClickListener4(CircleItemHolder cihVar) {
        this.owner = cihVar;
    }

    public void onClick(View view) {
    }
}
