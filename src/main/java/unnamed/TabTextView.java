/*
 * TextView for a TabPageIndicator tab that stores its tab index. After a normal measure, if the
 * indicator's maximum tab width is positive and exceeded, it measures again with a width spec
 * built from that maximum.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import wellaza.view.TabPageIndicator;

public class TabTextView extends TextView
{
	private int index;
	final TabPageIndicator indicator;

	/**
	 * Static setter that returns the stored index, so a caller can assign the index and use it in
	 * one expression.
	 */
	public static int setIndex(TabTextView tabTextView, int index)
	{
		tabTextView.index = index;
		return index;
	}

	public TabTextView(TabPageIndicator indicator, Context context)
	{
		// Styled through the vpiTabTextStyleSupprt attribute, with no AttributeSet.
		super(context, null, R.attr.vpiTabTextStyleSupprt);
		this.indicator = indicator;
	}

	public int getIndex()
	{
		return this.index;
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Cap the tab width at the indicator's maximum
		if ((TabPageIndicator.getMaxTabWidth(this.indicator) > 0) && (getMeasuredWidth() > TabPageIndicator.getMaxTabWidth(this.indicator)))
			super.onMeasure(View.MeasureSpec.makeMeasureSpec(TabPageIndicator.getMaxTabWidth(this.indicator), 1073741824), heightMeasureSpec);
	}
}
