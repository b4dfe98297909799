/*
 * Turns touch gestures on a ShSwitchView into knob and inner-content animations and switch state
 * changes. onDown saves the current switch state and starts the press animations. onScroll moves
 * the knob to the half of the view the finger is over. onSingleTapUp settles the switch state and
 * animates to it, then calls the state change listener only if the state differs from the one
 * saved in onDown, so onDown must run first for each gesture.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import wellaza.view.ShSwitchView;

public class SwitchGestureListener extends GestureDetector.SimpleOnGestureListener {
	final ShSwitchView view ;
	
	public SwitchGestureListener(final ShSwitchView view)
	{
		super() ;
		this.view = view ;
	}
	
	@Override
	public boolean onDown(final MotionEvent motionEvent)
	{
		// A disabled view returns false, starts no animation and leaves the saved previous state
		// unchanged.
		boolean handled = false;
		if (view.isEnabled()) 
		{
			// Snapshot taken before the gesture; onSingleTapUp compares against it to decide
			// whether to flip and whether to notify.
			ShSwitchView.setPreviousSwitchOn(view, ShSwitchView.isSwitchOn(view));
			// Each animator starts from the current value, so a press during a running animation
			// continues from where it is; the content shrinks toward 0 and the knob expands toward
			// 1.
			ShSwitchView.innerContentAnimator(view).setFloatValues(new float[] { ShSwitchView.currentInnerContentRate(view), 0.0F });
			ShSwitchView.innerContentAnimator(view).start();
			ShSwitchView.knobExpandAnimator(view).setFloatValues(new float[] { ShSwitchView.currentKnobExpandRate(view), 1.0F });
			ShSwitchView.knobExpandAnimator(view).start();
			handled = true;
		}
		return handled;
	}
	
	@Override
	public void onShowPress(MotionEvent motionEvent) {
	}
	
	@Override
	public boolean onSingleTapUp(MotionEvent motionEvent)
	{
		// The switch first takes the knob's state; if that equals the state saved at onDown, both
		// switch and knob flip. Example: the switch is off and is tapped with no drag, so the knob
		// is off and matches the saved off state, and both become on.
		ShSwitchView.setSwitchOn(view, ShSwitchView.isKnobOn(view));
		if(ShSwitchView.isPreviousSwitchOn(view) == ShSwitchView.isSwitchOn(view)){
			ShSwitchView.setSwitchOn(view, !ShSwitchView.isSwitchOn(view));
			ShSwitchView.setKnobOn(view, !ShSwitchView.isKnobOn(view));
		}
		// Knob on animates the move rate to 1 and the inner content to 0; knob off animates the
		// move rate to 0 and the inner content to 1.
		if(ShSwitchView.isKnobOn(view)){
			ShSwitchView.knobMoveAnimator(view).setFloatValues(new float[] { ShSwitchView.currentKnobMoveRate(view),1.0F });
			ShSwitchView.knobMoveAnimator(view).start();
			ShSwitchView.innerContentAnimator(view).setFloatValues(new float[] {ShSwitchView.currentInnerContentRate(view), 0.0F});
			ShSwitchView.innerContentAnimator(view).start(); 
		}else{
			ShSwitchView.knobMoveAnimator(view).setFloatValues(new float[] { ShSwitchView.currentKnobMoveRate(view),0.0F});
			ShSwitchView.knobMoveAnimator(view).start();
			ShSwitchView.innerContentAnimator(view).setFloatValues(new float[] {ShSwitchView.currentInnerContentRate(view), 1.0F});
			ShSwitchView.innerContentAnimator(view).start();
		}
		// In both cases the knob shrinks from its pressed expansion back toward 0.
		ShSwitchView.knobExpandAnimator(view).setFloatValues(new float[] { ShSwitchView.currentKnobExpandRate(view), 0.0F });
		ShSwitchView.knobExpandAnimator(view).start();
		// The listener is optional, and it fires only on a real change relative to the onDown
		// snapshot.
		if(ShSwitchView.stateChangeListener(view)!=null && ShSwitchView.isSwitchOn(view)!=ShSwitchView.isPreviousSwitchOn(view))
			ShSwitchView.stateChangeListener(view).onSwitchStateChange(ShSwitchView.isSwitchOn(view));
		return true;
	}

	@Override
	public boolean onScroll(MotionEvent motionEvent1, MotionEvent motionEvent2, float distanceX, float distanceY) {
		// The knob follows the finger's side of the centre X and animates only when that side
		// changes, so repeated scroll events on one side start no new animation.
		if(motionEvent2.getX()>ShSwitchView.centerX(view)){
			if(!ShSwitchView.isKnobOn(view)){
				ShSwitchView.setKnobOn(view, !ShSwitchView.isKnobOn(view));
				ShSwitchView.knobMoveAnimator(view).setFloatValues(new float[] { ShSwitchView.currentKnobMoveRate(view),1.0F });
				ShSwitchView.knobMoveAnimator(view).start();
				ShSwitchView.innerContentAnimator(view).setFloatValues(new float[] {ShSwitchView.currentInnerContentRate(view), 0.0F});
				ShSwitchView.innerContentAnimator(view).start(); 
			}
		}else{
			if(ShSwitchView.isKnobOn(view)){
				ShSwitchView.setKnobOn(view, !ShSwitchView.isKnobOn(view));
				ShSwitchView.knobMoveAnimator(view).setFloatValues(new float[] { ShSwitchView.currentKnobMoveRate(view),0.0F });
				ShSwitchView.knobMoveAnimator(view).start();
			}
		}
		return true;
	}

}
