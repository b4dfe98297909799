/*
 * String-array wheel adapter for WheelMain that uses text size 16 and a sans-serif typeface, and
 * records in currentPosition the index of the last row view built.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import wellaza.view.WheelMain;

import kankan.wheel.widget.adapters.ArrayWheelAdapter;

public class StringWheelAdapter extends ArrayWheelAdapter<String>
{
  int currentPosition;
  final WheelMain wheelMain;
  int selected = 0;

  public StringWheelAdapter(WheelMain wheelMain, Context context, String[] items, int selected)
  {
    super(context, items);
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
    // This is the last row built by the wheel, not necessarily the row it has centred.
    this.currentPosition = index;
    return super.getItem(index, convertView, parent);
  }
}
