// Stand-in for the app's server: job, application, interview, merchant, search and certification routes.
package server;

import static server.AppServer.route;
import static server.AppServer.withUser;
import static server.Json.fail;
import static server.Json.obj;
import static server.Json.ok;
import static server.Store.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Records: job (job_title, position_id, merchant_id, base_treatment "min-max unit", head_count,
 * logo, lat, lng, status 0 = taken down), job_info (job_id, welfare, require, aword,
 * responsibility_text "a/b/c", responsibility, logo2, logo3), apply (user_id, job_id, status),
 * interview (user_id, job_id, status: 0 waiting for an answer, 2 confirmed, 3 cancelled by the
 * company, 4 given up; interview_time, contact, phone_number, address, route, note_id),
 * interview_note (title), merchant as in DiscoverRoutes (plus mobile). A user's xmei_user_id is
 * their id; authorized=1 marks one who agreed to share the résumé with the job platform.
 * Lists are paged by pageId, ten to a page.
 */
final class JobRoutes {

	private JobRoutes() {
	}

	static void register() {
		route("Discover/getJobInfo", JobRoutes::jobInfo);
		route("Circle/getJobList", p -> jobs(p, s(p, "position_id").isEmpty() ? all("job") : where("job", "position_id", s(p, "position_id"))));
		route("Discover/showNearJobList", p -> jobs(p, all("job")));
		route("Discover/getOtherMerchantJobList", p -> {
			List<Map<String, Object>> l = where("job", "position_id", s(p, "position_id"));
			l.removeIf(j -> s(j, "merchant_id").equals(s(p, "merchant_id")));
			return jobs(p, l);
		});
		route("Discover/showNearUserList", p -> {
			List<Object> l = new ArrayList<Object>();
			List<Map<String, Object>> us = DiscoverRoutes.nearest(people(), p);
			us.removeIf(u -> s(u, "id").equals(s(p, "user_id")));
			for (Map<String, Object> u : paged(us, p)) {
				String[] d = dist(p, u);
				Map<String, Object> m = brief(u);
				m.putAll(obj("dist_num", d[0], "dist_unit", d[1]));
				l.add(m);
			}
			return ok("list", l, "pageInfo", pageInfo(us.size(), paging(p)));
		});
		route("Discover/Authorization", p -> {
			Map<String, Object> u = find("user", "mobile", s(p, "user_name"));
			if (u == null) {
				return fail(0, "用户不存在，请重新登录");
			}
			if ("1".equals(s(u, "authorized"))) {
				return ok("list", obj("xmei_user_id", s(u, "id")));
			}
			List<Object> titles = new ArrayList<Object>();
			for (String t : new String[] { "授权职位平台使用你的账号", "你的简历将投递给招聘方", "招聘方可以通过电话联系你" }) {
				titles.add(obj("title", t));
			}
			return fail(0, "请先授权", "list", obj("title", titles, "info", obj("true_name", s(u, "true_name"), "logo", logo(u))));
		});
		route("Discover/addAuthorization", p -> withUser(p, u -> {
			u.put("authorized", "1");
			return ok("list", obj("xmei_user_id", s(u, "id")));
		}));
		// 3 asks the user to fill in the résumé first.
		route("Discover/applyResumeV2", p -> withUser(p, u -> {
			Map<String, Object> j = get("job", s(p, "job_id"));
			if (j == null || "0".equals(s(j, "status"))) {
				return fail(0, "该职位已下架");
			}
			if (s(find("resume", "user_id", s(u, "id")), "full_name").isEmpty()) {
				return fail(3, "请先完善简历");
			}
			if (count("apply", "user_id", s(u, "id"), "job_id", s(j, "id")) > 0) {
				return fail(0, "您已申请过该职位");
			}
			add("apply", "user_id", s(u, "id"), "job_id", s(j, "id"), "status", "1");
			return ok("message", "申请成功");
		}));
		route("MyWorkV1/getApplyList", p -> withUser(p, u -> {
			List<Map<String, Object>> as = where("apply", "user_id", s(u, "id"));
			Collections.reverse(as);
			List<Object> l = new ArrayList<Object>();
			for (Map<String, Object> a : paged(as, p)) {
				Map<String, Object> m = DiscoverRoutes.jobItem(get("job", s(a, "job_id")), p);
				m.putAll(obj("resume_id", s(a, "id"), "apply_id", s(a, "id"), "status", or(a, "status", "0"), "add_time", s(a, "add_time")));
				l.add(m);
			}
			return ok("list", l, "pageInfo", pageInfo(as.size(), paging(p)));
		}));
		route("MyWorkV1/info", p -> withUser(p, u -> {
			String id = s(u, "id");
			int scale = (find("resume", "user_id", id) == null ? 0 : 40) + (count("education", "user_id", id) > 0 ? 20 : 0)
					+ (count("work", "user_id", id) > 0 ? 20 : 0) + (count("resume_photo", "user_id", id) > 0 ? 20 : 0);
			return ok("list", List.of(obj("scale", "" + scale), obj("count", "" + count("apply", "user_id", id)), obj("count", "" + count("interview", "user_id", id))));
		}));
		route("User/getUserInterviewList", p -> withUser(p, u -> {
			List<Map<String, Object>> is = where("interview", "user_id", s(u, "id"));
			Collections.reverse(is);
			List<Object> l = new ArrayList<Object>();
			for (Map<String, Object> i : paged(is, p)) {
				Map<String, Object> m = interviewItem(i, p);
				String st = s(i, "status");
				m.put("apply_status", "3".equals(st) || "4".equals(st) ? st : "2");
				l.add(m);
			}
			return ok("list", l, "pageInfo", pageInfo(is.size(), paging(p)));
		}));
		route("User/getUserInterviewInfo", p -> {
			Map<String, Object> i = find("interview", "id", s(p, "interview_id"), "user_id", s(p, "user_id"));
			return i == null ? fail(0, "面试通知不存在") : ok("list", interviewItem(i, p));
		});
		route("User/getUserInterviewNote", p -> {
			List<Object> l = new ArrayList<Object>();
			for (Map<String, Object> n : all("interview_note")) {
				l.add(obj("id", s(n, "id"), "title", s(n, "title"), "description", ""));
			}
			return ok("list", l);
		});
		// status 2 confirms, 4 gives up (with a reason, note_id); only a waiting interview changes.
		route("User/setInterviewStatusV2", p -> {
			Map<String, Object> i = find("interview", "id", s(p, "interview_id"), "user_id", s(p, "user_id"));
			if (i == null) {
				return fail(0, "面试通知不存在");
			}
			if (!"0".equals(s(i, "status"))) {
				return fail(0, "面试状态已变更");
			}
			if ("4".equals(s(p, "status")) && get("interview_note", s(p, "note_id")) == null) {
				return fail(0, "请选择放弃原因");
			}
			if (!"2".equals(s(p, "status")) && !"4".equals(s(p, "status"))) {
				return fail(0, "参数错误");
			}
			i.put("status", s(p, "status"));
			i.put("note_id", s(p, "note_id"));
			return ok("message", "操作成功");
		});
		route("UserV1/getNearByMerchant", p -> {
			Map<String, String> at = new HashMap<String, String>(p);
			at.put("lat", s(p, "user_lat"));
			at.put("lng", s(p, "user_lng"));
			List<Map<String, Object>> ms = DiscoverRoutes.nearest(all("merchant"), at);
			ms.removeIf(m -> !s(p, "search").isEmpty() && !(s(m, "merchant_title") + s(m, "company_title")).contains(s(p, "search")));
			List<Object> l = new ArrayList<Object>();
			for (Map<String, Object> m : paged(ms, p)) {
				String[] d = dist(at, m);
				String meters = d[0].isEmpty() ? "" : "km".equals(d[1]) ? "" + Math.round(Double.parseDouble(d[0]) * 1000) : d[0];
				l.add(obj("merchant_id", s(m, "id"), "merchant_title", s(m, "merchant_title"), "company_title", s(m, "company_title"),
						"address", s(m, "address"), "industry_id", s(m, "industry_id"), "distance", meters, "dist_unit", "m"));
			}
			return ok("list", l, "pageInfo", pageInfo(ms.size(), paging(p)));
		});
		route("UserV1/updateMerchantId", p -> withUser(p, u -> {
			Map<String, Object> m = get("merchant", s(p, "merchant_id"));
			if (m == null) {
				return fail(0, "门店不存在");
			}
			u.put("merchant_id", s(m, "id"));
			u.put("industry_id", s(m, "industry_id"));
			return ok("message", "修改成功", "list", "");
		}));
		// A new merchant is the user's merchant and can be found and chosen like the others.
		route("UserV1/addMerchant", p -> withUser(p, u -> {
			if (s(p, "brand_title").isEmpty() || s(p, "merchant_title").isEmpty() || get("industry", s(p, "industry_id")) == null) {
				return fail(0, "请填写品牌、门店名和行业");
			}
			if (find("merchant", "company_title", s(p, "brand_title"), "merchant_title", s(p, "merchant_title")) != null) {
				return fail(0, "该门店已存在");
			}
			Map<String, Object> m = add("merchant", "merchant_title", s(p, "merchant_title"), "company_title", s(p, "brand_title"),
					"industry_id", s(p, "industry_id"), "address", "", "lat", s(p, "lat"), "lng", s(p, "lng"));
			u.put("merchant_id", s(m, "id"));
			u.put("industry_id", s(m, "industry_id"));
			return ok("message", "添加成功", "list", s(m, "id"));
		}));
		route("UserV2/searchUser", p -> {
			List<Map<String, Object>> us = people();
			us.removeIf(u -> s(p, "search").isEmpty() || !(s(u, "true_name") + " " + s(u, "user_name") + " " + s(u, "mobile")).contains(s(p, "search")));
			if (us.isEmpty()) {
				return fail(2, "没有找到相关用户");
			}
			List<Object> l = new ArrayList<Object>();
			for (Map<String, Object> u : paged(us, p)) {
				l.add(obj("user_id", s(u, "id"), "true_name", s(u, "true_name"), "logo", logo(u)));
			}
			return ok("list", l, "pageInfo", pageInfo(us.size(), paging(p)));
		});
		// The photo arrives as the uploaded file's URL; the user then waits for review (is_verify 0).
		route("UserV1/pushUserVerifyPhoto", p -> withUser(p, u -> {
			if (s(p, "photo").isEmpty()) {
				return fail(0, "请上传您与门店的合影");
			}
			u.put("is_verify", "0");
			u.put("verify_photo", s(p, "photo"));
			return ok("list", s(p, "photo"));
		}));
		route("UserV1/shareVerifyPhoto", p -> withUser(p, u -> ok("list", obj("title", "我已通过身份认证", "content", s(u, "true_name") + "在" + subtitle(u),
				"content_text", "", "imgUrl", or(u, "verify_photo", logo(u)), "imgUrl_max", or(u, "verify_photo", logo(u)),
				"url", "http://www.jobserver.example/Mall/Sharejizan/user_id/" + s(u, "id")))));
	}

	/** The JobDetailResp: the job with its merchant, the viewer's application, and jobs around it. */
	private static String jobInfo(Map<String, String> p) {
		Map<String, Object> j = get("job", s(p, "job_id"));
		if (j == null || "0".equals(s(j, "status"))) {
			return fail(3, "招聘已下架");
		}
		Map<String, Object> m = get("merchant", s(j, "merchant_id")), info = find("job_info", "job_id", s(j, "id"));
		String[] pay = s(j, "base_treatment").split("-", 2);
		int others = count("job", "position_id", s(j, "position_id"));
		Map<String, Object> d = obj("job_id", s(j, "id"), "job_title", s(j, "job_title"), "title", s(m, "merchant_title"),
				"position_id", s(j, "position_id"), "industry_id", s(m, "industry_id"), "company_id", s(m, "id"),
				"company_title", s(m, "company_title"), "company_mobile", s(m, "mobile"), "merchant_id", s(m, "id"),
				"merchant_title", s(m, "merchant_title"), "address", s(m, "address"), "head_count", s(j, "head_count"),
				"base_treatment_min", pay[0], "base_treatment_max", pay.length > 1 ? pay[1] : "",
				"welfareBenefit", s(info, "welfare"), "require", s(info, "require"), "aword", s(info, "aword"),
				"responsibility_text", or(info, "responsibility_text", "0"), "responsibility", or(info, "responsibility", "0"),
				"merchantcount", "" + others, "merchantcount_title", "另有" + (others - 1) + "家门店在招" + s(j, "job_title"),
				"logo1", s(j, "logo"), "logo2", s(info, "logo2"), "logo3", s(info, "logo3"), "status", "1",
				"is_apply", count("apply", "user_id", s(p, "user_id"), "job_id", s(j, "id")), "action", 0, "all_action", 0);
		List<Object> near = new ArrayList<Object>(), same = new ArrayList<Object>();
		for (Map<String, Object> o : DiscoverRoutes.nearest(all("job"), p)) {
			if (o == j || "0".equals(s(o, "status"))) {
				continue;
			}
			if (s(o, "merchant_id").equals(s(j, "merchant_id"))) {
				same.add(DiscoverRoutes.jobItem(o, p));
			} else if (near.size() < 3) {
				near.add(DiscoverRoutes.jobItem(o, p));
			}
		}
		return ok("list", d, "NearJobList", near, "OtherJobList", same, "title1", "该门店其他职位", "title2", "附近的职位", "all_action", 0);
	}

	/** A page of jobs as JobListItem beans (GetNearJobResp, JobListResp), nearest first. */
	private static String jobs(Map<String, String> p, List<Map<String, Object>> js) {
		List<Map<String, Object>> l = DiscoverRoutes.nearest(js, p);
		l.removeIf(j -> "0".equals(s(j, "status")));
		List<Object> out = new ArrayList<Object>();
		for (Map<String, Object> j : paged(l, p)) {
			out.add(DiscoverRoutes.jobItem(j, p));
		}
		return ok("list", out, "pageInfo", pageInfo(l.size(), paging(p)));
	}

	/** An interview notice as a JobListItem: the job, when and where, and whom to call. */
	private static Map<String, Object> interviewItem(Map<String, Object> i, Map<String, String> p) {
		Map<String, Object> j = get("job", s(i, "job_id"));
		Map<String, Object> m = DiscoverRoutes.jobItem(j, p);
		m.putAll(obj("interview_id", s(i, "id"), "resume_id", s(i, "id"), "status", or(i, "status", "0"),
				"first_salary", s(j, "base_treatment"), "base_treatment_unit", "", "interview_time", s(i, "interview_time"),
				"contact", s(i, "contact"), "phone_number", s(i, "phone_number"), "address", s(i, "address"), "route", s(i, "route"),
				"button_title", "", "is_click", "0", "icons", obj()));
		return m;
	}

	private static <T> List<T> paged(List<T> l, Map<String, String> p) {
		return page(l, paging(p));
	}
}
