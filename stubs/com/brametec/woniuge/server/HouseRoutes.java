// Part of the stand-in for the app's backend server (not available): cities and filter options,
// house search and lists, house detail/info/pictures/dynamics, house types, map, keywords,
// collections and browse history, coupons and viewing appointments.
package com.brametec.woniuge.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.brametec.woniuge.server.Store.a;
import static com.brametec.woniuge.server.Store.d;
import static com.brametec.woniuge.server.Store.fail;
import static com.brametec.woniuge.server.Store.i;
import static com.brametec.woniuge.server.Store.list;
import static com.brametec.woniuge.server.Store.now;
import static com.brametec.woniuge.server.Store.o;
import static com.brametec.woniuge.server.Store.page;
import static com.brametec.woniuge.server.Store.pick;
import static com.brametec.woniuge.server.Store.s;
import static com.brametec.woniuge.server.Store.strings;
import static com.brametec.woniuge.server.Store.today;

final class HouseRoutes {
    private HouseRoutes() {
    }

    static final String[] ROOMS = {"", "一室", "二室", "三室", "四室", "五室及以上"};

    // ---- shapes shared with other groups ----

    static JsonObject house(Store st, String id) {
        return st.get("houses", "houses_id", id, "楼盘不存在");
    }

    static String title(Store st, String table, String key, String id) {
        return s(st.find(table, key, id), "title");
    }

    static JsonObject saleStatus(Store st, JsonObject h) {
        return o("code", s(h, "sale_status_id"), "title", title(st, "sale_status", "sale_status_id", s(h, "sale_status_id")));
    }

    static String business(Store st, JsonObject h) {
        return title(st, "business", "business_id", s(h, "business_id"));
    }

    static List<String> features(Store st, JsonObject h) {
        List<String> out = new ArrayList<>();
        for (String code : strings(h, "feature_codes")) out.add(title(st, "features", "feature_code", code));
        return out;
    }

    static boolean collected(Store st, String uid, String hid) {
        return !st.where("collections", c -> uid.equals(s(c, "uid")) && hid.equals(s(c, "houses_id"))).isEmpty();
    }

    /** The house card (HouseBean) used by every house list. */
    static JsonObject card(Store st, JsonObject h, String uid) {
        JsonObject c = pick(h, "houses_id", "title", "thumb", "has_vr", "is_coupon", "coupon_price", "coupon_description",
                "min_price", "average_price", "total_price", "address", "area=district", "commission", "recommend_money",
                "lat", "long", "longX=long", "area_id");
        c.addProperty("id", s(h, "houses_id"));
        c.addProperty("thumb_small", s(h, "thumb"));
        c.addProperty("is_ad", "0");
        c.add("images", new JsonArray());
        c.add("sale_status", saleStatus(st, h));
        c.addProperty("acreage_scope", acreage(h));
        c.addProperty("type", title(st, "property_types", "type_id", s(h, "type_id")));
        c.add("feature", list(features(st, h)));
        c.addProperty("business", business(st, h));
        c.addProperty("has_collection", collected(st, uid, s(h, "houses_id")) ? "1" : "0");
        return c;
    }

    static List<JsonObject> cards(Store st, List<JsonObject> houses, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : houses) out.add(card(st, h, uid));
        return out;
    }

    static String acreage(JsonObject h) {
        String min = s(h, "min_acreage"), max = s(h, "max_acreage");
        if (min.isEmpty()) return "";
        return (max.isEmpty() || max.equals(min) ? min : min + "-" + max) + "㎡";
    }

    /** Ad rows (for requests with has_ad=1) put into a list at their seeded position. */
    static List<JsonObject> withAds(Store st, List<JsonObject> rows, String listName, String area, boolean hasAd) {
        if (!hasAd || rows.isEmpty()) return rows;
        List<JsonObject> out = new ArrayList<>(rows);
        for (JsonObject ad : st.table("list_ads")) {
            if (!listName.equals(s(ad, "list"))) continue;
            if (!s(ad, "area_id").isEmpty() && !s(ad, "area_id").equals(area)) continue;
            JsonObject row = pick(ad, "id", "type", "image", "description", "title", "jump_type", "jump_id", "link",
                    "thumb=image", "thumb_small=image");
            row.add("images", a(ad, "images"));
            row.add("feature", new JsonArray());
            row.add("sale_status", o("code", "", "title", ""));
            row.addProperty("is_ad", "1");
            out.add(Math.min(i(ad, "pos"), out.size()), row);
        }
        return out;
    }

    static JsonObject houseType(Store st, JsonObject t) {
        JsonObject h = st.find("houses", "houses_id", s(t, "houses_id"));
        JsonObject o = pick(t, "house_type_id", "houses_id", "thumb", "s", "t", "c", "w", "yt", "faces", "acreage",
                "min_price", "price", "total_price", "has_vr");
        o.addProperty("houses", s(h, "title"));
        o.addProperty("business", business(st, h));
        o.addProperty("type", title(st, "property_types", "type_id", s(h, "type_id")));
        o.add("sale_status", saleStatus(st, h));
        return o;
    }

    static List<JsonObject> areaHouses(Store st, String area) {
        return st.where("houses", "area_id", area);
    }

    // ---- search ----

    private static boolean inBucket(Store st, String table, String key, String id, double value) {
        JsonObject b = st.find(table, key, id);
        if (b == null) return true;
        double min = s(b, "min").isEmpty() ? 0 : d(b, "min");
        double max = s(b, "max").isEmpty() ? Double.MAX_VALUE : d(b, "max");
        return value >= min && value < max;
    }

    private static boolean matches(Store st, Req q, JsonObject h) {
        String kw = q.str("keyword");
        if (!kw.isEmpty() && !(s(h, "title") + s(h, "address") + s(h, "district") + business(st, h)).contains(kw)) {
            return false;
        }
        for (String k : new String[]{"business_id", "subway_id", "loop_id"}) {
            if (!q.str(k).isEmpty() && !q.str(k).equals(s(h, k))) return false;
        }
        if (!q.str("average_id").isEmpty()
                && !inBucket(st, "average_prices", "average_id", q.str("average_id"), d(h, "average_price"))) {
            return false;
        }
        if (!q.str("total_id").isEmpty()
                && !inBucket(st, "total_prices", "total_id", q.str("total_id"), d(h, "total_price"))) {
            return false;
        }
        List<String> codes = q.arr("house_type_codes");
        if (!codes.isEmpty()) {
            boolean any = false;
            for (JsonObject t : st.where("house_types", "houses_id", s(h, "houses_id"))) {
                any |= codes.contains(String.valueOf(Math.min(5, i(t, "s"))));
            }
            if (!any) return false;
        }
        if (!q.arr("type_id").isEmpty() && !q.arr("type_id").contains(s(h, "type_id"))) return false;
        List<String> feats = q.arr("feature_code");
        if (!feats.isEmpty() && feats.stream().noneMatch(strings(h, "feature_codes")::contains)) return false;
        if (!q.arr("sale_status_id").isEmpty() && !q.arr("sale_status_id").contains(s(h, "sale_status_id"))) {
            return false;
        }
        List<String> acreages = q.arr("acreage_id");
        if (!acreages.isEmpty()) {
            boolean any = false;
            for (String id : acreages) {
                JsonObject b = st.find("acreages", "acreage_id", id);
                double min = s(b, "min").isEmpty() ? 0 : d(b, "min");
                double max = s(b, "max").isEmpty() ? Double.MAX_VALUE : d(b, "max");
                any |= b == null || d(h, "min_acreage") < max && d(h, "max_acreage") >= min;
            }
            if (!any) return false;
        }
        return q.num("is_hot", 0) != 1 || "1".equals(s(h, "is_hot"));
    }

    /**
     * sort_column "" = seeded order, "2" and "101" = average price, "3" = opening date, as
     * NewHouseFragment's rows send them (价格从低到高 ("2", 1), 价格从高到低 ("101", 2), 开盘时间 ("3", 2));
     * sort 2 = descending, otherwise ascending.
     */
    private static void sort(List<JsonObject> houses, String column, int sort) {
        Comparator<JsonObject> cmp;
        switch (column) {
            case "2":
            case "101":
                cmp = Comparator.comparingDouble(h -> d(h, "average_price"));
                break;
            case "3":
                cmp = Comparator.comparing(h -> s(h, "opening"));
                break;
            default:
                return;
        }
        houses.sort(sort == 2 ? cmp.reversed() : cmp);
    }

    private static JsonObject search(Req q) {
        Store st = q.store;
        String area = q.area();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject h : areaHouses(st, area)) if (matches(st, q, h)) found.add(h);
        sort(found, q.str("sort_column"), q.num("sort", 0));
        List<JsonObject> rows = withAds(st, cards(st, found, q.uid()), "house", area, "1".equals(q.str("has_ad")));
        return o("total", found.size(), "housess", page(rows, q.page()));
    }

    // ---- detail ----

    private static JsonObject detail(Req q) {
        Store st = q.store;
        JsonObject h = st.find("houses", "houses_id", q.str("houses_id"));
        if (h == null) return null;
        String hid = s(h, "houses_id");
        JsonObject u = q.user();
        String uid = u == null ? "" : s(u, "uid");
        if (u != null) {
            st.table("browses").removeIf(b -> uid.equals(s(b, "uid")) && hid.equals(s(b, "houses_id")));
            st.table("browses").add(0, o("uid", uid, "houses_id", hid, "time", now()));
        }
        JsonObject d = pick(h, "houses_id", "title", "thumb", "tel", "area_id", "min_price", "average_price",
                "total_price", "refresh_time_text", "opening", "address", "dynamic", "license", "lat", "long",
                "traffic", "medical", "school", "recreation", "shopping", "environment", "min_average", "max_average");
        d.addProperty("share_url", st.baseUrl + "h5/project/" + hid);
        d.addProperty("type", title(st, "property_types", "type_id", s(h, "type_id")));
        d.add("feature", list(features(st, h)));
        d.addProperty("acreage_scope", acreage(h));
        d.add("sale_status", saleStatus(st, h));
        d.add("coupon", o("is_coupon", s(h, "is_coupon"), "coupon_price", s(h, "coupon_price"),
                "coupon_description", s(h, "coupon_description"), "applys", i(h, "applys")));
        JsonObject pics = o("thumbs", new JsonArray(), "urls", new JsonArray());
        // urls are VR links (the app badges the first pages with them): the VR catalogue's only.
        for (JsonElement cat : pictures(st, h)) {
            if ("812".equals(s(cat.getAsJsonObject(), "catalog_id"))) {
                pics.getAsJsonArray("urls").addAll(a(cat.getAsJsonObject(), "urls"));
                continue;
            }
            pics.getAsJsonArray("thumbs").addAll(a(cat.getAsJsonObject(), "thumbs"));
        }
        d.add("pictures", pics);
        d.addProperty("has_collection", collected(st, uid, hid) ? "1" : "0");
        d.addProperty("has_coupon", claimed(st, uid, "", hid) ? "1" : "0");
        d.addProperty("has_appoint", appointed(st, uid, hid) ? "1" : "0");
        d.addProperty("user_type", u == null ? "1" : s(u, "user_type"));
        List<JsonObject> types = new ArrayList<>();
        for (JsonObject t : st.where("house_types", "houses_id", hid)) types.add(houseType(st, t));
        d.add("house_types", list(types));
        List<JsonObject> parses = st.where("parses", "houses_id", hid);
        d.addProperty("has_parse", parses.isEmpty() ? "0" : "1");
        d.add("parses", o("total", parses.size(), "parse_list", ContentRoutes.parses(st, first(parses, 3), uid)));
        d.add("planner_list", list(ContentRoutes.plannerItems(st, first(housePlanners(st, h), 3), uid)));
        List<JsonObject> comments = ContentRoutes.commentsOf(st, "house", hid);
        d.add("comments", o("total", comments.size(), "comment_list",
                ContentRoutes.comments(st, first(comments, 3), uid)));
        List<JsonObject> asks = st.where("asks", "houses_id", hid);
        d.add("asks", o("total", asks.size(), "top_img", "", "top_url", "", "ask_list",
                ContentRoutes.answers(st, first(asks, 3))));
        return d;
    }

    static <T> List<T> first(List<T> all, int n) {
        return new ArrayList<>(all.subList(0, Math.min(n, all.size())));
    }

    static List<JsonObject> housePlanners(Store st, JsonObject h) {
        List<String> ids = strings(h, "planner_ids");
        return st.where("users", u -> "2".equals(s(u, "user_type"))
                && (ids.isEmpty() ? s(h, "area_id").equals(s(u, "area_id")) : ids.contains(s(u, "uid"))));
    }

    /** Picture catalogues: seeded ones, else the cover plus the house types' plans (and VR). */
    static JsonArray pictures(Store st, JsonObject h) {
        if (h.has("pictures")) return a(h, "pictures");
        JsonArray out = new JsonArray();
        List<String> thumbs = new ArrayList<>();
        thumbs.add(s(h, "thumb"));
        for (int n = 2; n <= 3; n++) thumbs.add(st.baseUrl + "files/img/house" + s(h, "houses_id") + "_" + n + ".png");
        out.add(o("catalog_id", "1", "catalog_title", "效果图", "thumbs", thumbs, "urls", List.of()));
        List<String> plans = new ArrayList<>();
        for (JsonObject t : st.where("house_types", "houses_id", s(h, "houses_id"))) plans.add(s(t, "thumb"));
        if (!plans.isEmpty()) out.add(o("catalog_id", "2", "catalog_title", "户型图", "thumbs", plans, "urls", List.of()));
        if ("1".equals(s(h, "has_vr"))) {
            out.add(o("catalog_id", "812", "catalog_title", "VR看房", "thumbs", List.of(s(h, "thumb")),
                    "urls", List.of(st.baseUrl + "h5/vr/" + s(h, "houses_id"))));
        }
        return out;
    }

    // ---- per-user house state ----

    static boolean claimed(Store st, String uid, String mobile, String hid) {
        return !st.where("coupon_claims", c -> hid.equals(s(c, "houses_id"))
                && (!uid.isEmpty() && uid.equals(s(c, "uid")) || !mobile.isEmpty() && mobile.equals(s(c, "mobile")))).isEmpty();
    }

    static boolean appointed(Store st, String uid, String hid) {
        return !uid.isEmpty() && !st.where("appointments", c -> "house".equals(s(c, "kind"))
                && hid.equals(s(c, "houses_id")) && uid.equals(s(c, "uid"))).isEmpty();
    }

    private static Object claim(Req q, JsonObject who) {
        Store st = q.store;
        JsonObject h = house(st, q.str("houses_id"));
        if (!"1".equals(s(h, "is_coupon"))) throw fail("该楼盘暂无优惠");
        if (claimed(st, s(who, "uid"), s(who, "mobile"), s(h, "houses_id"))) throw fail("已领取");
        h.addProperty("applys", String.valueOf(i(h, "applys") + 1));
        st.table("coupon_claims").add(0, o("uid", s(who, "uid"), "mobile", s(who, "mobile"), "name", q.str("name"),
                "houses_id", s(h, "houses_id"), "date", today()));
        return null;
    }

    private static Object appoint(Req q, JsonObject who) {
        Store st = q.store;
        JsonObject h = house(st, q.str("houses_id"));
        if (!appointed(st, s(who, "uid"), s(h, "houses_id")) || s(who, "uid").isEmpty()) {
            st.table("appointments").add(o("kind", "house", "uid", s(who, "uid"), "mobile", s(who, "mobile"),
                    "name", q.str("name"), "houses_id", s(h, "houses_id"), "time", now()));
        }
        return null;
    }

    static List<JsonObject> userHouses(Store st, String table, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : st.where(table, "uid", uid)) {
            JsonObject h = st.find("houses", "houses_id", s(r, "houses_id"));
            if (h != null) out.add(card(st, h, uid));
        }
        return out;
    }

    private static List<JsonObject> withAll(Store st, String table, String idKey) {
        List<JsonObject> out = new ArrayList<>();
        out.add(o(idKey, "", "title", "不限"));
        for (JsonObject r : st.table(table)) out.add(pick(r, idKey, "title"));
        return out;
    }

    private static List<JsonObject> withAll(Store st, String table, String idKey, String area) {
        List<JsonObject> out = new ArrayList<>();
        out.add(o(idKey, "", "title", "不限"));
        for (JsonObject r : st.where(table, "area_id", area)) out.add(pick(r, idKey, "title"));
        return out;
    }

    static void register(MockServer srv) {
        // ---- B. city and filter options ----
        srv.on("api/v1/public/areas", q -> {
            Store st = q.store;
            JsonObject def = st.get("areas", "area_id", st.meta("default_area_id").getAsString(), "城市不存在");
            List<JsonObject> all = new ArrayList<>(), hot = new ArrayList<>();
            for (JsonObject a : st.table("areas")) {
                all.add(pick(a, "title", "area_id"));
                if ("1".equals(s(a, "is_hot"))) hot.add(pick(a, "title", "area_id"));
            }
            return o("default_area", pick(def, "title", "area_id"), "areas", all, "hot_areas", hot);
        });
        srv.on("api/v1/public/areas/business", q -> o(
                "business_list", withAll(q.store, "business", "business_id", q.area()),
                "subway_list", withAll(q.store, "subways", "subway_id", q.area()),
                "loop_list", withAll(q.store, "loops", "loop_id", q.area())));
        srv.on("api/v1/public/house/types", q -> {
            List<JsonObject> rooms = new ArrayList<>();
            rooms.add(o("code", "", "title", "不限"));
            for (int n = 1; n < ROOMS.length; n++) rooms.add(o("code", n, "title", ROOMS[n]));
            return o("houseTypes", rooms, "house_types", rooms);
        });
        srv.on("api/v1/public/type/list", q -> o("type_list", withAll(q.store, "property_types", "type_id")));
        srv.on("api/v1/public/house/price/list", q -> o(
                "average_price_list", withAll(q.store, "average_prices", "average_id"),
                "total_price_list", withAll(q.store, "total_prices", "total_id")));
        srv.on("api/v1/public/acreage/list", q -> o("acreages", withAll(q.store, "acreages", "acreage_id")));
        srv.on("api/v1/public/feature/list", q -> o("feature_list", withAll(q.store, "features", "feature_code")));
        srv.on("api/v1/public/sale/status/list", q ->
                o("sale_status_list", withAll(q.store, "sale_status", "sale_status_id")));
        srv.on("api/v1/public/district/search", q -> {
            String kw = q.str("keyword");
            for (JsonObject b : q.store.table("business")) {
                if (!kw.isEmpty() && s(b, "title").contains(kw)) {
                    return o("area", title(q.store, "areas", "area_id", s(b, "area_id")), "business", s(b, "title"));
                }
            }
            for (JsonObject a : q.store.table("areas")) {
                if (!kw.isEmpty() && (s(a, "title").contains(kw) || kw.contains(s(a, "title")))) {
                    return o("area", s(a, "title"), "business", "");
                }
            }
            return o("area", "", "business", "");
        });

        // ---- C. houses ----
        srv.on("api/v1/houses/search", HouseRoutes::search);
        srv.on("api/v1/houses/hot", q -> {
            List<JsonObject> hot = q.store.where("houses", h -> q.area().equals(s(h, "area_id")) && "1".equals(s(h, "is_hot")));
            return o("total", hot.size(), "hot_list", page(cards(q.store, hot, q.uid()), q.page()));
        });
        srv.on("api/v1/houses/sale", q -> {
            List<JsonObject> sale = q.store.where("houses", h -> q.area().equals(s(h, "area_id")) && "1".equals(s(h, "is_coupon")));
            return o("total", sale.size(), "sale_list", page(cards(q.store, sale, q.uid()), q.page()));
        });
        srv.on("api/v1/houses/recommend", q -> {
            List<JsonObject> hot = q.store.where("houses", h -> q.area().equals(s(h, "area_id")) && "1".equals(s(h, "is_hot")));
            return o("recommend_list", cards(q.store, first(hot, 4), q.uid()));
        });
        srv.on("api/v1/houses/similar", q -> {
            JsonObject h = house(q.store, q.str("houses_id"));
            List<JsonObject> similar = q.store.where("houses", x -> s(x, "area_id").equals(s(h, "area_id"))
                    && !s(x, "houses_id").equals(s(h, "houses_id"))
                    && (s(x, "business_id").equals(s(h, "business_id"))
                    || Math.abs(d(x, "average_price") - d(h, "average_price")) <= 3000));
            List<JsonObject> rows = withAds(q.store, cards(q.store, first(similar, 6), q.uid()), "house",
                    s(h, "area_id"), "1".equals(q.str("has_ad")));
            return o("total", similar.size(), "housess", rows);
        });
        srv.on("api/v1/houses/detail", HouseRoutes::detail);
        srv.on("api/v1/houses/info", q -> {
            Store st = q.store;
            JsonObject h = house(st, q.str("houses_id"));
            JsonObject info = h.has("info") ? h.getAsJsonObject("info") : new JsonObject();
            JsonObject o = pick(h, "houses_id", "title", "min_price", "average_price", "total_price", "opening",
                    "hand_in", "address", "refresh_time");
            for (String k : new String[]{"property_rights", "school_district", "parking", "green_ratio", "plot_ratio",
                    "property_company", "property_fee", "heating", "water_power"}) {
                o.addProperty(k, s(info, k));
            }
            o.add("licenses", a(info, "licenses"));
            o.add("decorations", a(info, "decorations"));
            o.add("floor_groups", a(info, "floor_groups"));
            o.addProperty("developer_name", title(st, "developers", "id", s(h, "developer_id")));
            o.addProperty("type", title(st, "property_types", "type_id", s(h, "type_id")));
            o.add("sale_status", saleStatus(st, h));
            o.add("feature", list(features(st, h)));
            o.addProperty("has_appoint", appointed(st, q.uid(), s(h, "houses_id")) ? "1" : "0");
            List<JsonObject> types = new ArrayList<>();
            for (JsonObject t : st.where("house_types", "houses_id", s(h, "houses_id"))) types.add(houseType(st, t));
            o.add("house_types", list(types));
            return o;
        });
        srv.on("api/v1/houses/pictures", q -> {
            JsonObject h = house(q.store, q.str("houses_id"));
            return o("title", s(h, "title"), "pictures", pictures(q.store, h));
        });
        srv.on("api/v1/houses/dynamic", q -> {
            List<JsonObject> all = q.store.where("dynamics", "houses_id", q.str("houses_id"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : page(all, q.page())) {
                JsonObject r = pick(x, "title", "content", "small_date", "thumb");
                r.add("images", a(x, "images"));
                rows.add(r);
            }
            return o("total", all.size(), "dynamic_list", rows);
        });
        srv.on("api/v1/houses/extract", q -> {
            String kw = q.str("keyword");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject h : areaHouses(q.store, q.area())) {
                if (!kw.isEmpty() && s(h, "title").contains(kw)) rows.add(pick(h, "houses_id", "houses=title"));
            }
            return o("total", rows.size(), "keyword", kw, "houses_list", rows);
        });
        srv.on("api/v1/public/keywords", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject k : q.store.where("keywords", "area_id", q.area())) {
                rows.add(pick(k, "keywords_id", "title", "houses_id", "url"));
            }
            return o("keywords_list", rows);
        });
        srv.on("api/v1/public/keywords/apply", q -> {
            JsonObject k = q.store.get("keywords", "keywords_id", q.str("keywords_id"), "热词不存在");
            k.addProperty("clicks", String.valueOf(i(k, "clicks") + 1));
            return null;
        });
        srv.on("api/v1/map/dot", q -> {
            double lng = q.dbl("long"), lat = q.dbl("lat");
            int scope = q.num("scope", 12);
            double km = 40.0 / Math.pow(2, Math.max(0, Math.min(15, scope) - 11));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject h : areaHouses(q.store, q.area())) {
                double dx = (d(h, "long") - lng) * 111 * Math.cos(Math.toRadians(lat)), dy = (d(h, "lat") - lat) * 111;
                if (lng != 0 && lat != 0 && Math.hypot(dx, dy) > km) continue;
                JsonObject r = pick(h, "houses_id", "title", "thumb", "lat", "long", "longX=long", "average_price",
                        "total_price", "area=district");
                r.add("sale_status", saleStatus(q.store, h));
                r.addProperty("business", business(q.store, h));
                r.addProperty("acreage_scope", acreage(h));
                rows.add(r);
            }
            return o("houses_list", rows);
        });
        srv.on("api/v1/map/business", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : q.store.where("business", "area_id", q.area())) {
                int count = q.store.where("houses", "business_id", s(b, "business_id")).size();
                JsonObject r = pick(b, "business_id", "title", "lat", "long", "longX=long");
                r.addProperty("count", String.valueOf(count));
                rows.add(r);
            }
            return o("business_list", rows);
        });

        // ---- D. house types ----
        srv.on("api/v1/houses/houseType/list", q -> {
            Map<Integer, List<JsonObject>> groups = new LinkedHashMap<>();
            List<JsonObject> types = q.store.where("house_types", "houses_id", q.str("houses_id"));
            types.sort(Comparator.comparingInt(t -> i(t, "s")));
            for (JsonObject t : types) {
                groups.computeIfAbsent(Math.max(1, Math.min(5, i(t, "s"))), k -> new ArrayList<>()).add(houseType(q.store, t));
            }
            List<JsonObject> rows = new ArrayList<>();
            for (Map.Entry<Integer, List<JsonObject>> g : groups.entrySet()) {
                rows.add(o("code", g.getKey(), "title", ROOMS[g.getKey()], "count", g.getValue().size(),
                        "house_types", g.getValue()));
            }
            return o("house_type_list", rows);
        });
        srv.on("api/v1/houses/houseType", q -> {
            Store st = q.store;
            JsonObject t = st.find("house_types", "house_type_id", q.str("house_type_id"));
            if (t == null) return null;
            JsonObject h = house(st, s(t, "houses_id"));
            String uid = q.uid();
            JsonObject o = pick(t, "house_type_id", "acreage", "min_price", "total_price", "s", "t", "c", "w", "yt",
                    "faces", "parse", "vr");
            o.addProperty("average_price", s(h, "average_price"));
            o.addProperty("refresh_time_text", s(h, "refresh_time_text"));
            o.addProperty("type", title(st, "property_types", "type_id", s(h, "type_id")));
            o.add("sale_status", saleStatus(st, h));
            o.add("houses", card(st, h, uid));
            o.addProperty("has_collection", collected(st, uid, s(h, "houses_id")) ? "1" : "0");
            o.addProperty("has_appoint", appointed(st, uid, s(h, "houses_id")) ? "1" : "0");
            o.addProperty("share_url", st.baseUrl + "h5/houseType/" + s(t, "house_type_id"));
            o.add("pictures", t.has("pictures") ? a(t, "pictures") : list(List.of(s(t, "thumb"))));
            List<JsonObject> brothers = new ArrayList<>();
            for (JsonObject b : st.where("house_types", "houses_id", s(h, "houses_id"))) {
                if (b != t) {
                    brothers.add(pick(b, "house_type_id", "acreage", "min_price", "price", "s", "t", "c", "w", "yt",
                            "thumb", "has_vr", "total_price", "faces"));
                }
            }
            o.add("brothers", list(brothers));
            return o;
        });
        srv.on("api/v1/houses/houseType/similar", q -> {
            JsonObject t = q.store.get("house_types", "house_type_id", q.str("house_type_id"), "户型不存在");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : q.store.where("house_types", x -> i(x, "s") == i(t, "s")
                    && !s(x, "houses_id").equals(s(t, "houses_id")))) {
                rows.add(houseType(q.store, x));
            }
            return o("house_type_list", first(rows, 10));
        });

        // ---- K. coupons and appointments ----
        srv.on("api/v1/public/coupon/create", q -> claim(q, AccountRoutes.actor(q, 4)));
        srv.on("api/v1/user/coupon/get", q -> claim(q, q.need()));
        srv.on("api/v1/user/coupon", q -> {
            JsonObject u = q.need();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : q.store.where("coupon_claims", c -> s(u, "uid").equals(s(c, "uid"))
                    || s(u, "mobile").equals(s(c, "mobile")))) {
                JsonObject h = house(q.store, s(c, "houses_id"));
                JsonObject r = pick(h, "houses_id", "thumb", "title", "average_price", "memo=coupon_description");
                r.add("sale_status", saleStatus(q.store, h));
                r.addProperty("count", s(h, "applys"));
                r.addProperty("date", s(c, "date"));
                rows.add(r);
            }
            return o("coupons", page(rows, q.page()));
        });
        srv.on("api/v1/public/appoint/create", q -> appoint(q, AccountRoutes.actor(q, 4)));
        srv.on("api/v1/user/appoint/create", q -> appoint(q, q.need()));

        // ---- P. collections and browse history ----
        srv.on("api/v1/user/collection/create", q -> {
            String uid = s(q.need(), "uid");
            String hid = s(house(q.store, q.str("archive_id")), "houses_id");
            if (!q.store.table("collections").removeIf(c -> uid.equals(s(c, "uid")) && hid.equals(s(c, "houses_id")))) {
                q.store.table("collections").add(0, o("uid", uid, "houses_id", hid, "type", q.str("type"), "time", now()));
            }
            return null;
        });
        srv.on("api/v1/user/collection", q ->
                o("collections", page(userHouses(q.store, "collections", s(q.need(), "uid")), q.page())));
        srv.on("api/v1/user/browse", q ->
                o("browse_list", page(userHouses(q.store, "browses", s(q.need(), "uid")), q.page())));
    }
}
