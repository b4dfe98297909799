/*
 * Lets the user pick a photo album from a grid. onCreate sets the layout, initialises the shared
 * AlbumHelper with the application context, loads the bucket list and the class_name extra, and
 * then builds the grid. The loading has to come before initViews because the adapter is built from
 * imageBuckets. onActivityResult routes results from the screen opened by the grid listener, using
 * the result code.
 */
package wellaza;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import wellaza.album.AlbumHelper;
import wellaza.album.ImageBucket;
import wellaza.album.ImageBucketAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChoosePicItemClickListener;
import unnamed.ChoosePicNextListener;

public class ChoosePicActivity extends Activity{
	private TextView titleView;
	public ImageView ivBack;
	public List<ImageBucket> imageBuckets;
	private String className;
	GridView gridView ;
	ImageBucketAdapter bucketAdapter ;
	AlbumHelper albumHelper;
	
	/**
	 * Static, so it is shared across instances. It is decoded again each time loadAlbumData runs.
	 */
	public static Bitmap bimap;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose_phto);
		albumHelper=AlbumHelper.getHelper();
		albumHelper.init(getApplicationContext());
		// Must run before initViews, because ImageBucketAdapter is given imageBuckets there.
		loadAlbumData();
		initViews();
	}
	
	private void loadAlbumData() {
		Intent intent = getIntent();
		className=intent.getStringExtra("class_name");
		imageBuckets=albumHelper.getImagesBucketList(false);
		bimap = BitmapFactory.decodeResource(
				getResources(),R.drawable.icon_addpic);
	}
	
	private void initViews(){
		titleView=(TextView)findViewById(R.id.title_text);
		titleView.setText("相册");
		ivBack = (ImageView)findViewById(R.id.back_icon);
		ivBack.setVisibility(View.VISIBLE);
		ivBack.setOnClickListener(new ChoosePicNextListener(this));
		gridView=(GridView)findViewById(R.id.gridview_album);
		bucketAdapter=new ImageBucketAdapter(this,imageBuckets);
		gridView.setAdapter(bucketAdapter);
		gridView.setOnItemClickListener(new ChoosePicItemClickListener(this));
	}

	public static String getClassName(ChoosePicActivity activity) {
		return activity.className;
	}
	
	/**
	 * 设置调整后图像处理的类跳转的类为 PostTopicActivity
	 * */
	@SuppressWarnings("unchecked")
	@Override
	protected void onActivityResult(
		int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 21 forwards the returned picList to PostTopicActivity. Both branches do the same
		// whatever className holds. Code 22 opens PostTopicActivity with no pictures. Code 23
		// passes result 22 back to this screen's caller. Any other code leaves this screen open.
		if (resultCode == 21) {
			if ("PostTopicActivity".equals(className)) {
				ArrayList list = (ArrayList) data
						.getSerializableExtra("picList");
				Intent intent = new Intent(ChoosePicActivity.this,PostTopicActivity.class);
				intent.putExtra("picList", list);
				startActivity(intent);
				finish();
			}else{
				ArrayList list = (ArrayList) data.getSerializableExtra("picList");
				Intent intent = new Intent(ChoosePicActivity.this,PostTopicActivity.class);
				intent.putExtra("picList", list);
				startActivity(intent);
				finish();
			}
		} else if (resultCode == 22) {
			startActivity(new Intent(ChoosePicActivity.this,PostTopicActivity.class));
			finish();
		} else if(resultCode == 23){
			// Replaces the incoming data with an empty Intent, so the caller gets result code 22
			// with no extras.
			data=new Intent();
			setResult(22,data);
			finish();
		}
	}
}
