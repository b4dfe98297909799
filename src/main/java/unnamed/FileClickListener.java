/*
 * Binds one file to a row's click. Each listener keeps its own File and hands it, with the
 * adapter's activity, to FileexActivity.onFileClick.
 */
package unnamed;

import android.view.View;

import wellaza.FileexActivity;
import wellaza.FileexActivity.MyAdapter;

import java.io.File;

public class FileClickListener implements View.OnClickListener{
	final File file;
	final MyAdapter adapter;
	
	public FileClickListener(MyAdapter adapter, File file)
	{
		this.adapter = adapter;
		this.file = file;
	}
	@Override
	public void onClick(View v) {
		FileexActivity.onFileClick(adapter.activity, file);
	}

}
