/*
 * Numeric wheel adapter for WheelMain that fixes the text size at 16 and the typeface at
 * sans-serif, and records the index of the last row view it built.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import wellaza.view.WheelMain;

import kankan.wheel.widget.adapters.NumericWheelAdapter;

public class NumericWheelAdapter2 extends NumericWheelAdapter
{
  /**
   * Set on each getItem call, so it holds the last row built, not necessarily the row centred in
   * the wheel.
   */
  int currentPosition;
  final WheelMain wheelMain;
  int selected = 0;

  public NumericWheelAdapter2(WheelMain wheelMain, Context context, int minValue, int maxValue, int selected)
  {
    super(context, minValue, maxValue);
    this.wheelMain = wheelMain;
    this.selected = selected;
    setTextSize(16);
  }

  /**
   * Same as the other constructor, except that it passes a format string to NumericWheelAdapter
   * for rendering each value.
   */
  public NumericWheelAdapter2(WheelMain wheelMain, Context context, int minValue, int maxValue, int selected, String format)
  {
    super(context, minValue, maxValue, format);
    this.wheelMain = wheelMain;
    this.selected = selected;
    setTextSize(16);
  }

  @Override
  protected void configureTextView(TextView textView)
  {
    super.configureTextView(textView);
    textView.setTypeface(Typeface.SANS_SERIF);
  }

  @Override
  public View getItem(int index, View convertView, ViewGroup parent)
  {
    this.currentPosition = index;
    return super.getItem(index, convertView, parent);
  }
}
