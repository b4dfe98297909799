package wellaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import kankan.wheel.widget.WheelView;
import server.Store;
import wellaza.util.SharedPreferenceUtil;

/** The résumé: its preview, education and work entries, pictures and name. User 1's, which no other job test uses. */
public class ResumeJobsTest extends AppTest {

	/**
	 * Year wheel, month wheel and confirm button, in the order date() uses them.
	 */
	private static final int[] EDU_WHEELS = { R.id.year, R.id.month, R.id.dialog_date_done };
	private static final int[] WORK_WHEELS = { R.id.wheel_wv_birth_year, R.id.wheel_wv_birth_month, R.id.wheel_ok };

	/** Puts one school and one job on user 1's résumé (once: the server outlives each test), then signs in as the check-code login does. */
	@Before
	public void signIn() {
		// Seeds only when user 1 has no résumé, since the Store keeps records from earlier tests.
		if (Store.find("resume", "user_id", "1") == null) {
			String r = Store.s(Store.add("resume", "user_id", "1", "full_name", "小美", "gender", "女"), "id");
			Store.add("education", "resume_id", r, "user_id", "1", "school_name", "上海商学院", "title", "专科", "start_time", "2008年9月", "in_school_date", "3年");
			Store.add("work", "resume_id", r, "user_id", "1", "company_name", "味香园餐饮", "title", "店长", "start_time", "2011年7月", "in_company_date", "3年");
		}
		StartApp.signIn("1");
		SharedPreferenceUtil.putInfoString(RuntimeEnvironment.getApplication(), "xmei_userId", "1");
	}

	/** The screen that clicking id on from starts, open. */
	private static <T extends Activity> T click(Activity from, int id) {
		return click(from, from.findViewById(id));
	}

	/** The preview of user 1's résumé, loaded. */
	private static PreviewResumeActivity preview() {
		PreviewResumeActivity p = Robolectric.buildActivity(PreviewResumeActivity.class).setup().get();
		// The scroller turns visible once the résumé has loaded.
		waitFor(() -> p.findViewById(R.id.resume_scroller).getVisibility() == View.VISIBLE);
		return p;
	}

	/** The rows of list id as its adapter draws them, once it has an adapter. */
	private static String rows(Activity a, int id) {
		AdapterView<?> list = (AdapterView<?>) a.findViewById(id);
		waitFor(() -> list.getAdapter() != null);
		String out = "";
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Each row's texts end with a newline, and an empty list gives "".
			out += texts(row(list, i)) + "\n";
		}
		return out;
	}

	/** The clickable part of the last row of list id. */
	private static View lastRow(Activity a, int id) {
		AdapterView<?> list = (AdapterView<?>) a.findViewById(id);
		// Row 0 of an empty list would be index -1. The row is a wrapper, and its first child
		// takes the taps.
		return ((ViewGroup) row(list, list.getAdapter().getCount() - 1)).getChildAt(0);
	}

	private static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	/** Picks item i of the list dialog that clicking row opens. */
	private static void choose(Activity a, int row, int list, int i) {
		a.findViewById(row).performClick();
		// The newest dialog, so call this right after the tap that opens it.
		AdapterView<?> items = (AdapterView<?>) ShadowDialog.getLatestDialog().findViewById(list);
		row(items, i).performClick();
	}

	/** Turns the wheels of the date dialog that clicking row opens (years from 1989) and confirms. */
	private static void date(Activity a, int row, int[] ids, int year, int month) {
		a.findViewById(row).performClick();
		Dialog d = ShadowDialog.getLatestDialog();
		((WheelView) d.findViewById(ids[0])).setCurrentItem(year - 1989);
		((WheelView) d.findViewById(ids[1])).setCurrentItem(month - 1);
		d.findViewById(ids[2]).performClick();
	}

	/** Saves the editor that list started; its result goes back to the list, as the system hands it. */
	private static void save(Activity list, Activity editor, int button) {
		editor.findViewById(button).performClick();
		waitFor(editor::isFinishing);
		// The result goes back with null data. Only its code reaches the list.
		shadowOf(list).receiveResult(editor.getIntent(), shadowOf(editor).getResultCode(), null);
	}

	private static void confirmDelete(Activity a, int list) {
		// Always the last row, so each test deletes the entry it added last.
		lastRow(a, list).performLongClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
	}

	@Test
	public void previewShowsTheResume() {
		PreviewResumeActivity p = click(Robolectric.buildActivity(MyJobAcitivty.class).setup().get(), R.id.job_preview_layout);
		waitFor(() -> p.findViewById(R.id.resume_scroller).getVisibility() == View.VISIBLE);
		assertTrue(texts(p.findViewById(R.id.resume_work_wrapper)).contains("味香园餐饮(店长)|2011年7月(3年)|"));
		assertTrue(texts(p.findViewById(R.id.resume_eductation_wrapper)).contains("上海商学院(专科)|2008年9月(3年)|"));
		assertTrue(texts(p.findViewById(R.id.baseInfo)).startsWith("女"));
	}

	@Test
	public void addEditAndDeleteEducation() {
		EducationListActivity list = click(preview(), R.id.resume_eductation_add);
		assertTrue(rows(list, R.id.educaions_edit_listview).contains("上海商学院|专科|"));
		EducationDetailActivity add = click(list, R.id.educations_edit_add_button);
		type(add, R.id.school, "华东师范大学");
		choose(add, R.id.choose_degree, R.id.category_list, 3);
		date(add, R.id.rl_edu_start_time, EDU_WHEELS, 2010, 9);
		date(add, R.id.rl_edu_end_time, EDU_WHEELS, 2014, 6);
		// September 2010 to June 2014 is 45 months, shown as 3 years 9 months.
		assertEquals("3年9个月|", texts(add.findViewById(R.id.in_school_date)));
		save(list, add, R.id.bt_ok);
		waitFor(() -> rows(list, R.id.educaions_edit_listview).contains("华东师范大学|本科及以上|"));

		lastRow(list, R.id.educaions_edit_listview).performClick();
		EducationDetailActivity edit = (EducationDetailActivity) StartApp.follow(list);
		assertEquals("编辑教育信息|", texts(edit.findViewById(R.id.common_title_text)));
		type(edit, R.id.school, "华东师大");
		// Only the end changes: the length counts from the saved start.
		date(edit, R.id.rl_edu_end_time, EDU_WHEELS, 2014, 7);
		save(list, edit, R.id.bt_ok);
		waitFor(() -> rows(list, R.id.educaions_edit_listview).contains("华东师大|本科及以上|"));
		// From the kept start, September 2010, to July 2014 is 3 years 10 months.
		assertTrue(texts(preview().findViewById(R.id.resume_eductation_wrapper)).contains("华东师大(本科及以上)|2010年9月(3年10个月)|"));

		confirmDelete(list, R.id.educaions_edit_listview);
		waitForToast("删除成功");
		assertFalse(rows(list, R.id.educaions_edit_listview).contains("华东师大"));
		// A new preview is loaded from the server, so the delete is checked there too.
		assertFalse(texts(preview().findViewById(R.id.resume_eductation_wrapper)).contains("华东师大"));
	}

	@Test
	public void addEditAndDeleteWorkExperience() {
		ExperienceListActivity list = click(preview(), R.id.resume_work_add);
		assertTrue(rows(list, R.id.experiences_edit_listview).contains("味香园餐饮|店长|3年|"));
		ExperienceDetailActivity add = click(list, R.id.add_tv);
		type(add, R.id.experiences_edit_company_text, "优品超市");
		type(add, R.id.experiences_edit_job_title_text, "收银员");
		choose(add, R.id.experiences_edit_treatment, R.id.school_platform_listview, 2);
		date(add, R.id.experiences_edit_start_time, WORK_WHEELS, 2014, 3);
		date(add, R.id.experiences_edit_end_time, WORK_WHEELS, 2016, 3);
		save(list, add, R.id.experiences_edit_save_button);
		// March 2014 to March 2016 is shown as 2 years.
		waitFor(() -> rows(list, R.id.experiences_edit_listview).contains("优品超市|收银员|2年|"));
		assertTrue(texts(preview().findViewById(R.id.resume_work_wrapper)).contains("优品超市(收银员)|2014年3月(2年)|"));

		lastRow(list, R.id.experiences_edit_listview).performClick();
		ExperienceDetailActivity edit = (ExperienceDetailActivity) StartApp.follow(list);
		date(edit, R.id.experiences_edit_end_time, WORK_WHEELS, 2016, 9);
		save(list, edit, R.id.experiences_edit_save_button);
		// To September 2016 it becomes 2 years 6 months.
		waitFor(() -> rows(list, R.id.experiences_edit_listview).contains("优品超市|收银员|2年6个月|"));

		confirmDelete(list, R.id.experiences_edit_listview);
		waitForToast("删除成功");
		assertFalse(rows(list, R.id.experiences_edit_listview).contains("优品超市"));
	}

	@Test
	public void uploadedPicturesShowAndOneIsDeleted() {
		ResumeUploadPicActivity pics = click(preview(), R.id.resume_photo_add);
		waitFor(() -> pics.photoList.size() > 0);
		// photoList counts the album cell too, so before - 1 pictures are stored at the start.
		int before = pics.photoList.size();
		// The last cell opens the album; its upload (the album's job) brings the screen result 22.
		AdapterView<?> grid = (AdapterView<?>) pics.findViewById(R.id.gv_photo);
		grid.performItemClick(grid, before - 1, before - 1);
		Intent album = StartApp.nextIntent(pics);
		assertEquals("resumeuploadpic", album.getStringExtra("from"));
		// The album screen is not run. The record its upload would make is added directly.
		Store.add("resume_photo", "user_id", "1", "url", Store.IMG + "upload/9.jpg");
		shadowOf(pics).receiveResult(album, 22, null);
		waitFor(() -> pics.photoList.size() == before + 1);
		// Edit mode shows the delete badges; deleting one asks first.
		pics.findViewById(R.id.tv_edit).performClick();
		assertEquals("完成|", texts(pics.findViewById(R.id.tv_edit)));
		// With one picture added, cell before - 1 is a picture and cell before is the album cell.
		row(grid, before - 1).findViewById(R.id.iv_delete_img).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
		waitForToast("删除成功");
		assertEquals(before, pics.photoList.size());
		// One stored picture fewer than the before - 1 pictures at the start.
		assertEquals(before - 1, Store.count("resume_photo", "user_id", "1"));
	}

	@Test
	public void changedNameComesBackInThePreview() {
		// As the personal-info form opens the name editor.
		Intent intent = new Intent().putExtra("from", "full_name").putExtra("title", "姓名").putExtra("name", "小美");
		ChangeResumeTitleActivity change = Robolectric.buildActivity(ChangeResumeTitleActivity.class, intent).setup().get();
		// A lone space counts as an empty name.
		type(change, R.id.edtext_content, " ");
		change.findViewById(R.id.button_save).performClick();
		waitForToast("名字不能为空");
		type(change, R.id.edtext_content, "王美丽");
		change.findViewById(R.id.button_save).performClick();
		waitForToast("修改成功");
		// Code 21, with the new name in "title", is what the caller reads back.
		assertEquals(21, shadowOf(change).getResultCode());
		assertEquals("王美丽", shadowOf(change).getResultIntent().getStringExtra("title"));
		// A new preview shows the name from the server.
		assertEquals("王美丽|", texts(preview().findViewById(R.id.username)));
	}

	@Test
	public void incompleteEntriesAreRefused() {
		EducationDetailActivity edu = click(click(preview(), R.id.resume_eductation_add), R.id.educations_edit_add_button);
		date(edu, R.id.rl_edu_start_time, EDU_WHEELS, 2012, 9);
		// An end before the start is refused, and the length keeps its placeholder.
		date(edu, R.id.rl_edu_end_time, EDU_WHEELS, 2011, 6);
		waitForToast("开始时间必须大于等于当前时间");
		assertEquals("自动生成|", texts(edu.findViewById(R.id.in_school_date)));
		edu.findViewById(R.id.bt_ok).performClick();
		// The school is checked first, then the degree.
		waitForToast("请输入学校名字");
		// After a refusal the next tap is checked again.
		type(edu, R.id.school, "复旦大学");
		edu.findViewById(R.id.bt_ok).performClick();
		waitForToast("请选择学历");
		ExperienceDetailActivity work = click(click(preview(), R.id.resume_work_add), R.id.add_tv);
		type(work, R.id.experiences_edit_company_text, "优品超市");
		type(work, R.id.experiences_edit_job_title_text, "导购");
		work.findViewById(R.id.experiences_edit_save_button).performClick();
		// The salary is checked before the dates.
		waitForToast("请选择历史薪资");
		choose(work, R.id.experiences_edit_treatment, R.id.school_platform_listview, 2);
		work.findViewById(R.id.experiences_edit_save_button).performClick();
		waitForToast("请选择好时间");
		assertFalse(edu.isFinishing() || work.isFinishing());
	}

	@Test
	public void aDeleteTheServerRefusesKeepsTheRow() {
		String r = Store.s(Store.find("resume", "user_id", "1"), "id");
		String id = Store.s(Store.add("work", "resume_id", r, "user_id", "1", "company_name", "旧公司", "title", "服务员"), "id");
		ExperienceListActivity list = click(preview(), R.id.resume_work_add);
		waitFor(() -> rows(list, R.id.experiences_edit_listview).contains("旧公司"));
		// The entry went meanwhile (from another phone): the server refuses, the screen says so and keeps the row.
		Store.remove("work", "id", id);
		confirmDelete(list, R.id.experiences_edit_listview);
		waitForToast("删除失败，请稍后重试");
		assertTrue(rows(list, R.id.experiences_edit_listview).contains("旧公司"));
	}
}
