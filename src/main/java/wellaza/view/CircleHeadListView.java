/*
 * A list view that, in each of its three constructors, inflates circle_head_layout through the
 * context's Activity inflater and adds it as a header; the context must therefore be an Activity.
 * hideHeadView and showHeadView collapse and restore that header.
 */
package wellaza.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import wellaza.util.Common;

public class CircleHeadListView extends ListView {

	private View headView;
	private Context context;

	public CircleHeadListView(Context context) {
		super(context);
		this.context = context;
		headView = ((Activity) context).getLayoutInflater().inflate(
				R.layout.circle_head_layout, null);
		addHeaderView(headView);
	}

	public CircleHeadListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		headView = ((Activity) context).getLayoutInflater().inflate(
				R.layout.circle_head_layout, null);
		addHeaderView(headView);
	}

	public CircleHeadListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		headView = ((Activity) context).getLayoutInflater().inflate(
				R.layout.circle_head_layout, null);
		addHeaderView(headView);
	}

	/**
	 * Hides the header and also sets its top padding to the negative of Common.dip2px(context,
	 * 60).
	 */
	public void hideHeadView() {
		int height = Common.dip2px(context, 60);
		headView.setVisibility(View.GONE);
		headView.setPadding(0, -height, 0, 0);
	}

	/**
	 * Resets every padding side to zero, including the left, right and bottom sides that
	 * hideHeadView already set to 0.
	 */
	public void showHeadView() {
		headView.setVisibility(View.VISIBLE);
		headView.setPadding(0, 0, 0, 0);
	}

	public View getHeadView() {
		return headView;
	}

}
