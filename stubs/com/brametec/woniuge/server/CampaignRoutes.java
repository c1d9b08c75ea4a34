// Part of the stand-in for the app's backend server (not available): spell (拼房) and help (助力)
// campaigns, condo tours, group buys, rounds (看房活动) and recommendations.
package com.brametec.woniuge.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import static com.brametec.woniuge.server.HouseRoutes.card;
import static com.brametec.woniuge.server.HouseRoutes.first;
import static com.brametec.woniuge.server.Store.a;
import static com.brametec.woniuge.server.Store.d;
import static com.brametec.woniuge.server.Store.fail;
import static com.brametec.woniuge.server.Store.i;
import static com.brametec.woniuge.server.Store.isMobile;
import static com.brametec.woniuge.server.Store.list;
import static com.brametec.woniuge.server.Store.now;
import static com.brametec.woniuge.server.Store.o;
import static com.brametec.woniuge.server.Store.page;
import static com.brametec.woniuge.server.Store.pick;
import static com.brametec.woniuge.server.Store.s;
import static com.brametec.woniuge.server.Store.today;

final class CampaignRoutes {
    private CampaignRoutes() {
    }

    private static final Random RANDOM = new Random();

    // ---- spell and help ----

    /** The campaign's house fields plus its own (spell list rows and the common part of details). */
    private static JsonObject spellBase(Store st, JsonObject sp) {
        JsonObject h = st.find("houses", "houses_id", s(sp, "houses_id"));
        JsonObject r = pick(sp, "spell_id", "title", "houses_id", "discount_type", "discount_description",
                "discount_amount", "rated", "desc", "abstract", "remain_num");
        r.addProperty("houses", s(h, "title"));
        r.addProperty("thumb", s(sp, "thumb").isEmpty() ? s(h, "thumb") : s(sp, "thumb"));
        r.addProperty("area", s(h, "district"));
        r.addProperty("business", HouseRoutes.business(st, h));
        r.addProperty("average_price", s(h, "average_price"));
        r.addProperty("share_url", st.baseUrl + "h5/spell/" + s(sp, "spell_id"));
        r.add("house_types", a(sp, "house_types"));
        int joined = st.where("spell_members", "spell_id", s(sp, "spell_id")).size()
                + st.where("help_entries", "spell_id", s(sp, "spell_id")).size();
        r.addProperty("total_num", String.valueOf(Math.max(0, i(sp, "total_num") - joined)));
        return r;
    }

    private static JsonObject spell(Store st, String id) {
        return st.get("spells", "spell_id", id, "活动不存在");
    }

    private static JsonObject member(Store st, JsonObject m) {
        JsonObject u = st.user(s(m, "uid"));
        return o("head", s(u, "head"), "username", s(u, "user_name"));
    }

    private static JsonObject helpEntry(Store st, String spellId, String uid) {
        for (JsonObject e : st.where("help_entries", "spell_id", spellId)) if (uid.equals(s(e, "uid"))) return e;
        return null;
    }

    private static String codeText(String code, String spellId) {
        return "#-" + code + "-#" + spellId + "_ 复制这段话打开App，输入助力码为我助力";
    }

    // ---- rounds ----

    private static boolean mine(JsonObject apply, JsonObject u) {
        return s(u, "uid").equals(s(apply, "uid")) || s(u, "mobile").equals(s(apply, "tel"));
    }

    private static List<String> heads(Store st, String roundId) {
        List<String> out = new ArrayList<>();
        for (JsonObject x : first(st.where("round_applies", "round_id", roundId), 5)) out.add(s(x, "head"));
        return out;
    }

    private static JsonObject roundRow(Store st, JsonObject apply) {
        JsonObject r = st.get("rounds", "round_id", s(apply, "round_id"), "活动不存在");
        JsonObject o = pick(r, "round_id", "area_id", "area", "end_date", "status", "open_date");
        o.addProperty("apply_id", s(apply, "apply_id"));
        o.addProperty("apply_num", String.valueOf(st.where("round_applies", "round_id", s(r, "round_id")).size()));
        o.add("user_heads", list(heads(st, s(r, "round_id"))));
        return o;
    }

    static void register(MockServer srv) {
        // ---- L. spell and help ----
        srv.on("api/v1/spell", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject sp : q.store.table("spells")) {
                JsonObject h = q.store.find("houses", "houses_id", s(sp, "houses_id"));
                if (q.area().equals(s(h, "area_id"))) rows.add(spellBase(q.store, sp));
            }
            return o("spell_list", page(rows, q.page()));
        });
        srv.on("api/v1/spell/show", q -> {
            Store st = q.store;
            JsonObject sp = spell(st, q.str("spell_id"));
            JsonObject r = spellBase(st, sp);
            List<JsonObject> members = st.where("spell_members", "spell_id", s(sp, "spell_id"));
            int rated = Math.max(1, i(sp, "rated")), full = members.size() / rated * rated;
            List<JsonObject> lumps = new ArrayList<>(), open = new ArrayList<>(), news = new ArrayList<>();
            for (int n = 0; n < members.size(); n++) (n < full ? lumps : open).add(member(st, members.get(n)));
            for (int n = members.size() - 1; n >= 0 && news.size() < 10; n--) news.add(member(st, members.get(n)));
            r.addProperty("rated", String.valueOf(rated));
            r.addProperty("lump_num", String.valueOf(i(sp, "lump_num") + full / rated));
            r.add("lumps", list(lumps));
            r.add("no_lumps", list(open));
            r.add("no_lump_info", o("diff", rated - open.size()));
            r.add("broadcasts", list(news));
            return r;
        });
        srv.on("api/v1/user/spell/apply", q -> {
            String uid = s(q.need(), "uid");
            JsonObject sp = spell(q.store, q.str("spell_id"));
            for (JsonObject m : q.store.where("spell_members", "spell_id", s(sp, "spell_id"))) {
                if (uid.equals(s(m, "uid"))) throw fail("您已参与");
            }
            q.store.table("spell_members").add(o("spell_id", s(sp, "spell_id"), "uid", uid, "time", now()));
            return null;
        });
        srv.on("api/v1/user/spell", q -> {
            Store st = q.store;
            String uid = s(q.need(), "uid");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject sp : st.table("spells")) {
                List<JsonObject> members = st.where("spell_members", "spell_id", s(sp, "spell_id"));
                int at = -1;
                for (int n = 0; n < members.size(); n++) if (uid.equals(s(members.get(n), "uid"))) at = n;
                if (at < 0) continue;
                int rated = Math.max(1, i(sp, "rated")), full = members.size() / rated * rated;
                JsonObject r = spellBase(st, sp);
                r.addProperty("is_lump", at < full ? "1" : "0");
                r.addProperty("lump_num", String.valueOf(i(sp, "lump_num") + full / rated));
                rows.add(r);
            }
            return o("spell_list", rows);
        });
        srv.on("api/v1/spell/help/show", q -> {
            Store st = q.store;
            JsonObject sp = spell(st, q.str("spell_id"));
            JsonObject r = spellBase(st, sp);
            r.addProperty("lump_num", String.valueOf(i(sp, "lump_num")));
            r.add("vr", a(sp, "vr"));
            List<String> vrUrls = new ArrayList<>();
            for (com.google.gson.JsonElement v : a(sp, "vr")) vrUrls.add(s(v.getAsJsonObject(), "url"));
            r.add("vr_list", list(vrUrls));
            JsonObject e = helpEntry(st, s(sp, "spell_id"), q.uid());
            List<JsonObject> helpers = new ArrayList<>();
            double money = 0;
            if (e != null) {
                for (JsonObject x : st.where("helps", "code", s(e, "my_code"))) {
                    JsonObject u = st.user(s(x, "helper"));
                    helpers.add(o("head", s(u, "head"), "money", s(x, "money"), "username", s(u, "user_name")));
                    money += d(x, "money");
                }
            }
            r.addProperty("has_enter", e == null ? "0" : "1");
            r.addProperty("my_code", s(e, "my_code"));
            r.addProperty("my_code_text", e == null ? "" : codeText(s(e, "my_code"), s(sp, "spell_id")));
            r.addProperty("my_has_lump", e == null ? "0" : s(e, "has_lump"));
            r.add("my_coupon", e != null && e.has("coupon") ? e.get("coupon") : null);
            r.addProperty("my_help_total", String.valueOf(helpers.size()));
            r.add("my_help_money", Store.json(money));
            r.add("my_help_list", list(helpers));
            return r;
        });
        srv.on("api/v1/spell/help/enter", q -> {
            Store st = q.store;
            JsonObject u = q.need();
            String uid = s(u, "uid");
            JsonObject sp = spell(st, q.str("spell_id"));
            String sid = s(sp, "spell_id");
            if (!q.has("code")) {
                if (helpEntry(st, sid, uid) != null) throw fail("您已参与");
                String code;
                do {
                    code = Long.toString(60466176L + RANDOM.nextInt(1000000000), 36).toUpperCase();
                } while (st.find("help_entries", "my_code", code) != null);
                st.table("help_entries").add(o("spell_id", sid, "uid", uid, "my_code", code, "has_lump", "0",
                        "time", now()));
                return o("my_code", code, "my_code_text", codeText(code, sid));
            }
            String code = q.str("code");
            if (code.isEmpty()) throw fail("请输入助力码");
            JsonObject owner = null;
            for (JsonObject e : st.where("help_entries", "spell_id", sid)) if (code.equalsIgnoreCase(s(e, "my_code"))) owner = e;
            if (owner == null) throw fail("助力码无效");
            if (uid.equals(s(owner, "uid"))) throw fail("不能为自己助力");
            String ownerCode = s(owner, "my_code");
            if (!st.where("helps", x -> ownerCode.equals(s(x, "code")) && uid.equals(s(x, "helper"))).isEmpty()) {
                throw fail("您已为TA助力过");
            }
            st.table("helps").add(o("spell_id", sid, "code", ownerCode, "helper", uid, "money", s(sp, "help_money"),
                    "time", now()));
            int total = st.where("helps", "code", ownerCode).size();
            if (total >= Math.max(1, i(sp, "rated")) && !"1".equals(s(owner, "has_lump"))) {
                owner.addProperty("has_lump", "1");
                JsonObject coupon = pick(sp.has("coupon") ? sp.getAsJsonObject("coupon") : new JsonObject(),
                        "title", "subtitle", "money", "start_time", "end_time", "verify_desc", "verify_type",
                        "use_scope", "platform", "description");
                coupon.addProperty("id", st.newId());
                coupon.addProperty("verify_code", String.format("%08d", RANDOM.nextInt(100000000)));
                coupon.addProperty("is_use", "0");
                owner.add("coupon", coupon);
                sp.addProperty("remain_num", String.valueOf(Math.max(0, i(sp, "remain_num") - 1)));
            }
            return null;
        });

        // ---- M. condo tours and group buys ----
        srv.on("api/v1/public/see/group", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : q.store.where("see_groups", "area_id", q.area())) rows.add(tour(q.store, g, q.uid()));
            return o("see_group_list", rows);
        });
        srv.on("api/v1/user/see/group/apply", q -> {
            JsonObject u = q.need();
            JsonObject g = q.store.get("see_groups", "id", q.str("see_group_id"), "看房团不存在");
            if (i(g, "end_date") * 1000L < System.currentTimeMillis()) throw fail("报名已截止");
            if (applied(q.store, "tour_applies", "see_group_id", s(g, "id"), s(u, "uid"))) throw fail("您已报名");
            g.addProperty("apply_count", String.valueOf(i(g, "apply_count") + 1));
            q.store.table("tour_applies").add(0, o("uid", s(u, "uid"), "see_group_id", s(g, "id"),
                    "mobile", q.str("mobile").isEmpty() ? s(u, "mobile") : q.str("mobile"), "time", now()));
            return null;
        });
        srv.on("api/v1/user/see/group", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : q.store.where("tour_applies", "uid", s(q.need(), "uid"))) {
                JsonObject g = q.store.find("see_groups", "id", s(x, "see_group_id"));
                if (g != null) rows.add(tour(q.store, g, s(x, "uid")));
            }
            return o("see_group_list", page(rows, q.page()));
        });
        srv.on("api/v1/public/groupon", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : q.store.where("groupons", "area_id", q.area())) rows.add(groupon(q.store, g, q.uid()));
            return o("groupon_list", rows);
        });
        srv.on("api/v1/user/groupon/apply", q -> {
            JsonObject u = q.need();
            JsonObject g = q.store.get("groupons", "id", q.str("groupon_id"), "团购不存在");
            if (i(g, "end_date") * 1000L < System.currentTimeMillis()) throw fail("团购已结束");
            if (applied(q.store, "groupon_applies", "groupon_id", s(g, "id"), s(u, "uid"))) throw fail("您已报名");
            q.store.table("groupon_applies").add(0, o("uid", s(u, "uid"), "groupon_id", s(g, "id"),
                    "mobile", q.str("mobile"), "time", now()));
            return null;
        });
        srv.on("api/v1/user/groupon", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : q.store.where("groupon_applies", "uid", s(q.need(), "uid"))) {
                JsonObject g = q.store.find("groupons", "id", s(x, "groupon_id"));
                if (g != null) rows.add(groupon(q.store, g, s(x, "uid")));
            }
            return o("groupon_list", page(rows, q.page()));
        });

        // ---- N. rounds ----
        srv.on("api/v1/user/round", q -> {
            JsonObject u = q.need();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : q.store.where("round_applies", x -> mine(x, u))) rows.add(roundRow(q.store, x));
            return o("round_list", page(rows, q.page()));
        });
        srv.on("api/v1/user/round/detail", q -> {
            Store st = q.store;
            JsonObject u = q.need();
            JsonObject x = st.get("round_applies", "apply_id", q.str("apply_id"), "报名记录不存在");
            if (!mine(x, u)) throw fail("报名记录不存在");
            JsonObject r = roundRow(st, x);
            JsonObject round = st.find("rounds", "round_id", s(x, "round_id"));
            r.addProperty("expect", s(x, "expect").isEmpty() ? s(round, "expect") : s(x, "expect"));
            r.addProperty("code", s(x, "code"));
            r.addProperty("name", s(x, "name"));
            r.addProperty("tel", s(x, "tel"));
            r.add("planner", ContentRoutes.planner(st.user(s(round, "planner_id"))));
            List<JsonObject> comments = ContentRoutes.commentsOf(st, "round", s(round, "round_id"));
            r.add("comments", o("total", comments.size(), "comment_list",
                    ContentRoutes.comments(st, first(comments, 3), s(u, "uid"))));
            return r;
        });
        srv.on("api/v1/round/entry/list", q -> {
            List<JsonObject> all = q.store.where("round_applies", "round_id", q.str("round_id"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : page(all, q.page())) rows.add(pick(x, "name", "head", "date"));
            return o("total", all.size(), "entry_list", rows);
        });

        // ---- O. recommendations ----
        srv.on("api/v1/public/recommend/houses", q -> {
            String kw = q.str("keyword");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject h : HouseRoutes.areaHouses(q.store, q.area())) {
                if (!s(h, "recommend_money").isEmpty() && (kw.isEmpty() || s(h, "title").contains(kw))) {
                    rows.add(card(q.store, h, q.uid()));
                }
            }
            return o("houses_list", rows);
        });
        srv.on("api/v1/user/recommend/create", q -> {
            JsonObject u = q.need();
            if (q.str("name").isEmpty()) throw fail("请输入姓名");
            if (!isMobile(q.str("mobile"))) throw fail("请输入正确的手机号");
            for (String id : q.arr("houses_ids")) HouseRoutes.house(q.store, id);
            q.store.table("recommends").add(0, o("recommend_id", q.store.newId(), "uid", s(u, "uid"),
                    "name", q.str("name"), "mobile", q.str("mobile"), "sex", q.str("sex"), "id_card", q.str("id_card"),
                    "memo", q.str("memo"), "houses_ids", q.arr("houses_ids"), "status", "0", "disabled", "0",
                    "date", today()));
            return null;
        });
        srv.on("api/v1/user/recommend", q -> {
            Store st = q.store;
            String uid = s(q.need(), "uid");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : st.where("recommends", "uid", uid)) {
                JsonObject r = pick(x, "recommend_id", "name", "mobile", "date", "status", "disabled", "memo");
                List<JsonObject> houses = new ArrayList<>();
                for (String id : Store.strings(x, "houses_ids")) {
                    JsonObject h = st.find("houses", "houses_id", id);
                    if (h != null) houses.add(card(st, h, uid));
                }
                r.add("houses_list", list(houses));
                rows.add(r);
            }
            return o("recommend_list", page(rows, q.page()));
        });
    }

    private static boolean applied(Store st, String table, String key, String id, String uid) {
        return !st.where(table, x -> id.equals(s(x, key)) && uid.equals(s(x, "uid"))).isEmpty();
    }

    private static JsonObject tour(Store st, JsonObject g, String uid) {
        JsonObject r = pick(g, "id", "thumb", "title", "apply_count", "end_date");
        r.add("tags", a(g, "tags"));
        r.addProperty("has_apply", !uid.isEmpty() && applied(st, "tour_applies", "see_group_id", s(g, "id"), uid) ? "1" : "0");
        List<JsonObject> houses = new ArrayList<>();
        for (String id : Store.strings(g, "houses_ids")) {
            houses.add(o("houses_id", id, "title", s(st.find("houses", "houses_id", id), "title")));
        }
        r.add("houses_list", list(houses));
        return r;
    }

    private static JsonObject groupon(Store st, JsonObject g, String uid) {
        JsonObject r = pick(g, "id", "thumb", "title", "groupon_price", "normal_price", "end_date");
        r.addProperty("has_apply", !uid.isEmpty() && applied(st, "groupon_applies", "groupon_id", s(g, "id"), uid) ? "1" : "0");
        return r;
    }
}
