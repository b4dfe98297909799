package wellaza;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import wellaza.download.Globals;
import wellaza.view.SplashMyDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.FileClickListener;
import unnamed.FileDeleteConfirmListener;
import unnamed.FileexCloseListener;
import unnamed.FileexItemClickListener;
import unnamed.FileexRefreshListener;
import unnamed.ViewHolder2;

/**
 * Manages the downloaded apps: lists the files of the download folder, opens folders, installs
 * an apk on a tap and deletes a file after asking.
 */
public class FileexActivity extends BaseActivity {

	private ListView listView;
	private TextView pathView;
	private List<String> files = new ArrayList<String>();
	private String currentDir;
	private String selectedPath;
	private Dialog dialog;

	public static List getFiles(FileexActivity activity) {
		return activity.files;
	}

	public static ListView getListView(FileexActivity activity) {
		return activity.listView;
	}

	public static String getCurrentDir(FileexActivity activity) {
		return activity.currentDir;
	}

	public static String getSelectedPath(FileexActivity activity) {
		return activity.selectedPath;
	}

	public static void setSelectedPath(FileexActivity activity, String path) {
		activity.selectedPath = path;
	}

	public static Dialog getDialog(FileexActivity activity) {
		return activity.dialog;
	}

	public static void browseDirectory(FileexActivity activity, String dir) {
		activity.browse(dir);
	}

	public static void onFileClick(FileexActivity activity, File file) {
		activity.confirmDelete(file);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_fileex);
	}

	@Override
	public void init() {
		((TextView) findViewById(R.id.fileex_title)).setText("下载管理");
		pathView = (TextView) findViewById(R.id.fileex_path);
		listView = (ListView) findViewById(R.id.fileex_list);
		listView.setEmptyView(findViewById(R.id.fileex_empty));
		listView.setOnItemClickListener(new FileexItemClickListener(this));
		findViewById(R.id.fileex_back).setOnClickListener(new FileexCloseListener(this));
		findViewById(R.id.fileex_refresh).setOnClickListener(new FileexRefreshListener(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate runs init first, so pathView and listView exist before browse uses them.
		// Globals.init must come before the download folder is read.
		super.onCreate(savedInstanceState);
		Globals.init(this);
		browse(Globals.getDownloadDir().getAbsolutePath());
	}

	/** Lists the current folder again. */
	public void refresh() {
		browse(currentDir);
	}

	private void browse(String dir) {
		// Kept so that refresh lists the same folder again.
		currentDir = dir;
		pathView.setText(dir);
		// Cleared before filling, so a refresh does not duplicate rows.
		files.clear();
		// listFiles gives null for a missing or unreadable folder. The list then stays empty and
		// the empty view shows.
		File[] children = new File(dir).listFiles();
		if (children != null) {
			// File ordering compares whole path strings, so folders and files are mixed in name
			// order.
			Arrays.sort(children);
			for (File child : children) {
				files.add(child.getAbsolutePath());
			}
		}
		// Every browse sets a new adapter over the same files list.
		listView.setAdapter(new MyAdapter(this, this, currentDir, files));
	}

	private void confirmDelete(File file) {
		// Kept in a field so getDialog can reach the open dialog.
		dialog = new SplashMyDialog(this, "删除", "确定删除" + file.getName() + "吗？",
				new FileDeleteConfirmListener(this, file), null);
		dialog.show();
	}

	/** One row a file: its name, size and date, and a delete button. */
	public static class MyAdapter extends BaseAdapter {
		public final FileexActivity activity;
		private final LayoutInflater inflater;
		private final List<String> paths;

		/**
		 * dir is not stored. Only paths is read.
		 */
		public MyAdapter(FileexActivity activity, Context context, String dir, List<String> paths) {
			this.activity = activity;
			this.inflater = LayoutInflater.from(context);
			this.paths = paths;
		}

		@Override
		public int getCount() {
			return paths.size();
		}

		@Override
		public Object getItem(int position) {
			return paths.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder2 holder;
			// Views are looked up once per inflated row. A recycled row reuses the holder kept in
			// its tag.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.item_fileex, parent, false);
				holder = new ViewHolder2(this);
				holder.avatarView = (ImageView) convertView.findViewById(R.id.fileex_item_icon);
				holder.nameView = (TextView) convertView.findViewById(R.id.fileex_item_name);
				holder.subtitleView = (TextView) convertView.findViewById(R.id.fileex_item_size);
				holder.detailView = (TextView) convertView.findViewById(R.id.fileex_item_date);
				holder.actionButton = (Button) convertView.findViewById(R.id.fileex_item_delete);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder2) convertView.getTag();
			}
			File file = new File(paths.get(position));
			holder.avatarView.setImageResource(file.isDirectory() ? R.drawable.fileex_folder : R.drawable.ic_launcher);
			holder.nameView.setText(file.getName());
			// Folders show no size. Files show their length formatted for the locale.
			holder.subtitleView.setText(file.isDirectory() ? "" : Formatter.formatFileSize(activity, file.length()));
			// A 24-hour date and time of the last change.
			holder.detailView.setText(DateFormat.format("yyyy-MM-dd HH:mm", file.lastModified()));
			// A new listener on every bind, because a recycled row may now show another file.
			holder.actionButton.setOnClickListener(new FileClickListener(this, file));
			return convertView;
		}
	}
}
