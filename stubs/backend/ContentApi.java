package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import static backend.Backend.fail;
import static backend.Backend.ok;

/**
 * Backend stand-in, content area: knowledge and forum article lists and detail, comments, replies, likes,
 * favourites, browsing history, uploads, posting, hot forum list. Tables "knowledge" (knowledgeId),
 * "articles" (articleId), "comments", "likes", "enshrines", "history".
 * Answers the app reads as a bare HttpResponse carry no biz. Content category "1" is knowledge and "2" a
 * forum article; an item's own category "1" is a video. Follows ("attention") are ConsultApi's "attentions".
 */
public class ContentApi {

    public static void register(Backend b) {
        Store s = b.store;
        Backend.Handler knowledgeList = r -> ok(Backend.page(r, newest(s.table("knowledge"))));
        b.route("api/knowledge/getForumKnowledgeList.json", knowledgeList);
        b.route("api/knowledge/getHomeForumKnowledgeList.json", knowledgeList);
        b.route("api/forumarticle/getForumArticleList.json", r -> ok(Backend.page(r, newest(s.table("articles")))));
        b.route("api/knowledge/getForumKnowledge.json", r -> detail(s, r, "1", r.p("knowledgeId")));
        b.route("api/forumarticle/getForumArticle.json", r -> detail(s, r, "2", r.p("articleId")));
        b.route("api/comment/getCommentList.json", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : s.where("comments", "articleId", r.p("articleId"))) {
                if (!r.p("category").equals(c.get("category")) || c.get("parentId") != null) continue;
                rows.add(c);
                for (Map<String, Object> reply : s.where("comments", "parentId", c.get("commentId"))) {
                    Map<String, Object> row = Store.copy(reply);
                    row.put("content", "回复 " + c.get("nickname") + "：" + reply.get("content"));
                    rows.add(row);
                }
            }
            return ok(Backend.page(r, rows));
        });
        b.route("api/comment/publish.json", r -> {
            Map<String, Object> item = item(s, r.p("category"), r.p("articleId")), u = user(s, r);
            if (u == null) return fail("请先登录");
            if (item == null) return fail("内容不存在");
            if (r.p("content").trim().isEmpty()) return fail("评论内容不能为空");
            item.put("comments", (Integer) item.get("comments") + 1);
            comment(s, u, r.p("content"), "category", r.p("category"), "articleId", r.i("articleId", 0));
            return ok(null);
        });
        b.route("api/comment/replies.json", r -> {
            Map<String, Object> parent = s.find("comments", "commentId", r.p("commentId")), u = user(s, r);
            if (u == null) return fail("请先登录");
            if (parent == null) return fail("评论不存在");
            if (r.p("content").trim().isEmpty()) return fail("回复内容不能为空");
            comment(s, u, r.p("content"), "category", parent.get("category"), "articleId", parent.get("articleId"), "parentId", parent.get("commentId"));
            return ok(null);
        });
        b.route("api/comment/commentlike.json", r -> {
            Map<String, Object> c = s.find("comments", "commentId", r.p("commentId"));
            if (c == null) return fail("评论不存在");
            c.put("likeTimes", (Integer) c.get("likeTimes") + 1);
            return ok(null);
        });
        // a second like by the same user takes the first back
        b.route("api/forum/likes/articlelike.json", r -> {
            Map<String, Object> item = item(s, r.p("category"), r.p("articleId"));
            if (item == null || user(s, r) == null) return fail("内容不存在");
            Map<String, Object> like = mine(s, "likes", r.p("category"), r.p("articleId"), r.p("userId"));
            if (like != null) s.table("likes").remove(like);
            else s.table("likes").add(Store.row("category", r.p("category"), "articleId", r.p("articleId"), "userId", r.p("userId")));
            item.put("likeTimes", String.valueOf(Integer.parseInt((String) item.get("likeTimes")) + (like != null ? -1 : 1)));
            return ok(null);
        });
        b.route("api/enshrine/enshrine.json", r -> {
            if (item(s, r.p("category"), r.p("articleId")) == null || user(s, r) == null) return fail("内容不存在");
            if (mine(s, "enshrines", r.p("category"), r.p("articleId"), r.p("userId")) != null) return fail("您已收藏了");
            s.insert("enshrines", "enshrineId", Store.row("category", r.p("category"), "articleId", r.p("articleId"),
                    "userId", r.p("userId"), "creatorTime", Store.now()));
            return ok(null);
        });
        b.route("api/enshrine/revokeEnshrine.json", r -> {
            Map<String, Object> e = s.find("enshrines", "enshrineId", r.p("enshrineId"));
            if (e == null || !r.p("userId").equals(e.get("userId"))) return fail("收藏不存在");
            s.table("enshrines").remove(e);
            return ok(null);
        });
        b.route("api/enshrine/getPersonalEnshrineList.json", r -> ok(Backend.page(r, rows(s, "enshrines", r, r.p("category"), (e, item) -> {
            Map<String, Object> row = Store.row("enshrineId", e.get("enshrineId"), "articleId", Integer.valueOf((String) e.get("articleId")),
                    "creatorTime", e.get("creatorTime"), "collectiontype", item.get("category"));
            return shown(row, item);
        }))));
        b.route("api/forum/browsing/getBrowsingHistorList.json", r -> ok(Backend.page(r, rows(s, "history", r, r.p("communityCategory"), (h, item) ->
                shown(Store.row("forumId", Integer.valueOf((String) h.get("articleId")), "creatorType", item.get("category"), "author", h.get("time")), item)))));
        b.route("api/forumarticle/fileUpload.json", r -> {
            if (r.files("file").isEmpty()) return fail("请选择文件");
            String url = r.files("file").get(0);
            return ok(Store.row("videoPath", url, "imgPath", url, "thumbnailPath", url, "duration", 0));
        });
        b.route("api/forumarticle/articleposted.json", r -> {
            Map<String, Object> u = s.find("accounts", "associatorId", r.p("creator"));
            if (u == null) return fail("请先登录");
            if (r.p("title").trim().isEmpty() || r.p("videoFile").isEmpty()) return fail("标题和文件不能为空");
            s.insert("articles", "articleId", Store.row("knowledgeId", 0, "title", r.p("title"), "tabloid", r.p("tabloid"),
                    "content", r.p("tabloid"), "category", r.p("category"), "classify", r.p("classify"), "lableName", r.p("lableName"),
                    "videoPath", r.p("videoFile"), "thumbnailPath", r.p("thumbnail"), "duration", r.p("duration"),
                    "author", u.get("nickName"), "creatorName", u.get("nickName"), "avatarPath", u.get("path"),
                    "creator", r.p("creator"), "creatorType", r.p("creatorCategory"), "likeTimes", "0", "comments", 0, "times", 0,
                    "createTime", Store.now(), "auditTime", ""));
            return ok(null);
        });
        // most liked first
        b.route("api/forum/findHotForumInformation.json", r -> {
            List<Map<String, Object>> hot = new ArrayList<>(s.table("articles"));
            hot.sort(Comparator.comparingInt((Map<String, Object> a) -> Integer.parseInt((String) a.get("likeTimes"))).reversed());
            return ok(Backend.page(r, hot));
        });
    }

    private static List<Map<String, Object>> newest(List<Map<String, Object>> rows) {
        List<Map<String, Object>> l = new ArrayList<>(rows);
        l.sort(Comparator.comparing((Map<String, Object> a) -> (String) a.get("createTime")).reversed());
        return l;
    }

    private static Map<String, Object> user(Store s, Backend.Req r) { return s.find("accounts", "associatorId", r.p("userId")); }

    /** category "1": the knowledge item with this id, else the forum article. */
    private static Map<String, Object> item(Store s, String category, String id) {
        return "1".equals(category) ? s.find("knowledge", "knowledgeId", id) : s.find("articles", "articleId", id);
    }

    /** The row of table (likes, enshrines, history) this user has for this item, or null. */
    private static Map<String, Object> mine(Store s, String table, String category, String id, String userId) {
        for (Map<String, Object> m : s.where(table, "articleId", id))
            if (category.equals(m.get("category")) && userId.equals(m.get("userId"))) return m;
        return null;
    }

    /** One item as a user reads it: counts it as read and browsed, with their like and favourite. */
    private static Object detail(Store s, Backend.Req r, String category, String id) {
        Map<String, Object> item = item(s, category, id);
        if (item == null) return fail("内容不存在");
        item.put("times", (Integer) item.get("times") + 1);
        if (user(s, r) != null) {
            Map<String, Object> h = mine(s, "history", category, id, r.p("userId"));
            s.table("history").remove(h);
            s.table("history").add(Store.row("category", category, "articleId", id, "userId", r.p("userId"), "time", Store.now()));
        }
        Map<String, Object> out = Store.copy(item);
        out.put("liked", mine(s, "likes", category, id, r.p("userId")) == null ? "0" : "1");
        out.put("enshrined", mine(s, "enshrines", category, id, r.p("userId")) == null ? "0" : "1");
        out.put("attention", s.where("attentions", "fanId", r.p("userId")).stream().anyMatch(a -> String.valueOf(a.get("followersId"))
                .equals(item.get("creator")) && String.valueOf(item.get("creatorType")).equals(a.get("followersType"))) ? "1" : "0");
        return ok(out);
    }

    private static Map<String, Object> comment(Store s, Map<String, Object> u, String content, Object... kv) {
        Map<String, Object> c = Store.row(kv);
        c.putAll(Store.row("userId", u.get("associatorId"), "nickname", u.get("nickName"), "headSculpture", u.get("path"),
                "content", content, "commentTime", Store.now(), "likeTimes", 0));
        return s.insert("comments", "commentId", c);
    }

    /** The user's rows of table in this content category, newest first, each made into a list row with its item. */
    private static List<Map<String, Object>> rows(Store s, String table, Backend.Req r, String category,
                                                  BiFunction<Map<String, Object>, Map<String, Object>, Map<String, Object>> row) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : s.where(table, "userId", r.p("userId"))) {
            Map<String, Object> item = category.equals(m.get("category")) ? item(s, category, (String) m.get("articleId")) : null;
            if (item != null) out.add(0, row.apply(m, item));
        }
        return out;
    }

    /** Adds what a list shows of the item: title, author, pictures. */
    private static Map<String, Object> shown(Map<String, Object> row, Map<String, Object> item) {
        for (String k : new String[]{"title", "creatorName", "avatarPath", "thumbnailPath"}) row.put(k, item.get(k));
        return row;
    }
}
