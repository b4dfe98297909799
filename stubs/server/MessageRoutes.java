// Stand-in for the app's server: message routes (Message, Message2).
package server;

import static server.AppServer.route;
import static server.Json.fail;
import static server.Json.obj;
import static server.Json.ok;
import static server.Store.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Records: msg (user_id = to whom, from_user_id, type: system, circle, dashang, market or chat, content, topic_id, is_read). */
final class MessageRoutes {

	private MessageRoutes() {
	}

	static void register() {
		route("Message2/getUnreadMsgCount", MessageRoutes::unread);
		route("Message/getUnreadMsgCount", MessageRoutes::unread);
		route("Message/getSystemMsgList", p -> list(p, "system"));
		route("Message/getDashangMsgList", p -> list(p, "dashang"));
		route("Message/readMsg", MessageRoutes::read);
	}

	/** The user's messages of one type, newest first, paged (MsgInfoResp); none is answered as a failure, which the screens show as their empty panel. */
	private static String list(Map<String, String> p, String type) {
		return AppServer.withUser(p, me -> {
			List<Map<String, Object>> all = where("msg", "user_id", s(me, "id"), "type", type);
			if (all.isEmpty()) {
				return fail(0, "暂无消息");
			}
			java.util.Collections.reverse(all);
			List<Object> items = new ArrayList<Object>();
			for (Map<String, Object> m : page(all, p)) {
				Map<String, Object> from = get("user", s(m, "from_user_id"));
				Map<String, Object> item = from == null ? obj("name", "系统消息", "logo", IMG + "main/logo/system.png") : brief(from);
				item.putAll(obj("id", s(m, "id"), "content", s(m, "content"), "user_id", s(m, "from_user_id"), "from_user_id", s(m, "from_user_id"),
						"add_time", ago(s(m, "add_time")), "is_read", or(m, "is_read", "0"), "link_type", or(m, "link_type", type),
						"link_id", or(m, "link_id", s(m, "topic_id")), "floor", s(m, "floor"), "url", s(m, "url")));
				items.add(item);
			}
			return ok("list", items, "pageInfo", pageInfo(all.size(), p));
		});
	}

	/** Marks message id read. */
	private static String read(Map<String, String> p) {
		Map<String, Object> m = get("msg", s(p, "id"));
		if (m == null) {
			return fail(0, "消息不存在");
		}
		m.put("is_read", "1");
		return ok();
	}

	/** The UnreadResp bean: unread counts by type, the chat partners named in userids/ttids, and the caller. */
	private static String unread(Map<String, String> p) {
		String id = s(p, "user_id");
		List<Object> users = new ArrayList<Object>();
		for (String other : or(p, "userids", s(p, "ttids")).split(",")) {
			Map<String, Object> u = get("user", other.trim());
			if (u != null) {
				users.add(obj("tt_id", s(u, "id"), "user_id", s(u, "id"), "true_name", s(u, "true_name"), "logo", logo(u)));
			}
		}
		Map<String, Object> me = get("user", id);
		Map<String, Object> list = obj("userlist", users, "userinfo",
				me == null ? null : obj("tt_id", id, "user_id", id, "true_name", s(me, "true_name"), "logo", logo(me)));
		for (String type : new String[] { "system", "circle", "dashang", "market" }) {
			list.put(type, "" + count("msg", "user_id", id, "type", type, "is_read", "0"));
		}
		// The app reads list even from a failed answer, so it is always there; the message lists'
		// item clicks walk unreadNotificationIds (the notifications shown for unread messages).
		return me == null ? fail(0, "用户不存在，请重新登录", "list", list) : ok("list", list, "unreadNotificationIds", new ArrayList<Object>());
	}
}
