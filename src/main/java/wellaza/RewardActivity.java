/*
 * Drives the invite-reward screen: it fetches the user's reward summary, shows it with a banner
 * image, offers a share sheet and sends SMS invites to picked contacts. onCreate posts the
 * reward-info request for the stored userId, and the reply reaches rewardInfoHandler, which
 * outside classes route back through the static showRewardList and showRule forwarders. A contact
 * pick returning with requestCode 25 and RESULT_OK is resolved to phone numbers. One usable number
 * is posted as an invite whose reply goes to sendMessageHandler, while several open a picker
 * dialog. The single dialog field holds whichever of the share sheet or contact picker was built
 * last, and that one is what getDialog exposes and what onComplete and onActivityResult dismiss.
 */
package wellaza;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import wellaza.bean.CommenUpdateResp;
import wellaza.bean.Contact;
import wellaza.bean.RewardListData;
import wellaza.bean.RewardListResp;
import wellaza.bean.ShareWellaZa;
import wellaza.controller.CommonController;
import wellaza.util.Common;
import wellaza.util.ScreenInfo;
import wellaza.util.SharedPreferenceUtil;
import wellaza.view.VerticalScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import unnamed.InviteContactAdapter;
import unnamed.RewardBackListener;
import unnamed.RewardCancelListener;
import unnamed.RewardDismissListener;
import unnamed.RewardHandler;
import unnamed.RewardQQShareListener;
import unnamed.RewardQZoneShareListener;
import unnamed.RewardRankClickListener;
import unnamed.RewardRuleClickListener;
import unnamed.RewardRuleTextListener;
import unnamed.RewardScrollTouchListener;
import unnamed.RewardShareCancelClickListener;
import unnamed.RewardUpdateHandler;
import unnamed.RewardWechatMomentsShareListener;
import unnamed.RewardWechatShareListener;

public class RewardActivity extends BaseActivity implements PlatformActionListener {
	
	private ImageView backButton;
	private DisplayImageOptions roundedOptions;
	private RelativeLayout rootLayout;
	private TextView titleView;
	private TextView countView;
	private TextView rewardView;
	private TextView additionalRewardView;
	private TextView invitationCodeView;
	private LinearLayout contentLayout;
	private RelativeLayout inviteLayout;
	private RelativeLayout shareLayout;
	private TextView inviteTitleView;
	private VerticalScrollView scrollView;
	/**
	 * Exposed through getRequestCode so the code that starts the contact pick can use the same
	 * value that onActivityResult matches.
	 */
	private int requestCode = 25;
	/**
	 * Reassigned by both buildShareDialog and showContactPicker, so only the most recent dialog is
	 * reachable from here.
	 */
	private Dialog dialog;
	private DisplayImageOptions imageOptions;
	private ListView contactList;
	
	/**
	 * Both are created with this activity at field initialisation. The first receives the
	 * reward-info reply and the second the invite-message reply.
	 */
	private Handler rewardInfoHandler = new RewardHandler(this);
	private Handler sendMessageHandler = new RewardUpdateHandler(this);

	// Accessors used by the handler and listener classes.
	public static RelativeLayout getRootLayout(RewardActivity activity) {
		return activity.rootLayout;
	}

	/**
	 * These static forwarders let outside handler classes reach the private fillRewardList and
	 * buildShareDialog.
	 */
	public static void showRewardList(RewardActivity activity, RewardListData data) {
		activity.fillRewardList(data);
	}

	public static void showRule(RewardActivity activity, ShareWellaZa data) {
		activity.buildShareDialog(data);
	}

	public static TextView getTitleView(RewardActivity activity) {
		return activity.titleView;
	}

	public static Dialog getDialog(RewardActivity activity) {
		return activity.dialog;
	}

	public static int getRequestCode(RewardActivity activity) {
		return activity.requestCode;
	}

	public static Handler getSendMessageHandler(RewardActivity activity) {
		return activity.sendMessageHandler;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// RoundedBitmapDisplayer(10) draws images with corners of radius 10 px.
		roundedOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.user_default)
				.showImageForEmptyUri(R.drawable.user_default)
				.showImageOnFail(R.drawable.user_default)
				.displayer(new RoundedBitmapDisplayer(10))
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.considerExifParams(true)
				.build();
		
		// Options for the banner added by fillRewardList. info_default stands in while loading,
		// for an empty URI or on failure, and EXIF orientation is honoured.
		imageOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.info_default)
		.showImageForEmptyUri(R.drawable.info_default)
		.showImageOnFail(R.drawable.info_default)
		.cacheInMemory(true)
		.cacheOnDisc(true)
		.considerExifParams(true)
		.build();
		
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("user_id", SharedPreferenceUtil.getInfoString(this, "userId"));
		CommonController.getInstance().post("http://www.app.example/UserV1/inviteRewardInfo", params, this, rewardInfoHandler, RewardListResp.class);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both the request code and RESULT_OK must match; a cancelled pick leaves any open dialog
		// in place.
		if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
			// The open dialog is closed before the contact is read, whether or not data came back.
			if (dialog != null)
				dialog.dismiss();
			if (data != null) {
				handleContactPick(data);
			}
		}
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_reward);
	}

	@Override
	public void init() {
		titleView = (TextView) findViewById(R.id.tv_title);
		countView = (TextView) findViewById(R.id.tv_count);
		rewardView = (TextView) findViewById(R.id.tv_reward);
		additionalRewardView = (TextView) findViewById(R.id.tv_additional_reward);
		invitationCodeView = (TextView) findViewById(R.id.tv_invitation_code);
		contentLayout = (LinearLayout) findViewById(R.id.ll_content);
		inviteTitleView = (TextView) findViewById(R.id.tv_invite_title);
		backButton = (ImageView) findViewById(R.id.iv_left);
		backButton.setVisibility(View.VISIBLE);
		titleView.setText("");
		rootLayout = (RelativeLayout) findViewById(R.id.rl_root);
		rootLayout.setBackgroundColor(getResources().getColor(R.color.main_boy));
		inviteLayout = (RelativeLayout) findViewById(R.id.rl_invite);
		shareLayout = (RelativeLayout) findViewById(R.id.rl_share);
		backButton.setOnClickListener(new RewardBackListener(this));
		scrollView = (VerticalScrollView) findViewById(R.id.sv);
		scrollView.setOnTouchListener(new RewardScrollTouchListener(this));
	}
	
	private void fillRewardList(RewardListData data) {
		// Fills the summary text straight from the reply fields; each listener below keeps its own
		// reference to data.
		countView.setText(data.count);
		rewardView.setText(data.reward);
		additionalRewardView.setText(data.additional_reward);
		invitationCodeView.setText(data.invitation_code);
		inviteLayout.setOnClickListener(new RewardRankClickListener(this, data));
		shareLayout.setOnClickListener(new RewardRuleClickListener(this, data));
		ImageView imageView = new ImageView(this);
		
		// The image loads asynchronously into a view not yet attached, and the sizing below does
		// not wait for it.
		imageLoader.displayImage(data.info.img, imageView, imageOptions);
		
		// The width is the screen width minus 20 dp, and the 10 dp left margin set below leaves 10
		// dp on each side.
		int width = ScreenInfo.getScreenInfo(this).widthPixels - Common.dip2px(this, 20);
		// keep the image's aspect ratio at the available width
		int height = (int) (data.info.height * width * 1.0 / data.info.width * 1.0);
		// For example, with a 1080 px screen and 60 px for 20 dp, the width is 1020. A 750 by 400
		// image then gets a height of 400 × 1020 / 750 = 544.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
		params.setMargins(Common.dip2px(this, 10), 0, 0, 0);
		imageView.setLayoutParams(params);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		contentLayout.addView(imageView);
		Log.e("aab", data.invite_title);
		inviteTitleView.setText(data.invite_title);
		inviteTitleView.setOnClickListener(new RewardRuleTextListener(this, data));
	}
	
	private void buildShareDialog(final ShareWellaZa data) {
		// Builds the share sheet: the view is inflated without a parent and placed in a dialog
		// styled without a title.
		View view = getLayoutInflater().inflate(R.layout.share_demo, null);
		dialog = new Dialog(this, R.style.notitlecommdialog);
		dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		Window dialogWindow = dialog.getWindow();
		dialogWindow.setWindowAnimations(R.style.dialog_anim);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.x = 0; 
		// The vertical offset is set to the display's full height and the width is forced to match
		// the screen. These edits reach the window only at onWindowAttributesChanged below.
		lp.y = getWindowManager().getDefaultDisplay().getHeight();
		
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		
		// Each of the four share buttons gets its own listener holding this activity and the share
		// data; cancel gets only the activity.
		view.findViewById(R.id.iv_wechat_moments).setOnClickListener(
				new RewardWechatMomentsShareListener(this, data));
		view.findViewById(R.id.iv_wechat).setOnClickListener(
				new RewardWechatShareListener(this, data));	
		view.findViewById(R.id.iv_qzone).setOnClickListener(
				new RewardQZoneShareListener(this, data));
		view.findViewById(R.id.iv_qq).setOnClickListener(new RewardQQShareListener(this, data));
		view.findViewById(R.id.tv_cancel).setOnClickListener(new RewardShareCancelClickListener(this));
		dialog.onWindowAttributesChanged(lp);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}
	
	@Override
	public void onComplete(Platform platform, int action,
			HashMap<String, Object> res) {
		// Closes the current dialog once a platform reports a finished share; onError and onCancel
		// leave it open.
		if (dialog != null)
			dialog.dismiss();
	}

	@Override
	public void onError(Platform platform, int action, Throwable t) {
		
	}

	@Override
	public void onCancel (Platform platform, int action) {
		
	}
	
	private void handleContactPick(Intent intent) {
		Uri uri = intent.getData();
		ContentResolver resolver = getContentResolver();
		// Each row of the picked result is handled on its own, so every row builds its own number
		// list and takes its own outcome.
		Cursor cursor = resolver.query(uri, null, null, null, null);
		while (cursor.moveToNext()) {
			String contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
			// The row's _ID value serves as the contact id in the phone-number query below.
			final String contactId =  cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));
			Cursor phoneCursor = resolver.query(Phone.CONTENT_URI, null, Phone.CONTACT_ID + "=" + contactId, null, null);
			
			Log.e("aab", "contact = " + contactName);
			
			ArrayList<Contact> contacts = new ArrayList<Contact>();
			
			while (phoneCursor.moveToNext()) {
				String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(Phone.NUMBER));
				Log.e("aab", "phoneNumber = " + phoneNumber);
				// Only spaces are stripped, so other separators stay and count toward the length.
				// "123 4567 8901" becomes "12345678901", which has 11 characters and is kept;
				// "4567 8901" becomes 8 characters and is dropped.
				String mobile = phoneNumber.replaceAll(" ", "");
				if (mobile.length() >= 11) {
					Contact contact = new Contact();
					contact.name = contactName;
					contact.number = mobile;
					contacts.add(contact);
				}
			}
			phoneCursor.close();
			
			// No number reached 11 characters, so a toast says so and nothing is sent.
			if (contacts.size() == 0) {
				Toast.makeText(this, "联系人电话不足11位", Toast.LENGTH_SHORT).show();
			} else if (contacts.size() == 1) {
				// Exactly one number: it is posted as an invite together with the user id, and the
				// reply goes to sendMessageHandler.
				LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
				params.put("user_id", SharedPreferenceUtil.getInfoString(this, "userId"));
				params.put("mobile", contacts.get(0).number);
				CommonController.getInstance().post("http://www.app.example/UserV1/inviteUserSendMessage", params, this, sendMessageHandler, CommenUpdateResp.class);
			} else {
				// Several numbers: the user picks one from a full-screen list.
				showContactPicker(contacts);
			}
		}
		cursor.close();
	}
	
	private void showContactPicker(ArrayList<Contact> contacts) {
		View view = getLayoutInflater().inflate(R.layout.activity_contacts, null);
		// Replaces the dialog field, so any earlier share sheet is no longer reachable through it.
		dialog = new Dialog(this, R.style.fullscreen_dialog);
		contactList = (ListView) view.findViewById(R.id.lv_contact);
		ImageView leftButton = (ImageView) view.findViewById(R.id.iv_left);
		leftButton.setVisibility(View.VISIBLE);
		leftButton.setImageResource(R.drawable.back);
		TextView contactTitle = (TextView) view.findViewById(R.id.tv_title);
		RelativeLayout rl_root = (RelativeLayout) view.findViewById(R.id.rl_contact_root);
		contactTitle.setText("请选择分享的手机号");
		// Tapping the root area goes to RewardDismissListener, while the back icon further down
		// gets RewardCancelListener.
		rl_root.setOnClickListener(new RewardDismissListener(this));
		
		// From handleContactPick, the only caller, this guard always passes, because it is called
		// only with two or more numbers.
		if (contacts != null && contacts.size() > 0) {
			InviteContactAdapter adapter = new InviteContactAdapter(this, this, R.layout.contact_list_item, contacts);
			contactList.setAdapter(adapter);
		}
		
		// This must come before setContentView, since Android rejects window feature requests
		// after content has been added.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(view, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		Window dialogWindow = dialog.getWindow();
		dialogWindow.setWindowAnimations(R.style.dialog_anim);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		
		view.findViewById(R.id.iv_contact_back).setOnClickListener(new RewardCancelListener(this));
		dialog.onWindowAttributesChanged(lp);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}
}
