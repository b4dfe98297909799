/*
 * Works on the view the retriever returns, just before the next draw after registration. Name
 * overrides map new transition names to existing ones, and the views that match are renamed. The
 * shared element list, minus any view in namedViews, is then passed with the enter transition to a
 * helper.
 */
package unnamed;

import android.support.v4.app.FragmentTransitionCompat21;
import android.transition.Transition;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

/**
 * A one-shot pre-draw listener that applies shared element name overrides and
 * adds the transitioning views as targets once the view is laid out.
 */
public final class TransitionPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final View view;
    final FragmentTransitionCompat21.ViewRetriever retriever;
    final Map nameOverrides;
    final Map namedViews;
    final Transition enterTransition;
    final ArrayList sharedElementViews;

    public TransitionPreDrawListener(View view,
            FragmentTransitionCompat21.ViewRetriever retriever, Map nameOverrides,
            Map namedViews, Transition enterTransition, ArrayList sharedElementViews) {
        this.view = view;
        this.retriever = retriever;
        this.nameOverrides = nameOverrides;
        this.namedViews = namedViews;
        this.enterTransition = enterTransition;
        this.sharedElementViews = sharedElementViews;
    }

    @Override
    public boolean onPreDraw() {
        // Removed first so the callback does not run again on later frames, even when the content
        // view is null.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        View contentView = retriever.getView();
        if (contentView != null) {
            if (!nameOverrides.isEmpty()) {
                FragmentTransitionCompat21.a(namedViews, contentView);
                // Keeps only the entries whose key is one of the override values, so the lookups
                // below see only those names.
                namedViews.keySet().retainAll(nameOverrides.values());
                for (Map.Entry entry : (Set<Map.Entry>) nameOverrides.entrySet()) {
                    String name = (String) entry.getValue();
                    View namedView = (View) namedViews.get(name);
                    if (namedView != null) {
                        // For an override from "a" to "b", the view named "b" is given the name
                        // "a"; if no view matches, the entry is skipped.
                        namedView.setTransitionName((String) entry.getKey());
                    }
                }
            }
            if (enterTransition != null) {
                FragmentTransitionCompat21.a(sharedElementViews, contentView);
                // Views already in namedViews are dropped from the list before it goes to the
                // helper.
                sharedElementViews.removeAll(namedViews.values());
                FragmentTransitionCompat21.b(enterTransition, sharedElementViews);
            }
        }
        // Returning true lets the current draw go ahead.
        return true;
    }
}
