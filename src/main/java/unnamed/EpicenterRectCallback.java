/*
 * Supplies a transition's epicenter from a shared EpicenterView object, deriving a Rect from its
 * epicenter field the first time one is set.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v4.app.FragmentTransitionCompat21;
import android.transition.Transition;

public final class EpicenterRectCallback extends Transition.EpicenterCallback {

    private Rect epicenterRect;

    final FragmentTransitionCompat21.EpicenterView epicenterView;

    public EpicenterRectCallback(FragmentTransitionCompat21.EpicenterView epicenterView) {
        super();
        this.epicenterView = epicenterView;
    }

    @Override
    public Rect onGetEpicenter(Transition transition) {
        // the epicenter bounds are computed once and then cached
        if(epicenterRect == null && epicenterView.epicenter != null) {
            epicenterRect = FragmentTransitionCompat21.b(epicenterView.epicenter);
        }
        return epicenterRect;
    }
}
