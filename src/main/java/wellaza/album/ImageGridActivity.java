/*
 * Shows the images of one album in a grid so the user can pick some for upload. onCreate reads the
 * image list and the pick limits from the launching intent and builds an ImageGridAdapter with
 * them. It also wires the back image, the confirm button and grid clicks to listener classes that
 * receive this activity. The static accessors expose private state, such as the counts, the class
 * name and the result handler, to those listeners.
 */
package wellaza.album;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import java.util.Collections;
import java.util.List;

import unnamed.CloseClickListener3;
import unnamed.ImageGridItemClickListener;
import unnamed.UploadButtonTextCallback;
import unnamed.UploadClickListener;
import unnamed.UploadLimitHandler;
import unnamed.UploadResultHandler2;

public class ImageGridActivity extends  Activity{
	
	AlbumHelper albumHelper;
	public BootstrapButton confirmButton;
	private ImageView backImage;
	
	/** 选中的图片数量**/
	private int picCount;
	/** 图片总数量**/
	private int totalCount;

	private String className;
	List<ImageItem> imageList;
	GridView gridView;
	
	public ImageGridAdapter adapter;

	private String currentName;
	Handler handler = new UploadLimitHandler(this);
	private Handler callbackHandler = new UploadResultHandler2(this);

	/**
	 * Stores the name and returns it, so a caller can assign and use it in one expression.
	 */
	public static String setCurrentName(ImageGridActivity activity, String name) {
		activity.currentName = name;
		return name;
	}

	public static String getCurrentName(ImageGridActivity activity) {
		return activity.currentName;
	}

	public static Handler getCallbackHandler(ImageGridActivity activity) {
		return activity.callbackHandler;
	}

	public static String getClassName(ImageGridActivity activity) {
		return activity.className;
	}

	public static int getPicCount(ImageGridActivity activity) {
		return activity.picCount;
	}

	public static int getTotalCount(ImageGridActivity activity) {
		return activity.totalCount;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_grid);
		backImage=(ImageView) findViewById(R.id.image_grid_back);
		backImage.setVisibility(View.VISIBLE);
		backImage.setOnClickListener(new CloseClickListener3(ImageGridActivity.this));
		
		albumHelper = AlbumHelper.getHelper();
		albumHelper.init(getApplicationContext());
		// The extra_image_list extra must be present, because the list is reversed in place on the
		// next line and a null list would throw.
		imageList = (List<ImageItem>) getIntent().getSerializableExtra(
				"extra_image_list");
		// Reversing puts the last item of the passed list first in the grid.
		Collections.reverse(imageList);

		initGridView();
		confirmButton=(BootstrapButton) findViewById(R.id.aag_image_grid_sure);
		confirmButton.setOnClickListener(new UploadClickListener(this));

	}
	private void initGridView() {
		gridView = (GridView) findViewById(R.id.gridview);
		gridView.setSelector(new ColorDrawable(0));
		// The counts must be read before the adapter is built, because the adapter copies them in
		// its constructor. Without extras, picCount starts at 0 and totalCount at 9.
		picCount=getIntent().getIntExtra("pic_count",0);
		totalCount=getIntent().getIntExtra("total_count",9);
		className = getIntent().getStringExtra("class_name");
		Log.i("aab",picCount+"ImageG");
		adapter = new ImageGridAdapter(this, imageList,
				 		handler,picCount,totalCount);
		adapter.map.clear();
		gridView.setAdapter(adapter);
		adapter.setTextCallback(new UploadButtonTextCallback(ImageGridActivity.this));
		adapter.map.clear();
		gridView.setOnItemClickListener(new ImageGridItemClickListener(this));

	}

	
	}
