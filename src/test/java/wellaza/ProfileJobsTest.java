package wellaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kankan.wheel.widget.WheelView;
import server.AppServer;
import server.Store;
import wellaza.album.ImageGridActivity;
import wellaza.album.ImageItem;
import wellaza.util.SharedPreferenceUtil;

public class ProfileJobsTest extends AppTest {

	/** What these jobs change on the server, which the other job tests share: kind, field, value. */
	private static final String[][] KEPT = { { "user", "id", "2" }, { "resume", "user_id", "2" }, { "resume_photo", "user_id", "2" },
			{ "attention_industry", "user_id", "2" }, { "tag", "user_id", "3" } };
	private final List<List<Map<String, Object>>> before = new ArrayList<List<Map<String, Object>>>();

	/** User 2 of the seed, as the login handlers leave the prefs. */
	@Before
	public void logIn() {
		for (String[] k : KEPT) {
			List<Map<String, Object>> copies = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> r : Store.where(k[0], k[1], k[2])) {
				copies.add(new HashMap<String, Object>(r));
			}
			before.add(copies);
		}
		StartApp.signIn("2");
		SharedPreferenceUtil.putInfoString(RuntimeEnvironment.getApplication(), "xmei_userId", "2");
		SharedPreferenceUtil.putInfoString(RuntimeEnvironment.getApplication(), "user_name", "李娜");
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	/** Puts those records back as they were, in place (the order of a table shows in lists). */
	@After
	public void putBack() {
		for (int i = 0; i < KEPT.length; i++) {
			List<Map<String, Object>> was = before.get(i);
			for (Map<String, Object> r : Store.where(KEPT[i][0], KEPT[i][1], KEPT[i][2])) {
				Map<String, Object> old = null;
				for (Map<String, Object> w : was) {
					old = w.get("id").equals(r.get("id")) ? w : old;
				}
				if (old == null) {
					Store.remove(KEPT[i][0], "id", r.get("id"));
				} else {
					r.clear();
					r.putAll(old);
					was.remove(old);
				}
			}
			for (Map<String, Object> r : was) {
				Store.add(KEPT[i][0], r);
			}
		}
	}

	/** Opens the main screen's "my" tab, once the profile came, and taps the row. */
	private static Activity fromMyTab(int row) {
		MainActivity main = (MainActivity) StartApp.follow(StartApp.launch());
		main.findViewById(R.id.main_tab_my).performClick();
		waitFor(() -> StartApp.texts(main).contains("李娜"));
		main.findViewById(row).performClick();
		return main;
	}

	/** The résumé preview, as the user opens it, loaded from the server, with the row tapped. */
	private static Activity fromPreview(int row) {
		PreviewResumeActivity preview = Robolectric.buildActivity(PreviewResumeActivity.class).setup().get();
		waitFor(() -> PreviewResumeActivity.getPreviewInfo(preview) != null);
		preview.findViewById(row).performClick();
		return preview;
	}

	/** Taps row pos of the list or grid id under root, once the list has it. */
	private static void tapRow(View root, int id, int pos) {
		AdapterView<?> list = (AdapterView<?>) root.findViewById(id);
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > pos);
		View row = row(list, pos);
		if (!row.performClick()) {
			list.performItemClick(row, pos, pos);
		}
	}

	private static View dialog() {
		return ShadowDialog.getLatestDialog().getWindow().getDecorView();
	}

	private static String fields(Map<String, Object> record, String... keys) {
		StringBuilder sb = new StringBuilder();
		for (String k : keys) {
			sb.append(sb.length() == 0 ? "" : "|").append(record.get(k));
		}
		return sb.toString();
	}

	private static Map<String, Object> resume() {
		return Store.find("resume", "user_id", "2");
	}

	@Test
	public void accountEditSavesNameGenderAndAChosenBackground() {
		AcountActivity account = next(fromMyTab(R.id.mycenter_account), AcountActivity.class);
		((EditText) account.findViewById(R.id.et_account_name)).setText("李娜娜");
		account.findViewById(R.id.rl_account_gender).performClick();
		dialog().findViewById(R.id.btn_male).performClick();
		account.findViewById(R.id.tv_change_bg).performClick();
		ChoiceInfoBgActivity bg = next(account, ChoiceInfoBgActivity.class);
		tapRow(bg.getWindow().getDecorView(), R.id.listView, 1);
		shadowOf(account).receiveResult(bg.getIntent(), shadowOf(bg).getResultCode(), shadowOf(bg).getResultIntent());
		account.findViewById(R.id.tv_header_save).performClick();
		waitFor(account::isFinishing);
		assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
		assertEquals("李娜娜|男|2", fields(Store.get("user", "2"), "true_name", "gender", "bg_img_id"));
		assertFalse(AppServer.cleartext.contains("UserV2/updateUserInfo"));
	}

	@Test
	public void favouriteCareersChosenOnTheGridAreSaved() {
		FavoriteCareerActivity careers = next(fromMyTab(R.id.mycenter_favorite), FavoriteCareerActivity.class);
		tapRow(careers.getWindow().getDecorView(), R.id.career_edit_gridview, 2); // 美容美发
		careers.findViewById(R.id.add_tv).performClick();
		waitFor(careers::isFinishing);
		assertEquals(1, Store.count("attention_industry", "user_id", "2", "industry_id", "3"));
	}

	private static AddLabelActivity labelsFor(String userId) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddLabelActivity.class);
		return Robolectric.buildActivity(AddLabelActivity.class, intent.putExtra("title", "添加我对他的印象").putExtra("userId", userId)).setup().get();
	}

	@Test
	public void labelsTappedAndTypedAreGivenToTheFriend() {
		AddLabelActivity label = labelsFor("3");
		waitFor(() -> StartApp.texts(label).contains("勤快"));
		View first = label.findViewById(R.id.label_ll_container);
		while (!first.hasOnClickListeners()) {
			first = ((ViewGroup) first).getChildAt(0);
		}
		first.performClick(); // the first suggestion: 靠谱
		((EditText) label.findViewById(R.id.comment_edt_content)).setText("能吃苦");
		label.findViewById(R.id.comment_bt_submit).performClick();
		waitFor(label::isFinishing);
		assertEquals(2, Store.count("tag", "user_id", "3", "title", "靠谱") + Store.count("tag", "user_id", "3", "title", "能吃苦"));
	}

	@Test
	public void noLabelIsRefusedAndTheServersErrorLetsTheUserSendAgain() {
		AddLabelActivity label = labelsFor("999");
		label.findViewById(R.id.comment_bt_submit).performClick();
		assertEquals("请输入或选择标签", ShadowToast.getTextOfLatestToast());
		((EditText) label.findViewById(R.id.comment_edt_content)).setText("靠谱");
		label.findViewById(R.id.comment_bt_submit).performClick();
		waitForToast("用户不存在");
		assertEquals(true, label.findViewById(R.id.comment_bt_submit).isEnabled());
	}

	@Test
	public void selfIntroductionWrittenFromThePreviewIsSaved() {
		ChangeSelfActivity self = next(fromPreview(R.id.resume_intro_add), ChangeSelfActivity.class);
		((EditText) self.findViewById(R.id.edtext_content)).setText("能吃苦 耐劳");
		self.findViewById(R.id.button_save).performClick();
		waitFor(self::isFinishing);
		assertEquals("能吃苦耐劳", resume().get("profile"));
	}

	@Test
	public void jobIntentionPicksArrivalTimeCityAndAreaAndSavesThem() {
		PersonalIntensionActivity intention = next(fromPreview(R.id.resume_expectation_add), PersonalIntensionActivity.class);
		StartApp.settle(200);
		waitFor(() -> PersonalIntensionActivity.getProvinceItems(intention) != null && PersonalIntensionActivity.getWaitingWorkResp(intention) != null);
		intention.findViewById(R.id.include_pubService).performClick();
		tapRow(dialog(), R.id.lv_wellaza_province, 1); // 三天内
		intention.findViewById(R.id.include_workInOccupation).performClick();
		View cities = dialog();
		tapRow(cities, R.id.lv_wellaza_province, 0); // 上海市, then its city
		tapRow(cities, R.id.list2, 0);
		waitFor(() -> PersonalIntensionActivity.getAreaList(intention) != null);
		intention.findViewById(R.id.include_tradeType).performClick();
		View areas = dialog();
		tapRow(areas, R.id.lv_wellaza_province, 0); // 黄浦区, then 人民广场
		tapRow(areas, R.id.list2, 0);
		intention.findViewById(R.id.tv_right).performClick();
		waitFor(intention::isFinishing);
		assertEquals("三天内|上海市 上海市|黄浦区 人民广场|5001", fields(resume(), "the_duty_time", "expected_job_place", "expected_job_area", "expected_area"));
	}

	/** Opens the base-info form from the preview, fills it (the degree too, or not) and saves. */
	private static InputPersonalInfoActivity baseInfo(boolean withDegree) {
		InputPersonalInfoActivity info = next(fromPreview(R.id.profileEdit), InputPersonalInfoActivity.class);
		waitFor(() -> InputPersonalInfoActivity.getPersonalDetail(info) != null);
		for (int row : new int[] { R.id.rl_height, R.id.rl_weight }) {
			info.findViewById(row).performClick();
			((WheelView) dialog().findViewById(R.id.wv_arrow)).setCurrentItem(20); // 170cm, 50kg
			dialog().findViewById(R.id.btn_ok).performClick();
		}
		info.findViewById(R.id.rl_work_exp).performClick();
		tapRow(dialog(), R.id.items_lv, 11); // 10年以上
		if (withDegree) {
			info.findViewById(R.id.rl_highest_degree).performClick();
			tapRow(dialog(), R.id.items_lv, 2); // 高中
		}
		info.findViewById(R.id.tv_save).performClick();
		return info;
	}

	@Test
	public void baseInfoEditedFromThePreviewIsSaved() {
		InputPersonalInfoActivity info = baseInfo(true);
		waitFor(info::isFinishing);
		assertEquals("李娜|170|50|10|高中", fields(resume(), "full_name", "height", "weight", "work_experience_min", "highest_degree"));
		InputPersonalInfoActivity again = next(fromPreview(R.id.profileEdit), InputPersonalInfoActivity.class);
		waitFor(() -> !text(again, R.id.tv_work_exp).isEmpty());
		assertEquals("10年以上", text(again, R.id.tv_work_exp));
	}

	@Test
	public void baseInfoWithoutADegreeIsRefused() {
		InputPersonalInfoActivity info = baseInfo(false);
		assertEquals("请选择最高学历", ShadowToast.getTextOfLatestToast());
		assertFalse(info.isFinishing());
	}

	@Test
	public void resumeFromTheJobPageIsFilledInWithACroppedAvatarAndSaved() {
		InputPersonalInfoFromHomeActivity home = Robolectric.buildActivity(InputPersonalInfoFromHomeActivity.class).setup().get();
		waitFor(() -> InputPersonalInfoFromHomeActivity.getResumeInfo(home) != null && InputPersonalInfoFromHomeActivity.getAddressItems(home) != null);
		for (int row : new int[] { R.id.rl_height, R.id.rl_weight }) {
			home.findViewById(row).performClick();
			((WheelView) dialog().findViewById(R.id.wv_value)).setCurrentItem(20);
			dialog().findViewById(R.id.btn_confirm_info).performClick();
		}
		int[][] picks = { { R.id.rl_work_experience, 11 }, { R.id.rl_degree, 5 }, { R.id.rl_duty_time, 0 }, { R.id.rl_expected_salary, 3 } };
		for (int[] pick : picks) {
			home.findViewById(pick[0]).performClick();
			tapRow(dialog(), R.id.lv_category, pick[1]);
		}
		home.findViewById(R.id.rl_present_address).performClick();
		View address = dialog();
		tapRow(address, R.id.lv_category, 1); // 广东省, then 深圳市
		tapRow(address, R.id.lv_city, 1);
		home.findViewById(R.id.rl_avatar_container).performClick();
		dialog().findViewById(R.id.btn_photo_album).performClick();
		Intent pick = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
		Intent crop = shadowOf(home).getNextStartedActivity(); // the system's crop screen
		shadowOf(home).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(40, 50, Bitmap.Config.ARGB_8888)));
		waitFor(() -> InputPersonalInfoFromHomeActivity.getLogoUrl(home) != null);
		home.findViewById(R.id.rl_resume).performClick();
		waitFor(home::isFinishing);
		assertEquals("170|50|10|本科|随时|广东省 深圳市|4000", fields(resume(), "height", "weight", "work_experience_min", "highest_degree", "the_duty_time", "present_address", "expected_treatment_min"));
		InputPersonalInfoFromHomeActivity again = Robolectric.buildActivity(InputPersonalInfoFromHomeActivity.class).setup().get();
		waitFor(() -> !text(again, R.id.tv_work_experience).isEmpty());
		assertEquals("10年以上", text(again, R.id.tv_work_experience));
		assertEquals(InputPersonalInfoFromHomeActivity.getLogoUrl(home), resume().get("logo_1"));
	}

	/** A picture on the device's storage, which the media store lists in the album Camera. */
	private static String pictureInAlbum() throws Exception {
		File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/p1.jpg");
		photo.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(photo);
		Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
		out.close();
		Album.path = photo.getAbsolutePath();
		Robolectric.setupContentProvider(Album.class, MediaStore.AUTHORITY);
		return Album.path;
	}

	@Test
	public void resumePicturesChosenFromTheAlbumAreUploaded() throws Exception {
		pictureInAlbum();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChoosePicActivity.class);
		ChoosePicActivity albums = Robolectric.buildActivity(ChoosePicActivity.class, intent.putExtra("from", "resumeuploadpic").putExtra("pic_count", 1)).setup().get();
		tapRow(albums.getWindow().getDecorView(), R.id.gridview_album, 0);
		ImageGridActivity grid = next(albums, ImageGridActivity.class);
		AdapterView<?> cells = (AdapterView<?>) grid.findViewById(R.id.gridview);
		row(cells, 0).findViewById(R.id.icon_image).performClick();
		grid.findViewById(R.id.aag_image_grid_sure).performClick();
		waitFor(grid::isFinishing);
		shadowOf(albums).receiveResult(grid.getIntent(), shadowOf(grid).getResultCode(), null);
		assertEquals(22, shadowOf(albums).getResultCode());
		assertEquals(1, Store.count("resume_photo", "user_id", "2"));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void photosPickedForAPostGoBackToThePostScreen() throws Exception {
		String path = pictureInAlbum();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoSelectActivity.class);
		PhotoSelectActivity photos = Robolectric.buildActivity(PhotoSelectActivity.class, intent.putExtra("total_count", 9).putExtra("class_name", "PostTopicActivity")).setup().get();
		AdapterView<?> cells = (AdapterView<?>) photos.findViewById(R.id.id_gridView);
		waitFor(() -> cells.getAdapter() != null && cells.getAdapter().getCount() == 2); // the camera cell and the picture
		row(cells, 1).findViewById(R.id.id_item_image).performClick();
		assertEquals("完成(1/9)", ((TextView) photos.findViewById(R.id.edit_submit_button)).getText().toString());
		photos.findViewById(R.id.edit_submit_button).performClick();
		Intent post = shadowOf(photos).getNextStartedActivity();
		assertEquals(PostTopicActivity.class.getName(), post.getComponent().getClassName());
		assertEquals(path, ((List<ImageItem>) post.getSerializableExtra("picList")).get(0).imagePath);
	}

	/** The media store: the picture the test put on storage; no thumbnails. */
	public static class Album extends ContentProvider {
		static String path;

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
			if (uri.toString().contains("thumbnails")) {
				return new MatrixCursor(new String[] { "image_id", "_data" });
			}
			MatrixCursor c = new MatrixCursor(new String[] { "_id", "_data", "bucket_display_name", "mime_type" });
			c.addRow(new Object[] { 1, path, "Camera", "image/jpeg" });
			return c;
		}

		@Override
		public boolean onCreate() { return true; }
		@Override
		public String getType(Uri uri) { return "image/jpeg"; }
		@Override
		public Uri insert(Uri uri, ContentValues values) { return null; }
		@Override
		public int delete(Uri uri, String selection, String[] args) { return 0; }
		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
	}
}
