package wellaza.emoji;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.brivazo.tt.R;

import unnamed.EmojiItemClickListener;

/**
 * One page of the emoji keyboard: a grid of emojis. Taps go to EmojiItemClickListener, which
 * tells the keyboard's listener.
 */
public class EmojiPageFragment extends Fragment {

	private static final String PAGE = "page";

	/**
	 * The page index travels in the arguments so a recreated fragment still knows it. It must be 0
	 * to Emojicon.PAGE_COUNT - 1, since Emojicon.page indexes its table with it.
	 */
	public static EmojiPageFragment newInstance(int page) {
		EmojiPageFragment fragment = new EmojiPageFragment();
		Bundle args = new Bundle();
		args.putInt(PAGE, page);
		fragment.setArguments(args);
		return fragment;
	}

	/** The listener of the keyboard holding this page, or null. */
	public static OnEmojiClickListener getListener(EmojiPageFragment fragment) {
		Fragment parent = fragment.getParentFragment();
		if (parent instanceof EmojiKeyboardFragment) {
			return EmojiKeyboardFragment.getListener((EmojiKeyboardFragment) parent);
		}
		return null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		GridView grid = new GridView(getActivity());
		// Every page holds 21 emojis, so seven columns give exactly three full rows.
		grid.setNumColumns(7);
		// ArrayAdapter shows each Emojicon through toString, so emoji_item must be a layout whose
		// root is a TextView.
		grid.setAdapter(new ArrayAdapter<Emojicon>(getActivity(), R.layout.emoji_item,
				Emojicon.page(getArguments().getInt(PAGE))));
		grid.setOnItemClickListener(new EmojiItemClickListener(this));
		return grid;
	}
}
