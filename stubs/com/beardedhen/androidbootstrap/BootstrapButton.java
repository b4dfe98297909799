// Stand-in for Android-Bootstrap 1.x (com.beardedhen.androidbootstrap): a Button coloured by its bootstrap type.
package com.beardedhen.androidbootstrap;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Each type ("default", "primary", "success", "info", "warning", "danger", "inverse") gets its own
 * solid background and a readable text colour. No layout sets a type, so an inflated button starts
 * as "default". A disabled button is drawn dimmed.
 */
public class BootstrapButton extends Button {

	public BootstrapButton(Context context, AttributeSet attrs) {
		super(context, attrs, android.R.attr.buttonStyle);
		// This stub reads no bootstrap attributes from attrs, unlike Android-Bootstrap, which
		// takes the type from the layout.
		setBootstrapType("default");
		setAlpha(isEnabled() ? 1f : 0.65f);
	}

	public void setBootstrapType(String type) {
		int background;
		int text = Color.WHITE;
		if ("primary".equals(type)) {
			background = 0xFF428BCA;
		} else if ("success".equals(type)) {
			background = 0xFF5CB85C;
		} else if ("info".equals(type)) {
			background = 0xFF5BC0DE;
		} else if ("warning".equals(type)) {
			background = 0xFFF0AD4E;
		} else if ("danger".equals(type)) {
			background = 0xFFD9534F;
		} else if ("inverse".equals(type)) {
			background = 0xFF222222;
		} else {
			// "default" and unknown types
			background = 0xFFFFFFFF;
			text = 0xFF333333;
		}
		GradientDrawable drawable = new GradientDrawable();
		drawable.setColor(background);
		drawable.setCornerRadius(4 * getResources().getDisplayMetrics().density);
		if (background == 0xFFFFFFFF) {
			drawable.setStroke(Math.max(1, (int) getResources().getDisplayMetrics().density), 0xFFCCCCCC);
		}
		setBackgroundDrawable(drawable);
		setTextColor(text);
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		setAlpha(enabled ? 1f : 0.65f);
	}
}
