// Part of the stand-in for the app's backend server (not available): slides, ads and home buttons,
// comments and likes, questions and answers, planners, planner parses/stories/articles, the
// encyclopedia and developer brands.
package com.brametec.woniuge.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.brametec.woniuge.server.HouseRoutes.card;
import static com.brametec.woniuge.server.HouseRoutes.first;
import static com.brametec.woniuge.server.Store.a;
import static com.brametec.woniuge.server.Store.fail;
import static com.brametec.woniuge.server.Store.i;
import static com.brametec.woniuge.server.Store.list;
import static com.brametec.woniuge.server.Store.now;
import static com.brametec.woniuge.server.Store.o;
import static com.brametec.woniuge.server.Store.page;
import static com.brametec.woniuge.server.Store.pick;
import static com.brametec.woniuge.server.Store.s;
import static com.brametec.woniuge.server.Store.today;

final class ContentRoutes {
    private ContentRoutes() {
    }

    // ---- planners ----

    /** PlannerBean; an object of empty strings when there is no planner. */
    static JsonObject planner(JsonObject u) {
        return pick(u, "planner_id=uid", "name=user_name", "head", "school", "score", "serve_num", "hx_username",
                "mobile", "planner_type");
    }

    static List<JsonObject> plannerItems(Store st, List<JsonObject> planners, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : planners) {
            JsonObject p = pick(u, "uid", "name=user_name", "icon=head", "planner_type", "school", "serve_num", "score",
                    "hx_username", "mobile");
            p.addProperty("has_appoint", st.where("appointments", x -> !uid.isEmpty() && uid.equals(s(x, "uid"))
                    && s(u, "uid").equals(s(x, "planner_id"))).isEmpty() ? "0" : "1");
            out.add(p);
        }
        return out;
    }

    static JsonObject plannerUser(Store st, String id) {
        JsonObject u = st.user(id);
        if (u == null || !"2".equals(s(u, "user_type"))) throw fail("顾问不存在");
        return u;
    }

    // ---- comments and likes ----

    static boolean liked(Store st, String uid, int type, String id) {
        return !uid.isEmpty() && !st.where("likes", l -> uid.equals(s(l, "uid")) && String.valueOf(type).equals(s(l, "type"))
                && id.equals(s(l, "to_id"))).isEmpty();
    }

    /** Top-level comments on a target, newest first. */
    static List<JsonObject> commentsOf(Store st, String kind, String to) {
        return st.where("comments", c -> kind.equals(s(c, "kind")) && to.equals(s(c, "to")) && s(c, "parent").isEmpty());
    }

    private static String name(Store st, JsonObject c) {
        JsonObject u = st.user(s(c, "uid"));
        return u != null ? s(u, "user_name") : s(c, "name");
    }

    private static String head(Store st, JsonObject c) {
        JsonObject u = st.user(s(c, "uid"));
        return u != null ? s(u, "head") : s(c, "head");
    }

    /** CommentListBean rows (house, round and planner comments; rounds have no star). */
    static JsonArray comments(Store st, List<JsonObject> rows, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : rows) {
            JsonObject r = pick(c, "comment_id", "time", "content", "is_view", "like_count");
            if (!"round".equals(s(c, "kind"))) r.addProperty("star", s(c, "star"));
            r.addProperty("name", name(st, c));
            r.addProperty("head", head(st, c));
            r.addProperty("like_count", String.valueOf(i(c, "like_count")));
            r.addProperty("is_like", liked(st, uid, 2, s(c, "comment_id")) ? "1" : "0");
            out.add(r);
        }
        return list(out);
    }

    /** Parse and story discussions: top-level comments with their replies. */
    static JsonArray threads(Store st, String kind, String to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : commentsOf(st, kind, to)) {
            List<JsonObject> replies = new ArrayList<>();
            List<JsonObject> thread = st.where("comments", "parent", s(c, "comment_id"));
            thread.sort(java.util.Comparator.comparing(r -> s(r, "time")));
            for (JsonObject r : thread) {
                JsonObject x = pick(r, "id=comment_id", "uid", "to_name", "content");
                x.addProperty("name", name(st, r));
                replies.add(x);
            }
            JsonObject t = pick(c, "id=comment_id", "uid", "content", "create_time=time");
            t.addProperty("name", name(st, c));
            t.addProperty("thumb", head(st, c));
            t.addProperty("comments_total", String.valueOf(replies.size()));
            t.add("comments", list(replies));
            out.add(t);
        }
        return list(out);
    }

    private static int discussionSize(Store st, String kind, String to) {
        return st.where("comments", c -> kind.equals(s(c, "kind")) && to.equals(s(c, "to"))).size();
    }

    /** Adds a comment (kind house, round, planner, parse or tale) by the token's user. */
    static JsonObject addComment(Store st, JsonObject u, String kind, String to, String content) {
        JsonObject c = o("comment_id", st.newId(), "kind", kind, "to", to, "uid", s(u, "uid"), "content", content,
                "star", "", "is_view", "0", "like_count", "0", "time", now(), "parent", "", "to_name", "");
        st.table("comments").add(0, c);
        return c;
    }

    private static Object discuss(Req q, String kind, String table, String idKey) {
        JsonObject u = q.need();
        Store st = q.store;
        String to = s(st.get(table, idKey, q.str(idKey), "内容不存在"), idKey);
        String content = q.str("content");
        if (content.length() < 2 || content.length() > 200) throw fail("评论内容需为2-200字");
        String toId = q.str("to_id");
        JsonObject target = toId.isEmpty() || "0".equals(toId) ? null : st.get("comments", "comment_id", toId, "评论不存在");
        JsonObject c = addComment(st, u, kind, to, content);
        if (target != null) {
            c.addProperty("parent", s(target, "parent").isEmpty() ? s(target, "comment_id") : s(target, "parent"));
            c.addProperty("to_name", name(st, target));
        }
        return null;
    }

    // ---- asks ----

    static JsonArray answers(Store st, List<JsonObject> asks) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject k : asks) {
            JsonObject h = st.find("houses", "houses_id", s(k, "houses_id"));
            JsonObject r = pick(k, "ask_id", "title=question", "answer_content=answer", "date", "user_name");
            r.addProperty("like_count", String.valueOf(i(k, "like_count")));
            r.addProperty("area", h != null ? s(h, "district") : HouseRoutes.title(st, "areas", "area_id", s(k, "area_id")));
            r.addProperty("business", h != null ? HouseRoutes.business(st, h) : "");
            if (h != null) r.add("houses", o("houses_id", s(h, "houses_id"), "title", s(h, "title")));
            if (st.user(s(k, "planner_id")) != null) r.add("planner", planner(st.user(s(k, "planner_id"))));
            out.add(r);
        }
        return list(out);
    }

    private static Object createAsk(Req q, JsonObject who) {
        Store st = q.store;
        String question = q.str("question");
        if (question.length() < 5) throw fail("请输入不少于5字的问题描述");
        JsonObject h = st.find("houses", "houses_id", q.str("houses_id"));
        String area = h != null ? s(h, "area_id") : who.has("area_id") ? s(who, "area_id") : q.area();
        st.table("asks").add(0, o("ask_id", st.newId(), "uid", s(who, "uid"), "mobile", s(who, "mobile"),
                "user_name", s(who, "user_name"), "head", s(who, "head"), "question", question, "catalog_id", "",
                "area_id", area, "houses_id", s(h, "houses_id"), "planner_id", q.str("planner_id"), "date", today(),
                "answer_id", "", "answer", "", "like_count", "0"));
        return null;
    }

    // ---- planner content ----

    static JsonArray parses(Store st, List<JsonObject> rows, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : rows) {
            JsonObject h = st.find("houses", "houses_id", s(p, "houses_id"));
            JsonObject r = pick(p, "parse_id", "houses_id", "content", "images", "video");
            r.addProperty("houses_name", s(h, "title"));
            r.add("houses_info", h == null ? new JsonObject() : card(st, h, uid));
            r.addProperty("like_count", String.valueOf(i(p, "like_count")));
            r.addProperty("view_count", String.valueOf(i(p, "view_count")));
            r.addProperty("comment_count", String.valueOf(discussionSize(st, "parse", s(p, "parse_id"))));
            r.addProperty("is_like", liked(st, uid, 3, s(p, "parse_id")) ? "1" : "0");
            r.add("images", a(p, "images"));
            r.add("planner", planner(st.user(s(p, "planner_id"))));
            out.add(r);
        }
        return list(out);
    }

    private static JsonObject tale(Store st, JsonObject t, String uid) {
        JsonObject h = st.find("houses", "houses_id", s(t, "houses_id"));
        JsonObject r = pick(t, "tale_id", "title", "contact", "buy_date", "content", "houses_id", "video");
        r.addProperty("houses", s(h, "title"));
        r.add("houses_info", h == null ? new JsonObject() : card(st, h, uid));
        r.add("images", a(t, "images"));
        r.addProperty("like_count", String.valueOf(i(t, "like_count")));
        r.addProperty("view_count", String.valueOf(i(t, "view_count")));
        r.addProperty("comment_count", String.valueOf(discussionSize(st, "tale", s(t, "tale_id"))));
        r.addProperty("is_like", liked(st, uid, 4, s(t, "tale_id")) ? "1" : "0");
        return r;
    }

    /** Parse or story detail: counts a view, adds the discussion. */
    private static JsonObject discussionDetail(Req q, String kind, String table, String idKey, int likeType) {
        Store st = q.store;
        JsonObject x = st.get(table, idKey, q.str(idKey), "内容不存在");
        x.addProperty("view_count", String.valueOf(i(x, "view_count") + 1));
        JsonObject h = st.find("houses", "houses_id", s(x, "houses_id"));
        JsonObject r = pick(x, "content", "video", "contact", "title");
        r.add("houses", h == null ? o("houses_id", "", "title", "") : card(st, h, q.uid()));
        r.add("images", a(x, "images"));
        r.addProperty("view_count", s(x, "view_count"));
        r.addProperty("like_count", String.valueOf(i(x, "like_count")));
        r.addProperty("is_like", liked(st, q.uid(), likeType, s(x, idKey)) ? "1" : "0");
        r.addProperty("comments_total", String.valueOf(discussionSize(st, kind, s(x, idKey))));
        r.add("comments", threads(st, kind, s(x, idKey)));
        return r;
    }

    static JsonObject wikiRow(JsonObject w, String idKey) {
        return pick(w, idKey, "title", "thumb", "refresh_date", "source", "clicks", "description");
    }

    static void register(MockServer srv) {
        // ---- T. slides, ads, buttons ----
        srv.on("api/v1/ad/screen", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject ad : q.store.table("splash_ads")) rows.add(pick(ad, "id", "img", "url"));
            return o("ad_list", rows, "slide_list", new JsonArray());
        });
        srv.on("api/v1/public/slide", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject sl : q.store.table("slides")) {
                if (s(sl, "area_id").isEmpty() || s(sl, "area_id").equals(q.area())) {
                    rows.add(pick(sl, "slide_id", "img", "title", "jump_type", "url", "jump_id"));
                }
            }
            return o("slide_list", rows, "ad_list", new JsonArray());
        });
        srv.on("api/v1/public/home/button", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : q.store.table("buttons")) rows.add(pick(b, "title", "icon", "type", "url", "alias"));
            return o("button_list", rows);
        });
        srv.on("api/v1/ad/one", q -> {
            for (JsonObject ad : q.store.table("ads_one")) {
                if (s(ad, "ad_identifier").equals(q.str("ad_identifier"))
                        && (s(ad, "area_id").isEmpty() || s(ad, "area_id").equals(q.area()))) {
                    return pick(ad, "id", "type", "image", "gif", "title", "jump_type", "link", "jump_id");
                }
            }
            return new JsonObject();
        });
        srv.on("api/v1/ad/click", q -> {
            for (String t : new String[]{"slides", "splash_ads", "ads_one", "list_ads"}) {
                for (JsonObject ad : q.store.table(t)) {
                    if (q.str("ad_id").equals(s(ad, "id")) || q.str("ad_id").equals(s(ad, "slide_id"))) {
                        ad.addProperty("clicks", String.valueOf(i(ad, "clicks") + 1));
                        return null;
                    }
                }
            }
            throw fail("广告不存在");
        });

        // ---- E. comments and likes ----
        srv.on("api/v1/houses/comment", q -> {
            String id = q.str("houses_id");
            List<JsonObject> all = q.store.where("comments", c -> id.equals(s(c, "to")) && s(c, "parent").isEmpty()
                    && ("house".equals(s(c, "kind")) || "round".equals(s(c, "kind"))));
            return o("total", all.size(), "comment_list", comments(q.store, page(all, q.page()), q.uid()));
        });
        srv.on("api/v1/houses/comment/apply", q -> {
            JsonObject u = q.need();
            String hid = s(HouseRoutes.house(q.store, q.str("houses_id")), "houses_id");
            if (q.str("content").isEmpty()) throw fail("请输入评论内容");
            int star = q.num("star", 0);
            if (star < 1 || star > 5) throw fail("请选择评分");
            JsonObject c = addComment(q.store, u, "house", hid, q.str("content"));
            c.addProperty("star", String.valueOf(star));
            c.addProperty("is_view", q.num("is_view", 0) == 1 ? "1" : "0");
            return null;
        });
        srv.on("api/v1/round/comment/apply", q -> {
            JsonObject u = q.need();
            String rid = s(q.store.get("rounds", "round_id", q.str("round_id"), "活动不存在"), "round_id");
            if (q.str("content").isEmpty()) throw fail("请输入评论内容");
            addComment(q.store, u, "round", rid, q.str("content"));
            return null;
        });
        srv.on("api/v1/user/comment", q -> {
            String uid = s(q.need(), "uid");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : q.store.where("comments", c -> uid.equals(s(c, "uid")) && "house".equals(s(c, "kind")))) {
                JsonObject h = q.store.find("houses", "houses_id", s(c, "to"));
                JsonObject r = pick(c, "comment_id", "content", "star", "date=time");
                r.add("houses_info", o("houses_id", s(h, "houses_id"), "title", s(h, "title"),
                        "area", s(h, "district"), "business", HouseRoutes.business(q.store, h)));
                rows.add(r);
            }
            return o("comment_list", page(rows, q.page()));
        });
        srv.on("api/v1/user/comment/delete", q -> {
            String uid = s(q.need(), "uid");
            JsonObject c = q.store.get("comments", "comment_id", q.str("comment_id"), "评论不存在");
            if (!uid.equals(s(c, "uid"))) throw fail("只能删除自己的评论");
            String id = s(c, "comment_id");
            q.store.table("comments").removeIf(x -> id.equals(s(x, "comment_id")) || id.equals(s(x, "parent")));
            return null;
        });
        srv.on("api/v1/user/like/create", q -> {
            String uid = s(q.need(), "uid");
            int type = q.num("type", 0);
            String[][] targets = {{}, {"asks", "answer_id"}, {"comments", "comment_id"}, {"parses", "parse_id"},
                    {"tales", "tale_id"}};
            if (type < 1 || type > 4) throw fail("点赞类型错误");
            JsonObject x = q.store.get(targets[type][0], targets[type][1], q.str("to_id"), "内容不存在");
            if (liked(q.store, uid, type, q.str("to_id"))) throw fail("已点赞");
            q.store.table("likes").add(o("uid", uid, "type", type, "to_id", q.str("to_id"), "time", now()));
            x.addProperty("like_count", String.valueOf(i(x, "like_count") + 1));
            return null;
        });
        srv.on("api/v1/public/like/create", q -> {
            if (q.num("type", 0) != 1) throw fail("点赞类型错误");
            JsonObject w = q.store.get("wiki", "wiki_id", q.str("to_id"), "内容不存在");
            w.addProperty("like_count", String.valueOf(i(w, "like_count") + 1));
            return null;
        });

        // ---- F. questions and answers ----
        srv.on("api/v1/public/ask", q -> {
            String cat = q.str("ask_catalog_id"), hid = q.str("houses_id"), kw = q.str("keyword");
            List<JsonObject> all = q.store.where("asks", k -> (hid.isEmpty() ? q.area().equals(s(k, "area_id"))
                    : hid.equals(s(k, "houses_id"))) && (cat.isEmpty() || cat.equals(s(k, "catalog_id")))
                    && (kw.isEmpty() || s(k, "question").contains(kw)));
            JsonObject banner = q.store.meta("ask_banner").getAsJsonObject();
            return o("total", all.size(), "top_img", s(banner, "img"), "top_url", s(banner, "url"),
                    "ask_list", answers(q.store, page(all, q.page())));
        });
        srv.on("api/v1/public/ask/catalog/list", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : q.store.table("ask_catalogs")) rows.add(pick(c, "catalog_id", "title"));
            return o("ask_catalog_list", rows);
        });
        srv.on("api/v1/public/ask/detail", q -> {
            Store st = q.store;
            JsonObject k = st.get("asks", "ask_id", q.str("ask_id"), "问题不存在");
            JsonObject r = pick(k, "ask_id", "ask=question", "name=user_name", "head", "date", "answer_id", "answer");
            r.addProperty("like_count", String.valueOf(i(k, "like_count")));
            r.addProperty("is_like", liked(st, q.uid(), 1, s(k, "answer_id")) ? "1" : "0");
            r.addProperty("share_url", st.baseUrl + "h5/ask/" + s(k, "ask_id"));
            if (st.user(s(k, "planner_id")) != null) r.add("planner", planner(st.user(s(k, "planner_id"))));
            List<JsonObject> similar = new ArrayList<>();
            for (JsonObject x : st.where("asks", x -> x != k && (!s(k, "catalog_id").isEmpty()
                    && s(k, "catalog_id").equals(s(x, "catalog_id")) || !s(k, "houses_id").isEmpty()
                    && s(k, "houses_id").equals(s(x, "houses_id"))))) {
                similar.add(pick(x, "ask_id", "ask=question"));
            }
            r.add("similar_ask_list", list(first(similar, 5)));
            JsonObject h = st.find("houses", "houses_id", s(k, "houses_id"));
            List<JsonObject> houses = h != null ? List.of(h)
                    : first(st.where("houses", x -> s(k, "area_id").equals(s(x, "area_id")) && "1".equals(s(x, "is_hot"))), 3);
            r.add("similar_houses_list", list(HouseRoutes.cards(st, houses, q.uid())));
            return r;
        });
        srv.on("api/v1/public/ask/data", q -> {
            JsonObject k = q.store.get("asks", "answer_id", q.str("answer_id"), "回答不存在");
            return pick(k, "ask_id", "question", "answer_id", "answer", "catalog_id", "area_id", "houses_id", "date");
        });
        srv.on("api/v1/user/ask", q -> {
            List<JsonObject> mine = q.store.where("asks", "uid", s(q.need(), "uid"));
            return o("total", mine.size(), "ask_list", answers(q.store, page(mine, q.page())));
        });
        srv.on("api/v1/planner/ask/create", q -> createAsk(q, AccountRoutes.actor(q, 4)));
        srv.on("api/v1/user/ask/create", q -> createAsk(q, q.need()));
        srv.on("api/v1/planner/answer", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject k : q.store.where("asks", k -> q.str("planner_id").equals(s(k, "planner_id"))
                    && !s(k, "answer").isEmpty())) {
                JsonObject r = pick(k, "ask_id", "question", "answer", "date", "user_name");
                r.addProperty("like_count", String.valueOf(i(k, "like_count")));
                rows.add(r);
            }
            return o("total", rows.size(), "answer_list", page(rows, q.page()));
        });
        MockServer.Handler answer = q -> {
            JsonObject u = q.need();
            if (!"2".equals(s(u, "user_type"))) throw fail("仅顾问可回答");
            if (q.str("answer").isEmpty()) throw fail("请输入回答内容");
            JsonObject k = q.has("answer_id") ? q.store.get("asks", "answer_id", q.str("answer_id"), "回答不存在")
                    : q.store.get("asks", "ask_id", q.str("ask_id"), "问题不存在");
            if (s(k, "answer_id").isEmpty()) k.addProperty("answer_id", q.store.newId());
            k.addProperty("answer", q.str("answer"));
            k.addProperty("planner_id", s(u, "uid"));
            for (String f : new String[]{"catalog_id", "houses_id"}) if (!q.str(f).isEmpty()) k.addProperty(f, q.str(f));
            return null;
        };
        srv.on("api/v1/center/planner/answer/create", answer);
        srv.on("api/v1/center/planner/answer/update", answer);

        // ---- G. planners ----
        srv.on("api/v1/planner", q -> {
            List<JsonObject> all = q.store.where("users", u -> "2".equals(s(u, "user_type")) && q.area().equals(s(u, "area_id")));
            JsonObject banner = q.store.meta("planner_banner").getAsJsonObject();
            return o("top_img", s(banner, "img"), "top_url", s(banner, "url"), "total", all.size(),
                    "planner_list", plannerItems(q.store, page(all, q.page()), q.uid()));
        });
        srv.on("api/v1/planner/show", q -> {
            Store st = q.store;
            JsonObject p = st.user(q.str("planner_id"));
            if (p == null || !"2".equals(s(p, "user_type"))) return null;
            String pid = s(p, "uid"), uid = q.uid();
            if (!uid.isEmpty()) {
                st.table("visits").removeIf(v -> uid.equals(s(v, "uid")) && pid.equals(s(v, "planner_id")));
                st.table("visits").add(0, o("uid", uid, "planner_id", pid, "time", now()));
            }
            JsonObject r = pick(p, "uid", "name=user_name", "icon=head", "school", "serve_num", "score", "hx_username",
                    "description", "area", "mobile", "wx_account", "video", "score_fwys", "score_yhhp", "score_fczs",
                    "score_yz", "score_gflc");
            r.addProperty("visit_card_support_num", String.valueOf(i(p, "visit_card_support_num")));
            r.addProperty("has_support_visit_card", st.where("card_supports", x -> !uid.isEmpty()
                    && uid.equals(s(x, "uid")) && pid.equals(s(x, "planner_id"))).isEmpty() ? "0" : "1");
            r.addProperty("has_appoint", plannerItems(st, List.of(p), uid).get(0).get("has_appoint").getAsString());
            r.addProperty("share_url", st.baseUrl + "h5/planner/" + pid);
            r.add("lables", a(p, "lables"));
            return r;
        });
        srv.on("api/v1/user/support/visit/card", q -> {
            String uid = s(q.need(), "uid");
            JsonObject p = plannerUser(q.store, q.str("planner_id"));
            if (!q.store.where("card_supports", x -> uid.equals(s(x, "uid")) && s(p, "uid").equals(s(x, "planner_id"))).isEmpty()) {
                throw fail("已点赞");
            }
            q.store.table("card_supports").add(o("uid", uid, "planner_id", s(p, "uid"), "time", now()));
            p.addProperty("visit_card_support_num", String.valueOf(i(p, "visit_card_support_num") + 1));
            return null;
        });
        srv.on("api/v1/visitor/card/browse", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject v : q.store.where("visits", "planner_id", q.str("planner_id"))) {
                rows.add(o("thumb", s(q.store.user(s(v, "uid")), "head")));
            }
            return o("total", rows.size(), "visitor_list", rows);
        });
        srv.on("api/v1/planner/user/comment", q -> {
            List<JsonObject> all = commentsOf(q.store, "planner", q.str("planner_id"));
            return o("total", all.size(), "comment_list", comments(q.store, page(all, q.page()), q.uid()));
        });
        srv.on("api/v1/user/planner/comment/create", q -> {
            JsonObject u = q.need();
            JsonObject p = plannerUser(q.store, q.str("planner_id"));
            if (q.str("content").isEmpty()) throw fail("请输入评价内容");
            int star = q.num("star", 0);
            if (star < 1 || star > 5) throw fail("请选择评分");
            addComment(q.store, u, "planner", s(p, "uid"), q.str("content")).addProperty("star", String.valueOf(star));
            return null;
        });
        srv.on("api/v1/user/visit/planner", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject v : q.store.where("visits", "uid", s(q.need(), "uid"))) rows.add(planner(q.store.user(s(v, "planner_id"))));
            return o("total", rows.size(), "planner_list", rows);
        });
        srv.on("api/v1/planner/appoint/create", q -> {
            JsonObject who = AccountRoutes.actor(q, 4);
            JsonObject p = plannerUser(q.store, q.str("planner_id"));
            q.store.table("appointments").add(o("kind", "planner", "uid", s(who, "uid"), "mobile", s(who, "mobile"),
                    "planner_id", s(p, "uid"), "houses_id", q.str("houses_id"), "time", now()));
            return null;
        });
        srv.on("api/v1/user/appoint/woniuge/create", q -> {
            JsonObject u = q.need();
            q.store.table("appointments").add(o("kind", "platform", "uid", s(u, "uid"), "mobile", s(u, "mobile"),
                    "time", now()));
            return null;
        });

        // ---- H. parses, buy stories, articles ----
        srv.on("api/v1/houses/parse", q -> {
            List<JsonObject> all = q.store.where("parses", "houses_id", q.str("houses_id"));
            return o("total", all.size(), "parse_list", parses(q.store, page(all, q.page()), q.uid()));
        });
        srv.on("api/v1/planner/parse", q -> {
            List<JsonObject> all = q.store.where("parses", "planner_id", q.str("planner_id"));
            return o("total", all.size(), "parse_list", parses(q.store, page(all, q.page()), q.uid()));
        });
        srv.on("api/v1/planner/parse/detail", q -> discussionDetail(q, "parse", "parses", "parse_id", 3));
        srv.on("api/v1/planner/parse/comment", q -> discuss(q, "parse", "parses", "parse_id"));
        srv.on("api/v1/planner/tale", q -> {
            List<JsonObject> all = q.store.where("tales", "planner_id", q.str("planner_id"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : page(all, q.page())) rows.add(tale(q.store, t, q.uid()));
            return o("total", all.size(), "tale_list", rows);
        });
        srv.on("api/v1/planner/tale/detail", q -> discussionDetail(q, "tale", "tales", "tale_id", 4));
        srv.on("api/v1/planner/tale/comment", q -> discuss(q, "tale", "tales", "tale_id"));
        srv.on("api/v1/planner/article", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : q.store.where("articles", "planner_id", q.str("agent_id"))) rows.add(wikiRow(x, "share_id"));
            return o("article_list", page(rows, q.page()));
        });
        srv.on("api/v1/article/share/show", q -> {
            Store st = q.store;
            JsonObject x = st.get("articles", "share_id", q.str("share_id"), "文章不存在");
            x.addProperty("clicks", String.valueOf(i(x, "clicks") + 1));
            JsonObject r = pick(x, "share_id", "title", "source", "refresh_date", "content", "share_url");
            List<JsonObject> houses = new ArrayList<>();
            for (String id : Store.strings(x, "houses_ids")) {
                JsonObject h = st.find("houses", "houses_id", id);
                if (h != null) houses.add(card(st, h, q.uid()));
            }
            r.add("houses_list", list(houses));
            List<JsonObject> others = new ArrayList<>();
            for (JsonObject y : st.where("articles", "planner_id", s(x, "planner_id"))) {
                if (y != x) others.add(wikiRow(y, "share_id"));
            }
            r.add("article_list", list(others));
            r.add("agent", pick(st.user(s(x, "planner_id")), "head", "name=user_name", "school", "mobile", "uid",
                    "hx_username"));
            return r;
        });

        // ---- I. encyclopedia and headline ----
        srv.on("api/v1/public/broadcast", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject w : first(q.store.table("wiki"), 5)) rows.add(pick(w, "wiki_id", "title"));
            return o("wiki_list", rows);
        });
        srv.on("api/v1/public/wiki/tags", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : q.store.table("wiki_tags")) rows.add(pick(t, "tag_id", "title"));
            return o("tags", rows);
        });
        srv.on("api/v1/public/wiki/list", q -> {
            String tag = q.str("tag_id"), kw = q.str("keyword");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject w : q.store.where("wiki", w -> (tag.isEmpty() || tag.equals(s(w, "tag_id")))
                    && (kw.isEmpty() || s(w, "title").contains(kw)))) {
                JsonObject r = wikiRow(w, "wiki_id");
                r.addProperty("is_ad", "0");
                rows.add(r);
            }
            rows = HouseRoutes.withAds(q.store, rows, "wiki", q.area(), "1".equals(q.str("has_ad")) && kw.isEmpty());
            return o("wiki_list", page(rows, q.page()));
        });
        srv.on("api/v1/public/wiki/detail", q -> {
            JsonObject w = q.store.get("wiki", "wiki_id", q.str("wiki_id"), "文章不存在");
            w.addProperty("clicks", String.valueOf(i(w, "clicks") + 1));
            JsonObject r = pick(w, "wiki_id", "title", "thumb", "source", "refresh_date", "content", "clicks");
            r.addProperty("share_url", q.store.baseUrl + "h5/wiki/" + s(w, "wiki_id"));
            r.addProperty("like_count", String.valueOf(i(w, "like_count")));
            return r;
        });

        // ---- J. developer brands ----
        srv.on("api/v1/developer/brands", q -> {
            Store st = q.store;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject dev : st.table("developers")) {
                List<JsonObject> all = st.where("houses", "developer_id", s(dev, "id"));
                List<JsonObject> here = st.where("houses", h -> s(dev, "id").equals(s(h, "developer_id"))
                        && q.area().equals(s(h, "area_id")));
                if (here.isEmpty()) continue;
                JsonObject r = pick(dev, "id", "title", "group_name", "thumb", "logo", "description");
                r.addProperty("houses_count", String.valueOf(here.size()));
                r.addProperty("houses_count_all", String.valueOf(all.size()));
                r.add("houses", card(st, here.get(0), q.uid()));
                rows.add(r);
            }
            return o("developers", rows);
        });
        srv.on("api/v1/developer/brands/detail", q -> {
            Store st = q.store;
            JsonObject dev = st.find("developers", "id", q.str("developer_id"));
            if (dev == null) return null;
            List<JsonObject> all = st.where("houses", "developer_id", s(dev, "id"));
            JsonObject r = pick(dev, "id", "title", "group_name", "thumb", "logo", "content", "description");
            r.addProperty("houses_count", String.valueOf(all.size()));
            r.addProperty("houses_count_all", String.valueOf(all.size()));
            r.add("houses_list", list(HouseRoutes.cards(st, all, q.uid())));
            return r;
        });
    }
}
