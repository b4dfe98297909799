// Stand-in for the app's server: settings, about, feedback, sharing and recommended-app routes.
package server;

import static server.AppServer.route;
import static server.AppServer.withUser;
import static server.Json.fail;
import static server.Json.obj;
import static server.Json.ok;
import static server.Store.*;

import java.util.List;
import java.util.Map;

/**
 * Records: about (title, url: the pages of the about screen), app (a recommended app: title,
 * icon, size, des, download_count, db_star, url of its .apk, pkg), feedback (user_id, content,
 * version, os, mobile_brand). A user's user_trouble is 1 while do-not-disturb is on.
 */
final class SettingRoutes {

	private SettingRoutes() {
	}

	static void register() {
		route("User/getAboutUsList", p -> ok("list", all("about")));
		route("UserV1/getShareResourse", p -> ok("list", obj("title", "一起来找工作", "content", "找工作，上店店",
				"content_text", "找工作，上店店，下载看看", "imgUrl", IMG + "main/share/logo.png", "imgUrl_max",
				IMG + "main/share/logo_max.png", "url", "http://www.jobserver.example/Mall/download")));
		route("userV1/checkRroubleFree", p -> withUser(p, u -> {
			String on = s(p, "user_trouble");
			if (!on.equals("0") && !on.equals("1")) {
				return fail(0, "参数错误");
			}
			u.put("user_trouble", on);
			return ok("list", "");
		}));
		route("userV1/addFeedback", p -> {
			if (s(p, "content").trim().isEmpty()) {
				return fail(0, "内容不能为空");
			}
			add("feedback", p);
			return ok("message", "感谢您的反馈");
		});
		route("User/getRecommendedAppsDX", p -> {
			List<Map<String, Object>> apps = all("app");
			return ok("list", page(apps, p), "pageInfo", pageInfo(apps.size(), p));
		});
		// A web page's share link names the user whose invitation is shared.
		route("Mall/Sharejizan", p -> {
			Map<String, Object> u = get("user", s(p, "user_id"));
			String name = u == null ? "" : s(u, "true_name");
			return ok("list", obj("title", "一起来找工作", "content", name + "邀请你加入", "url", u == null ? "" : logo(u),
					"h5url", "http://www.jobserver.example/Mall/Sharejizan/user_id/" + s(p, "user_id")));
		});
	}
}
