/*
 * Registers handlers on a Backend for account routes, all working on rows of the "accounts" table
 * in the shared Store and answering with ok or fail. The routes cover captchas, registration,
 * login, profile reads and writes, avatar, password change and reset, phone binding, third-party
 * and WeChat sign-in, the push setting, the version check, and the plan list. Captchas are kept in
 * the store's captchas map, printed to standard output, and removed once matched.
 */
package backend;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static backend.Backend.fail;
import static backend.Backend.ok;

/**
 * Backend stand-in, account area: captcha, register, login, profile, avatar, passwords, phone binding,
 * third-party sign-in, push switch, version check, the user's plan list. Table "accounts" (key associatorId).
 */
public class AccountApi {
    private static final Random RND = new Random();
    private static final String[] PROFILE = {"nickName", "name", "sexCode", "birthday", "idCard", "phoneNumber", "linkman", "linkmanPhone", "address"};
    private static final String NO_USER = "用户不存在";

    public static void register(Backend b) {
        Store s = b.store;
        b.route("api/captcha/getcaptcha.json", r -> {
            String phone = r.p("phoneNumber");
            if (phone.isEmpty()) return fail("请输入手机号");
            if ("03".equals(r.p("category")) && s.find("accounts", "phoneNumber", phone) == null) return fail("该手机号未注册");
            s.captchas.put(phone, String.format("%06d", RND.nextInt(1000000)));
            System.out.println("captcha " + phone + " " + s.captchas.get(phone));
            return ok(null);
        });
        b.route("api/associator/register.json", r -> {
            boolean byPhone = "02".equals(r.p("model"));
            String id = r.p(byPhone ? "phoneNumber" : "customId");
            if (id.isEmpty() || r.p("password").isEmpty()) return fail("账号和密码不能为空");
            if (byLogin(s, id) != null) return fail("该账号已注册");
            if (byPhone && !captcha(s, r)) return fail("验证码错误");
            return ok(account(s, "customId", id, "phoneNumber", id, "password", r.p("password")).get("associatorId") + "");
        });
        b.route("api/associator/login.json", r -> {
            Map<String, Object> a = byLogin(s, r.p("loginCode"));
            return a != null && r.p("password").equals(a.get("password")) ? ok(out(a)) : fail("账号或密码错误");
        });
        Backend.Handler get = r -> user(s, r) == null ? fail(NO_USER) : ok(out(user(s, r)));
        b.route("api/associator/getassociator.json", get);
        b.route("api/associator/getprofile.json", get);
        Backend.Handler set = r -> {
            Map<String, Object> a = user(s, r);
            if (a == null) return fail(NO_USER);
            for (String k : PROFILE) if (r.has(k)) a.put(k, r.p(k));
            return ok(null);
        };
        b.route("api/associator/setprofile.json", set);
        b.route("api/associator/headsculpture.json", r -> {
            Map<String, Object> a = user(s, r);
            if (a == null) return fail(NO_USER);
            if (r.files("file").isEmpty()) return fail("请选择图片");
            a.put("path", r.files("file").get(0));
            return ok(a.get("path"));
        });
        b.route("api/associator/revisepassword.json", r -> {
            Map<String, Object> a = user(s, r);
            if (a == null) return fail(NO_USER);
            if (!r.p("origPassword").equals(a.get("password"))) return fail("原密码错误");
            if (r.p("nowPassword").isEmpty()) return fail("密码不能为空");
            a.put("password", r.p("nowPassword"));
            return ok(null);
        });
        b.route("api/associator/resetPassword.json", r -> {
            Map<String, Object> a = s.find("accounts", "phoneNumber", r.p("phoneNumber"));
            if (a == null || r.p("phoneNumber").isEmpty()) return fail("该手机号未注册");
            if (!captcha(s, r)) return fail("验证码错误");
            if (r.p("password").isEmpty()) return fail("密码不能为空");
            a.put("password", r.p("password"));
            return ok(null);
        });
        b.route("api/associator/bindPhone.json", r -> {
            Map<String, Object> a = user(s, r), other = s.find("accounts", "phoneNumber", r.p("phoneNumber"));
            if (a == null) return fail(NO_USER);
            if (other != null && other != a) return fail("该手机号已绑定其他账号");
            if (!captcha(s, r)) return fail("验证码错误");
            a.put("phoneNumber", r.p("phoneNumber"));
            return ok(null);
        });
        b.route("api/associator/thirdLogin.json", r -> third(s, r.p("thirdName"), r.p("openId"), r.p("accessToken")));
        b.route("api/associator/weChatLogin.json", r -> third(s, "2", r.p("code"), ""));
        b.route("api/associator/pushmessage.json", r -> {
            Map<String, Object> a = user(s, r);
            if (a == null) return fail(NO_USER);
            a.put("mark", r.p("mark"));
            return ok(null);
        });
        b.route("api/version/getVersionIsUpdate.json", r -> {
            Map<String, Object> v = s.table("versions").stream().max(Comparator.comparingInt(x -> (Integer) x.get("versionCode"))).orElse(null);
            if (v == null) return fail("没有版本信息");
            Map<String, Object> biz = Store.copy(v), res = ok(biz);
            biz.put("update", (Integer) v.get("versionCode") > r.i("versionCode", 0));
            res.put("versionCode", v.get("versionCode"));
            return res;
        });
        // newest plan first (rows[0] is the current one)
        b.route("api/recureplan/getRecurePlanList.json", r -> {
            List<Map<String, Object>> plans = s.where("plans", "associatorId", r.p("associatorId"));
            Collections.reverse(plans);
            return Backend.okPage(r, plans);
        });
    }

    private static Map<String, Object> user(Store s, Backend.Req r) { return s.find("accounts", "associatorId", r.p("associatorId")); }

    private static Map<String, Object> byLogin(Store s, String code) {
        if (code.isEmpty()) return null;
        Map<String, Object> a = s.find("accounts", "customId", code);
        return a != null ? a : s.find("accounts", "phoneNumber", code);
    }

    private static Map<String, Object> out(Map<String, Object> a) { return Store.copy(a, "password", "accessToken"); }

    /** Checks captchaCode against the code last issued to phoneNumber, and uses it up. */
    private static boolean captcha(Store s, Backend.Req r) {
        boolean ok = !r.p("captchaCode").isEmpty() && r.p("captchaCode").equals(s.captchas.get(r.p("phoneNumber")));
        if (ok) s.captchas.remove(r.p("phoneNumber"));
        return ok;
    }

    private static Map<String, Object> account(Store s, Object... kv) {
        Map<String, Object> a = s.insert("accounts", "associatorId", Store.row("nickName", "", "name", "", "phoneNumber", "", "path", "",
                "sexCode", "", "birthday", "", "integral", 0, "mark", "1", "createTime", Store.now()));
        a.putAll(Store.row(kv));
        a.put("imCode", "u" + a.get("associatorId"));
        return a;
    }

    /** A third-party identity (thirdName 1 QQ, 2 WeChat, 3 Weibo + openId) signs in to its account, made on first use. */
    private static Object third(Store s, String name, String openId, String token) {
        if (openId.isEmpty()) return fail("授权失败");
        for (Map<String, Object> a : s.where("accounts", "openId", openId))
            if (name.equals(a.get("thirdName"))) { a.put("accessToken", token); return ok(out(a)); }
        return ok(out(account(s, "thirdName", name, "openId", openId, "accessToken", token)));
    }
}
