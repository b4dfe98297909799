package wellaza;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.Photo;
import android.provider.ContactsContract.Contacts;
import android.provider.ContactsContract.PhoneLookup;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.brivazo.tt.R;

import wellaza.bean.CommenUpdateResp;
import wellaza.controller.CommonController;
import wellaza.util.SharedPreferenceUtil;
import wellaza.view.SplashMyDialog;

import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AddContactsResultHandler;
import unnamed.AddContactsConfirmListener;
import unnamed.AddContactsBackListener;
import unnamed.AddContactsLogoutListener;
import unnamed.AddContactsQuitCancelListener;
import unnamed.AddContactsFinishListener;
import unnamed.AddContactsGrantListener;
import unnamed.AddContactsDeniedListener;
import unnamed.AddContactsQuitShowListener;

public class AddContactsActivity extends BaseActivity {

	private static final String[] CONTACT_PROJECTION = new String[] {
			PhoneLookup.DISPLAY_NAME, Phone.NUMBER, Photo.PHOTO_ID,
			Phone.CONTACT_ID, };
	private ArrayList<String> names = new ArrayList<>();
	private ArrayList<String> phones = new ArrayList<>();
	private ArrayList<Bitmap> photos = new ArrayList<>();
	public SplashMyDialog myDialog;
	public SplashMyDialog quitDialog;
	private BootstrapButton confirmButton, skipButton;
	private TextView linkText;
	private LinearLayout emptyLayout;
	private RelativeLayout contentLayout;
	private ImageView backButton;
	private TextView helpText;

	public ArrayList getNames() {
		return names;
	}

	public RelativeLayout getContentLayout() {
		return contentLayout;
	}

	public LinearLayout getEmptyLayout() {
		return emptyLayout;
	}

	private Handler handler = new AddContactsResultHandler(this);

	/** Reads the phone's and the SIM's contacts into names and phones. */
	public static void readContacts(AddContactsActivity activity) {
		activity.loadPhoneContacts();
		activity.loadSimContacts();
	}

	public static void upload(AddContactsActivity activity) throws JSONException {
		activity.uploadContacts();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		myDialog = new SplashMyDialog(this, "提示", "允许店店访问您的通讯录？",
				new AddContactsConfirmListener(AddContactsActivity.this),
				new AddContactsBackListener(AddContactsActivity.this));
		quitDialog = new SplashMyDialog(
				this,
				"提示",
				"通讯录可以让你跟好友一起吐槽对付顾客，放弃上传通讯录将无法使用店店！",
				new AddContactsLogoutListener(AddContactsActivity.this),
				new AddContactsQuitCancelListener(AddContactsActivity.this));
	}

	private void uploadContacts() throws JSONException {
		String api = "https://www.app-backend.example/UserV1/addUserAddressBook";
		JSONObject jsonObject;
		JSONArray jsonArray = new JSONArray();
		for (int i = 0; i < names.size(); i++) {
			jsonObject = new JSONObject();
			jsonObject.put("name", names.get(i));
			jsonObject.put("mobile", phones.get(i));
			jsonArray.put(jsonObject);
		}
		map.put("user_id",
				SharedPreferenceUtil.getInfoString(this, "userId"));
		map.put("keyword", jsonArray.toString());
		CommonController.getInstance().post(api, map, AddContactsActivity.this,
				handler, CommenUpdateResp.class);
	}

	private void loadPhoneContacts() {
		String phoneNumber = null;
		String contactName = null;
		Long contactId;
		Long photoId;
		Bitmap contactPhoto = null;
		ContentResolver contentResolver = getContentResolver();
		// 获取手机联系人
		Cursor phoneCursor = contentResolver.query(Phone.CONTENT_URI,
				CONTACT_PROJECTION, null, null, null);
		if (phoneCursor != null) {
			while (phoneCursor.moveToNext()) {

				// 得到手机号码
				phoneNumber = phoneCursor.getString(1);
				// 当手机号码为空的或者为空字段 跳过当前循环
				if (TextUtils.isEmpty(phoneNumber))

					continue;

				// 得到联系人姓名
				contactName = phoneCursor.getString(0);

				// 得到联系人ID
				contactId = phoneCursor.getLong(3);
				photoId = phoneCursor.getLong(2);
				// 没有照片的话使用默认头像
				if (photoId > 0) {
					InputStream input = Contacts.openContactPhotoInputStream(
							contentResolver, ContentUris.withAppendedId(
									Contacts.CONTENT_URI, contactId));
					contactPhoto = BitmapFactory.decodeStream(input);
				} else {
					contactPhoto = BitmapFactory.decodeResource(getResources(),
							R.drawable.default_head);
				}
				names.add(contactName);
				phones.add(phoneNumber);
				photos.add(contactPhoto);
			}
			phoneCursor.close();
		}
	}

	private void loadSimContacts() {
		String contactName;
		String phoneNumber;
		Cursor simCursor = getContentResolver().query(
				Uri.parse("content://icc/adn"), CONTACT_PROJECTION, null,
				null, null);
		if (simCursor != null) {
			while (simCursor.moveToNext()) {
				// 得到手机号码
				phoneNumber = simCursor.getString(1);
				// 当手机号码为空的或者为空字段 跳过当前循环
				if (TextUtils.isEmpty(phoneNumber))
					continue;
				// 得到联系人名称
				contactName = simCursor.getString(0);

				names.add(contactName);
				phones.add(phoneNumber);
			}
			simCursor.close();
		}
	}

	@Override
	public void init() {
		confirmButton = (BootstrapButton) findViewById(R.id.welcome_bt_confirm);
		skipButton = (BootstrapButton) findViewById(R.id.welcome_bt_skip);
		linkText = (TextView) findViewById(R.id.tv_link);
		emptyLayout = (LinearLayout) findViewById(R.id.default_empty_layout);
		contentLayout = (RelativeLayout) findViewById(R.id.contacts_layout);
		backButton = (ImageView) findViewById(R.id.back_iv);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new AddContactsFinishListener(
				AddContactsActivity.this));
		helpText = (TextView) findViewById(R.id.tv_help);
		confirmButton.setOnClickListener(new AddContactsGrantListener(this));
		skipButton.setOnClickListener(new AddContactsDeniedListener(this));
		linkText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		linkText.getPaint().setAntiAlias(true);
		linkText.setOnClickListener(new AddContactsQuitShowListener(this));
		helpText.setText(" 1.请查看手机的系统设置，确保“店店”应用的“读取联系人”权限已开启\n"
				+ " 2.请确保手机安全软件中的“联系人”权限已开启360手机卫士：安全防护>隐私行为监控>访问联系人>店店>允许\n"
				+ " 腾讯手机管家：软件管理>软件权限管理>店店>获取联系人>打开\n"
				+ " 小米手机：安全中心>授权管理>应用权限管理>联系人记录>店店>允许\n"
				+ " 3.请确保通讯录不为空且号码有效");
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.contacts);
	}

}
