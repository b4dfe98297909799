// Stand-in for the app's server: profile routes (industries, positions, backgrounds, addresses, résumé base info, tags, pictures).
package server;

import static server.AppServer.route;
import static server.AppServer.withUser;
import static server.Json.fail;
import static server.Json.obj;
import static server.Json.ok;
import static server.Store.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Records: province/city/district/area (title and the ids of the levels above), resume (user_id and
 * the résumé fields the forms send), resume_photo (user_id, url), suggest_tag (title),
 * attention_industry (user_id, industry_id); industry, position, bg and tag as in the seed.
 */
final class ProfileRoutes {

	/** Résumé fields the base-info, intention and self-introduction forms may set. */
	private static final String[] RESUME = { "full_name", "birthday", "gender", "age", "height", "weight", "marital_status",
			"house_hold", "house_hold_province", "house_hold_city", "province_id", "city_id", "present_address",
			"work_experience_type", "work_experience_min", "work_experience_max", "highest_degree", "language", "languageIndex",
			"the_duty_time", "expected_treatment_type", "expected_treatment_min", "expected_treatment_max", "expected_job_place",
			"expected_job_area", "expected_province", "expected_city", "expected_district", "expected_area",
			"expected_job_position", "character", "characterIndex", "logo_1", "profile", "mobile_phone" };
	private static final Pattern TITLE = Pattern.compile("\"title\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

	private ProfileRoutes() {
	}

	static void register() {
		route("UserV1/getIndustryList", p -> {
			List<Object> l = new ArrayList<Object>();
			for (Map<String, Object> i : all("industry")) {
				l.add(obj("industry_id", s(i, "id"), "title", s(i, "title"), "description", "", "is_show", "1", "is_use", "1", "status", "1"));
			}
			return ok("list", l);
		});
		route("UserV1/getPositionList", p -> {
			List<Object> groups = new ArrayList<Object>();
			for (Map<String, Object> i : all("industry")) {
				if (!s(p, "industry_id").isEmpty() && !s(p, "industry_id").equals(s(i, "id"))) {
					continue;
				}
				List<Object> ps = new ArrayList<Object>();
				for (Map<String, Object> pos : where("position", "industry_id", s(i, "id"))) {
					ps.add(obj("position_id", s(pos, "id"), "title", s(pos, "title"), "industry_id", s(i, "id"), "status", "1", "is_show", "1"));
				}
				groups.add(obj("title", s(i, "title"), "industry_id", s(i, "id"), "status", "1", "is_show", "1", "positionList", ps));
			}
			return groups.isEmpty() ? fail(0, "该行业暂无职位") : ok("list", groups);
		});
		route("UserV1/showBgImgList", p -> {
			List<Object> l = new ArrayList<Object>();
			for (Map<String, Object> b : all("bg")) {
				l.add(obj("bg_img_id", s(b, "id"), "url", s(b, "url"), "img", s(b, "url"), "width", 640, "height", 300));
			}
			return ok("list", l, "pageInfo", pageInfo(l.size(), p));
		});
		route("User/getUserBackgroundList", p -> withUser(p, u -> {
			List<Object> l = new ArrayList<Object>();
			for (Map<String, Object> b : all("bg")) {
				l.add(obj("image_id", s(b, "id"), "photo", s(b, "url"), "url", s(b, "url"), "title", "", "content", "",
						"status", s(b, "id").equals(or(u, "bg_img_id", "1")) ? "1" : "0", "is_show", "1", "add_time", s(b, "add_time")));
			}
			return ok("list", l);
		}));
		route("Discover/getAddress", ProfileRoutes::address);
		route("Discover/getResumePreviewInfoV2", p -> withUser(p, u -> ok("list", preview(u))));
		route("Discover/updateResume", p -> withUser(p, u -> {
			Map<String, Object> r = ResumeRoutes.resume(u, p);
			if (r == null) {
				return fail(0, "简历不存在");
			}
			setGiven(r, p, RESUME);
			return ok("message", "保存成功");
		}));
		// An uploaded picture is kept under /img/main/resume/, where the app looks for the name it gets back.
		route("Discover/addResumePhoto", p -> withUser(p, u -> {
			String name = keep(p, "logo1");
			return name == null ? fail(0, "请选择图片") : ok("message", "上传成功", "data", name);
		}));
		route("User/uploadUserResumePhoto", p -> withUser(p, u -> {
			int n = 0;
			for (int i = 0; i < 9; i++) {
				String name = keep(p, String.valueOf(i));
				if (name != null) {
					add("resume_photo", "user_id", s(u, "id"), "url", IMG + "main/resume/" + name);
					n++;
				}
			}
			return n == 0 ? fail(0, "请选择图片") : ok("message", "上传成功");
		}));
		route("User/getWaittingWork", p -> withUser(p, u -> {
			List<String> checked = Arrays.asList(s(resume(u), "expected_job_position").split(","));
			List<Object> l = new ArrayList<Object>();
			for (Map<String, Object> pos : all("position")) {
				l.add(obj("position_id", s(pos, "id"), "title", s(pos, "title"), "is_check", checked.contains(s(pos, "id")) ? 1 : 0));
			}
			return ok("list", obj("positionList", l));
		}));
		route("UserV1/getRandTags", p -> {
			List<Object> l = new ArrayList<Object>();
			for (Map<String, Object> t : all("suggest_tag")) {
				l.add(obj("title", s(t, "title")));
			}
			return ok("list", l);
		});
		route("UserV2/addTags", p -> {
			Map<String, Object> to = get("user", s(p, "to_user_id"));
			if (to == null || get("user", s(p, "from_user_id")) == null) {
				return fail(0, "用户不存在");
			}
			List<String> titles = new ArrayList<String>();
			Matcher m = TITLE.matcher(s(p, "title"));
			while (m.find()) {
				String t = unescape(m.group(1)).trim();
				if (!t.isEmpty() && !titles.contains(t)) {
					titles.add(t);
				}
			}
			if (titles.isEmpty()) {
				return fail(0, "请输入标签");
			}
			for (String t : titles) {
				Map<String, Object> tag = find("tag", "user_id", s(to, "id"), "title", t);
				if (tag == null) {
					add("tag", "user_id", s(to, "id"), "title", t, "num", "1");
				} else {
					tag.put("num", String.valueOf(num(tag, "num") + 1));
				}
			}
			return ok("message", "添加成功", "list", obj("status", "1", "RewardsMsg", null));
		});
		route("userV1/addAttentionIndustry", p -> withUser(p, u -> {
			if (s(p, "industry").isEmpty()) {
				return fail(0, "请至少选择一个");
			}
			remove("attention_industry", "user_id", s(u, "id"));
			for (String id : s(p, "industry").split(";")) {
				if (get("industry", id) != null) {
					add("attention_industry", "user_id", s(u, "id"), "industry_id", id);
				}
			}
			return ok("message", "保存成功", "list", "");
		}));
	}

	/** Provinces, or the cities, districts or areas under the id given (type: province, city, district, area). */
	private static String address(Map<String, String> p) {
		String type = or(p, "type", "province");
		String parent = "city".equals(type) ? "province_id" : "district".equals(type) ? "city_id" : "district_id";
		List<Object> l = new ArrayList<Object>();
		for (Map<String, Object> a : "province".equals(type) ? all("province") : where(type, parent, s(p, "id"))) {
			Map<String, Object> m = obj("title", s(a, "title"), "province_id", s(a, "province_id"), "city_id", s(a, "city_id"),
					"district_id", s(a, "district_id"), "area_id", s(a, "area_id"), "country_id", "1", "is_hot", "0",
					"is_show", "1", "order_index", s(a, "id"), "status", "1", "addtime", s(a, "add_time"), "is_list", "1");
			m.put(type + "_id", s(a, "id"));
			l.add(m);
		}
		return l.isEmpty() ? fail(0, "暂无数据") : ok("list", l);
	}

	/** The user's résumé, made on first use. */
	static Map<String, Object> resume(Map<String, Object> u) {
		Map<String, Object> r = find("resume", "user_id", s(u, "id"));
		return r != null ? r : add("resume", "user_id", s(u, "id"));
	}

	/** The MyResumePreviewInfoData bean; base fields the résumé lacks come from the user's profile. */
	static Map<String, Object> preview(Map<String, Object> u) {
		Map<String, Object> r = resume(u);
		Map<String, Object> info = obj("resume_id", s(r, "id"), "user_id", s(u, "id"), "title", s(u, "true_name") + "的简历");
		for (String k : RESUME) {
			info.put(k, s(r, k));
		}
		info.put("full_name", or(r, "full_name", s(u, "true_name")));
		info.put("gender", or(r, "gender", s(u, "gender")));
		info.put("birthday", or(r, "birthday", s(u, "birthday")));
		String logo = s(r, "logo_1");
		info.put("logo_1", logo.isEmpty() || logo.startsWith("http") ? logo : IMG + "main/resume/" + logo);
		List<Object> photos = new ArrayList<Object>();
		for (Map<String, Object> ph : where("resume_photo", "user_id", s(u, "id"))) {
			photos.add(obj("id", s(ph, "id"), "content", s(ph, "url")));
		}
		info.put("photoList", photos);
		return obj("resumeInfo", info, "workList", ResumeRoutes.entries("work", r), "educationList", ResumeRoutes.entries("education", r),
				"characterList", new ArrayList<Object>(), "resumeAword", "");
	}

	/** Keeps the file uploaded under parameter key also as /img/main/resume/NAME; returns NAME, or null without a file. */
	private static String keep(Map<String, String> p, String key) {
		String url = s(p, key);
		int at = url.indexOf("/img/upload/");
		if (at < 0 || !files.containsKey(url.substring(at))) {
			return null;
		}
		String name = url.substring(at + "/img/upload/".length());
		files.put("/img/main/resume/" + name, files.get(url.substring(at)));
		return name;
	}

	private static String unescape(String s) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c != '\\' || i + 1 >= s.length()) {
				sb.append(c);
				continue;
			}
			char n = s.charAt(++i);
			if (n == 'u' && i + 4 < s.length()) {
				sb.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16));
				i += 4;
			} else {
				sb.append(n == 'n' ? '\n' : n == 't' ? '\t' : n);
			}
		}
		return sb.toString();
	}
}
