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
		// The app reads list even from a failed answer, so it is always there.
		return me == null ? fail(0, "用户不存在，请重新登录", "list", list) : ok("list", list);
	}
}
