// Part of the stand-in for the app's backend server (not available): SMS codes, register/login,
// profile, account closure, upload tokens, feedback, chat records and app meta.
package com.brametec.woniuge.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import static com.brametec.woniuge.server.Store.fail;
import static com.brametec.woniuge.server.Store.isMobile;
import static com.brametec.woniuge.server.Store.now;
import static com.brametec.woniuge.server.Store.o;
import static com.brametec.woniuge.server.Store.pick;
import static com.brametec.woniuge.server.Store.s;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static String hash(String secret) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(secret.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonObject newUser(Store st, String mobile, String password, String area) {
        String uid = st.newId();
        JsonObject u = o("uid", uid, "mobile", mobile, "password", password.isEmpty() ? "" : hash(password),
                "user_name", mobile, "head", "", "area_id", area, "user_type", "1", "planner_type", "0",
                "hx_username", "user" + uid, "hx_password", "hx" + uid, "balance", "0", "sec_password", "",
                "created_at", now());
        st.table("users").add(u);
        return u;
    }

    static String mobile(Req q) {
        String m = q.str("mobile");
        if (!isMobile(m)) throw fail("请输入正确的手机号");
        return m;
    }

    /**
     * Who is acting on a public create: the token's user, or else a guest proving the mobile with
     * an SMS code for the given action (linked to the account of that mobile if there is one).
     */
    static JsonObject actor(Req q, int action) {
        JsonObject u = q.user();
        if (u != null) return u;
        String m = mobile(q);
        q.store.useSms(m, action, q.str("sms_code"));
        JsonObject known = q.store.userByMobile(m);
        return known != null ? known : o("uid", "", "mobile", m, "user_name", m, "head", "");
    }

    static void register(MockServer srv) {
        srv.on("api/v1/sms/send", q -> {
            String m = mobile(q);
            int action = q.num("action", 0);
            if (action < 1 || action > 5) throw fail("验证码类型错误");
            return o("code", q.store.sendSms(m, action));
        });
        srv.on("api/v1/auth/register", q -> {
            String m = mobile(q);
            if (q.store.userByMobile(m) != null) throw fail("该手机号已注册");
            if (q.str("password").isEmpty()) throw fail("请输入密码");
            q.store.useSms(m, 1, q.str("sms_code"));
            newUser(q.store, m, q.str("password"), q.area());
            return null;
        });
        srv.on("api/v1/auth/login", q -> {
            String m = mobile(q);
            JsonObject u = q.store.userByMobile(m);
            if (q.num("type", 2) == 1) {
                q.store.useSms(m, 2, q.str("sms_code"));
                if (u == null) u = newUser(q.store, m, "", q.area());
            } else {
                if (u == null) throw fail("该手机号未注册");
                if (s(u, "password").isEmpty()) throw fail("尚未设置密码，请使用验证码登录");
                if (!s(u, "password").equals(hash(q.str("password")))) throw fail("密码错误");
            }
            JsonObject bean = pick(u, "mobile", "uid", "user_type", "planner_type", "hx_username", "hx_password");
            bean.addProperty("token", q.store.issueToken(u));
            return bean;
        });
        srv.on("api/v1/auth/reset/password", q -> {
            String m = mobile(q);
            JsonObject u = q.store.userByMobile(m);
            if (u == null) throw fail("该手机号未注册");
            if (q.str("password").isEmpty()) throw fail("请输入密码");
            q.store.useSms(m, 3, q.str("sms_code"));
            u.addProperty("password", hash(q.str("password")));
            return null;
        });
        srv.on("api/v1/user/show", q -> {
            JsonObject u = q.need();
            String uid = s(u, "uid");
            Store st = q.store;
            JsonObject bean = pick(u, "uid", "mobile", "user_name", "thumb=head", "planner_type", "name=user_name",
                    "icon=head", "school", "score", "serve_num", "section_name", "description");
            bean.addProperty("collection_num", String.valueOf(st.where("collections", "uid", uid).size()));
            bean.addProperty("browse_num", String.valueOf(st.where("browses", "uid", uid).size()));
            bean.addProperty("comment_num", String.valueOf(st.where("comments",
                    c -> uid.equals(s(c, "uid")) && "house".equals(s(c, "kind"))).size()));
            bean.addProperty("ask_num", String.valueOf(st.where("asks", "uid", uid).size()));
            bean.addProperty("has_pass", s(u, "password").isEmpty() ? "0" : "1");
            return bean;
        });
        srv.on("api/v1/user/modify/name", q -> {
            JsonObject u = q.need();
            String name = q.str("user_name");
            if (name.isEmpty()) throw fail("请输入昵称");
            if (name.length() > 20) throw fail("昵称不能超过20个字");
            u.addProperty("user_name", name);
            return null;
        });
        srv.on("api/v1/user/modify/head", q -> {
            JsonObject u = q.need();
            if (q.str("head").isEmpty()) throw fail("请上传头像");
            u.addProperty("head_key", q.str("head"));
            u.addProperty("head", q.store.fileUrl(q.str("head")));
            return null;
        });
        srv.on("api/v1/user/modify/pass", q -> {
            JsonObject u = q.need();
            String m = mobile(q);
            if (!m.equals(s(u, "mobile"))) throw fail("手机号与当前账号不一致");
            if (q.str("password").isEmpty()) throw fail("请输入密码");
            q.store.useSms(m, 3, q.str("sms_code"));
            u.addProperty("password", hash(q.str("password")));
            return null;
        });
        srv.on("api/v1/cancel/show", q -> {
            String uid = s(q.need(), "uid");
            JsonObject last = null;
            for (JsonObject c : q.store.where("cancels", "uid", uid)) last = c;
            return last == null ? null : pick(last, "status", "status_text", "created_at", "memo");
        });
        srv.on("api/v1/cancel/create", q -> {
            JsonObject u = q.need();
            for (JsonObject c : q.store.where("cancels", "uid", s(u, "uid"))) {
                if ("1".equals(s(c, "status"))) throw fail("注销申请审核中，请勿重复提交");
            }
            q.store.useSms(s(u, "mobile"), 4, q.str("sms_code"));
            q.store.table("cancels").add(o("uid", s(u, "uid"), "status", "1", "status_text", "注销申请审核中",
                    "created_at", now(), "memo", ""));
            return null;
        });
        srv.on("api/v1/qiniu/token", q -> {
            int action = q.num("action", 0);
            JsonObject u = action == 1 ? q.need() : q.user();
            String path = action == 1 ? "head/" + s(u, "uid") + "/" : action == 2 ? "feedback/" : "tale/";
            // The token is a random UUID, not a signed Qiniu upload token, so Qiniu itself would
            // not accept it for an upload.
            return o("token", java.util.UUID.randomUUID().toString(), "path", path,
                    "token_expire", System.currentTimeMillis() / 1000 + 3600);
        });
        srv.on("api/v1/feedback/idea/create", q -> {
            if (q.str("content").isEmpty()) throw fail("请输入反馈内容");
            java.util.List<String> images = new java.util.ArrayList<>();
            for (String key : q.arr("images")) images.add(q.store.fileUrl(key));
            q.store.table("feedback").add(o("kind", "idea", "type", q.str("type"), "subtype", q.arr("subtype"),
                    "content", q.str("content"), "mobile", q.str("mobile"), "images", images,
                    "uid", q.uid(), "created_at", now()));
            return null;
        });
        srv.on("api/v1/feedback/complaint/create", q -> {
            if (q.num("type", 0) < 1) throw fail("请选择投诉类型");
            if (q.str("content").isEmpty()) throw fail("请输入投诉内容");
            String m = mobile(q);
            q.store.table("feedback").add(o("kind", "complaint", "type", q.str("type"), "content", q.str("content"),
                    "mobile", m, "name", q.str("name"), "uid", q.uid(), "created_at", now()));
            return null;
        });
        srv.on("api/v1/chat/add", q -> {
            q.store.table("chats").add(o("uid", q.uid(), "to_easemob_id", q.str("to_easemob_id"),
                    "client_type", q.str("client_type"), "content", q.str("content"),
                    "houses_id", q.str("houses_id"), "created_at", now()));
            return null;
        });
        srv.on("api/v1/center/planner/modify", q -> {
            JsonObject u = q.need();
            if (!"2".equals(s(u, "user_type"))) throw fail("仅顾问可修改");
            for (String k : new String[]{"name", "school", "description"}) {
                if (!q.str(k).isEmpty()) u.addProperty(k.equals("name") ? "user_name" : k, q.str(k));
            }
            return null;
        });
        srv.on("api/v1/public/about", q -> q.store.meta("about"));
        srv.on("api/v1/public/app/version", q -> q.store.meta("app_version"));
    }
}
