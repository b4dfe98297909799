/*
 * Switches the main screen to the personal-center tab, reusing a single MyCenterFragment held by
 * MainActivity. A tap does nothing while the fragment tagged "MyFragment" is already visible.
 * Otherwise one transaction hides the current fragment, adds the center fragment the first time,
 * shows it and commits, and the bottom buttons are set to state 4.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import wellaza.MainActivity;
import wellaza.R;
import wellaza.fragment.MyCenterFragment;
import wellaza.util.CurrentBottomState;

//个人中心按钮选择监听器
public class MainTabMyClickListener implements View.OnClickListener {

	final MainActivity	activity;

	public MainTabMyClickListener(MainActivity mainActivity) {
		activity = mainActivity;
	}

	@Override
	public void onClick(View v) {
		if (MainActivity.getFragmentManager(activity).findFragmentByTag("MyFragment") == null
				|| !MainActivity.getFragmentManager(activity).findFragmentByTag("MyFragment").isVisible()) {
			// 限制每次只能加载一个MyCenterFragment
			if (MainActivity.getMyCenterFragment(activity) == null) {
				// 如果fragment为空，新建一个
				MainActivity.setMyCenterFragment(activity, new MyCenterFragment());
			}

			FragmentTransaction transaction = MainActivity.getFragmentManager(activity).beginTransaction();
			// 隐藏当前的Fragment
			transaction.hide(MainActivity.getCurrentFragment(activity));

			CurrentBottomState.changeBottomButtonsState(activity,
														4);
			// The old current fragment was hidden above before this line replaces it. Swapping the
			// two steps would hide the center fragment instead.
			MainActivity.setCurrentFragment(activity, MainActivity.getMyCenterFragment(activity));
			// 判断MyCenterFragment是否创建
			if (!MainActivity.getMyCenterFragment(activity).isAdded() && !MainActivity.isMyCenterAdded(activity)) {
				// 未创建，则添加。
				transaction.add(R.id.center_container,
								MainActivity.getMyCenterFragment(activity),
								"MyFragment");
				// The flag is set in the same step as the add. Together with isAdded it keeps a
				// second tap from adding the fragment to center_container again before the first
				// commit has run.
				MainActivity.setMyCenterAdded(activity, true);
			}
			/*
			 * 显示要显示的Fragment。
			 */
			transaction.show(MainActivity.getMyCenterFragment(activity)).commit();
		}
	}
}
