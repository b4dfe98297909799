// Stand-in for the app's server: daily sign-in, the sign-in and gold rankings, invite rewards, the mall and goods wishes.
package server;

import static server.AppServer.route;
import static server.AppServer.withUser;
import static server.Json.fail;
import static server.Json.obj;
import static server.Json.ok;
import static server.Store.*;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.ToIntFunction;

/**
 * Kinds kept: checkin (user_id; its add_time's date is the day signed, one a day), goods (name,
 * logo, integral, url, is_label), mall_icon (title, url, subtitle, h5url, is_use, msg, is_red),
 * desire (a goods wish: user_id, content), invite_sms (user_id, mobile). A user's invitation code
 * is their invitation_code, else their mobile; users who entered it as to_invitation_code are their
 * invitees.
 */
final class RewardRoutes {

	/** Points each invitee earns the inviter. */
	static final int INVITE_REWARD = 5;

	private RewardRoutes() {
	}

	static void register() {
		// Opening the sign-in calendar signs the user in for today (is_check "1" when this call did).
		route("Discover/getMonthCheckList", p -> withUser(p, u -> {
			TreeSet<LocalDate> days = days(s(u, "id"));
			boolean fresh = !days.contains(LocalDate.now());
			if (fresh) {
				days.add(day(add("checkin", "user_id", s(u, "id"))));
			}
			List<Object> dates = new ArrayList<Object>();
			for (LocalDate d : days) {
				if (String.valueOf(d.getYear()).equals(s(p, "year")) && String.valueOf(d.getMonthValue()).equals(s(p, "month"))) {
					// the app compares the month as an unpadded number
					dates.add(obj("date", d.getYear() + "-" + d.getMonthValue() + "-" + d.getDayOfMonth()));
				}
			}
			return ok("list", obj("is_check", fresh ? "1" : "0", "list", dates));
		}));
		// type new: days in a row up to today (or yesterday), month: days this month, total: all days
		route("Discover/showCheckTopList", p -> top(p, u -> {
			TreeSet<LocalDate> days = days(s(u, "id"));
			switch (s(p, "type")) {
			case "new":
				LocalDate d = days.contains(LocalDate.now()) ? LocalDate.now() : LocalDate.now().minusDays(1);
				int run = 0;
				for (; days.contains(d); d = d.minusDays(1)) {
					run++;
				}
				return run;
			case "month":
				return days.tailSet(LocalDate.now().withDayOfMonth(1)).size();
			default:
				return days.size();
			}
		}));
		// The stand-in keeps no history of points: every tab ranks by the points held.
		route("Discover/showGoldTopList", p -> top(p, u -> num(u, "integral")));
		route("UserV1/inviteRewardInfo", p -> withUser(p, u -> {
			String code = code(u);
			int count = count("user", "to_invitation_code", code);
			List<Map<String, Object>> inviters = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> o : people()) {
				int n = count("user", "to_invitation_code", code(o));
				if (n > 0) {
					inviters.add(obj("from_user_id", s(o, "id"), "from_user_name", s(o, "true_name"), "count", "" + n,
							"reward", "" + n * INVITE_REWARD, "logo", logo(o)));
				}
			}
			inviters.sort(Comparator.comparingInt((Map<String, Object> m) -> num(m, "count")).reversed());
			return ok("list", obj("count", "" + count, "reward", "" + count * INVITE_REWARD, "additional_reward", "每邀请1人得" + INVITE_REWARD + "积分",
					"invitation_code", code, "invite_title", "邀请好友一起找工作",
					"rule", obj("title", "一起来找工作", "content", "填我的邀请码 " + code + "，一起赚积分",
							"url", "http://www.jobserver.example/Mall/invite/code/" + code, "imgUrl", logo(u)),
					"info", obj("img", IMG + "main/reward/info.jpg", "width", 640, "height", 320),
					"rule_img", obj("img", IMG + "main/reward/rule.jpg", "width", 640, "height", 960),
					"reward_sort", inviters));
		}));
		route("UserV1/inviteUserSendMessage", p -> withUser(p, u -> {
			if (find("user", "mobile", s(p, "mobile")) != null) {
				return fail(0, "该用户已注册");
			}
			add("invite_sms", "user_id", s(u, "id"), "mobile", s(p, "mobile"));
			System.out.println("[server] invitation SMS to " + s(p, "mobile") + " with code " + code(u));
			return ok("message", "邀请短信已发送");
		}));
		route("MallV3/index", p -> withUser(p, u -> {
			List<Object> ads = new ArrayList<Object>();
			for (Map<String, Object> ad : all("ad")) {
				ads.add(obj("title", s(ad, "title"), "ad_image", s(ad, "ad_image"), "h5url", s(ad, "link_url")));
			}
			int level = num(u, "integral") / 100 + 1;
			return ok("list", obj("adimageList", ads,
					"adInfo", obj("logo", IMG + "main/mall/lottery.jpg", "title", "积分抽奖", "url", "http://www.jobserver.example/Mall/lottery"),
					"Iwantto", obj("logo", IMG + "main/mall/want.jpg"),
					"icon", all("mall_icon"), "commodityList", all("goods"),
					"walletInfo", obj("integral", or(u, "integral", "0"), "user_level", obj("title", "LV" + level, "logo", IMG + "main/level/" + level + ".png")),
					"user_icon", List.of(obj("title", "等级说明", "h5url", "http://www.jobserver.example/Mall/level"),
							obj("title", "积分明细", "h5url", "http://www.jobserver.example/Mall/integral/user_id/" + s(u, "id")))));
		}));
		route("userV1/addDesire", p -> {
			if (s(p, "content").trim().isEmpty()) {
				return fail(0, "内容不能为空");
			}
			add("desire", "user_id", s(p, "user_id"), "content", s(p, "content"), "version", s(p, "version"), "mobile_brand", s(p, "mobile_brand"));
			return ok("message", "感谢您的建议");
		});
	}

	/** The days a user signed in. */
	static TreeSet<LocalDate> days(String userId) {
		TreeSet<LocalDate> days = new TreeSet<LocalDate>();
		for (Map<String, Object> c : where("checkin", "user_id", userId)) {
			days.add(day(c));
		}
		return days;
	}

	/** The day a checkin record signs (its add_time's date). */
	private static LocalDate day(Map<String, Object> checkin) {
		return LocalDate.parse(s(checkin, "add_time").substring(0, 10));
	}

	private static String code(Map<String, Object> u) {
		return or(u, "invitation_code", s(u, "mobile"));
	}

	/**
	 * A ranking page (ComFriendListResp): the users with a score above 0, highest first, each with
	 * its place (sort) and score (time); userInfo is the viewer's own row. Paged by pageId.
	 */
	private static String top(Map<String, String> p, ToIntFunction<Map<String, Object>> score) {
		List<Map<String, Object>> all = people();
		Map<Map<String, Object>, Integer> scores = new IdentityHashMap<Map<String, Object>, Integer>();
		for (Map<String, Object> u : all) {
			scores.put(u, score.applyAsInt(u));
		}
		all.sort(Comparator.comparingInt((Map<String, Object> u) -> scores.get(u)).reversed());
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		Map<String, Object> me = null;
		for (int i = 0; i < all.size(); i++) {
			int sc = scores.get(all.get(i));
			Map<String, Object> m = brief(all.get(i));
			m.putAll(obj("sort", "" + (i + 1), "time", "" + sc));
			if (sc > 0) {
				rows.add(m);
			}
			if (s(all.get(i), "id").equals(s(p, "user_id"))) {
				me = m;
			}
		}
		Map<String, String> paging = paging(p);
		return ok("list", page(rows, paging), "userInfo", me, "pageInfo", pageInfo(rows.size(), paging));
	}
}
