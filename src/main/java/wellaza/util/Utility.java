package wellaza.util;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * View and account helpers.
 */
public class Utility {

	public static int dip2px(Context context, float dp) {
		// The float is widened to double.
		return Common.dip2px(context, dp);
	}

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	/** Makes a ListView inside a ScrollView as tall as all its rows. */
	public static void setListViewHeightBasedOnChildren(ListView listView) {
		ListAdapter adapter = listView.getAdapter();
		if (adapter == null) {
			return;
		}
		int totalHeight = 0;
		for (int i = 0; i < adapter.getCount(); i++) {
			// A null convertView makes the adapter build a fresh row for each position.
			View item = adapter.getView(i, null, listView);
			// Measures with UNSPECIFIED in both directions, so each row takes its natural height.
			item.measure(0, 0);
			totalHeight += item.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// Dividers are counted only between rows: 3 rows of 50 px with a 2 px divider give 154.
		int height = totalHeight + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
		if (params == null) {
			params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
		} else {
			params.height = height;
		}
		listView.setLayoutParams(params);
	}

	/**
	 * Groups the digits typed into edit with a space before positions space1 and space2 (e.g.
	 * "138 1234 5678"), keeps the text at most maxLength long, and enables button once exactly
	 * digitCount digits are in.
	 */
	public static void bankCardNumAddSpace(final EditText edit, final BootstrapButton button, Context context,
			final int digitCount, final int space1, final int space2, final int maxLength) {
		edit.addTextChangedListener(new TextWatcher() {
			private boolean formatting;

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// setText calls afterTextChanged again; the flag stops that nested call.
				if (formatting) {
					return;
				}
				String digits = s.toString().replace(" ", "");
				StringBuilder sb = new StringBuilder();
				// With space1 3, space2 8 and maxLength 13, "13812345678" gives "138 1234 5678".
				// Digits past maxLength are dropped.
				for (int i = 0; i < digits.length() && sb.length() < maxLength; i++) {
					// Positions count the spaces already added, so space2 includes the first
					// space.
					if (sb.length() == space1 || sb.length() == space2) {
						sb.append(' ');
					}
					sb.append(digits.charAt(i));
				}
				String formatted = sb.toString();
				if (!formatted.equals(s.toString())) {
					formatting = true;
					edit.setText(formatted);
					// The cursor moves to the end after reformatting, even when the edit was in
					// the middle.
					edit.setSelection(formatted.length());
					formatting = false;
				}
				boolean complete = formatted.replace(" ", "").length() == digitCount;
				// Only exactly digitCount digits enable the button.
				button.setEnabled(complete);
			}
		});
	}

	/** Logs the user out: clears the stored user data, the images in memory and the cache. */
	public static void cleanUserData(Context context, ImageLoader imageLoader, ACache cache) {
		// The loader is touched only once it has been initialised.
		if (imageLoader != null && imageLoader.isInited()) {
			imageLoader.clearMemoryCache();
		}
		if (cache != null) {
			cache.clear();
		}
		Common.userLogout(context);
	}
}
