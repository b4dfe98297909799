// Stand-in for the app's server: user routes (UserV1, UserV2, UserV3, User, Sendmessage).
package server;

import static server.AppServer.route;
import static server.AppServer.withUser;
import static server.Json.fail;
import static server.Json.obj;
import static server.Json.ok;
import static server.Store.*;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class UserRoutes {

	/** Fields the sign-up and profile forms may set on a user (nick_name is kept as user_name). */
	private static final String[] EDITABLE = { "true_name", "user_name", "gender", "birthday", "age", "worktype",
			"position_id", "industry_id", "merchant_id", "bg_img_id", "logo", "to_invitation_code", "is_cm", "lat", "lng", "address" };

	private UserRoutes() {
	}

	static void register() {
		route("UserV1/addDevice", p -> {
			remove("device", "openudid", s(p, "openudid"));
			add("device", p);
			return ok("list", "");
		});
		route("UserV1/checkUpdate", p -> {
			Map<String, Object> up = find("update");
			Map<String, Object> list = up == null ? null : new LinkedHashMap<String, Object>(up);
			if (list != null) {
				list.put("size", AppServer.APK.length);
			}
			return ok("list", list);
		});
		route("UserV1/getUserManagerList", p -> {
			List<Object> l = new ArrayList<Object>();
			for (Map<String, Object> u : where("user", "is_manager", "1")) {
				Map<String, Object> m = brief(u);
				m.put("msg_count", "" + count("msg", "user_id", s(p, "user_id"), "from_user_id", s(u, "id"), "type", "chat", "is_read", "0"));
				l.add(m);
			}
			Map<String, Object> me = get("user", s(p, "user_id"));
			return ok("list", l, "userInfo", me == null ? null : brief(me), "pageInfo", pageInfo(l.size(), p));
		});
		// success 1 asks the app to show the "invite friends" dialog, until setAgree is called.
		route("UserV2/checkIsAgree", p -> withUser(p, u -> "1".equals(s(u, "agree")) ? fail(0, "已同意") : ok("list", "")));
		route("UserV1/setAgree", p -> withUser(p, u -> {
			u.put("agree", "1");
			return ok("list", "");
		}));
		route("Sendmessage/sms", UserRoutes::sendCode);
		route("Sendmessage/voiceSmsV2", UserRoutes::sendCode);
		route("UserV2/register", UserRoutes::signUp);
		route("UserV2/login", UserRoutes::login);
		route("UserV2/SetPassword", UserRoutes::setPassword);
		route("UserV2/authenticationUserInfo", p -> withUser(p, u -> {
			if (s(p, "true_name").isEmpty()) {
				return fail(0, "请输入姓名");
			}
			edit(p, u);
			return ok("message", "注册成功", "list", session(u, "rc-" + s(u, "id")));
		}));
		route("UserV2/updateUserInfo", p -> withUser(p, u -> {
			edit(p, u);
			return ok("message", "更新成功");
		}));
		route("UserV2/getMyInfo", p -> withUser(p, u -> ok("list", profile(u, s(u, "id")))));
		route("UserV3/getUserInfo", p -> {
			String viewer = or(p, "from_user_id", s(p, "user_id"));
			Map<String, Object> u = get("user", or(p, "to_user_id", s(p, "sessionKey")));
			if (u == null) {
				return fail(0, "用户不存在");
			}
			if (get("user", viewer) != null && !viewer.equals(s(u, "id"))) {
				remove("visit", "user_id", viewer, "to_user_id", s(u, "id"));
				add("visit", "user_id", viewer, "to_user_id", s(u, "id"));
			}
			Map<String, Object> m = profile(u, viewer);
			m.putAll(FriendRoutes.talkInfo(viewer, s(u, "id")));
			return ok("list", m);
		});
	}

	/** Makes a check code for the phone, keeps it and prints it (no SMS is sent). */
	private static String sendCode(Map<String, String> p) {
		String mobile = s(p, "mobile").replace(" ", "");
		if (!mobile.matches("\\d{6,15}")) {
			return fail(0, "请输入正确的手机号");
		}
		if ("password".equals(s(p, "code_type")) && find("user", "mobile", mobile) == null) {
			return fail(0, "该手机号还未注册");
		}
		String code = String.format("%04d", new Random().nextInt(10000));
		codes.put(mobile, code);
		System.out.println("[server] check code for " + mobile + ": " + code);
		return ok("message", "验证码已发送");
	}

	/** The code sent to this phone; test numbers starting 888 may leave it empty. */
	private static boolean codeOk(Map<String, String> p) {
		String code = s(p, "mCode");
		return code.isEmpty() ? s(p, "mobile").startsWith("888") : code.equals(codes.get(s(p, "mobile")));
	}

	/** Step 1 of sign-up: phone, code, password. list.token is the new user id (the app keeps it as userId). */
	private static String signUp(Map<String, String> p) {
		String mobile = s(p, "mobile");
		if (mobile.isEmpty() || s(p, "password").isEmpty()) {
			return fail(0, "手机号和密码不能为空");
		}
		Map<String, Object> u = find("user", "mobile", mobile);
		if (u != null && !s(u, "true_name").isEmpty()) {
			return fail(4, "该手机号已注册，请直接登录");
		}
		if (!codeOk(p)) {
			return fail(0, "验证码错误");
		}
		codes.remove(mobile);
		if (u == null) {
			u = add("user", "mobile", mobile);
			add("msg", "user_id", s(u, "id"), "type", "system", "content", "欢迎加入！完善资料后就可以逛圈子、找工作了", "is_read", "0");
		}
		u.put("password", s(p, "password"));
		return ok("message", "验证成功，请完善资料", "userId", s(u, "id"), "list", session(u, s(u, "id")));
	}

	/** 1 signed in, 3 profile not finished, 6 no password yet (the app opens sign-up), 0 wrong password. */
	private static String login(Map<String, String> p) {
		if (s(p, "mobile").isEmpty()) {
			return fail(0, "请输入手机号");
		}
		Map<String, Object> u = find("user", "mobile", s(p, "mobile"));
		if (u == null || s(u, "password").isEmpty()) {
			return fail(6, "该手机号还未设置密码，请先注册");
		}
		if (!s(u, "password").equals(s(p, "password"))) {
			return fail(0, "密码错误");
		}
		if (s(u, "true_name").isEmpty()) {
			return fail(3, "请先完善资料", "list", session(u, "rc-" + s(u, "id")));
		}
		return ok("message", "登录成功", "list", session(u, "rc-" + s(u, "id")));
	}

	/** Sets a password with a check code; answers like login. */
	private static String setPassword(Map<String, String> p) {
		if (s(p, "mobile").isEmpty() || s(p, "password").isEmpty()) {
			return fail(0, "手机号和密码不能为空");
		}
		if (!codeOk(p)) {
			return fail(0, "验证码错误");
		}
		Map<String, Object> u = find("user", "mobile", s(p, "mobile"));
		if (u == null) {
			return fail(6, "该手机号还未注册，请先注册");
		}
		codes.remove(s(p, "mobile"));
		u.put("password", s(p, "password"));
		if (s(u, "true_name").isEmpty()) {
			return fail(3, "密码已设置，请完善资料", "list", session(u, "rc-" + s(u, "id")));
		}
		return ok("message", "密码设置成功", "list", session(u, "rc-" + s(u, "id")));
	}

	/** The LoginRespList bean. */
	private static Map<String, Object> session(Map<String, Object> u, String token) {
		return obj("user_id", s(u, "id"), "xmei_user_id", s(u, "id"), "token", token, "logo", logo(u),
				"user_name", or(u, "user_name", s(u, "true_name")), "true_name", s(u, "true_name"));
	}

	private static void edit(Map<String, String> p, Map<String, Object> u) {
		if (!s(p, "nick_name").isEmpty()) {
			u.put("user_name", s(p, "nick_name"));
		}
		setGiven(u, p, EDITABLE);
	}

	/** Users who follow u and whom u follows. */
	static List<Map<String, Object>> friends(String id) {
		List<Map<String, Object>> l = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> f : where("follow", "user_id", id)) {
			Map<String, Object> o = get("user", s(f, "to_user_id"));
			if (o != null && follows(s(o, "id"), id)) {
				l.add(o);
			}
		}
		return l;
	}

	/** The MyInfoList bean for user u as seen by viewer (an id, may be ""). */
	static Map<String, Object> profile(Map<String, Object> u, String viewer) {
		String id = s(u, "id");
		int integral = num(u, "integral"), level = integral / 100 + 1;
		List<Object> vals = new ArrayList<Object>(), tags = new ArrayList<Object>(), inds = new ArrayList<Object>();
		List<Object> photos = new ArrayList<Object>(), visitors = new ArrayList<Object>();
		for (Map<String, Object> v : where("valuation", "to_user_id", id)) {
			Map<String, Object> m = brief(get("user", s(v, "user_id")));
			m.putAll(obj("id", s(v, "id"), "from_user_id", s(v, "user_id"), "to_user_id", id, "content", s(v, "content"),
					"add_time", s(v, "add_time"), "relation", s(v, "relation"), "is_show", "1"));
			vals.add(0, m);
		}
		for (Map<String, Object> t : where("tag", "user_id", id)) {
			tags.add(obj("title", s(t, "title"), "num", or(t, "num", "1")));
		}
		for (Map<String, Object> i : all("industry")) {
			inds.add(obj("industry_id", s(i, "id"), "title", s(i, "title"), "logo1", s(i, "logo1"), "logo2", s(i, "logo2"),
					"status", count("attention_industry", "user_id", id, "industry_id", s(i, "id")) > 0 ? "1" : "0"));
		}
		for (Map<String, Object> ph : where("photo", "user_id", id)) {
			photos.add(obj("img", s(ph, "url"), "url", s(ph, "url"), "width", 200, "height", 200));
		}
		for (Map<String, Object> v : where("visit", "to_user_id", id)) {
			String logo = logo(get("user", s(v, "user_id")));
			visitors.add(0, obj("logo", logo, "url", logo));
		}
		Map<String, Object> bg = get("bg", or(u, "bg_img_id", "1"));
		Map<String, Object> m = brief(u);
		m.putAll(obj("to_user_id", id, "sessionKey", id, "birthday", s(u, "birthday"), "worktype", s(u, "worktype"),
				"position_id", s(u, "position_id"), "position", s(get("position", s(u, "position_id")), "title"),
				"industry_id", s(u, "industry_id"), "work_merchant_id", s(u, "merchant_id"),
				"is_verify", or(u, "is_verify", "-1"), "verify_photo", s(u, "verify_photo"),
				"is_silence", or(u, "is_silence", "0"), "user_trouble", or(u, "user_trouble", "0"),
				"is_show_to_invitation_code", s(u, "to_invitation_code").isEmpty() ? "1" : "0",
				"is_mark", follows(viewer, id) ? "1" : "0",
				"mark_count", "" + count("follow", "user_id", id), "fans_count", "" + count("follow", "to_user_id", id),
				"friend_count", "" + friends(id).size(), "topic_count", "" + count("topic", "user_id", id),
				"visitor_count", "" + visitors.size(), "valuation_count", "" + vals.size(),
				"valuationList", vals, "tagsList", tags, "industry_info", inds, "photo_main", photos, "visitor_info", visitors,
				"bg_url", obj("url", or(bg, "url", IMG + "main/bg/default.jpg"), "bg_img_id", s(bg, "id")),
				"level", obj("logo", IMG + "main/level/" + level + ".png", "title", "LV" + level, "integral", "" + integral,
						"level", level, "level_line_of_credit", level * 100, "line_of_credit", integral,
						"h5_title", "等级说明", "h5_url", "http://www.jobserver.example/Mall/level"),
				"shareWellaZa", obj("title", "一起来找工作", "content", s(u, "true_name") + "邀请你加入", "url",
						"http://www.jobserver.example/Mall/Sharejizan/user_id/" + id, "imgUrl", logo(u))));
		return m;
	}
}
