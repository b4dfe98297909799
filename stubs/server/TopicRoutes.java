// Stand-in for the app's server: one topic, its reviews and replies, likes, rewards, reports, posting, and circle notices.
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

/**
 * Records: review (topic_id, user_id, to_user_id, content, floor; is_reply 1 = a reply inside
 * the floor), review_good (topic_id, floor, user_id), dashang (topic_id, user_id, to_user_id,
 * integral), report (topic_id, user_id), and msg of type circle for the notices (see
 * MessageRoutes). A topic's likes are CircleRoutes' good records.
 */
final class TopicRoutes {

	/** Points the first topic of a day earns. */
	static final int POST_REWARD = 5;

	private TopicRoutes() {
	}

	static void register() {
		route("CircleV2/getTopicItem", p -> {
			Map<String, Object> t = topic(p);
			if (t == null) {
				return fail(0, "帖子不存在或已删除");
			}
			t.put("count_view", String.valueOf(num(t, "count_view") + 1));
			return ok("list", detail(t, s(p, "user_id")));
		});
		route("Circle/getTopicReviewList", p -> {
			Map<String, Object> t = topic(p);
			List<Map<String, Object>> floors = t == null ? new ArrayList<Map<String, Object>>() : where("review", "topic_id", s(t, "id"), "is_reply", "");
			if (floors.isEmpty()) {
				return fail(0, "暂无评论");
			}
			List<Object> items = new ArrayList<Object>();
			for (Map<String, Object> r : page(floors, p)) {
				Map<String, Object> item = review(r, s(p, "user_id"));
				List<Object> replies = new ArrayList<Object>();
				for (Map<String, Object> reply : where("review", "topic_id", s(t, "id"), "floor", s(r, "floor"), "is_reply", "1")) {
					replies.add(review(reply, s(p, "user_id")));
				}
				item.put("rlist", replies);
				items.add(item);
			}
			return ok("list", items, "pageInfo", pageInfo(floors.size(), p));
		});
		route("Circle/getFloorReviewList", p -> {
			Map<String, Object> t = topic(p);
			Map<String, Object> master = t == null ? null : find("review", "topic_id", s(t, "id"), "floor", s(p, "floor"), "is_reply", "");
			if (master == null) {
				return fail(0, "评论不存在");
			}
			List<Object> replies = new ArrayList<Object>();
			for (Map<String, Object> reply : where("review", "topic_id", s(t, "id"), "floor", s(p, "floor"), "is_reply", "1")) {
				replies.add(review(reply, s(p, "user_id")));
			}
			Map<String, Object> m = review(master, s(p, "user_id"));
			m.put("is_master", "1");
			return ok("list", obj("master", m, "review_list", replies), "pageInfo", pageInfo(replies.size(), p));
		});
		// A review opens a new floor; with floor it is a reply inside that floor to to_user_id.
		route("Circle/addTopicReview", p -> withUser(p, me -> {
			Map<String, Object> t = topic(p);
			if (t == null) {
				return fail(0, "帖子不存在或已删除");
			}
			if (s(p, "content").trim().isEmpty()) {
				return fail(0, "请输入评论内容");
			}
			boolean reply = !s(p, "floor").isEmpty();
			String floor = reply ? s(p, "floor") : String.valueOf(count("review", "topic_id", s(t, "id"), "is_reply", "") + 1);
			add("review", "topic_id", s(t, "id"), "user_id", s(me, "id"), "to_user_id", s(p, "to_user_id"), "content", s(p, "content").trim(),
					"floor", floor, "is_reply", reply ? "1" : "");
			notice(me, reply ? s(p, "to_user_id") : s(t, "user_id"), reply ? "review_review" : "review_topic", t, floor,
					s(me, "true_name") + (reply ? "回复了你：" : "评论了你的帖子：") + s(p, "content").trim());
			return ok("message", "评论成功", "list", "");
		}));
		// status 1 likes, 2 takes the like back, none toggles; with floor it is a review's like.
		route("Circle/setCircleGoodStatus", p -> withUser(p, me -> {
			Map<String, Object> t = topic(p);
			if (t == null) {
				return fail(0, "帖子不存在或已删除");
			}
			boolean floor = !s(p, "floor").isEmpty();
			Object[] key = floor ? new Object[] { "topic_id", s(t, "id"), "floor", s(p, "floor"), "user_id", s(me, "id") }
					: new Object[] { "topic_id", s(t, "id"), "user_id", s(me, "id") };
			String kind = floor ? "review_good" : "good";
			boolean liked = count(kind, key) > 0;
			boolean like = "1".equals(s(p, "status")) || s(p, "status").isEmpty() && !liked;
			remove(kind, key);
			if (like) {
				add(kind, key);
				if (!floor) {
					notice(me, s(t, "user_id"), "good_topic", t, "", s(me, "true_name") + "赞了你的帖子");
				}
			}
			return ok("message", like ? "点赞成功" : "已取消", "list", like ? "1" : "2");
		}));
		route("Circle/dashang", p -> {
			Map<String, Object> me = get("user", or(p, "from_user_id", s(p, "user_id")));
			Map<String, Object> t = topic(p);
			int points = num(p, "integral");
			if (me == null || t == null) {
				return fail(0, "帖子不存在或已删除");
			}
			if (s(me, "id").equals(s(t, "user_id"))) {
				return fail(0, "不能打赏自己的帖子");
			}
			if (points <= 0 || num(me, "integral") < points) {
				return fail(0, "积分不足");
			}
			Map<String, Object> to = get("user", s(t, "user_id"));
			me.put("integral", String.valueOf(num(me, "integral") - points));
			to.put("integral", String.valueOf(num(to, "integral") + points));
			add("dashang", "topic_id", s(t, "id"), "user_id", s(me, "id"), "to_user_id", s(to, "id"), "integral", String.valueOf(points));
			add("msg", "user_id", s(to, "id"), "from_user_id", s(me, "id"), "type", "dashang", "topic_id", s(t, "id"),
					"content", s(me, "true_name") + "打赏了你" + points + "积分", "is_read", "0");
			return ok("message", "打赏成功");
		});
		route("Circle/circleTopicReport", p -> withUser(p, me -> {
			if (topic(p) == null) {
				return fail(0, "帖子不存在或已删除");
			}
			remove("report", "topic_id", s(p, "topic_id"), "user_id", s(me, "id"));
			add("report", "topic_id", s(p, "topic_id"), "user_id", s(me, "id"));
			return ok("message", "举报成功，我们会尽快处理");
		}));
		route("Circle/delTopic", p -> withUser(p, me -> {
			Map<String, Object> t = topic(p);
			if (t == null || !s(t, "user_id").equals(s(me, "id"))) {
				return fail(0, "只能删除自己的帖子");
			}
			remove("topic", "id", s(t, "id"));
			return ok("message", "删除成功");
		}));
		// Multipart: the pictures arrive as parts named 0, 1, 2 ... (their URLs after upload).
		route("CircleV2/addTopic", p -> withUser(p, me -> {
			String content = s(p, "content").trim();
			if (content.isEmpty()) {
				return fail(0, "请输入内容");
			}
			if (!"0".equals(or(p, "group_id", "0")) && get("circle", s(p, "group_id")) == null) {
				return fail(0, "圈子不存在");
			}
			List<String> photos = new ArrayList<String>();
			for (int i = 0; p.containsKey(String.valueOf(i)) || i < 9; i++) {
				if (!s(p, String.valueOf(i)).isEmpty()) {
					photos.add(s(p, String.valueOf(i)));
				}
			}
			boolean first = count("post_reward", "user_id", s(me, "id"), "day", now().substring(0, 10)) == 0;
			add("topic", "user_id", s(me, "id"), "group_id", or(p, "group_id", "0"), "content", content, "photos", String.join(",", photos),
					"publish_type", or(p, "publish_type", "1"), "anonymous", s(p, "anonymous"), "count_view", "0");
			Object reward = null;
			if (first) {
				add("post_reward", "user_id", s(me, "id"), "day", now().substring(0, 10));
				me.put("integral", String.valueOf(num(me, "integral") + POST_REWARD));
				reward = obj("title", "今日首次发帖", "integral", String.valueOf(POST_REWARD), "line_of_credit", "+" + POST_REWARD, "level", "");
			}
			return ok("list", obj("status", "1", "RewardsMsg", reward));
		}));
		// UserV1/getUserTopicList: user_id is whose topics; from_user_id the viewer. None: success 2.
		route("UserV1/getUserTopicList", p -> {
			List<Map<String, Object>> ts = where("topic", "user_id", s(p, "user_id"));
			Collections.reverse(ts);
			List<Object> items = new ArrayList<Object>();
			for (Map<String, Object> t : page(ts, p)) {
				items.add(CircleRoutes.topicItem(t, s(p, "from_user_id")));
			}
			return ts.isEmpty() ? fail(2, "暂无动态") : ok("list", items, "pageInfo", pageInfo(ts.size(), p));
		});
		// Reviews of a user (valuation: user_id wrote about to_user_id, with their relation).
		route("UserV1/getValuationList", p -> {
			List<Map<String, Object>> vs = where("valuation", "to_user_id", s(p, "user_id"));
			Collections.reverse(vs);
			List<Object> items = new ArrayList<Object>();
			for (Map<String, Object> v : page(vs, p)) {
				Map<String, Object> from = get("user", s(v, "user_id"));
				items.add(obj("id", s(v, "id"), "content", s(v, "content"), "relation", s(v, "relation"), "add_time", ago(s(v, "add_time")),
						"fuser", brief(from), "logo", logo(from), "user_name", s(from, "true_name")));
			}
			return vs.isEmpty() ? fail(0, "暂无评价") : ok("list", items, "pageInfo", pageInfo(vs.size(), p));
		});
		route("UserV2/addValuation", p -> withUser(p, me -> {
			Map<String, Object> to = get("user", s(p, "to_user_id"));
			if (to == null) {
				return fail(0, "用户不存在");
			}
			if (s(to, "id").equals(s(me, "id"))) {
				return fail(0, "不能评价自己");
			}
			if (s(p, "relation").isEmpty() || s(p, "content").trim().isEmpty()) {
				return fail(0, "请选择关系并填写评价");
			}
			add("valuation", "user_id", s(me, "id"), "to_user_id", s(to, "id"), "relation", s(p, "relation"), "content", s(p, "content").trim());
			return ok("list", obj("status", "评价成功", "RewardsMsg", null));
		}));
		route("Message/getCircleMsgList", p -> withUser(p, me -> {
			List<Map<String, Object>> all = where("msg", "user_id", s(me, "id"), "type", "circle");
			if (all.isEmpty()) {
				return fail(0, "暂无消息");
			}
			Collections.reverse(all);
			List<Object> items = new ArrayList<Object>();
			for (Map<String, Object> m : page(all, p)) {
				Map<String, Object> item = brief(get("user", s(m, "from_user_id")));
				item.putAll(obj("id", s(m, "id"), "content", s(m, "content"), "user_id", s(m, "from_user_id"), "add_time", ago(s(m, "add_time")),
						"is_read", or(m, "is_read", "0"), "link_type", or(m, "link_type", "review_topic"), "link_id", s(m, "topic_id"),
						"floor", s(m, "floor")));
				items.add(item);
			}
			return ok("list", items, "pageInfo", pageInfo(all.size(), p));
		}));
	}

	/** The topic named by p's topic_id, or null. */
	private static Map<String, Object> topic(Map<String, String> p) {
		return get("topic", s(p, "topic_id"));
	}

	/** A circle notice for user to (not for oneself). */
	private static void notice(Map<String, Object> from, String to, String linkType, Map<String, Object> t, String floor, String content) {
		if (!to.isEmpty() && !to.equals(s(from, "id")) && get("user", to) != null) {
			add("msg", "user_id", to, "from_user_id", s(from, "id"), "type", "circle", "link_type", linkType, "topic_id", s(t, "id"),
					"floor", floor, "content", content, "is_read", "0");
		}
	}

	/** The TopicDetailData bean for the viewer. */
	private static Map<String, Object> detail(Map<String, Object> t, String viewer) {
		Map<String, Object> m = CircleRoutes.topicItem(t, viewer);
		List<Object> photos = new ArrayList<Object>();
		for (String url : s(t, "photos").split(",")) {
			if (!url.trim().isEmpty()) {
				photos.add(obj("topic_id", s(t, "id"), "photos", url.trim(), "url", url.trim(), "height", 200, "weight", 200));
			}
		}
		List<Object> rewarders = new ArrayList<Object>();
		for (Map<String, Object> d : where("dashang", "topic_id", s(t, "id"))) {
			rewarders.add(obj("user_id", s(d, "user_id"), "userlogo", logo(get("user", s(d, "user_id")))));
		}
		String name = s(m, "true_name");
		m.putAll(obj("user_name", name, "photos", photos, "photo", photos, "address", s(t, "address"),
				"shareList", obj("title", "来自" + name + "的帖子", "content", s(t, "content"), "content_text", s(t, "content"),
						"imgUrl", logo(get("user", s(t, "user_id"))), "url", "http://www.jobserver.example/Circle/share/topic_id/" + s(t, "id")),
				"daShang", obj("title", "打赏", "subtitle", "选择打赏的积分", "info_title", rewarders.size() + "人打赏",
						"scoreList", List.of("1", "5", "10"), "userList", rewarders)));
		return m;
	}

	/** The TopicDetailReviewItem / TopicDetailReviewItemFeedback bean of a review record. */
	private static Map<String, Object> review(Map<String, Object> r, String viewer) {
		Map<String, Object> from = get("user", s(r, "user_id")), to = get("user", s(r, "to_user_id"));
		String topic = s(r, "topic_id"), floor = s(r, "floor");
		Map<String, Object> m = obj("review_id", s(r, "id"), "item_id", s(r, "id"), "topic_id", topic, "floor", floor,
				"from_user_id", s(r, "user_id"), "from_user_name", s(from, "true_name"), "true_name", s(from, "true_name"),
				"from_user_logo", logo(from), "logo", logo(from), "subtitle", subtitle(from), "is_vip", or(from, "is_vip", "0"),
				"is_talent", or(from, "is_talent", "0"), "to_user_id", s(r, "to_user_id"), "to_user_name", to == null ? null : s(to, "true_name"),
				"content", s(r, "content"), "add_time", ago(s(r, "add_time")), "is_reply", or(r, "is_reply", "0"), "is_recommend", or(r, "is_recommend", "0"),
				"count_good", "" + count("review_good", "topic_id", topic, "floor", floor),
				"good_for_me", count("review_good", "topic_id", topic, "floor", floor, "user_id", viewer) > 0 ? "1" : "0",
				"count_review", "" + count("review", "topic_id", topic, "floor", floor, "is_reply", "1"));
		return m;
	}
}
