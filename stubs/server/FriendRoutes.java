// Stand-in for the app's server: follows, fans, friends, visitors, new users, the address book, blocking, reports and chat access.
package server;

import static server.AppServer.route;
import static server.AppServer.withUser;
import static server.Json.fail;
import static server.Json.obj;
import static server.Json.ok;
import static server.Store.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Kinds kept: follow (user_id follows to_user_id), contact (an address-book entry of user_id:
 * name, mobile, is_invitation), black, report, talk (from_user_id paid to chat with to_user_id),
 * visit (written by UserV3/getUserInfo).
 */
final class FriendRoutes {

	/** Points a chat with a user who is not a friend costs. */
	static final int TALK_COST = 10;
	/** Points the first follow of a user earns. */
	static final int FOLLOW_REWARD = 2;
	private static final Pattern CONTACT = Pattern.compile("\\{[^}]*\"name\"\\s*:\\s*\"([^\"]*)\"[^}]*\"mobile\"\\s*:\\s*\"([^\"]*)\"[^}]*\\}");

	private FriendRoutes() {
	}

	static void register() {
		route("UserV2/setAttention", p -> withUser(or(p, "from_user_id", s(p, "user_id")), me -> {
			Map<String, Object> to = get("user", s(p, "to_user_id"));
			if (to == null) {
				return fail(0, "用户不存在");
			}
			if (s(to, "id").equals(s(me, "id"))) {
				return fail(0, "不能关注自己");
			}
			if (follows(s(me, "id"), s(to, "id"))) {
				remove("follow", "user_id", s(me, "id"), "to_user_id", s(to, "id"));
				return ok("list", obj("status", "0", "RewardsMsg", null));
			}
			add("follow", "user_id", s(me, "id"), "to_user_id", s(to, "id"));
			Object reward = null;
			if (count("follow_reward", "user_id", s(me, "id"), "to_user_id", s(to, "id")) == 0) {
				add("follow_reward", "user_id", s(me, "id"), "to_user_id", s(to, "id"));
				me.put("integral", String.valueOf(num(me, "integral") + FOLLOW_REWARD));
				reward = obj("title", "关注成功", "integral", String.valueOf(FOLLOW_REWARD), "line_of_credit", "0");
			}
			return ok("list", obj("status", "1", "RewardsMsg", reward));
		}));
		route("UserV1/getAttentionList", p -> withUser(p, me -> list(p, "暂无关注", users("follow", "user_id", s(me, "id"), "to_user_id"), s(me, "id"))));
		route("UserV1/getFansList", p -> withUser(p, me -> list(p, "暂无粉丝", users("follow", "to_user_id", s(me, "id"), "user_id"), s(me, "id"))));
		route("UserV1/getVisitorList", p -> withUser(p, me -> {
			List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> v : where("visit", "to_user_id", s(me, "id"))) {
				Map<String, Object> u = get("user", s(v, "user_id"));
				if (u != null) {
					Map<String, Object> m = row(u, s(me, "id"));
					m.put("add_time_show", ago(s(v, "add_time")));
					rows.add(0, m);
				}
			}
			return list(p, "暂无访客", rows, null);
		}));
		route("Discover/showNewUserList", p -> {
			List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> u : people()) {
				Map<String, Object> m = row(u, s(p, "user_id"));
				m.put("time_title", ago(s(u, "add_time")) + "加入");
				rows.add(0, m);
			}
			return list(paging(p), "暂无信息", rows, null);
		});
		route("UserV1/getMyFriend", p -> withUser(p, me -> {
			List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
			List<String> ids = new ArrayList<String>();
			for (Map<String, Object> u : UserRoutes.friends(s(me, "id"))) {
				rows.add(row(u, s(me, "id")));
				ids.add(s(u, "id"));
			}
			for (Map<String, Object> c : where("contact", "user_id", s(me, "id"))) {
				Map<String, Object> u = find("user", "mobile", s(c, "mobile"));
				if (u == null) {
					rows.add(obj("name", s(c, "name"), "mobile", s(c, "mobile"), "is_invitation", or(c, "is_invitation", "0")));
				} else if (!ids.contains(s(u, "id")) && !s(u, "id").equals(s(me, "id")) && !s(u, "true_name").isEmpty()) {
					rows.add(row(u, s(me, "id")));
					ids.add(s(u, "id"));
				}
			}
			return rows.isEmpty() ? fail(0, "暂无好友") : ok("list", rows, "pageInfo", pageInfo(rows.size(), p));
		}));
		route("UserV1/getMutualFriend", p -> withUser(s(p, "from_user_id"), me -> {
			List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
			List<Map<String, Object>> mine = UserRoutes.friends(s(me, "id"));
			for (Map<String, Object> u : UserRoutes.friends(s(p, "user_id"))) {
				if (mine.contains(u)) {
					rows.add(row(u, s(me, "id")));
				}
			}
			return rows.isEmpty() ? fail(0, "暂无共同好友") : ok("list", rows, "pageInfo", pageInfo(rows.size(), p));
		}));
		route("UserV1/addUserAddressBook", p -> withUser(p, me -> {
			Matcher m = CONTACT.matcher(s(p, "keyword"));
			int n = 0;
			while (m.find()) {
				String mobile = mobile(m.group(2));
				if (!mobile.isEmpty() && count("contact", "user_id", s(me, "id"), "mobile", mobile) == 0) {
					add("contact", "user_id", s(me, "id"), "name", m.group(1), "mobile", mobile, "is_invitation", "0");
				}
				n++;
			}
			return n == 0 ? fail(0, "通讯录为空") : ok("message", "通讯录上传成功", "list", String.valueOf(n));
		}));
		route("UserV1/getRecommendFriend", p -> withUser(p, me -> {
			Map<String, Object> c = find("contact", "user_id", s(me, "id"), "mobile", mobile(s(p, "mobile")));
			if (c == null) {
				return fail(0, "通讯录里没有这个号码");
			}
			if ("1".equals(s(c, "is_invitation"))) {
				return fail(0, "您刚邀请过了哦，过两天再邀请吧！");
			}
			c.put("is_invitation", "1");
			System.out.println("[server] invitation SMS to " + s(c, "mobile") + " from user " + s(me, "id"));
			return ok("message", "邀请短信已发送");
		}));
		route("UserV1/addBlackList", p -> withUser(s(p, "from_user_id"), me -> {
			if (get("user", s(p, "to_user_id")) == null) {
				return fail(0, "用户不存在");
			}
			remove("black", "user_id", s(me, "id"), "to_user_id", s(p, "to_user_id"));
			add("black", "user_id", s(me, "id"), "to_user_id", s(p, "to_user_id"));
			remove("follow", "user_id", s(p, "to_user_id"), "to_user_id", s(me, "id"));
			return ok("list", "已拉黑，对方将无法给你发消息");
		}));
		route("UserV1/addReportList", p -> withUser(s(p, "from_user_id"), me -> {
			if (get("user", s(p, "to_user_id")) == null) {
				return fail(0, "用户不存在");
			}
			add("report", "user_id", s(me, "id"), "to_user_id", s(p, "to_user_id"));
			return ok("list", "举报成功，我们会尽快处理");
		}));
		route("UserV1/addUserMessageCount", p -> withUser(s(p, "from_user_id"), me -> {
			String to = s(p, "to_user_id");
			if (count("black", "user_id", to, "to_user_id", s(me, "id")) > 0) {
				return fail(0, "对方拒绝接收你的消息");
			}
			return canTalk(s(me, "id"), to) ? ok("list", "") : fail(0, "你们还不是好友");
		}));
		route("UserV1/payTalk", p -> withUser(s(p, "from_user_id"), me -> {
			if (num(me, "integral") < TALK_COST) {
				return fail(0, "积分不足，无法发起聊天");
			}
			me.put("integral", String.valueOf(num(me, "integral") - TALK_COST));
			add("talk", "from_user_id", s(me, "id"), "to_user_id", s(p, "to_user_id"));
			return ok("list", "");
		}));
	}

	/** Chat is free between friends (both follow each other) and after paying once. */
	static boolean canTalk(String from, String to) {
		return follows(from, to) && follows(to, from)
				|| count("talk", "from_user_id", from, "to_user_id", to) > 0;
	}

	/** The fields of a user's page that depend on the viewer: whether chat can be bought (not once blocked), and its cost. */
	static Map<String, Object> talkInfo(String viewer, String id) {
		boolean pay = !canTalk(viewer, id) && count("black", "user_id", id, "to_user_id", viewer) == 0;
		return obj("is_talk_access", pay ? "1" : "0", "talk_integral", pay ? "和TA还不是好友，发起聊天需要" + TALK_COST + "积分，确定吗？" : "",
				"fuser_is_silence", or(get("user", viewer), "is_silence", "0"), "tuser_is_silence", or(get("user", id), "is_silence", "0"));
	}

	/** The users named by field other of the records of kind whose field equals id. */
	private static List<Map<String, Object>> users(String kind, String field, String id, String other) {
		List<Map<String, Object>> l = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> r : where(kind, field, id)) {
			Map<String, Object> u = get("user", s(r, other));
			if (u != null) {
				l.add(u);
			}
		}
		Collections.reverse(l);
		return l;
	}

	/** A page of FriendInfo rows, or the empty-list error the list screens show. */
	private static String list(Map<String, String> p, String empty, List<Map<String, Object>> users, String viewer) {
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> u : users) {
			rows.add(viewer == null ? u : row(u, viewer));
		}
		return rows.isEmpty() ? fail(0, empty) : ok("list", page(rows, p), "pageInfo", pageInfo(rows.size(), p));
	}

	/** The FriendInfo bean of u as seen by viewer. */
	private static Map<String, Object> row(Map<String, Object> u, String viewer) {
		Map<String, Object> m = brief(u);
		m.putAll(obj("is_mark", follows(viewer, s(u, "id")) ? "1" : "0",
				"topic_count", "" + count("topic", "user_id", s(u, "id")),
				"is_recommend_count", "" + count("topic", "user_id", s(u, "id"), "is_recommend", "1"),
				"impact_count", "" + count("follow", "to_user_id", s(u, "id")),
				"friend_count", "" + UserRoutes.friends(s(u, "id")).size()));
		return m;
	}

	/** Digits only, without a leading 86 country code. */
	private static String mobile(String s) {
		String d = s.replaceAll("\\D", "");
		return d.length() == 13 && d.startsWith("86") ? d.substring(2) : d;
	}
}
