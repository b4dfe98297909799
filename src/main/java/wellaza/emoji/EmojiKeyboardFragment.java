package wellaza.emoji;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivazo.tt.R;

import unnamed.EmojiDeleteClickListener;
import unnamed.EmojiTabClickListener;
import wellaza.util.KeyBoardUtil;

/**
 * Emoji keyboard panel for a screen's own input box: pages of emojis, a tab per page and a
 * delete button, all reported to the OnEmojiClickListener. The panel starts hidden; the
 * screen shows and hides it and the soft keyboard through this fragment. KJEmojiFragment is
 * the same keyboard with an input bar of its own.
 */
public class EmojiKeyboardFragment extends Fragment {

	private OnEmojiClickListener listener;
	private ViewPager viewPager;
	private View panel;

	/**
	 * These static accessors let the tab and delete listeners reach the listener and pager.
	 */
	public static OnEmojiClickListener getListener(EmojiKeyboardFragment fragment) {
		return fragment.listener;
	}

	public static ViewPager getViewPager(EmojiKeyboardFragment fragment) {
		return fragment.viewPager;
	}

	public void setOnEmojiClickListener(OnEmojiClickListener listener) {
		this.listener = listener;
	}

	/**
	 * A subclass may supply another layout, but it must still contain emoji_panel, emoji_pager,
	 * emoji_tab_bar and emoji_delete.
	 */
	protected int getLayoutId() {
		return R.layout.fragment_emoji_keyboard;
	}

	/**
	 * This is an overridable hook, so a subclass can change what a tab click does.
	 */
	protected View.OnClickListener createTabClickListener(int position) {
		return new EmojiTabClickListener(this, position);
	}

	protected View.OnClickListener createDeleteClickListener() {
		return new EmojiDeleteClickListener(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = inflater.inflate(getLayoutId(), container, false);
		panel = root.findViewById(R.id.emoji_panel);
		viewPager = (ViewPager) root.findViewById(R.id.emoji_pager);
		// The child fragment manager is used because the pages are fragments nested inside this
		// one.
		viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return EmojiPageFragment.newInstance(position);
			}

			@Override
			public int getCount() {
				// This must match the tab loop below, one tab per page.
				return Emojicon.PAGE_COUNT;
			}
		});
		LinearLayout tabBar = (LinearLayout) root.findViewById(R.id.emoji_tab_bar);
		for (int i = 0; i < Emojicon.PAGE_COUNT; i++) {
			// The tab is inflated without attaching so it takes tabBar's layout params, then added
			// by hand.
			TextView tab = (TextView) inflater.inflate(R.layout.emoji_item, tabBar, false);
			// The tab's label is the first emoji of its page, so every page must have at least
			// one.
			tab.setText(Emojicon.page(i).get(0).getValue());
			tab.setOnClickListener(createTabClickListener(i));
			tabBar.addView(tab);
		}
		root.findViewById(R.id.emoji_delete).setOnClickListener(createDeleteClickListener());
		return root;
	}

	public boolean isShow() {
		// This is false before onCreateView has run.
		return panel != null && panel.getVisibility() == View.VISIBLE;
	}

	public void showEmojiKeyBoard() {
		// Calls made before the view exists are ignored.
		if (panel != null) {
			panel.setVisibility(View.VISIBLE);
		}
	}

	public void hideEmojiKeyBoard() {
		if (panel != null) {
			panel.setVisibility(View.GONE);
		}
	}

	public void hideSoftKeyboard() {
		Activity activity = getActivity();
		// With no focused view there is no keyboard to hide.
		if (activity == null || activity.getCurrentFocus() == null) {
			return;
		}
		KeyBoardUtil.hideKeyBoard(activity);
	}

	public void showSoftKeyboard(EditText editText) {
		if (editText == null) {
			return;
		}
		// Focus comes first, because the keyboard is shown for the focused view.
		editText.requestFocus();
		InputMethodManager imm = (InputMethodManager) editText.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(editText, 0);
	}
}
