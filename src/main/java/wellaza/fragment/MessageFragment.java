/*
 * Shows the message screen. It inflates its layout into the inherited view field, passes 2 to
 * CurrentBottomState when created and again each time it is shown, and then makes the host
 * activity's new_msg_hint view visible.
 */
package wellaza.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import wellaza.R;
import wellaza.util.CurrentBottomState;

/**
 * 消息界面
 */
public class MessageFragment extends SuperFragment{
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view=inflater.inflate(R.layout.msg_body_layout, container, false);
		this.view=view;
		return view;
	}
	

	/**
	 * @see android.support.v4.app.Fragment#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run first, because SuperFragment assigns activity there.
		super.onCreate(savedInstanceState);
		CurrentBottomState.changeBottomButtonsState(activity,2);
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Each time the fragment becomes visible again, button 2 is marked again and the
		// new-message hint is shown.
		if (!hidden) {
			CurrentBottomState.changeBottomButtonsState(activity,2);
			activity.findViewById(R.id.new_msg_hint).setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Same visible hint and fixed extra bundle entry as FoundFragment, added before the
		// superclass saves state.
		super.setUserVisibleHint(true); // 显示当前页面      
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY",  
                "WORKAROUND_FOR_BUG_19917_VALUE");  
        super.onSaveInstanceState(outState); 
	}

	
}
