/*
 * Receives the suggestion result message and casts its object to a FeedBackResp, which it keeps
 * only in a local variable.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.SuggetGoodsActivity;
import wellaza.bean.FeedBackResp;

public class SuggestGoodsHandler extends Handler{
	final SuggetGoodsActivity activity;
	
	public SuggestGoodsHandler(SuggetGoodsActivity activity){
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		FeedBackResp resp = (FeedBackResp) msg.obj;
	}

}
