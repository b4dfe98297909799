/*
 * Closes the suggestion page by finishing its activity when the bound view is tapped.
 */
package unnamed;

import android.view.View;

import wellaza.SuggetGoodsActivity;

public class SuggestBackClickListener implements View.OnClickListener{
	final SuggetGoodsActivity activity;
	
	public SuggestBackClickListener(SuggetGoodsActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
