package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static backend.Backend.fail;
import static backend.Backend.ok;

/**
 * Backend stand-in, consultation area: doctor lists and profiles, follows, diseases, consultations (applying,
 * pictures, records, paying, cancelling, evaluating), institutions, country codes. Tables "doctors" (doctorId;
 * "services" holds codes of "doctorServices"), "diseases", "organs", "countries", "attentions" (attentionId),
 * "advices" (adviceId), "enclosures", "payOrders" (payId). An advice's completed is "1" open, "2" done, "9"
 * cancelled; status follows OnlineAdviceStatus ("01" unpaid ... "05" evaluated). Orders are never paid.
 */
public class ConsultApi {
    private static final String NO_ADVICE = "咨询不存在";

    public static void register(Backend b) {
        Store s = b.store;
        b.route("api/doctor/getNominateDoctorsByCountry.json", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> d : s.table("doctors"))
                if ("2".equals(r.p("country")) != "CHN".equals(d.get("country"))) rows.add(doctor(s, d));
            return Backend.okPage(r, rows);
        });
        b.route("api/doctor/getNominateDoctors.json", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> d : s.table("doctors")) rows.add(doctor(s, d));
            return ok(Backend.page(r, rows));
        });
        b.route("api/doctor/getprofile.json", r -> {
            Map<String, Object> d = s.find("doctors", "doctorId", r.p("doctorId"));
            return d == null ? fail("医生不存在") : ok(doctor(s, d));
        });
        b.route("api/fanattention/findAttentionByUserId.json", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> a : s.where("attentions", "fanId", r.p("fanId")))
                if (a.get("fanType").equals(r.p("fanType")) && (!r.has("followersType") || a.get("followersType").equals(r.p("followersType"))))
                    rows.add(a);
            return ok(Backend.page(r, rows));
        });
        b.route("api/fanattention/fanAttentionPosted.json", r -> {
            if (attention(s, r) != null) return fail("已关注");
            Map<String, Object> d = "2".equals(r.p("followersType")) ? s.find("doctors", "doctorId", r.p("followersId")) : null;
            Map<String, Object> u = d == null ? s.find("accounts", "associatorId", r.p("followersId")) : null;
            s.insert("attentions", "attentionId", Store.row("fanId", r.i("fanId", 0), "fanType", r.p("fanType"), "followersId", r.i("followersId", 0),
                    "followersType", r.p("followersType"), "followersName", d != null ? d.get("name") : u != null ? u.get("nickName") : "",
                    "followerPicPath", d != null ? d.get("path") : u != null ? u.get("path") : "", "createTime", Store.now()));
            return ok("关注成功");
        });
        b.route("api/fanattention/fanUnsubscribe.json", r -> s.table("attentions").remove(attention(s, r)) ? ok("已取消关注") : fail("未关注"));
        b.route("api/disease/getDiseases.json", r -> ok(s.table("diseases")));
        b.route("api/online/advice/getLastOnlineAdvice.json", r -> {
            List<Map<String, Object>> l = s.where("advices", "associatorId", r.p("associatorId"));
            return ok(l.isEmpty() ? null : l.get(l.size() - 1));
        });
        b.route("api/online/advice/getUnCompletedMedicalService.json", r -> {
            for (Map<String, Object> a : s.where("advices", "associatorId", r.p("associatorId")))
                if ("1".equals(a.get("category")) && "1".equals(a.get("completed"))) return ok(a);
            return ok(null);
        });
        b.route("api/online/advice/adviceMedicalService.json", r -> apply(s, r, "1", null));
        b.route("api/online/advice/adviceDoctor.json", r -> {
            Map<String, Object> d = s.find("doctors", "doctorId", r.p("doctorId"));
            if (d == null) return fail("医生不存在");
            if ("03".equals(r.p("adviceMode")) && r.p("bespeakTime").isEmpty()) return fail("请选择期望预约时间");
            return apply(s, r, "2", d);
        });
        b.route("api/online/advice/upload.json", r -> {
            if (s.find("advices", "adviceId", r.p("adviceId")) == null) return fail(NO_ADVICE);
            if (r.files("file").isEmpty()) return fail("请选择图片");
            for (String url : r.files("file")) s.table("enclosures").add(Store.row("adviceId", r.i("adviceId", 0), "path", url));
            return ok(r.files("file"));
        });
        b.route("api/online/advice/findAssociatorAdvices.json", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> a : s.where("advices", "associatorId", r.p("associatorId")))
                if (r.p("status").equals(a.get("completed"))) rows.add(0, a);
            return ok(Backend.page(r, rows));
        });
        b.route("api/online/advice/cancelAdvice.json", r -> {
            Map<String, Object> a = mine(s, r);
            if (a == null) return fail(NO_ADVICE);
            if (!Arrays.asList("01", "02", "03").contains(a.get("status"))) return fail("该咨询不能取消");
            a.putAll(Store.row("status", "09", "completed", "9", "updateTime", Store.now()));
            return ok("取消成功");
        });
        b.route("api/online/advice/advicePay.json", r -> {
            Map<String, Object> a = mine(s, r);
            if (a == null) return fail(NO_ADVICE);
            if (!"01".equals(a.get("status"))) return fail("该咨询无需支付");
            Map<String, Object> order = s.insert("payOrders", "payId", Store.row("adviceId", a.get("adviceId"), "payMode", r.p("payMode"),
                    "payModel", r.p("payMode"), "paid", false, "createTime", Store.now()));
            String no = UUID.randomUUID().toString().replace("-", "");
            order.put("wechatPay", Backend.wechatPay("YOUR_WECHAT_APP_ID", no));
            order.put("aliPay", "out_trade_no=" + order.get("payId") + "&total_amount=" + a.get("fee") + "&sign=" + no);
            return ok(order);
        });
        b.route("api/online/advice/adviceComments.json", r -> {
            Map<String, Object> a = mine(s, r);
            if (a == null) return fail(NO_ADVICE);
            if (!"2".equals(a.get("completed")) || "05".equals(a.get("status"))) return fail("该咨询不能评价");
            if (r.i("score", 0) <= 0) return fail("请为医生评分");
            a.putAll(Store.row("score", r.i("score", 0), "comments", r.p("comments"), "status", "05", "updateTime", Store.now()));
            return ok("评价成功");
        });
        b.route("api/onlineadvice/advisoryComments.json", r -> rate(s, r, "comments", r.p("advisoryComments")));
        b.route("api/onlineadvice/consultRating.json", r -> rate(s, r, "score", r.i("consultRating", 0)));
        b.route("api/area/getCountrys.json", r -> ok(s.table("countries")));
        b.route("api/organ/getOrganList.json", r -> {
            Map<String, Object> page = Backend.page(r, s.table("organs")), res = ok(null);
            res.put("list", page.get("rows"));
            res.put("total", page.get("total"));
            return res;
        });
    }

    /** A doctor as the app reads it: his service codes replaced by the services. */
    private static Map<String, Object> doctor(Store s, Map<String, Object> d) {
        Map<String, Object> out = Store.copy(d);
        List<Object> services = new ArrayList<>();
        for (Object code : (List<?>) d.get("services")) services.add(s.find("doctorServices", "code", code));
        out.put("services", services);
        return out;
    }

    private static Map<String, Object> attention(Store s, Backend.Req r) {
        for (Map<String, Object> a : s.where("attentions", "fanId", r.p("fanId")))
            if (r.p("followersId").equals(String.valueOf(a.get("followersId"))) && a.get("fanType").equals(r.p("fanType"))
                    && a.get("followersType").equals(r.p("followersType"))) return a;
        return null;
    }

    /** The user's advice named by adviceId, or null. */
    private static Map<String, Object> mine(Store s, Backend.Req r) {
        Map<String, Object> a = s.find("advices", "adviceId", r.p("adviceId"));
        return a != null && r.p("associatorId").equals(String.valueOf(a.get("associatorId"))) ? a : null;
    }

    /** Stores a new advice: category "1" (medical service, no fee) or "2" (with doctor d, unpaid). */
    private static Object apply(Store s, Backend.Req r, String category, Map<String, Object> d) {
        Map<String, Object> u = s.find("accounts", "associatorId", r.p("associatorId"));
        Map<String, Object> disease = s.find("diseases", "code", r.p("diseaseCode"));
        if (u == null) return fail("请先登录");
        if (disease == null) return fail("请选择您的疾病信息");
        if (r.p("description").trim().isEmpty()) return fail("请输入咨询描述");
        boolean doctor = d != null;
        return ok(s.insert("advices", "adviceId", Store.row("associatorId", u.get("associatorId"), "associatorNickName", u.get("nickName"),
                "associatorImCode", u.get("imCode"), "doctorId", doctor ? d.get("doctorId") : 0, "doctorName", doctor ? d.get("name") : "在线客服",
                "doctorPath", doctor ? d.get("path") : "", "doctorImCode", doctor ? d.get("imCode") : "1530235047807462046",
                "category", category, "adviceMode", doctor ? r.p("adviceMode") : "00", "age", r.i("age", 0), "sex", r.p("sex"),
                "occupation", r.p("occupation"), "diseaseCode", disease.get("code"), "diseaseName", disease.get("name"), "problem", r.p("problem"),
                "description", r.p("description"), "bespeakTime", r.p("bespeakTime"), "fee", doctor ? d.get("fee") : 0, "payed", "0",
                "status", doctor ? "01" : "02", "completed", "1", "createTime", Store.now(), "updateTime", Store.now())));
    }

    /** EvaluationActivity's two steps: the comment, then the rating, on a done advice of the user. */
    private static Object rate(Store s, Backend.Req r, String key, Object value) {
        Map<String, Object> a = mine(s, r);
        if (a == null || !"2".equals(a.get("completed"))) return fail(NO_ADVICE);
        a.put(key, value);
        return ok(null);
    }
}
