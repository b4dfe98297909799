package wellaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Store;
import wellaza.util.SharedPreferenceUtil;
import wellaza.view.MyDialog;

/** Finding work, applying, interviews, merchants and certification, through the server stand-in. */
public class JobJobsTest extends AppTest {

	private Context app;

	@Before
	public void logIn() {
		app = RuntimeEnvironment.getApplication();
		as("2", "13800000002");
		SharedPreferenceUtil.putInfoBoolean(app, "is_login", true);
		SharedPreferenceUtil.putInfoString(app, "curLat", "31.2320");
		SharedPreferenceUtil.putInfoString(app, "curLng", "121.4740");
	}

	private void as(String userId, String phone) {
		SharedPreferenceUtil.putInfoString(app, "userId", userId);
		SharedPreferenceUtil.putInfoString(app, "xmei_userId", userId);
		SharedPreferenceUtil.putInfoString(app, "phone", phone);
	}

	private static String rowText(ListView list, int position, int id) {
		return ((TextView) row(list, position).findViewById(id)).getText().toString();
	}

	@Test
	public void findTabShowsNearJobsAndOpensOne() {
		MainActivity main = open(MainActivity.class);
		main.findViewById(R.id.main_tab_found).performClick();
		waitFor(() -> main.findViewById(R.id.near_job_list) != null);
		ListView jobs = loadedList(main, R.id.near_job_list);
		assertEquals("服务员", rowText(jobs, 0, R.id.job_title));
		// Each section's link acts on that section: new jobs, and the list of nearby people.
		assertEquals("附近的工作|换一批|", texts(main.findViewById(R.id.find_job_header)));
		assertEquals("附近的人|更多|", texts(main.findViewById(R.id.find_user_header)));
		row(jobs, 0).performClick();
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(JobDetailActivityNewFrist.class.getName(), next.getComponent().getClassName());
		assertEquals("1", next.getStringExtra("jobId"));
	}

	@Test
	public void applicationSentShowsInMyApplications() {
		JobDetailActivityNewFrist detail = open(JobDetailActivityNewFrist.class, "jobId", "3", "merchant_id", "2");
		waitFor(() -> "申请职位".equals(text(detail, R.id.tv_apply_resume)));
		assertEquals("收银员", text(detail, R.id.job_title));
		detail.findViewById(R.id.ll_apply).performClick();
		waitForToast("申请成功");
		assertEquals("已投递", text(detail, R.id.tv_apply_resume).trim());

		MyJobAcitivty myJob = open(MyJobAcitivty.class);
		waitFor(() -> text(myJob, R.id.preview_telephone_num).startsWith("完善程度"));
		myJob.findViewById(R.id.job_post_layout).performClick();
		JobPostActivity posts = next(myJob, JobPostActivity.class);
		ListView list = loadedList(posts, R.id.mylist);
		assertEquals("收银员", rowText(list, 0, R.id.activity_list_item_jobName));
	}

	@Test
	public void applyingWithoutResumeAsksToCompleteIt() {
		as("3", "13800000003");
		JobDetailActivityNewFrist detail = open(JobDetailActivityNewFrist.class, "jobId", "2", "merchant_id", "1");
		waitFor(() -> "申请职位".equals(text(detail, R.id.tv_apply_resume)));
		detail.findViewById(R.id.ll_apply).performClick();
		waitFor(() -> ShadowDialog.getLatestDialog() instanceof MyDialog);
		assertEquals("申请职位", text(detail, R.id.tv_apply_resume));
	}

	@Test
	public void unauthorizedUserAuthorizesBeforeApplying() {
		as("3", "13800000003");
		SharedPreferenceUtil.putInfoString(app, "xmei_userId", "");
		JobDetailActivityNewSecond detail = open(JobDetailActivityNewSecond.class, "jobId", "4", "merchant_id", "3");
		waitFor(() -> "申请职位".equals(text(detail, R.id.text_apply)));
		detail.findViewById(R.id.applyLayout).performClick();
		AuthorizeActivity authorize = next(detail, AuthorizeActivity.class);
		assertEquals("王强", text(authorize, R.id.user_name));
		authorize.findViewById(R.id.submit_btn).performClick();
		waitForToast("授权成功");
		assertEquals("3", SharedPreferenceUtil.getInfoString(app, "xmei_userId"));
		assertTrue(authorize.isFinishing());
	}

	@Test
	public void samePositionAtOtherMerchantsAndByPosition() {
		JobDetailActivityNewFrist detail = open(JobDetailActivityNewFrist.class, "jobId", "1", "merchant_id", "1");
		waitFor(() -> detail.findViewById(R.id.rl_merchant).getVisibility() == View.VISIBLE);
		assertEquals("另有1家门店在招服务员", text(detail, R.id.tv_merchant_count));
		assertEquals(3, ((ViewGroup) detail.findViewById(R.id.ll_describeContainer)).getChildCount()); // 点餐上菜/餐台清洁/迎宾引座
		detail.findViewById(R.id.rl_merchant).performClick();
		MoreMechantListActtivity more = next(detail, MoreMechantListActtivity.class);
		ListView others = loadedList(more, R.id.work_list);
		assertEquals("优品超市(徐家汇店)", rowText(others, 0, R.id.recruit_people_name));

		JobListAcitivty byPosition = open(JobListAcitivty.class, "positionid", "101", "title", "服务员");
		ListView jobs = loadedList(byPosition, R.id.work_list);
		assertEquals(2, jobs.getAdapter().getCount());
	}

	@Test
	public void nearbyPeopleAndSearch() {
		NearWorkListActivity near = open(NearWorkListActivity.class);
		ListView people = loadedList(near, R.id.near_work_expand_list);
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < people.getAdapter().getCount(); i++) {
			names.add(rowText(people, i, R.id.friend_name));
		}
		assertTrue(names.contains("王强") && !names.contains("李娜"));

		SearchMActivity search = open(SearchMActivity.class);
		((EditText) search.findViewById(R.id.search_edit_text)).setText("王强");
		ListView found = loadedList(search, R.id.search_result_list);
		assertEquals("王强", rowText(found, 0, R.id.tvwUsername));
		((EditText) search.findViewById(R.id.search_edit_text)).setText("没有这个人");
		waitFor(() -> search.findViewById(R.id.layout_empty).getVisibility() == View.VISIBLE);
	}

	@Test
	public void interviewNoticeConfirmed() {
		MyJobAcitivty myJob = open(MyJobAcitivty.class);
		myJob.findViewById(R.id.job_interview_layout).performClick();
		JobInterviewActivity notices = next(myJob, JobInterviewActivity.class);
		ListView list = loadedList(notices, R.id.subscribe_list);
		int last = list.getAdapter().getCount() - 1;
		assertEquals("收银员", rowText(list, last, R.id.job_title_name));
		row(list, last).findViewById(R.id.item_content_layout).performClick();
		SubscribeDetailActivity detail = next(notices, SubscribeDetailActivity.class);
		waitFor(() -> "张经理 - 13900000003".equals(text(detail, R.id.interview_contact_text)));
		detail.findViewById(R.id.confirm_button).performClick();
		waitForToast("确认成功");
		assertTrue(detail.isFinishing());
	}

	@Test
	public void givingUpAnInterviewNeedsAReason() {
		SubscribeDetailActivity detail = open(SubscribeDetailActivity.class, "interview_id", "3");
		waitFor(() -> SubscribeDetailActivity.getCategoryItems(detail).size() == 3);
		detail.findViewById(R.id.give_up_button).performClick();
		Dialog reasons = ShadowDialog.getLatestDialog();
		reasons.findViewById(R.id.done_button).performClick();
		waitForToast("请选择放弃原因");
		ListView notes = (ListView) reasons.findViewById(R.id.category_listView);
		row(notes, 1).findViewById(R.id.layout_category_item).performClick();
		reasons.findViewById(R.id.done_button).performClick();
		waitForToast("已放弃");
		assertEquals("4", shadowOf(detail).getResultIntent().getStringExtra("status"));
	}

	@Test
	public void merchantAddedCanBeChosen() {
		as("1", "13800000001");
		SetMerchantActivty set = open(SetMerchantActivty.class);
		set.findViewById(R.id.radio_tab_right_text).performClick();
		assertEquals(AddMerchantActivity.class.getName(), shadowOf(set).getNextStartedActivityForResult().intent.getComponent().getClassName());

		AddMerchantActivity add = open(AddMerchantActivity.class);
		((EditText) add.findViewById(R.id.brand_name_input)).setText("鲜果坊");
		((EditText) add.findViewById(R.id.merchant_name_input)).setText("淮海路店");
		add.findViewById(R.id.submit_btn).performClick();
		waitForToast("请选择行业");
		waitFor(() -> industriesShown(add));
		row((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.industry_list), 1).performClick();
		assertEquals("零售", text(add, R.id.industry_text));
		add.findViewById(R.id.submit_btn).performClick();
		waitForToast("添加成功");
		assertEquals("鲜果坊(淮海路店)", shadowOf(add).getResultIntent().getStringExtra("title_name"));

		((EditText) set.findViewById(R.id.search_edit_text)).setText("鲜果坊");
		set.findViewById(R.id.radio_tab_left_text).performClick();
		ListView merchants = loadedList(set, R.id.lv_merchant);
		row(merchants, 0).performClick();
		waitFor(set::isFinishing);
		assertEquals("鲜果坊(淮海路店)", shadowOf(set).getResultIntent().getStringExtra("title_name"));
	}

	@Test
	public void merchantGoneMeanwhileIsNotTakenAsChosen() {
		as("1", "13800000001");
		Map<String, Object> gone = Store.add("merchant", "merchant_title", "临时店", "company_title", "快闪", "industry_id", "1");
		SetMerchantActivty set = open(SetMerchantActivty.class);
		((EditText) set.findViewById(R.id.search_edit_text)).setText("临时店");
		set.findViewById(R.id.radio_tab_left_text).performClick();
		waitFor(() -> SetMerchantActivty.getMerchants(set) != null && SetMerchantActivty.getMerchants(set).size() == 1 && "临时店".equals(SetMerchantActivty.getMerchants(set).get(0).merchant_title));
		Store.remove("merchant", "id", gone.get("id"));
		row((ListView) set.findViewById(R.id.lv_merchant), 0).performClick();
		waitForToast("门店不存在");
		assertFalse(set.isFinishing());
	}

	/** Opens the industry dialog: true once it lists the industries, else it is closed again. */
	private static boolean industriesShown(AddMerchantActivity add) {
		add.findViewById(R.id.industry_layout).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (((ListView) dialog.findViewById(R.id.industry_list)).getAdapter() != null) {
			return true;
		}
		dialog.dismiss();
		return false;
	}

	@Test
	public void certificationPhotoIsRequiredThenUploaded() {
		as("1", "13800000001");
		CertificateActivity cert = open(CertificateActivity.class, "status", "-1");
		cert.findViewById(R.id.button_send).performClick();
		assertEquals("请上传您与门店的合影", ShadowToast.getTextOfLatestToast());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Intent cropped = new Intent().putExtra("data", Bitmap.createBitmap(280, 140, Bitmap.Config.ARGB_8888));
		cert.onActivityResult(3, Activity.RESULT_OK, cropped);
		cert.findViewById(R.id.button_send).performClick();
		waitForToast("上传成功，请耐心等待");
		assertEquals("审核中，请耐心等待", text(cert, R.id.button_send));
	}
}
