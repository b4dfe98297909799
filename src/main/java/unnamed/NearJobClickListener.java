/*
 * On click, plays the given animation on the fragment's find icon and requests one page of nearby
 * jobs. The page number is the fragment's adapter mode, and the reply goes to the fragment's
 * dialog handler.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import wellaza.bean.GetNearJobResp;
import wellaza.controller.CommonController;
import wellaza.fragment.FoundFragment;

import java.util.LinkedHashMap;

public class NearJobClickListener implements View.OnClickListener {
	final FoundFragment fragment;
	final Animation animation;

	public NearJobClickListener(FoundFragment foundFragment, Animation animation) {
		fragment = foundFragment;
		this.animation = animation;
	}

	@Override
	public void onClick(View v) {
        FoundFragment.getFindIcon(this.fragment).startAnimation(animation);
        // A fresh map per click means the request carries only pageId; a mode of 2 sends pageId
        // "2".
        LinkedHashMap<String, String> map2 = new LinkedHashMap<String, String>();
        // Appending "" turns the int into its decimal string.
        map2.put("pageId", FoundFragment.getAdapterMode(fragment) + "");
        CommonController.getInstance().post("http://www.service.example/Discover/showNearJobList", map2,
        		this.fragment.context, FoundFragment.getDialogHandler(fragment), GetNearJobResp.class);
    }
}
