package wellaza;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.litesuits.http.log.HttpLog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import wellaza.bean.ComFriendListResp;
import wellaza.bean.CommenUpdateResp;
import wellaza.bean.FriendInfo;
import wellaza.controller.CommonController;
import wellaza.util.CharacterParser;
import wellaza.util.PinyinComparator;
import wellaza.util.SharedPreferenceUtil;
import wellaza.view.SideBarView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.FriendListClearHandler;
import unnamed.FriendInviteResultHandler;
import unnamed.FriendListLoadHandler;
import unnamed.ContactsImportClickListener;
import unnamed.SideBarLetterListener;
import unnamed.FriendListBackClickListener2;
import unnamed.FriendAdapter;

public class MyFriendListActivity extends BaseActivity {

	private ListView listView;
	private ArrayList<FriendInfo> friends;
	private ArrayList<FriendInfo> filteredFriends;
	private TextView titleText;
	private ImageView backButton;
	private FriendAdapter friendAdapter;
	private SideBarView sideBar;
	private TextView letterOverlay;
	private RelativeLayout headerLayout;
	private RelativeLayout emptyLayout;
	private CharacterParser characterParser;
	private PinyinComparator pinyinComparator;
	private int selectedPosition;
	private DisplayImageOptions imageOptions;

	private ArrayList<String> contactNames = new ArrayList<String>();
	private ArrayList<String> contactMobiles = new ArrayList<String>();
	private ArrayList<Bitmap> contactPhotos = new ArrayList<Bitmap>();
	private TextView updateButton;
	private int pageIndex = 1;
	private int pageCount = 0;
	private String userId;

	private static final String[] contactProjection = new String[] {
			ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
			ContactsContract.CommonDataKinds.Phone.NUMBER,
			ContactsContract.CommonDataKinds.Phone.PHOTO_ID,
			ContactsContract.CommonDataKinds.Phone.CONTACT_ID };

	private Handler addressBookHandler = new FriendListClearHandler(
			MyFriendListActivity.this);
	private Handler syncHandler = new FriendInviteResultHandler(
			MyFriendListActivity.this);
	private Handler friendListHandler = new FriendListLoadHandler(
			MyFriendListActivity.this);

	public static ArrayList<FriendInfo> getFriends(MyFriendListActivity activity) {
		return activity.friends;
	}

	public static void setFriends(MyFriendListActivity activity, ArrayList<FriendInfo> friends) {
		activity.friends = friends;
	}

	public static ArrayList<FriendInfo> getFilteredFriends(MyFriendListActivity activity) {
		return activity.filteredFriends;
	}

	public static void setFilteredFriends(MyFriendListActivity activity, ArrayList<FriendInfo> friends) {
		activity.filteredFriends = friends;
	}

	public static ArrayList<FriendInfo> sortFriendList(MyFriendListActivity activity, ArrayList<FriendInfo> friends) {
		return activity.buildSortedFriends(friends);
	}

	public static FriendAdapter getFriendAdapter(MyFriendListActivity activity) {
		return activity.friendAdapter;
	}

	public static void setFriendAdapter(MyFriendListActivity activity, FriendAdapter adapter) {
		activity.friendAdapter = adapter;
	}

	public static ListView getListView(MyFriendListActivity activity) {
		return activity.listView;
	}

	public static PinyinComparator getPinyinComparator(MyFriendListActivity activity) {
		return activity.pinyinComparator;
	}

	public static RelativeLayout getEmptyLayout(MyFriendListActivity activity) {
		return activity.emptyLayout;
	}

	public static RelativeLayout getHeaderLayout(MyFriendListActivity activity) {
		return activity.headerLayout;
	}

	public static DisplayImageOptions getImageOptions(MyFriendListActivity activity) {
		return activity.imageOptions;
	}

	public static int getSelectedPosition(MyFriendListActivity activity) {
		return activity.selectedPosition;
	}

	public static void setSelectedPosition(MyFriendListActivity activity, int position) {
		activity.selectedPosition = position;
	}

	public static Handler getSyncHandler(MyFriendListActivity activity) {
		return activity.syncHandler;
	}

	public static void reloadFriendList(MyFriendListActivity activity) {
		activity.loadFriendList();
	}

	public static void loadPhoneContacts(MyFriendListActivity activity) {
		activity.readPhoneContacts();
	}

	public static void loadSimContacts(MyFriendListActivity activity) {
		activity.readSimContacts();
	}

	public static ArrayList<String> getContactNames(MyFriendListActivity activity) {
		return activity.contactNames;
	}

	public static void triggerAddressBookUpload(MyFriendListActivity activity) throws JSONException {
		activity.uploadAddressBook();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		userId = SharedPreferenceUtil.getInfoString(this,
				"userId");
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.ic_launcher)
				.showImageForEmptyUri(R.drawable.ic_launcher)
				.showImageOnFail(R.drawable.ic_launcher).cacheInMemory(true)
				.displayer(new RoundedBitmapDisplayer(10)).cacheOnDisc(true)
				.build();
		loadFriendList();
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.my_friend_list_activity);
	}

	@Override
	public void init() {
		initViews();
	}

	private void initViews() {
		listView = (ListView) findViewById(R.id.circlelistView);
		titleText = (TextView) findViewById(R.id.sys_user_tv);
		backButton = (ImageView) findViewById(R.id.menu_back);

		backButton.setVisibility(View.VISIBLE);
		updateButton = (TextView) findViewById(R.id.menu_right_text);
		updateButton.setText("更新");
		updateButton.setVisibility(View.VISIBLE);
		updateButton.setOnClickListener(new ContactsImportClickListener(this));

		titleText.setText("我的好友");

		characterParser = CharacterParser.getInstance();
		pinyinComparator = new PinyinComparator();
		letterOverlay = (TextView) findViewById(R.id.dialog);
		sideBar = (SideBarView) findViewById(R.id.sidrbar);
		sideBar.setTextView(letterOverlay);
		sideBar.setOnTouchingLetterChangedListener(new SideBarLetterListener(
				this));

		headerLayout = (RelativeLayout) findViewById(R.id.header_layout);
		emptyLayout = (RelativeLayout) findViewById(R.id.empty_layout);
		((TextView) findViewById(R.id.txt_push_bonus)).setText("暂无好友");
		findViewById(R.id.mark_image).setVisibility(View.GONE);

		backButton.setOnClickListener(new FriendListBackClickListener2(this));
	}

	private void uploadAddressBook() throws JSONException {
		// 上传通讯录
		JSONArray array = new JSONArray();
		for (int i = 0; i < contactNames.size(); i++) {
			JSONObject obj = new JSONObject();
			obj.put("name", contactNames.get(i));
			obj.put("mobile", contactMobiles.get(i));
			array.put(obj);
		}
		map.put("user_id", SharedPreferenceUtil.getInfoString(this,
				"userId"));
		map.put("keyword", array.toString());
		CommonController.getInstance().post("https://www.appserver.example/UserV1/addUserAddressBook",
				map, this, addressBookHandler, CommenUpdateResp.class);
	}

	private void loadFriendList() {
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("user_id", userId);
		params.put("from_user_id", SharedPreferenceUtil.getInfoString(this,
				"userId"));
		CommonController.getInstance().post("http://www.appserver.example/UserV1/getMyFriend", params,
				this, friendListHandler, ComFriendListResp.class);
	}

	private ArrayList<FriendInfo> buildSortedFriends(
			ArrayList<FriendInfo> friends) {
		ArrayList<FriendInfo> sortedList = new ArrayList<FriendInfo>();
		for (int i = 0, len = friends.size(); i < len; i++) {
			FriendInfo sortModel = friends.get(i);

			// 汉字转换成拼音
			String pinyin;
			if (TextUtils.isEmpty(sortModel.user_name)) {
				HttpLog.e("aab", "sortModel.name = " + sortModel.name);
				if (TextUtils.isEmpty(sortModel.name)) {
					continue;
				}
				pinyin = characterParser.getSelling(sortModel.name);
			} else {
				HttpLog.e("aab",
						"sortModel.user_name = " + sortModel.user_name);
				if (TextUtils.isEmpty(sortModel.user_name)) {
					continue;
				}
				pinyin = characterParser.getSelling(sortModel.user_name);
			}
			String sortString = pinyin.substring(0, 1).toUpperCase();

			// 正则表达式，判断首字母是否是大写，如果是则显示，不是则显示#
			if (sortString.matches("[A-Z]")) {
				sortModel.sortLetters = sortString.toUpperCase();
			} else {
				sortModel.sortLetters = "#";
			}
			sortedList.add(sortModel);
		}
		return sortedList;
	}

	private void readPhoneContacts() {
		ContentResolver resolver = getContentResolver();
		Cursor cursor = resolver.query(
				ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
				contactProjection, null, null, null);
		if (cursor != null) {
			while (cursor.moveToNext()) {
				String number = cursor.getString(1);
				if (TextUtils.isEmpty(number)) {
					continue;
				}
				String name = cursor.getString(0);
				Long contactId = cursor.getLong(3);
				Long photoId = cursor.getLong(2);
				Bitmap bitmap = null;
				if (photoId > 0) {
					InputStream inputStream = ContactsContract.Contacts
							.openContactPhotoInputStream(resolver,
									ContentUris.withAppendedId(
											ContactsContract.Contacts.CONTENT_URI,
											contactId));
					bitmap = BitmapFactory.decodeStream(inputStream);
				} else {
					bitmap = BitmapFactory.decodeResource(getResources(),
							R.drawable.ic_launcher);
				}
				contactNames.add(name);
				contactMobiles.add(number);
				contactPhotos.add(bitmap);
			}
			cursor.close();
		}
	}

	private void readSimContacts() {
		Uri uri = Uri.parse("content://icc/adn");
		Cursor cursor = getContentResolver().query(uri, contactProjection, null,
				null, null);
		if (cursor != null) {
			while (cursor.moveToNext()) {
				String number = cursor.getString(1);
				if (TextUtils.isEmpty(number)) {
					continue;
				}
				String name = cursor.getString(0);
				contactNames.add(name);
				contactMobiles.add(number);
			}
			cursor.close();
		}
	}

}
