package backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static backend.Backend.fail;
import static backend.Backend.ok;

/**
 * Backend stand-in, rehabilitation plans: body positions, topics with their videos, the free-trial count
 * (each trial play of a video outside the user's plan uses one; at 0 the server refuses), the user's plan
 * ("plans", listed by AccountApi: rows with "videos"), training executions and their gathers, ratings,
 * monthly questionnaires. Seeds: recurePositions, recureTopics, recureRules, feedbackPapers.
 * Tables: trials, executions (executeId), planFeedbacks (feedbackId), monthlyFeedbacks (feedbackId, the
 * fields of AssociatorFeedback).
 */
public class RecoveryApi {
    private static final String FULL = "当前计划中的康复视频已经达到最大数量.";
    private static final String REMOVED = "当前计划中已移除的康复视频已达上限";

    public static void register(Backend b) {
        Store s = b.store;
        b.route("api/recure/position/getAllRecurePositions.json", r -> ok(s.table("recurePositions")));
        b.route("api/videotopic/getVideoTopicsIsSingle.json", r -> ok(s.where("recureTopics", "positionCode", r.p("positionCode"))));
        b.route("api/videoresource/getTopicCategoryVideos.json", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> t : s.where("recureTopics", "topicId", r.p("topicId"))) rows.add(video(t));
            return ok(Backend.page(r, rows));
        });
        b.route("api/videoresource/getVideoTrialCount.json", r -> ok(String.valueOf(trialsLeft(s, r.p("userId")))));
        // for videos of a topic, outside the plan a play is a trial
        b.route("api/videoresource/getVideoResourceTryit.json", r -> {
            Map<String, Object> t = topicOfVideo(s, r.p("videoId"));
            if (t == null) {
                Map<String, Object> v = s.find("videos", "videoId", r.p("videoId"));
                return v == null ? fail("视频不存在") : ok(v);
            }
            if (planVideo(s, r.p("userId"), "videoId", r.p("videoId")) == null) {
                if (trialsLeft(s, r.p("userId")) <= 0) return fail("免费试看次数已用完");
                s.table("trials").add(Store.row("userId", r.p("userId"), "videoId", r.p("videoId"), "time", Store.now()));
            }
            return ok(video(t));
        });
        b.route("api/recureplan/addRecurePlan.json", r -> {
            Map<String, Object> t = s.find("recureTopics", "topicId", r.p("topicId"));
            if (s.find("accounts", "associatorId", r.p("associatorId")) == null) return fail("用户不存在");
            if (t == null || !String.valueOf(video(t).get("videoId")).equals(r.p("videoId"))) return fail("视频不存在");
            Map<String, Object> plan = r.p("planId").isEmpty() ? current(s, r.p("associatorId")) : mine(s, "plans", "planId", r.p("planId"), r.p("associatorId"));
            if (plan == null) plan = s.insert("plans", "planId", Store.row("associatorId", r.i("associatorId", 0), "planName", "我的康复计划",
                    "createMode", "1", "status", "1", "feedBack", false, "removed", 0, "createTime", Store.now(), "videos", new ArrayList<>()));
            List<Map<String, Object>> videos = videos(plan);
            for (Map<String, Object> v : videos) if (r.p("videoId").equals(String.valueOf(v.get("videoId")))) return fail("该视频已在计划中");
            if (videos.size() >= rule(s, "maxPlanVideos")) return fail(FULL);
            Map<String, Object> v = video(t);
            int id = 0;
            for (Map<String, Object> p : s.table("plans")) for (Map<String, Object> x : videos(p)) id = Math.max(id, (Integer) x.get("planVideoId"));
            videos.add(Store.row("planVideoId", id + 1, "planId", plan.get("planId"), "topicId", t.get("topicId"), "videoId", v.get("videoId"),
                    "positionCode", t.get("positionCode"), "positionName", t.get("positionName"), "topicName", t.get("name"),
                    "videoName", v.get("name"), "coverPhotoPath", v.get("coverPhotoPath"), "takeCareMatter", t.get("takeCareMatter"),
                    "remark", v.get("remark"), "cycle", 30, "frequency", 3, "status", "1", "accedeTime", Store.now(), "startTime", Store.now()));
            return done(String.valueOf(plan.get("planId")));
        });
        b.route("api/recureplan/deleteRecurePlan.json", r -> {
            Map<String, Object> pv = planVideo(s, r.p("userId"), "planVideoId", r.p("planVideoId"));
            Map<String, Object> plan = pv == null ? null : s.find("plans", "planId", pv.get("planId"));
            if (plan == null || !r.p("planId").isEmpty() && !r.p("planId").equals(String.valueOf(plan.get("planId")))) return fail("计划中没有该视频");
            if ((Integer) plan.get("removed") >= rule(s, "maxRemovals")) return ok(REMOVED);
            videos(plan).remove(pv);
            plan.put("removed", (Integer) plan.get("removed") + 1);
            return done("操作成功");
        });
        b.route("api/recureplan/getPlanVideoResource.json", r -> {
            Map<String, Object> pv = planVideo(s, r.p("userId"), "planVideoId", r.p("planVideoId"));
            if (pv == null) return fail("计划中没有该视频");
            Map<String, Object> out = Store.copy(s.find("recureTopics", "topicId", pv.get("topicId")));
            out.put("remark", pv.get("remark"));
            out.put("feekbacked", monthlyDue(s, r.p("userId"), pv));
            return ok(out);
        });
        b.route("api/recure/execute/startPlanExecute.json", r -> {
            Map<String, Object> pv = planVideo(s, r.p("associatorId"), "planVideoId", r.p("planVideoId"));
            if (pv == null) return fail("计划中没有该视频");
            return ok(String.valueOf(s.insert("executions", "executeId", Store.row("associatorId", r.p("associatorId"), "planId", pv.get("planId"),
                    "planVideoId", pv.get("planVideoId"), "startTimePoint", r.p("startTimePoint"), "startTime", Store.now())).get("executeId")));
        });
        b.route("api/recure/execute/endPlanExecute.json", r -> {
            Map<String, Object> e = mine(s, "executions", "executeId", r.p("executeId"), r.p("associatorId"));
            if (e == null || e.containsKey("closeTime")) return fail("训练不存在或已结束");
            e.put("closeTime", Store.now());
            e.put("closeTimePoint", r.p("closeTimePoint"));
            long seconds = ChronoUnit.SECONDS.between(time(e.get("startTime")), time(e.get("closeTime")));
            e.put("minutes", (int) Math.ceil(seconds / 60.0));
            return ok(String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
        });
        b.route("api/recure/gather/getExecuteGather.json", r -> {
            Map<String, Object> plan = mine(s, "plans", "planId", r.p("planId"), r.p("associatorId"));
            if (plan == null) return fail("计划不存在");
            List<Map<String, Object>> done = ended(s, r.p("planId"));
            List<Map<String, Object>> feedbacks = new ArrayList<>();
            List<?> names = (List<?>) s.table("recureRules").get(0).get("proveNames");
            for (int i = 0; i < names.size(); i++) {
                String prove = String.valueOf(i + 1);
                feedbacks.add(Store.row("name", names.get(i), "value", s.where("planFeedbacks", "planId", plan.get("planId")).stream()
                        .filter(f -> prove.equals(f.get("isProve"))).count()));
            }
            return ok(Store.row("createTime", plan.get("createTime"), "days", ChronoUnit.DAYS.between(time(plan.get("createTime")).toLocalDate(), LocalDate.now()) + 1,
                    "total", done.size(), "lastExecuteTime", done.isEmpty() ? "" : done.get(done.size() - 1).get("closeTime"), "feedbacks", feedbacks));
        });
        // category 1: per day, 2: per week (its Monday), 3: per month
        b.route("api/recure/gather/getExecuteDayGather.json", r -> {
            Map<String, int[]> sums = new TreeMap<>();
            for (Map<String, Object> e : ended(s, r.p("planId"))) {
                if (!r.p("associatorId").equals(e.get("associatorId"))) continue;
                LocalDate d = time(e.get("closeTime")).toLocalDate();
                String key = "3".equals(r.p("category")) ? d.toString().substring(0, 7)
                        : ("2".equals(r.p("category")) ? d.with(WeekFields.ISO.dayOfWeek(), 1) : d).toString();
                int[] sum = sums.computeIfAbsent(key, k -> new int[2]);
                sum[0] += (Integer) e.get("minutes");
                sum[1]++;
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            // day and week keys hold the year for their order; the label is month-day
            sums.forEach((k, v) -> rows.add(Store.row("date", k.length() > 7 ? k.substring(5) : k, "time", v[0], "amount", v[1])));
            return ok(rows);
        });
        b.route("api/recure/feedback/feedback.json", r -> {
            Map<String, Object> plan = mine(s, "plans", "planId", r.p("planId"), r.p("associatorId"));
            if (plan == null) return fail("计划不存在");
            if (!r.p("isProve").matches("[1-4]")) return fail("请选择康复效果");
            plan.put("feedBack", true);
            s.insert("planFeedbacks", "feedbackId", Store.row("associatorId", r.i("associatorId", 0), "planId", plan.get("planId"),
                    "isProve", r.p("isProve"), "remark", r.p("remark"), "createTime", Store.now(), "updateTime", Store.now(), "version", 1));
            return ok(null);
        });
        b.route("api/recure/feedback/getFeedbacks.json", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> f : s.where("planFeedbacks", "associatorId", r.p("associatorId")))
                if (r.p("planId").isEmpty() || r.p("planId").equals(String.valueOf(f.get("planId")))) rows.add(0, f);
            return ok(Backend.page(r, rows));
        });
        b.route("api/feedback/getFeedbackQuestions.json", r -> {
            Map<String, Object> paper = paper(s, r.p("positionCode"));
            return paper == null ? fail("暂无问卷") : ok(paper);
        });
        b.route("api/feedback/feedback.json", r -> {
            Map<String, Object> pv = planVideo(s, r.p("associatorId"), "planVideoId", r.p("planVideoId"));
            Map<String, Object> paper = s.find("feedbackPapers", "examId", r.p("examPaperId"));
            if (pv == null || paper == null) return fail("问卷不存在");
            List<Map<String, Object>> answers = new Gson().fromJson(r.p("answers"), new TypeToken<List<Map<String, Object>>>() {}.getType());
            List<?> questions = (List<?>) paper.get("questions");
            if (answers == null || answers.size() != questions.size()) return fail("请回答所有问题");
            for (int i = 0; i < questions.size(); i++) {
                Map<?, ?> q = (Map<?, ?>) questions.get(i);
                boolean valid = ((Number) answers.get(i).get("questionId")).intValue() == (Integer) q.get("questionId");
                boolean option = false;
                for (Object o : (List<?>) q.get("options")) option |= ((Number) answers.get(i).get("optionId")).intValue() == (Integer) ((Map<?, ?>) o).get("optionId");
                if (!valid || !option) return fail("请回答所有问题");
            }
            return ok(String.valueOf(s.insert("monthlyFeedbacks", "feedbackId", Store.row("associatorId", r.p("associatorId"), "planId", pv.get("planId"),
                    "examPaperId", r.p("examPaperId"), "positionCode", pv.get("positionCode"), "planVideoId", r.p("planVideoId"), "answers", answers,
                    "explains", r.p("explain"), "feedbackTime", Store.now(), "status", "1")).get("feedbackId")));
        });
    }

    /** ok with the message the plan answers carry ("操作成功"). */
    private static Map<String, Object> done(Object biz) {
        Map<String, Object> m = ok(biz);
        m.put("message", "操作成功");
        return m;
    }

    private static int rule(Store s, String name) { return (Integer) s.table("recureRules").get(0).get(name); }

    private static LocalDateTime time(Object text) { return LocalDateTime.parse((String) text, Store.TIME); }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> video(Map<String, Object> topic) { return (Map<String, Object>) topic.get("videoResource"); }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> videos(Map<String, Object> plan) { return (List<Map<String, Object>>) plan.get("videos"); }

    private static Map<String, Object> topicOfVideo(Store s, String videoId) {
        for (Map<String, Object> t : s.table("recureTopics")) if (videoId.equals(String.valueOf(video(t).get("videoId")))) return t;
        return null;
    }

    private static int trialsLeft(Store s, String userId) { return Math.max(0, rule(s, "freeTrials") - s.where("trials", "userId", userId).size()); }

    /** The row of table whose key is value, if it belongs to this user. */
    private static Map<String, Object> mine(Store s, String table, String key, String value, String userId) {
        Map<String, Object> row = s.find(table, key, value);
        return row != null && userId.equals(String.valueOf(row.get("associatorId"))) ? row : null;
    }

    /** The user's newest plan. */
    private static Map<String, Object> current(Store s, String userId) {
        List<Map<String, Object>> plans = s.where("plans", "associatorId", userId);
        return plans.isEmpty() ? null : plans.get(plans.size() - 1);
    }

    /** The video of the user's current plan whose key is value. */
    private static Map<String, Object> planVideo(Store s, String userId, String key, String value) {
        Map<String, Object> plan = current(s, userId);
        if (plan != null) for (Map<String, Object> v : videos(plan)) if (value.equals(String.valueOf(v.get(key)))) return v;
        return null;
    }

    private static List<Map<String, Object>> ended(Store s, String planId) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> e : s.where("executions", "planId", planId)) if (e.containsKey("closeTime")) l.add(e);
        return l;
    }

    /** Monthly questionnaire due: the video has been in the plan 30 days and not been answered for in the last 30. */
    private static boolean monthlyDue(Store s, String userId, Map<String, Object> pv) {
        LocalDateTime monthAgo = LocalDateTime.now().minusDays(30);
        if (time(pv.get("accedeTime")).isAfter(monthAgo)) return false;
        for (Map<String, Object> f : s.where("monthlyFeedbacks", "planVideoId", pv.get("planVideoId")))
            if (userId.equals(f.get("associatorId")) && time(f.get("feedbackTime")).isAfter(monthAgo)) return false;
        return true;
    }

    /** The paper for this position, else the general one (no positionCode). */
    private static Map<String, Object> paper(Store s, String positionCode) {
        Map<String, Object> general = null;
        for (Map<String, Object> p : s.table("feedbackPapers")) {
            if (positionCode.equals(p.get("positionCode"))) return p;
            if (!p.containsKey("positionCode")) general = p;
        }
        return general;
    }
}
