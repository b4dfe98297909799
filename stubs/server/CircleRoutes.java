// Stand-in for the app's server: circle and topic routes (Circle, CircleV2, CircleV5).
package server;

import static server.AppServer.route;
import static server.Json.obj;
import static server.Json.ok;
import static server.Store.*;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Records: circle (group_title, content, logo), join (user_id, group_id), topic (user_id, group_id,
 * title, content, photos, publish_type 1 = real name, count_view, is_delete), review (see
 * TopicRoutes), good (topic_id, user_id).
 */
final class CircleRoutes {

	private CircleRoutes() {
	}

	static void register() {
		// group_id 0 = every circle; select_type "hot" orders by likes, anything else newest first;
		// to_user_id keeps one user's topics. success 2 tells the app the circle has no topics yet.
		route("CircleV5/getTopicList", p -> {
			List<Map<String, Object>> ts = new ArrayList<Map<String, Object>>(all("topic"));
			ts.removeIf(t -> !or(p, "group_id", "0").equals("0") && !s(t, "group_id").equals(s(p, "group_id"))
					|| !s(p, "to_user_id").isEmpty() && !s(t, "user_id").equals(s(p, "to_user_id")) || "1".equals(s(t, "is_delete")));
			ts.sort(Comparator.comparingInt((Map<String, Object> t) -> "hot".equals(s(p, "select_type")) ? count("good", "topic_id", s(t, "id")) : num(t, "id")).reversed());
			List<Object> items = new ArrayList<Object>();
			for (Map<String, Object> t : page(ts, p)) {
				items.add(topicItem(t, s(p, "user_id")));
			}
			return ts.isEmpty() ? Json.fail(2, "还没有人发帖", "list", items, "pageInfo", pageInfo(0, p))
					: ok("list", items, "adimageList", all("ad"), "pageInfo", pageInfo(ts.size(), p));
		});
		route("Circle/getCircleGroupList", p -> circles(p, all("circle")));
		route("Circle/getHotGroupList", p -> {
			List<Map<String, Object>> cs = new ArrayList<Map<String, Object>>(all("circle"));
			cs.sort(Comparator.comparingInt((Map<String, Object> c) -> count("topic", "group_id", s(c, "id"))).reversed());
			return circles(p, cs);
		});
		// The circles the user joined; paged by pageId, which is what the app sends here.
		route("Discover/getMyJoinCircle", p -> {
			List<Map<String, Object>> cs = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> j : where("join", "user_id", s(p, "user_id"))) {
				cs.add(get("circle", s(j, "group_id")));
			}
			return cs.isEmpty() ? Json.fail(0, "你还没有加入圈子") : circles(paging(p), cs);
		});
		route("Discover/getCircleGroup", p -> {
			Map<String, Object> c = get("circle", s(p, "group_id"));
			return c == null ? Json.fail(0, "圈子不存在") : ok("list", circleItem(c, s(p, "user_id")));
		});
		// Joins, or leaves when already joined; status 1 = now a member.
		route("CircleV2/joinCircleGroup", p -> AppServer.withUser(p, me -> {
			if (get("circle", s(p, "group_id")) == null) {
				return Json.fail(0, "圈子不存在");
			}
			boolean member = count("join", "user_id", s(me, "id"), "group_id", s(p, "group_id")) > 0;
			remove("join", "user_id", s(me, "id"), "group_id", s(p, "group_id"));
			if (!member) {
				add("join", "user_id", s(me, "id"), "group_id", s(p, "group_id"));
			}
			return ok("list", obj("status", member ? "0" : "1", "RewardsMsg", null));
		}));
		// Users by how much they post and review, most active first; paged by pageId, as for getMyJoinCircle.
		route("Discover/showActiveTopList", p -> {
			Map<String, String> paging = paging(p);
			List<Map<String, Object>> us = people();
			us.sort(Comparator.comparingInt((Map<String, Object> u) -> count("topic", "user_id", s(u, "id")) + count("review", "user_id", s(u, "id"))).reversed());
			List<Object> items = new ArrayList<Object>();
			for (Map<String, Object> u : page(us, paging)) {
				Map<String, Object> m = brief(u);
				m.put("time_title", count("topic", "user_id", s(u, "id")) + "帖 " + count("review", "user_id", s(u, "id")) + "评");
				items.add(m);
			}
			return ok("list", items, "pageInfo", pageInfo(us.size(), paging));
		});
	}

	/** The CircleGroupItem bean; is_join for the viewer. */
	static Map<String, Object> circleItem(Map<String, Object> c, String viewer) {
		String id = s(c, "id");
		return obj("id", id, "group_id", id, "group_title", s(c, "group_title"), "content", s(c, "content"), "logo", s(c, "logo"),
				"p_number", "" + count("join", "group_id", id), "t_number", "" + count("topic", "group_id", id),
				"is_join", count("join", "group_id", id, "user_id", viewer) > 0 ? "1" : "0");
	}

	/** A page of circles (CircleGroupListResp) for p's user_id. */
	private static String circles(Map<String, String> p, List<Map<String, Object>> cs) {
		List<Object> items = new ArrayList<Object>();
		for (Map<String, Object> c : page(cs, p)) {
			items.add(circleItem(c, s(p, "user_id")));
		}
		return ok("list", items, "pageInfo", pageInfo(cs.size(), p));
	}

	/** The TopicListItem bean (author, counts, photos, best review, last reviews) for the viewer. */
	static Map<String, Object> topicItem(Map<String, Object> t, String viewer) {
		String id = s(t, "id"), content = s(t, "content");
		List<Map<String, Object>> reviews = where("review", "topic_id", id);
		List<Object> photos = new ArrayList<Object>(), last = new ArrayList<Object>();
		for (String url : s(t, "photos").split(",")) {
			if (!url.trim().isEmpty()) {
				photos.add(obj("url", url.trim(), "small_url", url.trim(), "height", 200, "weight", 200));
			}
		}
		for (Map<String, Object> r : reviews.subList(Math.max(0, reviews.size() - 3), reviews.size())) {
			Map<String, Object> from = get("user", s(r, "user_id")), to = get("user", s(r, "to_user_id"));
			last.add(obj("topic_id", id, "user_id", s(r, "user_id"), "review_user_id", s(r, "to_user_id"), "content", s(r, "content"),
					"from_user_name", s(from, "true_name"), "from_user_logo", logo(from), "to_user_name", s(to, "true_name"),
					"to_user_logo", to == null ? "" : logo(to), "add_time", s(r, "add_time"), "is_reply", to == null ? "0" : "1"));
		}
		Map<String, Object> best = obj();
		if (!reviews.isEmpty()) {
			Map<String, Object> r = reviews.get(reviews.size() - 1);
			best = obj("review_id", s(r, "id"), "topic_id", id, "content", s(r, "content"), "from_user_id", s(r, "user_id"),
					"true_name", s(get("user", s(r, "user_id")), "true_name"), "add_time", s(r, "add_time"), "floor", "" + reviews.size(),
					"count_good", "0", "is_recommend", or(r, "is_recommend", "0"), "is_master", s(r, "user_id").equals(s(t, "user_id")) ? "1" : "0");
		}
		boolean full = content.length() <= 120;
		Map<String, Object> m = brief(get("user", s(t, "user_id")));
		m.putAll(obj("topic_id", id, "title", s(t, "title"), "content", full ? content : content.substring(0, 120) + "…",
				"all_content", content, "is_full", full ? "1" : "0", "group_id", s(t, "group_id"),
				"group_title", s(get("circle", s(t, "group_id")), "group_title"), "publish_type", or(t, "publish_type", "1"),
				"anonymous", "匿名用户", "add_time", s(t, "add_time"), "add_time_show", ago(s(t, "add_time")),
				"count_view", or(t, "count_view", "0"), "count_share", or(t, "count_share", "0"),
				"count_good", "" + count("good", "topic_id", id), "count_review", "" + reviews.size(), "count_img", "" + photos.size(),
				"good_for_me", count("good", "topic_id", id, "user_id", viewer) > 0 ? 1 : 0,
				"is_mark", follows(viewer, s(t, "user_id")) ? "1" : "0",
				"photos", photos, "best_review", best, "reviewList", obj("list", last, "count", reviews.size())));
		return m;
	}
}
