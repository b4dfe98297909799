// Stand-in for the app's server: résumé routes (MyWorkV1/Resume, User education, work and résumé photo calls).
package server;

import static server.AppServer.route;
import static server.AppServer.withUser;
import static server.Json.fail;
import static server.Json.ok;
import static server.Store.*;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Records: education (resume_id, user_id, school_name, title, content, start_time, end_time,
 * in_school_date), work (resume_id, user_id, company_name, title, treatment, content, start_time,
 * end_time, in_company_date); resume and resume_photo as ProfileRoutes keeps them.
 */
final class ResumeRoutes {

	private static final String[] EDUCATION = { "school_name", "title", "content", "start_time", "end_time", "in_school_date" };
	private static final String[] WORK = { "company_name", "title", "treatment", "content", "start_time", "end_time", "in_company_date" };

	private ResumeRoutes() {
	}

	static void register() {
		route("MyWorkV1/Resume", p -> withUser(p, u -> {
			Map<String, Object> list = ProfileRoutes.preview(u);
			@SuppressWarnings("unchecked")
			Map<String, Object> info = (Map<String, Object>) list.get("resumeInfo");
			String age = or(info, "age", age(s(info, "birthday")));
			info.put("age", age);
			info.put("baseInfo", join(s(info, "gender"), age.isEmpty() ? "" : age + "岁", s(info, "present_address")));
			info.put("expectedInfo", join(s(info, "expected_job_position"), s(info, "expected_job_place"), s(info, "the_duty_time")));
			return ok("list", list);
		}));
		route("User/getEducationExperienceInfoList", p -> withUser(p, u -> list("education", u, p)));
		route("User/getWorkExperienceInfoList", p -> withUser(p, u -> list("work", u, p)));
		route("User/updateEducationExperience", p -> withUser(p, u -> s(p, "school_name").isEmpty() ? fail(0, "请输入学校名字")
				: save("education", s(p, "education_id"), EDUCATION, u, p)));
		route("User/updateWorkExperience", p -> withUser(p, u -> s(p, "company_name").isEmpty() ? fail(0, "请输入企业名字")
				: save("work", s(p, "work_id"), WORK, u, p)));
		route("User/delEducationExperience", p -> withUser(p, u -> delete("education", s(p, "education_id"), u)));
		route("User/delWorkExperience", p -> withUser(p, u -> delete("work", s(p, "work_id"), u)));
		route("User/delUserResumePhoto", p -> withUser(p, u -> delete("resume_photo", s(p, "id"), u)));
	}

	/** The education or work entries of résumé r, each with its id also as education_id or work_id. */
	static List<Object> entries(String kind, Map<String, Object> r) {
		List<Object> l = new ArrayList<Object>();
		for (Map<String, Object> e : where(kind, "resume_id", s(r, "id"))) {
			Map<String, Object> m = new LinkedHashMap<String, Object>(e);
			m.put(kind + "_id", s(e, "id"));
			m.put("is_show", "1");
			l.add(m);
		}
		return l;
	}

	/** The user's résumé, or null when p names another résumé. */
	static Map<String, Object> resume(Map<String, Object> u, Map<String, String> p) {
		Map<String, Object> r = ProfileRoutes.resume(u);
		return s(p, "resume_id").isEmpty() || s(p, "resume_id").equals(s(r, "id")) ? r : null;
	}

	private static String list(String kind, Map<String, Object> u, Map<String, String> p) {
		Map<String, Object> r = resume(u, p);
		return r == null ? fail(0, "简历不存在") : ok("list", entries(kind, r));
	}

	/** Adds an entry to the user's résumé, or updates the user's entry with this id. */
	private static String save(String kind, String id, String[] fields, Map<String, Object> u, Map<String, String> p) {
		Map<String, Object> e = id.isEmpty() ? null : find(kind, "id", id, "user_id", s(u, "id"));
		if (id.isEmpty()) {
			Map<String, Object> r = resume(u, p);
			if (r == null) {
				return fail(0, "简历不存在");
			}
			e = add(kind, "resume_id", s(r, "id"), "user_id", s(u, "id"));
		} else if (e == null) {
			return fail(0, "记录不存在");
		}
		for (String f : fields) {
			e.put(f, s(p, f));
		}
		return ok("message", "保存成功");
	}

	private static String delete(String kind, String id, Map<String, Object> u) {
		if (find(kind, "id", id, "user_id", s(u, "id")) == null) {
			return fail(0, "记录不存在");
		}
		remove(kind, "id", id);
		return ok("message", "删除成功");
	}

	private static String age(String birthday) {
		try {
			return String.valueOf(Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears());
		} catch (RuntimeException e) {
			return "";
		}
	}

	/** The non-empty parts joined by " | ". */
	private static String join(String... parts) {
		StringBuilder sb = new StringBuilder();
		for (String s : parts) {
			if (!s.isEmpty()) {
				sb.append(sb.length() > 0 ? " | " : "").append(s);
			}
		}
		return sb.toString();
	}
}
