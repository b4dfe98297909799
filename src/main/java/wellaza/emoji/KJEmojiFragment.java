package wellaza.emoji;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.brivazo.tt.R;

import unnamed.BackspaceClickListener;
import unnamed.EmojiKeyboardToggleListener;
import unnamed.EmojiTabPageClickListener;
import unnamed.FlagButtonClickListener;
import unnamed.SendButtonClickListener;

/**
 * The emoji keyboard with an input bar of its own: a toggle between the emoji panel and the
 * soft keyboard, the input box, a flag button and a send button. Emojis and the panel's delete
 * button edit its own box; send and flag go to the OnSendClickListener.
 */
public class KJEmojiFragment extends EmojiKeyboardFragment {

	/**
	 * Told when the bar's send or flag button is tapped. The text passed on send is what the bar's
	 * box holds.
	 */
	public interface OnSendClickListener {
		void onClickSendButton(Editable text);

		void onClickFlagButton();
	}

	/**
	 * A single instance, so hideAllKeyBoard can detach and reattach the very same listener.
	 */
	private final EmojiKeyboardToggleListener toggleListener = new EmojiKeyboardToggleListener(this);
	private OnSendClickListener sendListener;
	private EditText editText;
	private CheckBox toggle;

	/**
	 * Static accessors for the click listeners, which live in another package.
	 */
	public static EditText getEditText(KJEmojiFragment fragment) {
		return fragment.editText;
	}

	public static OnSendClickListener getListener(KJEmojiFragment fragment) {
		return fragment.sendListener;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_kj_emoji;
	}

	@Override
	protected View.OnClickListener createTabClickListener(int position) {
		return new EmojiTabPageClickListener(this, position);
	}

	@Override
	protected View.OnClickListener createDeleteClickListener() {
		return new BackspaceClickListener(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// editText and toggle stay null until this has run, so showSoftKeyboard and
		// hideAllKeyBoard must not be called before it.
		View root = super.onCreateView(inflater, container, savedInstanceState);
		editText = (EditText) root.findViewById(R.id.edittext_tab_emoji_bar);
		toggle = (CheckBox) root.findViewById(R.id.emoji_bar_toggle);
		toggle.setOnCheckedChangeListener(toggleListener);
		root.findViewById(R.id.emoji_bar_flag).setOnClickListener(new FlagButtonClickListener(this));
		root.findViewById(R.id.emoji_bar_send).setOnClickListener(new SendButtonClickListener(this));
		return root;
	}

	/** Hides the emoji panel and brings up the soft keyboard for the input box. */
	public void showSoftKeyboard() {
		hideEmojiKeyBoard();
		showSoftKeyboard(editText);
	}

	/** Hides both keyboards and turns the toggle back off without firing it. */
	public void hideAllKeyBoard() {
		hideEmojiKeyBoard();
		hideSoftKeyboard();
		// Detaching first keeps setChecked(false) from reaching toggleListener. It is put back for
		// the user's next tap.
		toggle.setOnCheckedChangeListener(null);
		toggle.setChecked(false);
		toggle.setOnCheckedChangeListener(toggleListener);
	}
}
