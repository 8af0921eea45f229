package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Backend.ok;

/**
 * Backend stand-in, home area: banners (seed "banners"), the home's videos (table "videos"), free video topics
 * (the rehabilitation topics, "recureTopics"), video search by name. Plans, doctors, articles, the pending
 * consultation and version updates are answered by the Account, Consult and Content files.
 */
public class HomeApi {

    public static void register(Backend b) {
        Store s = b.store;
        b.route("api/banner/getbanners.json", r -> ok(s.table("banners")));
        b.route("api/promotion/video/getHomePayVideo.json", r -> ok(s.table("videos")));
        b.route("api/videotopic/getFreeTopicList.json", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> t : s.table("recureTopics")) rows.add(Store.row("topicId", t.get("topicId"), "name", t.get("name")));
            return ok(Backend.page(r, rows));
        });
        b.route("api/videoresource/getFreeVideoResources.json", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> v : s.table("videos")) if (String.valueOf(v.get("name")).contains(r.p("name"))) rows.add(v);
            return ok(Backend.page(r, rows));
        });
    }
}
