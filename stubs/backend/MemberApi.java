package backend;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static backend.Backend.fail;
import static backend.Backend.ok;

/**
 * Backend stand-in, personal centre: points records ("integrals"), the user's monthly feedbacks (RecoveryApi's
 * "monthlyFeedbacks") with their answers, proposals, the membership in force ("memberships": recordId,
 * serviceName, expireTime...; an expired one counts as none), member services, and orders for renewals and
 * bills ("memberOrders", "billOrders"): created unpaid; nothing here ever pays them.
 */
public class MemberApi {
    private static final String NONE = "当前用户未开通任何会员服务.";

    public static void register(Backend b) {
        Store s = b.store;
        b.route("api/integral/getAssociatorIntegrals.json", r -> ok(Backend.page(r, newest(s.where("integrals", "associatorId", r.p("associatorId"))))));
        b.route("api/feedback/getAssociatorFeedbacks.json", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> f : newest(s.where("monthlyFeedbacks", "associatorId", r.p("associatorId")))) rows.add(feedback(s, f));
            return ok(Backend.page(r, rows));
        });
        b.route("api/proposal/submit.json", r -> {
            if (s.find("accounts", "associatorId", r.p("userId")) == null) return fail("用户不存在");
            if (r.p("content").trim().isEmpty()) return fail("反馈内容不能为空");
            s.insert("proposals", "proposalId", Store.row("userId", r.p("userId"), "content", r.p("content"), "category", r.p("category"),
                    "userCategory", r.p("userCategory"), "createTime", Store.now()));
            return ok(null);
        });
        b.route("api/open/service/getServicePeriod.json", r -> {
            Map<String, Object> m = membership(s, r.p("associatorId"));
            return m != null ? ok(m) : fail(NONE);
        });
        b.route("api/member/service/getMemberServices.json", r -> Backend.okPage(r, s.table("memberServices")));
        b.route("api/open/service/renewalFeeService.json", r -> {
            if (s.find("accounts", "associatorId", r.p("associatorId")) == null) return fail("用户不存在");
            Map<String, Object> m = s.find("memberships", "recordId", r.p("recordId"));
            boolean renew = m != null && r.p("associatorId").equals(String.valueOf(m.get("associatorId")));
            if (!renew && s.find("memberServices", "recordId", r.p("recordId")) == null) return fail("会员服务不存在");
            if (r.i("openingDuration", 0) <= 0) return fail("请选择开通时长");
            return ok(s.insert("memberOrders", "orderId", Store.row("associatorId", r.p("associatorId"), "recordId", r.i("recordId", 0), "renew", renew,
                    "openingDuration", r.i("openingDuration", 0), "payMode", r.p("payMode"), "tradeMode", r.p("tradeMode"), "paid", false, "createTime", Store.now())));
        });
        b.route("api/WeixinPay/appPay.json", r -> ok(Backend.wechatPay("YOUR_WX_APP_ID", bill(s, r, "wechat"))));
        b.route("api/AliPay/appPay.json", r -> ok("out_trade_no=" + bill(s, r, "alipay") + "&sign=unsigned"));
    }

    /** A new unpaid bill order; returns its trade number. */
    private static String bill(Store s, Backend.Req r, String payMode) {
        String no = UUID.randomUUID().toString().replace("-", "");
        s.insert("billOrders", "orderId", Store.row("associatorId", r.p("associatorId"), "payMode", payMode, "tradeNo", no, "paid", false, "createTime", Store.now()));
        return no;
    }

    /** The user's membership that expires last, if it has not expired. */
    private static Map<String, Object> membership(Store s, String userId) {
        Map<String, Object> last = null;
        for (Map<String, Object> m : s.where("memberships", "associatorId", userId))
            if (last == null || String.valueOf(m.get("expireTime")).compareTo(String.valueOf(last.get("expireTime"))) > 0) last = m;
        return last != null && LocalDateTime.parse(String.valueOf(last.get("expireTime")), Store.TIME).isAfter(LocalDateTime.now()) ? last : null;
    }

    private static List<Map<String, Object>> newest(List<Map<String, Object>> rows) {
        Collections.reverse(rows);
        return rows;
    }

    /** A monthly feedback as AssociatorFeedbackVO: names, and each answer as {question, answer} texts. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> feedback(Store s, Map<String, Object> f) {
        Map<String, Object> vo = Store.copy(f), user = s.find("accounts", "associatorId", f.get("associatorId"));
        Map<String, Object> doctor = s.find("doctors", "doctorId", f.get("doctorId")), paper = s.find("feedbackPapers", "examId", f.get("examPaperId"));
        vo.put("associatorName", user == null ? "" : user.get("nickName"));
        vo.put("doctorName", doctor == null ? "" : doctor.get("name"));
        vo.put("positionName", position(s.table("recurePositions"), String.valueOf(f.get("positionCode"))));
        List<Map<String, Object>> answers = new ArrayList<>();
        for (Map<String, Object> a : (List<Map<String, Object>>) f.get("answers"))
            for (Object q : paper == null ? Collections.emptyList() : (List<?>) paper.get("questions"))
                if (String.valueOf(((Map<?, ?>) q).get("questionId")).equals(id(a.get("questionId"))))
                    for (Object o : (List<?>) ((Map<?, ?>) q).get("options"))
                        if (String.valueOf(((Map<?, ?>) o).get("optionId")).equals(id(a.get("optionId"))))
                            answers.add(Store.row("question", ((Map<?, ?>) q).get("question"), "answer", ((Map<?, ?>) o).get("optionRemark")));
        vo.put("answers", answers);
        return vo;
    }

    private static String id(Object n) { return n instanceof Number ? String.valueOf(((Number) n).intValue()) : String.valueOf(n); }

    @SuppressWarnings("unchecked")
    private static String position(List<Map<String, Object>> positions, String code) {
        if (positions == null) return "";
        for (Map<String, Object> p : positions) {
            if (code.equals(p.get("code"))) return (String) p.get("majorName");
            String name = position((List<Map<String, Object>>) p.get("childs"), code);
            if (!name.isEmpty()) return name;
        }
        return "";
    }
}
