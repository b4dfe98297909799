// Stand-in for the app's server: discover, job and mall routes (Discover, DiscoverV2, MyWorkV1, MallV3).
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
 * Records: ad (title, ad_image, imgUrl, link_type, link_url), rank (title, url: new_user, act_user,
 * check_user or int_user), job (job_title, merchant_id, base_treatment, head_count, logo, lat,
 * lng, ...), merchant (merchant_title, company_title, address, lat, lng), checkin (user_id).
 */
final class DiscoverRoutes {

	private DiscoverRoutes() {
	}

	static void register() {
		route("DiscoverV2/Find", p -> {
			String viewer = s(p, "user_id");
			List<Object> ranks = new ArrayList<Object>(), circles = new ArrayList<Object>(), near = new ArrayList<Object>(), jobs = new ArrayList<Object>();
			List<Map<String, Object>> people = people();
			for (Map<String, Object> r : all("rank")) {
				Map<String, Object> top = null;
				int best = 0;
				for (Map<String, Object> u : people) {
					int score = score(r, u);
					if (top == null || score > best) {
						top = u;
						best = score;
					}
				}
				Map<String, Object> m = brief(top);
				m.putAll(obj("title", s(r, "title"), "url", s(r, "url")));
				ranks.add(m);
			}
			List<Map<String, Object>> cs = new ArrayList<Map<String, Object>>(all("circle"));
			cs.sort(Comparator.comparingInt((Map<String, Object> c) -> count("join", "group_id", s(c, "id"))).reversed());
			for (Map<String, Object> c : cs.subList(0, Math.min(3, cs.size()))) {
				circles.add(CircleRoutes.circleItem(c, viewer));
			}
			for (Map<String, Object> u : nearest(people, p)) {
				if (!s(u, "id").equals(viewer) && near.size() < 5) {
					String[] d = dist(p, u);
					Map<String, Object> m = brief(u);
					m.putAll(obj("dist_num", d[0], "dist_unit", d[1], "is_mark", follows(viewer, s(u, "id")) ? "1" : "0"));
					near.add(m);
				}
			}
			for (Map<String, Object> j : nearest(all("job"), p).subList(0, Math.min(5, all("job").size()))) {
				jobs.add(jobItem(j, p));
			}
			List<Object> ads = new ArrayList<Object>();
			for (Map<String, Object> ad : all("ad")) {
				Map<String, Object> m = obj("url", s(ad, "link_url"));
				m.putAll(ad);
				ads.add(m);
			}
			return ok("list", obj("daRenTang", ads, "top_info", ranks, "hot_circle", circles, "near_user", near, "near_job", jobs));
		});
	}

	/** What a rank orders users by: newest sign-up, most topics, most sign-ins or most points. */
	private static int score(Map<String, Object> rank, Map<String, Object> u) {
		String id = s(u, "id");
		switch (s(rank, "url")) {
		case "act_user": return count("topic", "user_id", id);
		case "check_user": return count("checkin", "user_id", id);
		case "int_user": return num(u, "integral");
		default: return num(u, "id");
		}
	}

	/** The records ordered by distance from the caller (unknown distances last). */
	static List<Map<String, Object>> nearest(List<Map<String, Object>> l, Map<String, String> p) {
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>(l);
		out.sort(Comparator.comparingDouble((Map<String, Object> r) -> {
			String[] d = dist(p, r);
			return d[0].isEmpty() ? Double.MAX_VALUE : Double.parseDouble(d[0]) * ("km".equals(d[1]) ? 1000 : 1);
		}));
		return out;
	}

	/** The JobListItem bean: the job's own fields, its merchant and the distance from the caller. */
	static Map<String, Object> jobItem(Map<String, Object> j, Map<String, String> p) {
		Map<String, Object> m = get("merchant", s(j, "merchant_id"));
		Map<String, Object> out = obj("merchant_title", s(m, "merchant_title"), "company_title", s(m, "company_title"),
				"address", s(m, "address"), "title", s(m, "merchant_title"), "sub_title", s(j, "job_title"));
		out.putAll(j);
		String[] d = dist(p, j);
		out.putAll(obj("job_id", s(j, "id"), "dist", d[0], "dist_unit", d[1],
				"is_apply", count("apply", "job_id", s(j, "id"), "user_id", s(p, "user_id"))));
		return out;
	}
}
