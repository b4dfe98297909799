/*
 * Loads and lists the user's selectable background images. onCreate() builds the image-loading
 * options and a 10dp spacing in pixels. It then posts a request to the background list endpoint,
 * and the reply goes to a UserBackgroundHandler created with this activity. Public static methods
 * that take an instance let other classes read or replace its list view, adapter, response,
 * category, options and padding.
 */
package wellaza;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import wellaza.bean.UserBackgroundListResp;
import wellaza.controller.CommonController;
import wellaza.util.Common;

import unnamed.UserBackgroundCloseClickListener;
import unnamed.UserBackgroundHandler;
import unnamed.UserBackgroundListAdapter;

public class UserBackgroundListActtivity extends BaseActivity{

		private ListView listView;
		private DisplayImageOptions imageOptions;
		private UserBackgroundListAdapter adapter;
		private int padding;
		private UserBackgroundListResp response;
		private String category;
		private TextView titleView;
		private ImageView backButton;
	    private Handler handler=new UserBackgroundHandler(this);
	    /**
	     * Each static setter stores the given value on the instance and returns that same value.
	     */
	    public static UserBackgroundListAdapter setAdapter(UserBackgroundListActtivity at,UserBackgroundListAdapter adapter) {
			 at.adapter=adapter;
			 return at.adapter;
		}
		public static UserBackgroundListResp getResponse(UserBackgroundListActtivity at) {
			return at.response;
		}
		public static UserBackgroundListResp setResponse(UserBackgroundListActtivity at,UserBackgroundListResp resp) {
			at.response=resp;
			return at.response;
		}
		public static String setCategory(UserBackgroundListActtivity at,String s) {
			at.category=s;
			return at.category;
		}
		public static UserBackgroundListAdapter getAdapter(UserBackgroundListActtivity at) {
			return at.adapter;
		}
		public static ListView getListView(UserBackgroundListActtivity at) {
			return at.listView;
		}
		public static DisplayImageOptions getImageOptions(UserBackgroundListActtivity at) {
			return at.imageOptions;
		}
		public static int getPadding(UserBackgroundListActtivity at) {
			return at.padding;
		}
		public static String getCategory(UserBackgroundListActtivity at) {
			return at.category;
		}
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// One placeholder drawable serves for loading, for an empty URI and for a failed load.
			// Images are cached both in memory and on disk.
			imageOptions = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.drawable.after_bonus_bg).showImageForEmptyUri(R.drawable.after_bonus_bg)
					.showImageOnFail(R.drawable.after_bonus_bg).cacheInMemory(true).cacheOnDisc(true)
					.build();
			// Keeps a 10dp spacing as a pixel count from Common.dip2px, and getPadding() returns
			// it.
			padding=Common.dip2px(this, 10);

			// Passes handler and the response class, so the reply can be parsed into a
			// UserBackgroundListResp and routed to the UserBackgroundHandler built with this
			// activity.
			CommonController.getInstance().post(
					"http://www.diandianv.com/User/getUserBackgroundList", map,
					this, handler, UserBackgroundListResp.class);
		}
		@Override
		public void init() {
			// Only the back button is made visible here, and its listener receives this activity.
			// The title text is fixed.
			backButton=(ImageView) findViewById(R.id.back_button);
			backButton.setVisibility(View.VISIBLE);
			backButton.setOnClickListener(new UserBackgroundCloseClickListener(this));
			titleView=(TextView) findViewById(R.id.custom_title);
			titleView.setText("背景图");
			listView=(ListView) findViewById(R.id.base_list);

		}
		@Override
		public void loadViewLayout() {
			setContentView(R.layout.activity_user_background_list);

		}

}
