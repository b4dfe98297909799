/*
 * Builds the fixed list of monthly salary range options and opens the activity's category dialog
 * with that list and a title.
 */
package unnamed;

import android.view.View;

import wellaza.PersonalIntensionActivity;
import wellaza.bean.CategoryItemBean;

import java.util.ArrayList;
import java.util.List;

public class SalaryRangeClickListener implements View.OnClickListener
{
	final PersonalIntensionActivity activity;
	
	public SalaryRangeClickListener(PersonalIntensionActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		// A new list is built on every click. Each option is constructed with 13 as its first
		// argument, a second argument counting "0" to "10" in list order, and a range label. The
		// second argument "2", for example, goes with the 3000~4000 range.
		List list = new ArrayList();
		list.add(new CategoryItemBean(13, "0", "1000~2000元/月"));
		list.add(new CategoryItemBean(13, "1", "2000~3000元/月"));
		list.add(new CategoryItemBean(13, "2", "3000~4000元/月"));
		list.add(new CategoryItemBean(13, "3", "4000~5000元/月"));
		list.add(new CategoryItemBean(13, "4", "5000~6000元/月"));
		list.add(new CategoryItemBean(13, "5", "6000~7000元/月"));
		list.add(new CategoryItemBean(13, "6", "7000~8000元/月"));
		list.add(new CategoryItemBean(13, "7", "8000~9000元/月"));
		list.add(new CategoryItemBean(13, "8", "9000~10000元/月"));
		list.add(new CategoryItemBean(13, "9", "10000~15000元/月"));
		list.add(new CategoryItemBean(13, "10", "15000~20000元/月"));
		PersonalIntensionActivity.showCategoryDialog(activity, list, "期望待遇");
	}
}
